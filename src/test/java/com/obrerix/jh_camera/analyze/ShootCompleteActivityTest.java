/*
 * Tests the shoot-complete screen, which sends the saved area pictures and leads on to the
 * questionnaire and the report. Each test arranges the state the screen reads when it is created
 * (customer, gender, age and picture paths) through SharedPreferencesUtils. It then presses the
 * buttons and checks the server's records through ask, which posts a one-key JSON body to the
 * local server. The first test follows the whole path to AnalyzeActivity; the second covers having
 * no picture and an upload the server refuses.
 */
package com.obrerix.jh_camera.analyze;

import static com.obrerix.jh_camera.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;

@RunWith(RobolectricTestRunner.class)
public class ShootCompleteActivityTest {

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
     * A shop's scan of a customer: the pictures go up one by one, the run is recorded and the
     * customer's analysis time kept; the questions (the customer's age is unknown) are answered
     * for the customer, and the report analyses the new pictures.
     */
    @Test
    public void uploadsRecordsAsksAndReports() throws Exception {
        SignedInUser shop = ScreenSupport.shop(context, "13800000601");
        String customer = ScreenSupport.addCustomer(shop, "13800000602", "Greta");
        // These are the values the customer list's scan button stores; the age of -1 is what
        // leaves the customer's age unknown.
        SharedPreferencesUtils.setParam(context, "lastUserId", customer);
        SharedPreferencesUtils.setParam(context, "lastGender", 2);
        SharedPreferencesUtils.setParam(context, "lastApproximateAge", -1);
        // Only the left and head pictures are set, so the other areas have no path and their views
        // get no image.
        SharedPreferencesUtils.setParam(context, "leftImagePath", ScreenSupport.scalpPicture(context, "left.jpg"));
        SharedPreferencesUtils.setParam(context, "headImagePath", ScreenSupport.scalpPicture(context, "head.jpg"));

        ShootCompleteActivity complete = Robolectric.buildActivity(ShootCompleteActivity.class,
                new Intent(context, ShootCompleteActivity.class)).setup().get();
        assertNotNull(((ImageView) complete.findViewById(R.id.image_head)).getDrawable());
        assertNull(((ImageView) complete.findViewById(R.id.image_back)).getDrawable());
        complete.findViewById(R.id.btn_next).performClick();
        // The upload runs asynchronously, and the next screen starts only after it has finished.
        waitFor(() -> shadowOf(complete).peekNextStartedActivity() != null);
        Intent questions = ScreenSupport.started(complete, QuestionActivity.class);
        // The questions are asked for the customer's userId, not for the shop that is signed in.
        assertEquals(1, questions.getIntExtra("type", 0));
        assertEquals(customer, questions.getStringExtra("userId"));
        // The customer's lastAnalysisTime and the recorded run may appear at different moments, so
        // the test waits for both before reading the run.
        waitFor(() -> !customerOf(shop).getString("lastAnalysisTime").isEmpty()
                && runsOf(customer).size() == 1);
        // The position lists the areas that were sent: the left picture as Forehead-Left and the
        // head picture as Top.
        assertEquals("Forehead-Left, Top", runsOf(customer).getJSONObject(0).getString("position"));
        // sent again (back from the questions), the run is recorded with the same two areas
        complete.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(complete).peekNextStartedActivity() != null && runsOf(customer).size() == 2);
        ScreenSupport.started(complete, QuestionActivity.class);
        for (int i = 0; i < 2; i++) {
            assertEquals("Forehead-Left, Top", runsOf(customer).getJSONObject(i).getString("position"));
        }

        // The questionnaire is built from the intent of the first send.
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class, questions).setup().get();
        // With no choices made, the result is refused with a toast.
        question.findViewById(R.id.get_result).performClick();
        assertEquals(question.getString(R.string.Please_complete_the_questionnaire), ShadowToast.getTextOfLatestToast());
        // These two choices are expected to store gender 2 and approximateAge 2 on the customer's
        // profile, as the user/info check below shows.
        question.findViewById(R.id.sex_two).performClick();
        question.findViewById(R.id.age_three).performClick();
        question.findViewById(R.id.get_result).performClick();
        waitFor(() -> shadowOf(question).peekNextStartedActivity() != null);
        Intent reportIntent = ScreenSupport.started(question, AnalyzeActivity.class);
        assertEquals(customer, reportIntent.getStringExtra("userId"));
        JSONObject info = ask("user/info", "userId", customer).getJSONObject("data");
        assertEquals(2, info.getIntValue("gender"));
        assertEquals(2, info.getIntValue("approximateAge"));

        AnalyzeActivity report = Robolectric.buildActivity(AnalyzeActivity.class, reportIntent).setup().get();
        TextView follicle = report.findViewById(R.id.oneResultText);
        waitFor(() -> follicle.getText().toString().endsWith(report.getString(R.string.h_f)));
        // The detection record is listed under the shop's merchantId, and its first entry belongs
        // to the customer.
        JSONObject taken = ask("user/getMerchantDetectionRecordList", "merchantId", shop.userId).getJSONObject("data");
        assertEquals(customer, taken.getJSONArray("list").getJSONObject(0).getString("userId"));
    }

    /** No picture: nothing to send; pictures the server refuses: the screen stays. */
    @Test
    public void noPictureOrRefusedUploadStaysOnTheScreen() throws Exception {
        // The account is signed in but no picture path is stored, so there is nothing to send.
        SignedInUser.signIn(context, "13800000603");
        ShootCompleteActivity empty = Robolectric.buildActivity(ShootCompleteActivity.class,
                new Intent(context, ShootCompleteActivity.class)).setup().get();
        empty.findViewById(R.id.btn_next).performClick();
        assertEquals(empty.getString(R.string.Please_upload_an_image_first), ShadowToast.getTextOfLatestToast());

        // Robolectric gives each test a fresh application, so these preferences start empty. The
        // user id "nobody" is refused by the server, and the screen stays where it is after the
        // toast.
        SharedPreferencesUtils.setParam(context, "kUserId", "nobody");
        SharedPreferencesUtils.setParam(context, "centerImagePath", ScreenSupport.scalpPicture(context, "center.jpg"));
        ShootCompleteActivity refused = Robolectric.buildActivity(ShootCompleteActivity.class,
                new Intent(context, ShootCompleteActivity.class)).setup().get();
        refused.findViewById(R.id.btn_next).performClick();
        waitFor(() -> refused.getString(R.string.Please_check).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    private static JSONObject customerOf(SignedInUser shop) {
        // The shop has only one customer, so the first entry in the list is that customer.
        return ask("user/getOrgCustomerList", "merchantId", shop.userId).getJSONArray("data").getJSONObject(0);
    }

    /** The customer's recorded capture runs (user/reportRecord). */
    private static JSONArray runsOf(String userId) {
        return ask("user/getSelfieResultList", "userId", userId).getJSONArray("data");
    }

    /**
     * The IOException is rethrown as unchecked, so callers, including the conditions passed to
     * waitFor, need not handle a checked exception.
     */
    private static JSONObject ask(String path, String key, String id) {
        try {
            return SignedInUser.post(path, JSON.parseObject("{\"" + key + "\":\"" + id + "\"}"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
