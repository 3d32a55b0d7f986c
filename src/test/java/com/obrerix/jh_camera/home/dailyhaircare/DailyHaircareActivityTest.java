/*
 * Tests the daily haircare plan screen and the step's product order screen against the server that
 * SignedInUser starts before each test and stops after it, under a freshly signed-in user. Each
 * test first seeds data through the server's endpoints (scalp pictures, an analysis, use records),
 * then builds the activity and uses waitFor to poll until its asynchronous loads have filled the
 * views. The plan test follows the whole loop: the plan starts the order screen, the order screen
 * finishes with a result, and that result is handed back to the plan, which then lists the picked
 * product. Records are finally read back from the server to prove what was stored.
 */
package com.obrerix.jh_camera.home.dailyhaircare;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.home.dailyhaircare.order.DailyHaircareOrderActivity;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.LanguageUtil;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lecho.lib.hellocharts.view.LineChartView;

@RunWith(RobolectricTestRunner.class)
public class DailyHaircareActivityTest {

    /**
     * Application context shared by the sign-in and by the intents that start each screen.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
        // Android creates the manifest's providers at the app's start; Robolectric leaves it to us
        Robolectric.setupContentProvider(PicassoProvider.class, "com.obrerix.jh_camera.com.squareup.picasso");
        user = SignedInUser.signIn(context, "13800000021");
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /**
     * The plan: the score chart with its two predicted points, today's use records in their step's
     * list, a product picked for a step through the order screen, and a record deleted.
     */
    @Test
    public void planShowsScoresRecordsAndTakesAProduct() throws Exception {
        // The analysis run next works on these uploaded pictures; its score is what the plan later
        // shows.
        user.uploadScalpPictures(2, new Color(220, 190, 170), 0.5);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", user.userId);
        // The score comes back as a string and is kept as text so it can be compared with what the
        // screen prints.
        String score = SignedInUser.post("analyse/go", params).getJSONObject("data").getString("scalpScore");
        // A use record with order 0 is expected in the pre-wash list, while the Shampoo step maps
        // to order index 1 further down.
        params.put("order", 0);
        params.put("productName", "Old Scrub");
        params.put("image", "");
        SignedInUser.post("user/addUseRecord", params);

        ActivityController<DailyHaircareActivity> controller = Robolectric.buildActivity(DailyHaircareActivity.class,
                new Intent(context, DailyHaircareActivity.class)).setup();
        DailyHaircareActivity activity = controller.get();
        RecyclerView prewash = activity.findViewById(R.id.prewasing_list_recyler_view);
        TextView scoreText = activity.findViewById(R.id.line_grap_percentage_text);
        // Both the list adapter and the score text are filled asynchronously, so the test waits
        // until each is present before asserting.
        waitFor(() -> prewash.getAdapter() != null && scoreText.getText().length() > 0);
        assertEquals(1, prewash.getAdapter().getItemCount());
        // The screen prints at most the first five characters of the score: for example "87.54321"
        // appears as "87.54", while "87.5" appears whole.
        assertEquals(score.length() > 5 ? score.substring(0, 5) : score, scoreText.getText().toString());
        LineChartView chart = activity.findViewById(R.id.lineChart);
        // Three values on the first line: the one analysed score and the two predicted points.
        assertEquals(3, chart.getLineChartData().getLines().get(0).getValues().size());
        RecyclerView days = activity.findViewById(R.id.daily_hair_care_caleder_recyler_view);
        // The calendar holds one cell per day of the current month, for example 30 in April or 29
        // in a leap-year February.
        assertEquals(LocalDate.now().lengthOfMonth(), days.getAdapter().getItemCount());

        // a shampoo from the order screen
        activity.findViewById(R.id.hair_care_activity_add_buttton).performClick();
        // The add button opens a dialog of steps; the latest dialog is that one.
        AlertDialog steps = (AlertDialog) ShadowDialog.getLatestDialog();
        steps.findViewById(R.id.alart_dilaog_Shampoo).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyHaircareOrderActivity.class.getName(), order.getComponent().getClassName());
        // Choosing Shampoo starts the order screen with index 1.
        assertEquals(1, order.getIntExtra("orderindex", -1));

        // The order screen is built from the captured intent, so it sees the same extras the plan
        // sent.
        DailyHaircareOrderActivity orderActivity = Robolectric.buildActivity(DailyHaircareOrderActivity.class, order).setup().get();
        assertEquals(activity.getString(R.string.shampo),
                ((TextView) orderActivity.findViewById(R.id.daily_hair_care_order_title)).getText().toString());
        RecyclerView products = orderActivity.findViewById(R.id.daily_hair_care_oreder_acivity_item_recylerview);
        waitFor(() -> products.getAdapter() != null);
        // Three products are offered for the shampoo step for this user.
        assertEquals(3, products.getAdapter().getItemCount());
        // A RecyclerView only creates and binds view holders during layout; without it the lookup
        // below would return null.
        layOut(products);
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.key_improvement_add_to_plan_layout).performClick();
        // Picking a product makes the order screen finish once its save returns, so the test polls
        // until it is finishing.
        waitFor(orderActivity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(orderActivity).getResultCode());

        // Robolectric does not hand one activity's result to another on its own; receiveResult
        // passes it to the plan with the original intent so the plan can match it to its request.
        shadowOf(activity).receiveResult(order, Activity.RESULT_OK, null);
        RecyclerView shampoo = activity.findViewById(R.id.shampo_list_recyler_view);
        waitFor(() -> shampoo.getAdapter() != null);
        assertEquals(1, shampoo.getAdapter().getItemCount());

        // deleting today's pre-wash record after confirming
        layOut(prewash);
        // A long press on a record opens a confirmation dialog, and only its positive button
        // deletes.
        prewash.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion is asynchronous; the list shrinking to zero shows the pre-wash record is gone
        // on screen.
        waitFor(() -> prewash.getAdapter().getItemCount() == 0);
        assertEquals(activity.getString(R.string.Delete_success), ShadowToast.getTextOfLatestToast());
        Map<String, Object> day = new HashMap<>();
        day.put("userId", user.userId);
        day.put("createTime", LocalDate.now().toString());
        // Read straight from the server by today's date in ISO form (yyyy-MM-dd): only the picked
        // shampoo should be left, showing that the old scrub was deleted and the pick was saved.
        JSONArray left = SignedInUser.post("user/getUseRecords", day).getJSONArray("data");
        assertEquals(1, left.size());
        assertEquals("Oil Balance Shampoo", left.getJSONObject(0).getString("productName"));
    }

    /** In Italian, whose decimal mark is a comma, the two predicted points still reach the chart. */
    @Test
    public void italianPlanDrawsThePredictedPoints() throws Exception {
        // The default locale is saved and restored in finally, whether or not the test passes, so
        // a default changed by the language switch does not carry over into later tests in the
        // same JVM.
        Locale before = Locale.getDefault();
        LanguageSp.setLanguage(context, "it");
        LanguageUtil.attachBaseContext(context);
        try {
            // One picture here, and the chart is still expected to hold three values.
            user.uploadScalpPictures(1, new Color(220, 190, 170), 0.5);
            Map<String, Object> params = new HashMap<>();
            params.put("userId", user.userId);
            SignedInUser.post("analyse/go", params);
            DailyHaircareActivity activity = Robolectric.buildActivity(DailyHaircareActivity.class,
                    new Intent(context, DailyHaircareActivity.class)).setup().get();
            LineChartView chart = activity.findViewById(R.id.lineChart);
            // The chart's lines arrive asynchronously; waiting for a non-empty line list comes
            // before counting its values.
            waitFor(() -> !chart.getLineChartData().getLines().isEmpty());
            assertEquals(3, chart.getLineChartData().getLines().get(0).getValues().size());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Without any detection record the chart is hidden and the score stays unset. */
    @Test
    public void noRecordsHideTheChart() throws Exception {
        // The fresh user has no pictures and no analysis, so the plan loads with nothing to draw.
        DailyHaircareActivity activity = Robolectric.buildActivity(DailyHaircareActivity.class,
                new Intent(context, DailyHaircareActivity.class)).setup().get();
        LineChartView chart = activity.findViewById(R.id.lineChart);
        // With no records the chart ends up INVISIBLE rather than GONE, and the test waits for
        // exactly that state.
        waitFor(() -> chart.getVisibility() == View.INVISIBLE);
        assertEquals("", ((TextView) activity.findViewById(R.id.line_grap_percentage_text)).getText().toString());
        // With no records the shampoo list never gets an adapter.
        assertNull(((RecyclerView) activity.findViewById(R.id.shampo_list_recyler_view)).getAdapter());
    }

    /**
     * Measures the list exactly at 1000 by 2000 pixels and lays it out, so that the rows asked for
     * by position exist and are bound.
     */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }
}
