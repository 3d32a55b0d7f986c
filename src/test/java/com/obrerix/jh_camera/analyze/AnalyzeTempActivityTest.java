/*
 * Tests the stored-report screen against a local server that SignedInUser starts before each test
 * and stops after it. The test signs in a customer and uploads two batches of scalp pictures,
 * calling analyse/go after each batch so that two reports exist. It then signs in a second account
 * and opens the later report by its recordId, using pushType 1 and the customer's userId. Each
 * check first waits for the screen's asynchronous load, then looks at the grades, the trend chart
 * and the picture list.
 */
package com.obrerix.jh_camera.analyze;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Robolectric runs the activity, its views and its resources on the JVM, so no device is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyzeTempActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /**
     * A stored report of a customer (pushType 1, its recordId and userId, as the archive screens
     * open it): grades and values, the trend over the customer's reports, a picture full screen.
     */
    @Test
    public void storedReportShowsGradesTrendAndPictures() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000011");
        Map<String, Object> go = new HashMap<>();
        go.put("userId", user.userId);
        // The first batch is lighter in colour with more hair (0.5), and its report becomes the
        // earlier point. The trend check below expects this earlier value to be the larger one.
        user.uploadScalpPictures(2, new Color(220, 190, 170), 0.5);
        SignedInUser.post("analyse/go", go);
        // The second batch is redder and sparser (0.1), and the recordId returned by its
        // analyse/go call is the report that gets opened.
        user.uploadScalpPictures(2, new Color(200, 60, 50), 0.1);
        int recordId = SignedInUser.post("analyse/go", go).getJSONObject("data").getIntValue("recordId");
        // The screen is viewed by a second account, not by the customer whose report it opens, so
        // whose report to show comes from the intent's extras.
        SignedInUser.signIn(context, "13800000012");

        Intent intent = new Intent(context, AnalyzeTempActivity.class)
                .putExtra("pushType", 1).putExtra("recordId", recordId).putExtra("userId", user.userId);
        AnalyzeTempActivity activity = Robolectric.buildActivity(AnalyzeTempActivity.class, intent).setup().get();
        TextView density = activity.findViewById(R.id.twoResultText);
        // The result arrives asynchronously; once the density text ends with its unit the data is
        // bound, and the assertions that follow see the loaded report.
        waitFor(() -> density.getText().toString().endsWith("fu/cm\u00b2"));
        // The sparse second batch is expected to grade its density as Low.
        assertEquals(activity.getString(R.string.Low), ((TextView) activity.findViewById(R.id.twoMark)).getText().toString());
        assertEquals(user.info.getString("name"), ((TextView) activity.findViewById(R.id.name)).getText().toString());

        activity.findViewById(R.id.twoSmallView).performClick();
        LineChartView chart = activity.findViewById(R.id.one_line_chart);
        // The chart's line always holds five points; waiting on that size means the trend data has
        // been set.
        waitFor(() -> chart.getLineChartData().getLines().get(0).getValues().size() == 5);
        // the first two points are the customer's two reports, the rest stay 0
        float earlier = chart.getLineChartData().getLines().get(0).getValues().get(0).getY();
        float later = chart.getLineChartData().getLines().get(0).getValues().get(1).getY();
        assertTrue(earlier > later);
        // Only two reports exist, so the third point keeps its default of 0.
        assertEquals(0f, chart.getLineChartData().getLines().get(0).getValues().get(2).getY(), 0f);
        assertEquals(activity.getString(R.string.Your_head_has), ((TextView) activity.findViewById(R.id.one_advice)).getText().toString());

        RecyclerView pictures = activity.findViewById(R.id.recyclerview);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // A RecyclerView creates view holders only after measure and layout; without these calls
        // findViewHolderForAdapterPosition would return null.
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pictures.layout(0, 0, 1000, 300);
        // Clicking a picture is expected to open a dialog showing it, so the checks below only
        // look at the latest dialog shown.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
