/*
 * Builds each quick-intro activity through create, start and resume, and looks up a view id from
 * its own layout; a non-null result shows that setContentView inflated the expected layout and
 * that onCreate did not throw.
 */
package com.obrerix.jh_camera.quickintro;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.obrerix.jh_camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickIntroActivityTest {

    @Test
    public void bothIntroPagesOpenWithTheirLayouts() {
        Activity first = Robolectric.buildActivity(QuickIntroActivity1.class).setup().get();
        assertNotNull(first.findViewById(R.id.activity_quick_intro1_Image_layout));

        Activity second = Robolectric.buildActivity(QuickIntroActivity2.class).setup().get();
        assertNotNull(second.findViewById(R.id.activity_quick_intro2_image1));
    }
}
