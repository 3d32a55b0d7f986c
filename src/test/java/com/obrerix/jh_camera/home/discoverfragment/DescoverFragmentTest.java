/*
 * Shows the discover fragment inside the home screen and checks that the news from the test server
 * are grouped into type chips and that the list shows only the chosen chip's news. The fragment is
 * swapped in with commitNow, the test waits for the list's adapter, and a chip is clicked once its
 * holder has been laid out.
 */
package com.obrerix.jh_camera.home.discoverfragment;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.home.HomeActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescoverFragmentTest {

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** The news come as type chips; the list shows the chosen type's news. */
    @Test
    public void newsAreListedByType() throws Exception {
        // Here the provider is registered without an explicit authority, unlike the plan tests.
        Robolectric.setupContentProvider(PicassoProvider.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's views can be found in the very
        // next line.
        home.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment, new DescoverFragment()).commitNow();
        RecyclerView types = home.findViewById(R.id.discover_fragment_type_recylerview);
        RecyclerView list = home.findViewById(R.id.discover_fragment_listview);
        waitFor(() -> list.getAdapter() != null);
        // stubs/server-data/news-cn.json: two of the four news are of the first type, of three
        assertEquals(3, types.getAdapter().getItemCount());
        assertEquals(2, list.getAdapter().getItemCount());

        // Scrolling to position 1 and laying the chips out at 3000 by 200 makes the holder for the
        // second chip exist, so findViewHolderForAdapterPosition does not return null.
        types.scrollToPosition(1);
        types.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 3000, 200);
        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.discover_fregment_cardview).performClick();
        // The list changes right after the click with no waiting, so switching types filters the
        // news already loaded.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
