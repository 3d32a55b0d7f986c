/*
 * Tests the shop's customer list, opened with an empty intent, for a shop account with two
 * customers added through ScreenSupport. After the asynchronous load it filters the list by a
 * search term. The one remaining row's buttons are then pressed to check which screen each starts
 * and what the scan button saves for the capture flow.
 */
package com.obrerix.jh_camera.analyze;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.mine.activity.HairCareArchivesActivity;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerListActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** The shop's customers, a search, a customer picked to scan and one opened in the archives. */
    @Test
    public void listsSearchesAndPicksACustomer() throws Exception {
        SignedInUser shop = ScreenSupport.shop(context, "13800000201");
        // Anna's returned id is kept so it can be compared with what the scan button stores as
        // lastUserId.
        String anna = ScreenSupport.addCustomer(shop, "13800000202", "Anna");
        ScreenSupport.addCustomer(shop, "13800000203", "Bruno");

        CustomerListActivity activity = Robolectric.buildActivity(CustomerListActivity.class,
                new Intent(context, CustomerListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.customer_recycler_view);
        // The list loads asynchronously; both added customers must be present before searching.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.search_edit_text)).setText("ann");
        // The count is asserted right after setText with no wait, so filtering is expected to
        // happen at once on the text change, with the lowercase "ann" matching "Anna".
        assertEquals(1, list.getAdapter().getItemCount());
        // Rows exist as children only after the list is measured and laid out.
        ScreenSupport.layout(list);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_customer_name);
        assertEquals("Anna", name.getText().toString());

        // The scan button starts the dermascope preparation and stores this customer's id and
        // gender for the capture flow; a customer added this way is stored with gender 2.
        list.getChildAt(0).findViewById(R.id.btn_photo_detect).performClick();
        ScreenSupport.started(activity, DermascopePreparationActivity.class);
        assertEquals(anna, SharedPreferencesUtils.getParam(context, "lastUserId", ""));
        assertEquals(2, SharedPreferencesUtils.getParam(context, "lastGender", 0));

        list.getChildAt(0).findViewById(R.id.custom).performClick();
        // The customer button opens the archives with pushType 2.
        Intent archives = ScreenSupport.started(activity, HairCareArchivesActivity.class);
        assertEquals(2, archives.getIntExtra("pushType", 0));

        // The header button leads to adding a customer.
        activity.findViewById(R.id.header_pot).performClick();
        ScreenSupport.started(activity, AddCustomerActivity.class);
    }
}
