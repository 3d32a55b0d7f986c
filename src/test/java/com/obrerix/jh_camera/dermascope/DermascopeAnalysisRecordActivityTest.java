/*
 * Robolectric tests of DermascopeAnalysisRecordActivity against the server that setUp starts.
 * setUp makes one account a shop by posting user/update with type 1, then gives a second account
 * two analyses, one posted with the shop's merchantId and one without. The tests check the
 * grouping by month, the header chips, and the search list that replaces the month list while a
 * chip or query is active. start waits for the search list's adapter before returning, and layOut
 * forces a measure and layout so that view holders exist.
 */
package com.obrerix.jh_camera.dermascope;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DermascopeAnalysisRecordActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * setUp signs the customer in last, and the first test opens the screen without signing in
     * again; the shop test signs the shop in again before building it.
     */
    private SignedInUser shop;
    private SignedInUser customer;

    /** A shop account, and a customer with one record taken at the shop and one at home. */
    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
        shop = SignedInUser.signIn(context, "13800000071");
        Map<String, Object> params = new HashMap<>();
        params.put("userId", shop.userId);
        params.put("type", 1);
        SignedInUser.post("user/update", params);
        customer = SignedInUser.signIn(context, "13800000072");
        customer.uploadScalpPictures(2, new Color(220, 190, 170), 0.5);
        // params is reused: it is cleared after user/update, and merchantId is removed before the
        // second analyse/go, so that request carries only userId.
        params.clear();
        params.put("userId", customer.userId);
        params.put("merchantId", shop.userId);
        SignedInUser.post("analyse/go", params);
        customer.uploadScalpPictures(1, new Color(200, 60, 50), 0.1);
        params.remove("merchantId");
        // Each upload is followed by its own analyse/go, so the customer ends with two records.
        SignedInUser.post("analyse/go", params);
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** The customer's records by month, a chip per shop, a chip and a search narrowing the list. */
    @Test
    public void customerRecordsByMonthShopChipAndSearch() throws Exception {
        DermascopeAnalysisRecordActivity activity = start();
        RecyclerView months = activity.findViewById(R.id.dermascope_analysis_records_parent_recylerview);
        // Both records fall in the current month, so there is one month row holding two records.
        assertEquals(1, months.getAdapter().getItemCount());
        layOut(months);
        View month = months.findViewHolderForAdapterPosition(0).itemView;
        // The label is the month's enum name from LocalDate.now(), so this check relies on setUp
        // and the assertion running in the same month.
        assertEquals(LocalDate.now().getMonth().name(),
                ((TextView) month.findViewById(R.id.dermoscope_analysis_recods_parent_month)).getText().toString());
        RecyclerView monthRecords = month.findViewById(R.id.dermoscope_analysis_recods_child_recylerview);
        assertEquals(2, monthRecords.getAdapter().getItemCount());

        RecyclerView chips = activity.findViewById(R.id.dermascope_analysis_activity_header_item_recylerview);
        // There is one chip because only one record was posted with a merchantId, and the chip
        // shows that shop's name.
        assertEquals(1, chips.getAdapter().getItemCount());
        layOut(chips);
        View chip = chips.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(shop.info.getString("name"), ((TextView) chip.findViewById(R.id.dermascope_head_Item_phone)).getText().toString());
        // Tapping the chip hides the month list and shows the search list filtered to that shop's
        // one record.
        chip.findViewById(R.id.dermoscope_analytsis_record_head_item_layout).performClick();
        RecyclerView found = activity.findViewById(R.id.dermascope_search_view_recylerview);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(View.GONE, months.getVisibility());
        assertEquals(1, found.getAdapter().getItemCount());

        SearchView search = activity.findViewById(R.id.dermoscope_analysis_records_search_view);
        // setQuery with submit false still reaches the query-text listener, so the list is
        // filtered on each change; a query that matches nothing empties it.
        search.setQuery("nothing like it", false);
        assertEquals(0, found.getAdapter().getItemCount());
        // The first five letters of the shop's name in lower case still match, so matching ignores
        // case; the name must have at least five characters or substring throws.
        search.setQuery(shop.info.getString("name").toLowerCase().substring(0, 5), false);
        assertEquals(1, found.getAdapter().getItemCount());
        // An empty query brings the month list back.
        search.setQuery("", false);
        assertEquals(View.VISIBLE, months.getVisibility());
    }

    /** A shop sees the records it took, with a chip per customer phone, found by name too. */
    @Test
    public void shopRecordsHaveACustomerChip() throws Exception {
        SignedInUser.signIn(context, "13800000071");
        DermascopeAnalysisRecordActivity activity = start();
        RecyclerView chips = activity.findViewById(R.id.dermascope_analysis_activity_header_item_recylerview);
        layOut(chips);
        // Seen from the shop, the chip shows the customer's phone rather than a name.
        assertEquals("13800000072", ((TextView) chips.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.dermascope_head_Item_phone)).getText().toString());
        SearchView search = activity.findViewById(R.id.dermoscope_analysis_records_search_view);
        // The customer's name in upper case finds the one record, so matching by name also ignores
        // case.
        search.setQuery(customer.info.getString("name").toUpperCase(), false);
        RecyclerView found = activity.findViewById(R.id.dermascope_search_view_recylerview);
        assertEquals(1, found.getAdapter().getItemCount());
    }

    /** With the server out of reach no records come, and a search finds nothing and fails nothing. */
    @Test
    public void searchWithoutRecordsFindsNothing() {
        // The server is stopped before the screen is built, so the records request fails; the
        // adapter stays null, and setting a query must not throw.
        SignedInUser.stopServer();
        DermascopeAnalysisRecordActivity activity = Robolectric.buildActivity(DermascopeAnalysisRecordActivity.class,
                new Intent(context, DermascopeAnalysisRecordActivity.class)).setup().get();
        ((SearchView) activity.findViewById(R.id.dermoscope_analysis_records_search_view)).setQuery("13800000071", false);
        assertNull(((RecyclerView) activity.findViewById(R.id.dermascope_search_view_recylerview)).getAdapter());
    }

    private DermascopeAnalysisRecordActivity start() throws InterruptedException {
        DermascopeAnalysisRecordActivity activity = Robolectric.buildActivity(DermascopeAnalysisRecordActivity.class,
                new Intent(context, DermascopeAnalysisRecordActivity.class)).setup().get();
        RecyclerView found = activity.findViewById(R.id.dermascope_search_view_recylerview);
        // An adapter on the search list is the sign that the records have loaded.
        waitFor(() -> found.getAdapter() != null);
        return activity;
    }

    private static void layOut(RecyclerView list) {
        // Exact specs of 4000 by 2000 give the list room to bind its first items, so
        // findViewHolderForAdapterPosition(0) returns a holder instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 2000);
    }
}
