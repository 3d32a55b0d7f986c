/*
 * Checks that HorizontalProgressView's bar length equals the value passed to setProcess, clamped
 * between zero and the view's laid-out width of 300. The view is measured and laid out before any
 * check so that its width is known.
 */
package com.obrerix.jh_camera.analyze;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HorizontalProgressViewTest {

    @Test
    public void barFollowsTheSetLengthWithinTheView() {
        HorizontalProgressView view =
                new HorizontalProgressView(ApplicationProvider.getApplicationContext());
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 8);

        // Before setProcess is ever called, the bar has no length.
        assertEquals(0f, view.barLength(), 0f);
        view.setProcess(240f);
        assertEquals(240f, view.barLength(), 0f);
        view.setProcess(900f);
        // For example, 900 is above the 300-pixel width, so the bar stops at 300.
        assertEquals(300f, view.barLength(), 0f);
        view.setProcess(-20f);
        // A negative value gives no bar rather than a negative length.
        assertEquals(0f, view.barLength(), 0f);
    }
}
