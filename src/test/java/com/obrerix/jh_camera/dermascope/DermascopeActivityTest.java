/*
 * Walks the guided scan screens in Robolectric. next clicks a screen's next button, checks that
 * the intent it started names the expected class, and builds that class from the same intent, so
 * each step receives exactly what the previous one sent. opens builds a screen on its own and
 * checks that one view from its layout is present.
 */
package com.obrerix.jh_camera.dermascope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obrerix.jh_camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guided scan screens, from DermascopeActivity on. */
@RunWith(RobolectricTestRunner.class)
public class DermascopeActivityTest {

    @Test
    public void nextButtonsLeadFromDermascopeToForeheadMiddle() {
        DermascopeActivity start = Robolectric.buildActivity(DermascopeActivity.class).setup().get();
        RotateScopAcivity rotate = next(start, R.id.dermascope_activity_next_btn, RotateScopAcivity.class);
        ForeheadLeftActivity left = next(rotate, R.id.rotate_scop_activity_next_btn, ForeheadLeftActivity.class);
        ForeheadMiddleActivity middle = next(left, R.id.forehead_left_activity_next_btn, ForeheadMiddleActivity.class);
        assertNotNull(middle.findViewById(R.id.forehead_middle_activity_next_btn));
        // each step stays on the back stack
        assertFalse(start.isFinishing() || rotate.isFinishing() || left.isFinishing());
    }

    @Test
    public void otherStepsOpenWithTheirLayouts() {
        // These steps are built without an intent and checked for a single view; they are not
        // chained through their buttons.
        opens(ForheadRightActivity.class, R.id.forehead_right_activity_next_btn);
        opens(SideburnsLeftActivty.class, R.id.sideburns_left_activity_next_btn);
        opens(SideburnsRight.class, R.id.sideburns_right_activity_next_btn);
        opens(TopOfHeadActivity.class, R.id.top_of_head_activity_next_btn);
        opens(BackOfHeadActivity.class, R.id.back_of_head_activity_next_btn);
        opens(ComplateScanActivity.class, R.id.complate_scan_activity_next_btn);
        opens(DercmascopeResultActivity.class, R.id.dermascope_analysis_record_toolbar);
    }

    private static <T extends Activity> T next(Activity from, int buttonId, Class<T> expected) {
        from.findViewById(buttonId).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees
        // only what this click started.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    private static void opens(Class<? extends Activity> screen, int viewId) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The screen's simple name is the assertion message, so a failure names the step.
        assertNotNull(screen.getSimpleName(), activity.findViewById(viewId));
    }
}
