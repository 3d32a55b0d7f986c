/*
 * Launches the splash with ActivityScenario and drives its agreement dialog through Robolectric's
 * latest dialog. On agreeing, the welcome view shows at once, but MainActivity starts only after
 * the main looper's clock has moved on, and then the splash finishes. On refusing, the splash
 * finishes, starts nothing and does not store the agreement as true.
 */
package com.jieli.stream.dv.running2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;

import com.jieli.stream.dv.running2.util.PreferencesHelper;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The JieLi splash: the privacy agreement first, then the welcome image, then the capture screen. */
@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

    /**
     * The application whose shadow collects the screens the splash starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void agreeingShowsTheWelcomeThenTheCaptureScreen() {
        try (ActivityScenario<FlashActivity> scenario = ActivityScenario.launch(FlashActivity.class)) {
            scenario.onActivity(activity -> {
                assertEquals(View.VISIBLE, activity.findViewById(R.id.agreement_layout).getVisibility());
                assertEquals(View.GONE, activity.findViewById(R.id.welcome_view).getVisibility());
            });
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            scenario.onActivity(activity -> {
                assertEquals(View.VISIBLE, activity.findViewById(R.id.welcome_view).getVisibility());
                // Nothing has started right after agreeing; the next screen waits on a delay that
                // the 2000 ms idle below passes.
                assertNull(shadowOf(app).getNextStartedActivity());
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            scenario.onActivity(activity -> assertTrue(activity.isFinishing()));
        }
    }

    @Test
    public void refusingClosesWithoutGoingOn() {
        try (ActivityScenario<FlashActivity> scenario = ActivityScenario.launch(FlashActivity.class)) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // 3000 ms is more than the 2000 ms the agreeing case needs, so any start delayed like
            // that one would show up here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertNull(shadowOf(app).getNextStartedActivity());
            // The has_agreed_with_agreement flag in PreferencesHelper's preferences must not be
            // stored as true after a refusal.
            assertFalse(PreferencesHelper.getSharedPreferences(app).getBoolean("has_agreed_with_agreement", false));
            scenario.onActivity(activity -> assertTrue(activity.isFinishing()));
        }
    }
}
