/*
 * Robolectric tests of CamAnalysisActivity and of the records list that opens it, each run between
 * SignedInUser.startServer and stopServer. Accounts, customers and capture runs are created
 * through SignedInUser and ScreenSupport before any screen is built, so the data exists when the
 * screen starts. The private start builds and sets up an activity from an intent, askFor drives
 * the phone dialog, and run records one capture run for a user. Started screens are read back with
 * ScreenSupport.started, and waitFor repeats a check until it holds, so no assertion depends on
 * when a reply lands.
 */
package com.obrerix.jh_camera.camanalysis;

import static com.obrerix.jh_camera.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.main.PhotoActivity;
import com.obrerix.jh_camera.start_app.YourAgeActivity;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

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
public class CamAnalysisActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** The quiz's stage; the insights open the capture; a retake starts the quiz again. */
    @Test
    public void showsTheStageAndOpensTheCapture() throws Exception {
        SignedInUser.signIn(context, "13800000801");
        // The stage is stored as the string "4" under "kStage", and the header is expected to show
        // it as "Lvl 4".
        SharedPreferencesUtils.setParam(context, "kStage", "4");
        CamAnalysisActivity activity = start(new Intent(context, CamAnalysisActivity.class));
        assertEquals("Lvl 4", ((TextView) activity.findViewById(R.id.hair_loss_pattern_lvl_text)).getText().toString());
        activity.findViewById(R.id.hair_insights_layout).performClick();
        // For a signed-in user the insights tap opens PhotoActivity with no "userId" extra, unlike
        // the shop path below, which passes the customer's id.
        assertNull(ScreenSupport.started(activity, PhotoActivity.class).getStringExtra("userId"));
        activity.findViewById(R.id.retake_the_quiz_text).performClick();
        // The default 0 given to getIntExtra makes a missing "pushType" extra fail the check
        // against 1.
        assertEquals(1, ScreenSupport.started(activity, YourAgeActivity.class).getIntExtra("pushType", 0));
        assertTrue(activity.isFinishing());
    }

    /** A shop looks the customer up by phone before the capture; an unknown phone must register first. */
    @Test
    public void shopLooksTheCustomerUpByPhone() throws Exception {
        // addCustomer returns the customer's id, which is compared below with the "userId" extra
        // of the capture.
        SignedInUser shop = ScreenSupport.shop(context, "13800000802");
        String customer = ScreenSupport.addCustomer(shop, "13800000803", "Hanna");
        CamAnalysisActivity activity = start(new Intent(context, CamAnalysisActivity.class));

        // This phone belongs to no registered customer, so the expected result is the
        // register-first toast rather than a new screen.
        askFor(activity, "13800000899");
        waitFor(() -> activity.getString(R.string.Please_register_first).equals(ShadowToast.getTextOfLatestToast()));
        askFor(activity, "13800000803");
        // peek leaves the started intent queued for ScreenSupport.started on the next line.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent capture = ScreenSupport.started(activity, PhotoActivity.class);
        // Extras expected once the lookup finds the customer: "type" 1, the customer's id as
        // "userId", and "gender" 2.
        assertEquals(1, capture.getIntExtra("type", 0));
        assertEquals(customer, capture.getStringExtra("userId"));
        assertEquals(2, capture.getIntExtra("gender", 0));
    }

    /** The capture runs, newest first; one opens with its own stage. */
    @Test
    public void recordsListOpensARun() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000804");
        // Two runs with hair cover 0.5 and then 0.0; the list is newest first, so row 0 is the 0.0
        // run, expected as "Level 7", and row 1 is the 0.5 run, which opens with stage "1".
        run(user, 0.5);
        run(user, 0.0);
        PhoneCamAnalysisRecordsActivity records = Robolectric.buildActivity(PhoneCamAnalysisRecordsActivity.class,
                new Intent(context, PhoneCamAnalysisRecordsActivity.class)).setup().get();
        RecyclerView list = records.findViewById(R.id.phone_cam_analysis_recylerview);
        // The rows are counted only after an adapter has been set, because the list is filled from
        // the records reply.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null without this step.
        ScreenSupport.layout(list);
        assertEquals("Level 7", ((TextView) list.getChildAt(0).findViewById(R.id.phone_cam_analysis_level)).getText().toString());
        list.getChildAt(1).findViewById(R.id.phone_cam_analysis).performClick();
        Intent detail = ScreenSupport.started(records, CamAnalysisActivity.class);
        // The row passes its stage as a string extra, and the detail screen built from that same
        // intent shows it as "Lvl 1".
        assertEquals("1", detail.getStringExtra("stage"));
        CamAnalysisActivity run = start(detail);
        assertEquals("Lvl 1", ((TextView) run.findViewById(R.id.hair_loss_pattern_lvl_text)).getText().toString());
    }

    private CamAnalysisActivity start(Intent intent) {
        return Robolectric.buildActivity(CamAnalysisActivity.class, intent).setup().get();
    }

    /**
     * Taps the insights, types the phone into the view set on the latest AlertDialog (it must be
     * an EditText or the cast fails), confirms, then idles the main looper so the work the click
     * posted runs.
     */
    private static void askFor(CamAnalysisActivity activity, String phone) {
        activity.findViewById(R.id.hair_insights_layout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(phone);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A capture run recorded as the capture screens record it, its pictures showing the given hair cover. */
    private static void run(SignedInUser user, double hair) throws Exception {
        // Uploads one picture of the given colour and hair cover, then posts a report record at
        // position "Top", then asks for the analysis, in that order; the JSON is built by
        // concatenation, so userId must contain no quote or backslash.
        user.uploadScalpPictures(1, new Color(210, 170, 150), hair);
        JSONObject record = JSON.parseObject("{\"userId\":\"" + user.userId + "\",\"uploadCount\":1,\"position\":\"Top\"}");
        SignedInUser.post("user/reportRecord", record);
        SignedInUser.post("analyse/go", JSON.parseObject("{\"userId\":\"" + user.userId + "\"}"));
    }
}
