/*
 * Steps through HomeMaskActivity's guide: each tap on the mask moves the content block down and
 * changes the title, and the third tap hides the mask.
 */
package com.obrerix.jh_camera.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrerix.jh_camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeMaskActivityTest {

    @Test
    public void tapsStepThroughTheMaskThenHideIt() {
        Activity activity = Robolectric.buildActivity(HomeMaskActivity.class).setup().get();
        View mask = activity.findViewById(R.id.maskLayout);
        View content = activity.findViewById(R.id.contentLayout);
        TextView title = activity.findViewById(R.id.textView1);
        // Top margins in pixels, traced: 500 at the start, 1500 after one tap and 2300 after two.
        assertEquals(500, topMargin(content));

        mask.performClick();
        assertEquals("Dermascope Analysis:", title.getText().toString());
        assertEquals(1500, topMargin(content));

        mask.performClick();
        assertEquals("Phone-Cam Analysis:", title.getText().toString());
        assertEquals(2300, topMargin(content));

        mask.performClick();
        assertEquals(View.GONE, mask.getVisibility());
    }

    private static int topMargin(View view) {
        // The cast requires contentLayout's parent to give it MarginLayoutParams, or this throws
        // ClassCastException.
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
    }
}
