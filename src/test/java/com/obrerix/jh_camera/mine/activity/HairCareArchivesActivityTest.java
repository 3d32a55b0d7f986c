/*
 * Exercises the hair-care archives list against the test server with real records. Each test
 * creates records by uploading a picture and starting an analysis. It then opens the archives as a
 * user, as a shop, for a picked customer or from a scanned code, waits for the asynchronous load,
 * lays the list out, and clicks or long-clicks rows. Results are checked on screen (toasts,
 * adapter items, started intents) and by querying the server's record lists. Rows are expected
 * newest first, so row 0 is the last record made.
 */
package com.obrerix.jh_camera.mine.activity;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.analyze.AnalyzeActivity;
import com.obrerix.jh_camera.analyze.CustomerListActivity;
import com.obrerix.jh_camera.analyze.DermascopePreparationActivity;
import com.obrerix.jh_camera.mine.model.ArchiveModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;

@RunWith(RobolectricTestRunner.class)
public class HairCareArchivesActivityTest {

    /**
     * Application context shared by the activities and helpers in each test.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** The user's records, newest first: one opens in its report, one is deleted. */
    @Test
    public void listsOpensAndDeletesRecords() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000401");
        // Two records for the same user; the second one is newer and is expected to head the list.
        record(user.userId, "");
        int second = record(user.userId, "");

        HairCareArchivesActivity activity = Robolectric.buildActivity(HairCareArchivesActivity.class,
                new Intent(context, HairCareArchivesActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // The list loads from the server off the main thread, so the test polls until the adapter
        // holds both records.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Rows exist as children only after layout, and row() reads them by child index.
        ScreenSupport.layout(list);

        // Row 0 is the newest record, so its report must carry the second record's id.
        row(list, 0).performClick();
        Intent report = ScreenSupport.started(activity, AnalyzeActivity.class);
        assertEquals(second, report.getIntExtra("recordId", 0));
        // The report is expected with pushType 1 and the owner's user id.
        assertEquals(1, report.getIntExtra("pushType", 0));
        assertEquals(user.userId, report.getStringExtra("userId"));

        // Row 1 is the older record; deleting it must leave only the second one, both on screen
        // and on the server.
        delete(row(list, 1));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getCount());
        JSONObject left = records("user/getDetectionRecordList", "userId", user.userId);
        // Reads the server's list after the delete, expecting second as its only entry and a total
        // of 1.
        assertEquals(second, left.getJSONArray("list").getJSONObject(0).getIntValue("recordId"));
        assertEquals(1, left.getIntValue("total"));
    }

    /** A shop sees the records it took; a record already gone on the server is refused and stays listed. */
    @Test
    public void shopListAndRefusedDelete() throws Exception {
        // The shop makes the only record for its customer and passes its own id as merchantId.
        SignedInUser shop = ScreenSupport.shop(context, "13800000402");
        String customer = ScreenSupport.addCustomer(shop, "13800000403", "Dora");
        int only = record(customer, shop.userId);

        HairCareArchivesActivity activity = Robolectric.buildActivity(HairCareArchivesActivity.class,
                new Intent(context, HairCareArchivesActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        ScreenSupport.layout(list);
        // A row in the shop's list shows the customer's name.
        assertEquals("Dora", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // Removes the shop's record at index 0 directly on the server, so the screen still lists a
        // record that the server no longer has.
        JSONObject gone = new JSONObject();
        gone.put("merchantId", shop.userId);
        gone.put("index", 0);
        assertEquals(200, SignedInUser.post("user/deleteMerchantDetectionRecord", gone).getIntValue("code"));
        delete(row(list, 0));
        // The server's refusal text is shown as a toast, and the row with the same record id stays
        // in the adapter.
        waitFor(() -> "No such record".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(only, ((ArchiveModel) list.getAdapter().getItem(0)).getRecordId());
    }

    /**
     * No records: the archives (opened for a picked customer) and the plain list say so, and the
     * archives still offer the scan; the search screen shows its title.
     */
    @Test
    public void emptyListSaysSo() throws Exception {
        SignedInUser shop = ScreenSupport.shop(context, "13800000404");
        String customer = ScreenSupport.addCustomer(shop, "13800000405", "Emil");
        // Signs in again as the shop and stores the new customer, who has no records, as
        // lastUserId before the archives are opened with pushType 2.
        SignedInUser.signIn(context, "13800000404");
        com.obrerix.jh_camera.utils.SharedPreferencesUtils.setParam(context, "lastUserId", customer);

        HairCareArchivesActivity activity = Robolectric.buildActivity(HairCareArchivesActivity.class,
                new Intent(context, HairCareArchivesActivity.class).putExtra("pushType", 2)).setup().get();
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // With nothing to show, no adapter is set at all, so the check is for null rather than for
        // a count of 0.
        assertNull(((ListView) activity.findViewById(R.id.list_view)).getAdapter());
        // Even with no records, the scan button must lead to the dermascope preparation screen.
        activity.findViewById(R.id.btn_photo_detection).performClick();
        ScreenSupport.started(activity, DermascopePreparationActivity.class);

        // Clears the earlier "暂无数据" toast; otherwise the next wait would pass at once, before the
        // plain list has loaded.
        ShadowToast.reset();
        Robolectric.buildActivity(HairCareListActivity.class, new Intent(context, HairCareListActivity.class)).setup();
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // Only the search screen's title is checked.
        HairCareListSearchActivity search = Robolectric.buildActivity(HairCareListSearchActivity.class,
                new Intent(context, HairCareListSearchActivity.class)).setup().get();
        assertEquals(search.getString(R.string.Hair_care_archives),
                ((TextView) search.findViewById(R.id.header_title)).getText().toString());
    }

    /** A customer's archives, opened from the shop's customer list: a delete removes the chosen record, and only it. */
    @Test
    public void customerArchivesDeleteTheChosenRecord() throws Exception {
        SignedInUser shop = ScreenSupport.shop(context, "13800000406");
        String anna = ScreenSupport.addCustomer(shop, "13800000407", "Anna");
        String bruno = ScreenSupport.addCustomer(shop, "13800000408", "Bruno");
        // Anna gets an older and a newer record with Bruno's in between, so a delete of the wrong
        // record would show in either customer's list.
        int older = record(anna, shop.userId);
        int brunos = record(bruno, shop.userId);
        record(anna, shop.userId);

        CustomerListActivity customers = Robolectric.buildActivity(CustomerListActivity.class,
                new Intent(context, CustomerListActivity.class)).setup().get();
        RecyclerView people = customers.findViewById(R.id.customer_recycler_view);
        // The list has two rows, one for each customer and not one for each record.
        waitFor(() -> people.getAdapter().getItemCount() == 2);
        ScreenSupport.layout(people);
        // The first customer row is expected to be Anna, whose two records the archives then list;
        // the intent this tap starts is used to build the archives screen.
        people.getChildAt(0).findViewById(R.id.custom).performClick();
        HairCareArchivesActivity activity = Robolectric.buildActivity(HairCareArchivesActivity.class,
                ScreenSupport.started(customers, HairCareArchivesActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        ScreenSupport.layout(list);

        // Row 0 is Anna's newest record, so only older should remain for her, and Bruno's record
        // must be untouched.
        delete(row(list, 0));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject left = records("user/getDetectionRecordList", "userId", anna);
        assertEquals(1, left.getIntValue("total"));
        assertEquals(older, left.getJSONArray("list").getJSONObject(0).getIntValue("recordId"));
        assertEquals(brunos, records("user/getDetectionRecordList", "userId", bruno)
                .getJSONArray("list").getJSONObject(0).getIntValue("recordId"));
    }

    /** A user's code scanned by a shop opens that user's archives, not the shop's. */
    @Test
    public void scannedUserCodeListsThatUsersRecords() throws Exception {
        SignedInUser other = SignedInUser.signIn(context, "13800000409");
        // first is the older of this user's two records, so it is expected at position 1.
        int first = record(other.userId, "");
        record(other.userId, "");
        SignedInUser shop = ScreenSupport.shop(context, "13800000410");
        // The shop's own customer record must not appear in the scanned user's archives.
        record(ScreenSupport.addCustomer(shop, "13800000411", "Carla"), shop.userId);

        MyScanActivity scan = Robolectric.buildActivity(MyScanActivity.class,
                new Intent(context, MyScanActivity.class)).setup().get();
        // The code names the other user with type=1; picking its picture through the header icon
        // is expected to make the scan screen start the archives.
        ScreenSupport.pickFromGallery(scan.findViewById(R.id.header_pot),
                MyScanActivityTest.code(context, "lushair://type=1&userId=" + other.userId));
        HairCareArchivesActivity activity = Robolectric.buildActivity(HairCareArchivesActivity.class,
                ScreenSupport.started(scan, HairCareArchivesActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(first, ((ArchiveModel) list.getAdapter().getItem(1)).getRecordId());
    }

    /** A detection record of the user's uploaded picture (taken by the shop when merchantId is given); its id. */
    private static int record(String userId, String merchantId) throws Exception {
        // Uploads a generated PNG as form field "file" for the user, then asks the server to
        // analyse it with analyse/go for the same user and merchant.
        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("userId", userId)
                .addFormDataPart("file", "1.png", okhttp3.RequestBody.create(
                        SignedInUser.png(new Color(200, 150, 120), 0.3), okhttp3.MediaType.parse("image/png")))
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(com.obrerix.jh_camera.utils.Constants.serverUrl + "file/upload").post(body).build()).execute()) {
            // A failed upload fails the test here, before any analysis is requested.
            assertEquals(200, JSON.parseObject(response.body().string()).getIntValue("code"));
        }
        JSONObject go = new JSONObject();
        go.put("userId", userId);
        go.put("merchantId", merchantId);
        // The new record's id is read from data.recordId in the analysis reply.
        return SignedInUser.post("analyse/go", go).getJSONObject("data").getIntValue("recordId");
    }

    private static JSONObject records(String path, String key, String id) throws Exception {
        // Builds a one-field JSON body as text, posts it, and returns the reply's data object,
        // from which callers read list and total.
        return SignedInUser.post(path, JSON.parseObject("{\"" + key + "\":\"" + id + "\"}")).getJSONObject("data");
    }

    private static View row(ListView list, int position) {
        // getChildAt counts only laid-out children from the top, so positions match rows only
        // while the list is not scrolled; the listView view inside the row is the one these tests
        // click and long-click.
        return list.getChildAt(position).findViewById(R.id.listView);
    }

    private static void delete(View row) {
        // A long click opens the confirmation dialog, and its positive button sends the delete.
        row.performLongClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the click's posted work runs; the server reply can still come
        // later, so callers wait for the toast.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
