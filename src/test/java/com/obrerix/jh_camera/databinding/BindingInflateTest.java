/*
 * Finds the generated binding classes by listing the compiled-class directory that holds
 * ActivitySplashBinding, loads each by name, and calls its static inflate(LayoutInflater)
 * reflectively with an inflater from a set-up AppCompatActivity. Failures are collected rather
 * than thrown, so one run reports every binding that breaks.
 */
package com.obrerix.jh_camera.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class in the build inflates its layout through its own inflate(LayoutInflater)
 * in an activity with the app's theme: each layout holds every view its binding needs, of the
 * type it declares.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        AppCompatActivity activity =
                Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // the compiled classes beside ActivitySplashBinding's
        File dir = new File(ActivitySplashBinding.class.getResource("ActivitySplashBinding.class")
                .toURI()).getParentFile();
        // The listing needs the classes to sit in a directory on disk; a resource URI that is not
        // a file makes the File constructor above throw IllegalArgumentException.
        String[] files = dir.list();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            // Only names ending in "Binding.class" count; for example
            // "ActivitySplashBinding.class" loads as
            // com.obrerix.jh_camera.databinding.ActivitySplashBinding.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            count++;
            Class<?> type = Class.forName("com.obrerix.jh_camera.databinding."
                    + file.substring(0, file.length() - ".class".length()));
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                if (binding.getRoot() == null) {
                    failures.add(type.getSimpleName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                // invoke wraps whatever inflate threw, so the cause, such as a missing view or one
                // of the wrong type, is what gets recorded.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // The floor of 100 stops a listing of the wrong directory from passing with almost nothing
        // checked.
        assertTrue("found " + count + " bindings", count > 100);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
