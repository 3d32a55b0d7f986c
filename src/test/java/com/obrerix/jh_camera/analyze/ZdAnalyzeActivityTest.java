/*
 * Tests the newer analysis report screen against the local server. The first test uploads pictures
 * and opens the report as if coming from the capture flow, through sourceActivity. It checks the
 * score, stage, regions, one metric's chart, bar and picture list, and then that back leads home.
 * The second test creates two analyses through analyse/go and opens the older one by recordId with
 * pushType 1, to check that its stored score is shown.
 */
package com.obrerix.jh_camera.analyze;

import static com.obrerix.jh_camera.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;

import lecho.lib.hellocharts.view.LineChartView;

@RunWith(RobolectricTestRunner.class)
public class ZdAnalyzeActivityTest {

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
     * The new analysis: score, regions to watch, a metric's chart and its picture list (the
     * healthy sample first, tagged), a picture full screen; back from the capture flow goes home.
     */
    @Test
    public void reportShowsScoresChartAndPicturesThenGoesHome() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000701");
        // Two red, sparse pictures are meant to give a low follicle count, which the grade checks
        // below rely on.
        user.uploadScalpPictures(2, new Color(210, 60, 50), 0.1);
        ZdAnalyzeActivity report = Robolectric.buildActivity(ZdAnalyzeActivity.class,
                new Intent(context, ZdAnalyzeActivity.class).putExtra("sourceActivity", "ShootCompleteActivity")).setup().get();
        TextView follicle = report.findViewById(R.id.oneResultText);
        waitFor(() -> follicle.getText().toString().endsWith(report.getString(R.string.h_f)));
        assertFalse(((TextView) report.findViewById(R.id.scalpScore)).getText().toString().isEmpty());
        assertEquals(report.getString(R.string.Stage), ((TextView) report.findViewById(R.id.levelText)).getText().toString());
        assertTrue(((TextView) report.findViewById(R.id.Forehead_Left)).getText().toString()
                .startsWith(report.getString(R.string.Forehead_Left)));

        report.findViewById(R.id.oneSmallView).performClick();
        // Clicking the metric's small view shows its chart.
        assertEquals(View.VISIBLE, report.findViewById(R.id.oneChart).getVisibility());
        // a low follicle count: the bar's marker in the low band, in the low grade's colour
        assertEquals(report.getString(R.string.Low), ((TextView) report.findViewById(R.id.oneMark)).getText().toString());
        CustomProgressView bar = report.findViewById(R.id.oneCustomProgressView);
        // The bar's grade and progress are private fields read through ReflectionHelpers; a
        // progress below 0.33 puts the marker in the low band.
        assertEquals("偏低", ReflectionHelpers.getField(bar, "grade"));
        assertTrue((float) ReflectionHelpers.getField(bar, "progress") < 0.33f);
        assertEquals(5, ((LineChartView) report.findViewById(R.id.one_line_chart)).getLineChartData()
                .getLines().get(0).getValues().size());
        RecyclerView pictures = report.findViewById(R.id.recyclerview);
        // Three items are the healthy sample at position 0 plus the two uploaded pictures.
        assertEquals(3, pictures.getAdapter().getItemCount());
        // The list is laid out so that view holders exist for the positions looked up below.
        ScreenSupport.layout(pictures);
        RecyclerView.ViewHolder sample = pictures.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, sample.itemView.findViewById(R.id.tv_tag).getVisibility());
        // Position 1 is the first uploaded picture, not the sample.
        pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        Dialog big = ShadowDialog.getLatestDialog();
        assertTrue(big.isShowing());

        report.onBackPressed();
        Intent home = ScreenSupport.started(report, StartActivity.class);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(report.isFinishing());
    }

    /** A stored record (from the archives or a code) is asked by its id and shown as it was taken. */
    @Test
    public void storedRecordIsShownAgain() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000702");
        JSONObject older = analysed(user, new Color(220, 190, 170), 0.6);
        JSONObject newer = analysed(user, new Color(200, 40, 40), 0.0);
        // The two scores must differ so that the score shown identifies which record was loaded.
        assertFalse(older.getString("scalpScore").equals(newer.getString("scalpScore")));
        ZdAnalyzeActivity report = Robolectric.buildActivity(ZdAnalyzeActivity.class, new Intent(context, ZdAnalyzeActivity.class)
                .putExtra("pushType", 1).putExtra("recordId", older.getIntValue("recordId"))).setup().get();
        TextView score = report.findViewById(R.id.scalpScore);
        waitFor(() -> !score.getText().toString().isEmpty());
        // The expected text is the stored score floored and formatted with no decimals; for
        // example, 73.6 becomes 73.0 after floor and then "73".
        assertEquals(String.format("%.0f", Math.floor(older.getDoubleValue("scalpScore"))), score.getText().toString());
        report.onBackPressed();
        // Opened without sourceActivity, back only finishes the screen.
        assertTrue(report.isFinishing());
    }

    /**
     * Uploads one picture and runs the analysis for the user; the returned data holds the recordId
     * and scalpScore that the test reads.
     */
    private static JSONObject analysed(SignedInUser user, Color scalp, double hair) throws Exception {
        user.uploadScalpPictures(1, scalp, hair);
        return SignedInUser.post("analyse/go", JSON.parseObject("{\"userId\":\"" + user.userId + "\"}")).getJSONObject("data");
    }
}
