/*
 * Shows three pick-for-you fragments in turn inside a plain FragmentActivity and checks each
 * inflated view. The dandruff fragment is checked by a RecyclerView id, the other two by the text
 * of their root's first child. Each call to show replaces the previous fragment in the same
 * container.
 */
package com.obrerix.jh_camera.pickforyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obrerix.jh_camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickForYouFragmentsTest {

    @Test
    public void eachFragmentShowsItsLayout() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        View dandruff = show(host, new DandruffFragment());
        assertNotNull(dandruff.findViewById(R.id.key_improvement_recylerview));

        View hairloss = show(host, new HairlossFragment());
        assertEquals(host.getString(R.string.hair_loss), firstText(hairloss));

        View keratinocytes = show(host, new KeratinocytesFragment());
        assertEquals(host.getString(R.string.keratinocyt), firstText(keratinocytes));
    }

    /**
     * commitNow runs the transaction at once, so the fragment's view exists when requireView is
     * called; android.R.id.content is the activity's root content container.
     */
    private static View show(FragmentActivity host, Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    /**
     * Assumes the root is a ViewGroup whose first child is a TextView; any other layout fails here
     * with a ClassCastException rather than an assertion.
     */
    private static String firstText(View root) {
        return ((TextView) ((ViewGroup) root).getChildAt(0)).getText().toString();
    }
}
