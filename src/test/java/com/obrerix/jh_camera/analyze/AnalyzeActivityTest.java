/*
 * Runs AnalyzeActivity against the local AppServer after signing a user in and uploading generated
 * scalp pictures through SignedInUser. Each test waits for the analysis reply to reach the screen,
 * mostly through the follicle tile's text ending in its unit, before checking anything. The tests
 * cover a fresh analysis, sharing the report through ShareActivity, the guide and attention masks,
 * reopening a stored record by its recordId, and the error reply when nothing was uploaded. The
 * picture's colour and hair share set the outcome: a red scalp with 10% hair gives a Low first
 * mark, a pale one with 50% gives Norm.
 */
package com.obrerix.jh_camera.analyze;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.views.MyListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;

import lecho.lib.hellocharts.view.LineChartView;

@RunWith(RobolectricTestRunner.class)
public class AnalyzeActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** A new analysis of the uploaded pictures: scores, a metric's chart and pictures, products. */
    @Test
    public void newReportShowsScoresChartPicturesAndProducts() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000001");
        // Three pictures of red scalp (200, 60, 50), each with 4 of its 40 columns dark (0.1 ×
        // 40). They are expected back as three items in the picture list and a Low first mark.
        user.uploadScalpPictures(3, new Color(200, 60, 50), 0.1);

        AnalyzeActivity activity = Robolectric.buildActivity(AnalyzeActivity.class,
                new Intent(context, AnalyzeActivity.class)).setup().get();
        TextView follicle = activity.findViewById(R.id.oneResultText);
        // The follicle text gains its unit suffix only once the report reply is applied. The
        // product list is filled separately, so it gets its own wait.
        waitFor(() -> follicle.getText().toString().endsWith(activity.getString(R.string.h_f)));
        MyListView products = activity.findViewById(R.id.list_view);
        waitFor(() -> products.getAdapter() != null);

        assertEquals(activity.getString(R.string.Low), ((TextView) activity.findViewById(R.id.oneMark)).getText().toString());
        // a name longer than six characters is shown with its 4th to 7th characters masked
        assertEquals("User" + user.userId, user.info.getString("name"));
        // For example, userId "u1234" gives the name "Useru1234". Masking indices 3 to 6 leaves
        // "Use****34", and "34" is userId.substring(3) because "User" takes four characters.
        assertEquals("Use****" + user.userId.substring(3), ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertFalse(((TextView) activity.findViewById(R.id.scalpScore)).getText().toString().isEmpty());
        assertEquals(activity.getString(R.string.Stage), ((TextView) activity.findViewById(R.id.levelText)).getText().toString());
        assertTrue(products.getAdapter().getCount() > 0);
        // the hair diameter is measured in micrometres, on its 15µm to 37.5µm scale
        assertTrue(((TextView) activity.findViewById(R.id.sevenResultText)).getText().toString().endsWith("\u00b5m"));

        activity.findViewById(R.id.oneSmallView).performClick();
        LineChartView chart = activity.findViewById(R.id.one_line_chart);
        // Tapping the first small tile fills its chart, whose first line must hold five points.
        assertEquals(5, chart.getLineChartData().getLines().get(0).getValues().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.oneChart).getVisibility());
        RecyclerView pictures = activity.findViewById(R.id.recyclerview);
        assertEquals(3, pictures.getAdapter().getItemCount());

        // RecyclerView creates view holders only after a measure and layout pass. Without one,
        // findViewHolderForAdapterPosition would return null, and the fixed 1000 × 300 size gives
        // the list room to bind position 1.
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pictures.layout(0, 0, 1000, 300);
        pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        // The enlarged picture is a dialog, read back as the latest one Robolectric recorded.
        Dialog bigPhoto = ShadowDialog.getLatestDialog();
        assertNotNull(bigPhoto);
        assertTrue(bigPhoto.isShowing());
    }

    /** Share: the report's screenshot is saved and handed to ShareActivity, which sends it on. */
    @Test
    public void shareSendsTheReportScreenshot() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000005");
        user.uploadScalpPictures(1, new Color(220, 190, 170), 0.4);
        AnalyzeActivity activity = Robolectric.buildActivity(AnalyzeActivity.class,
                new Intent(context, AnalyzeActivity.class)).setup().get();
        TextView follicle = activity.findViewById(R.id.oneResultText);
        waitFor(() -> follicle.getText().toString().endsWith(activity.getString(R.string.h_f)));

        // The screenshot path is read straight after the click with no wait, so the file must
        // already be saved under shareImagePath in the "user" preferences when ShareActivity is
        // started.
        activity.findViewById(R.id.shareButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        String path = context.getSharedPreferences("user", 0).getString("shareImagePath", "");
        assertTrue(new File(path).length() > 0);

        // Building ShareActivity from the captured intent gives it the extras the report passed.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.shareImage)).getDrawable());
        // the device's media store, standing in: the first picture inserted gets id 1
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        Uri first = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        // registerOutputStream captures what is written to that uri, so stored receives the bytes
        // the save writes.
        shadowOf(share.getContentResolver()).registerOutputStream(first, stored);
        share.findViewById(R.id.saveImageView).performClick();
        assertTrue(stored.size() > 0);
        // Sending goes through a chooser wrapping an ACTION_SEND whose stream is the uri of the
        // picture just inserted.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(first, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The guide and attention masks open on a tap and hide on a tap of their background. */
    @Test
    public void guideAndAttentionMasksOpenAndHide() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000002");
        user.uploadScalpPictures(2, new Color(200, 60, 50), 0.1);
        AnalyzeActivity activity = Robolectric.buildActivity(AnalyzeActivity.class,
                new Intent(context, AnalyzeActivity.class)).setup().get();
        TextView forehead = activity.findViewById(R.id.Forehead_Left);
        String attention = activity.getString(R.string.attention);
        // This test waits on the forehead tile instead of the follicle text: its text contains the
        // attention word once the reply is applied.
        waitFor(() -> forehead.getText().toString().contains(attention));

        // Tapping the stage label opens the guide mask, and tapping its background hides it again.
        activity.findViewById(R.id.levelText).performClick();
        assertTrue(isShown(activity, R.id.guide_image));
        activity.findViewById(R.id.background).performClick();
        assertFalse(isShown(activity, R.id.guide_image));

        // The attention mask's title must name the tapped region, and its detail must not be
        // empty.
        forehead.performClick();
        assertEquals(activity.getString(R.string.Forehead_Left),
                ((TextView) activity.findViewById(R.id.title_attention)).getText().toString());
        assertFalse(((TextView) activity.findViewById(R.id.detail_attention)).getText().toString().isEmpty());
        activity.findViewById(R.id.background_attention).performClick();
        assertFalse(isShown(activity, R.id.title_attention));
    }

    /** A report read back by its record (analyse/goHis), as the archive screens open it. */
    @Test
    public void storedReportComesFromItsRecord() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000003");
        user.uploadScalpPictures(2, new Color(220, 190, 170), 0.5);
        java.util.Map<String, Object> go = new java.util.HashMap<>();
        go.put("userId", user.userId);
        // analyse/go is called directly to create a record. Its recordId is then opened with
        // pushType 1, as the archive screens do.
        int recordId = SignedInUser.post("analyse/go", go).getJSONObject("data").getIntValue("recordId");

        Intent intent = new Intent(context, AnalyzeActivity.class).putExtra("pushType", 1).putExtra("recordId", recordId);
        AnalyzeActivity activity = Robolectric.buildActivity(AnalyzeActivity.class, intent).setup().get();
        TextView follicle = activity.findViewById(R.id.oneResultText);
        waitFor(() -> follicle.getText().toString().endsWith(activity.getString(R.string.h_f)));
        // A pale scalp (220, 190, 170) with half of each picture's width as hair gives Norm,
        // unlike the Low mark in the first test.
        assertEquals(activity.getString(R.string.Norm), ((TextView) activity.findViewById(R.id.oneMark)).getText().toString());
    }

    /** With nothing to analyse the server's message is shown, and the tiles stay without data. */
    @Test
    public void errorReplyShowsItsMessage() throws Exception {
        // No pictures are uploaded, so the analysis reply carries the message expected in the
        // toast.
        SignedInUser.signIn(context, "13800000004");
        AnalyzeActivity activity = Robolectric.buildActivity(AnalyzeActivity.class,
                new Intent(context, AnalyzeActivity.class)).setup().get();
        waitFor(() -> "Please upload pictures first".equals(ShadowToast.getTextOfLatestToast()));
        View firstChart = activity.findViewById(R.id.oneChart);
        // The tile's visibility is noted first and must be unchanged after the tap, since a tile
        // without data has nothing to chart.
        int shown = firstChart.getVisibility();
        activity.findViewById(R.id.oneSmallView).performClick();
        assertEquals(shown, firstChart.getVisibility());
    }

    /**
     * isShown also requires every ancestor to be visible, so a mask hidden at its container counts
     * as hidden. An id not found in the layout counts as not shown.
     */
    private static boolean isShown(AnalyzeActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
