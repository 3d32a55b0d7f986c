/*
 * Makes a CustomActionBar the whole content of an activity and calls setStyle and then setStylePot
 * on it. The checks cover the title text, the menu and pot visibility, one counted tap on the pot,
 * and the back view finishing the activity.
 */
package com.obrerix.jh_camera.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomActionBarTest {

    @Test
    public void showsTheTitleAndItsButtonsAndTheArrowClosesTheScreen() {
        AppCompatActivity activity =
                Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomActionBar bar = new CustomActionBar(activity);
        activity.setContentView(bar);

        // A one-element array lets both lambdas change the count, since a lambda can capture only
        // effectively final locals.
        final int[] taps = {0};
        bar.setStyle("Customers", "", v -> taps[0]++);
        assertEquals("Customers", ((TextView) bar.findViewById(R.id.header_title)).getText());
        // An empty second argument leaves the menu INVISIBLE, keeping its space in the layout
        // rather than removing it.
        assertEquals(View.INVISIBLE, bar.findViewById(R.id.header_menu).getVisibility());

        bar.setStylePot(R.mipmap.icon_add_customer, v -> taps[0]++);
        assertEquals(View.VISIBLE, bar.header_pot.getVisibility());
        bar.header_pot.performClick();
        // Both handlers add to the same counter, so 1 shows that exactly one ran when the pot was
        // clicked.
        assertEquals(1, taps[0]);

        bar.findViewById(R.id.header_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
