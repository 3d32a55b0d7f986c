/*
 * Checks in Robolectric that the package's launcher intent resolves to SplashActivity, which shows
 * its picture and, after the main looper is advanced 1500 ms, starts the next screen. The next
 * screen depends on the "kUserId" preference, written through SharedPreferencesUtils before the
 * activity is built, and in the last test on the package name the activity reports. Each test
 * builds its own splash, so the preference and package state it sets up are what the delayed
 * hand-off reads.
 */
package com.obrerix.jh_camera.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.home.HomeActivity;
import com.obrerix.jh_camera.login.LoginFirstActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStartsSplashScreen() {
        // The application context is assigned as MainApplication, so the manifest's application
        // class must be MainApplication or this line throws ClassCastException.
        MainApplication app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.imageView2).getVisibility());
        // The static accessor must return the very instance Robolectric created, not another copy.
        assertEquals(app, MainApplication.getApplication());
    }

    /** After the splash picture, whoever has no stored user id goes to the login entry. */
    @Test
    public void signedOutUserGoesToLoginEntry() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor moves the paused main looper's clock on by 1.5 s and runs work posted with a
        // delay up to then; the next-screen checks rely on the splash's hand-off falling inside
        // that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(LoginFirstActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** A stored user id leads to this package's home screen. */
    @Test
    public void signedInUserGoesHome() {
        // The id is stored before the activity is built, so it is already present when the delayed
        // hand-off looks for a signed-in user.
        SharedPreferencesUtils.setParam(ApplicationProvider.getApplicationContext(), "kUserId", "7");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The other flavours' home is the start screen (the package name is changed once the splash
     * screen is up, as the app's package decides).
     */
    @Test
    public void signedInUserOfAnotherFlavourGoesToStartScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        SharedPreferencesUtils.setParam(app, "kUserId", "7");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The package name is rewritten through reflection on the base context's private
        // mPackageInfo field after setup() but before the looper runs, so the screen is created
        // under the real package and the delayed hand-off sees Constants.ZDJT.
        Object loadedApk = ReflectionHelpers.getField(app.getBaseContext(), "mPackageInfo");
        ReflectionHelpers.setField(loadedApk, "mPackageName", Constants.ZDJT);
        // Confirms the rewrite reached the activity's own getPackageName before the hand-off runs.
        assertEquals(Constants.ZDJT, splash.getPackageName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
