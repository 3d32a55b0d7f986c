/*
 * Tests PhotoActivity, the screen listing the capture areas, with a user signed in through the app
 * server. An area tap starts MainActivity with that area as "pushType". capture stands in for the
 * capture screen: it stores a picture from ScreenSupport under the area's preference key and posts
 * the area number on EventBus under "uploadImg". The analysis button then uploads, records a
 * selfie run and opens QuestionActivity, or shows a toast when there is no picture or the upload
 * is refused. tearDown destroys the controller unconditionally, so every test calls start first.
 */
package com.obrerix.jh_camera.main;

import static com.obrerix.jh_camera.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.analyze.QuestionActivity;
import com.obrerix.jh_camera.server.AppServer;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.wifination.wifination;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private ActivityController<PhotoActivity> controller;

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Never null here, because each of the three tests calls start before anything else.
        controller.destroy();
        wifination.naStop();
        ScreenSupport.forgetCameraFrames();
        SignedInUser.stopServer();
    }

    /**
     * The guide, one area's picture (behind the camera's licence check), the analysis upload and the record,
     * then the questions (sex and age are not known yet); ending the capture closes the screen.
     */
    @Test
    public void capturesAnAreaUploadsAndGoesToTheQuestions() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000501");
        PhotoActivity activity = start();
        // refer shows the guide image. Tapping background then hides its overlay, which is the
        // view two parents above guide_image.
        activity.findViewById(R.id.refer).performClick();
        ImageView guide = activity.findViewById(R.id.guide_image);
        assertNotNull(guide.getDrawable());
        activity.findViewById(R.id.background).performClick();
        View mask = (View) guide.getParent().getParent();
        assertEquals(View.INVISIBLE, mask.getVisibility());

        ImageView head = activity.findViewById(R.id.image_head);
        head.performClick();
        // The head tap must have opened area 3. After the EventBus post the head thumbnail shows
        // the picture, so the screen handled it.
        capture(activity, 3, "headBmp.jpg", "headImagePath");
        assertNotNull(head.getDrawable());

        // Noted before analysis so that exactly one upload from this user can be counted
        // afterwards.
        int logged = AppServer.log().size();
        activity.findViewById(R.id.ana).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent questions = ScreenSupport.started(activity, QuestionActivity.class);
        assertEquals(0, questions.getIntExtra("type", -1));
        // Counts new log lines holding the user id and "from file/upload". Exactly one means the
        // picture was sent once.
        assertEquals(1, AppServer.log().subList(logged, AppServer.log().size()).stream()
                .filter(l -> l.contains(user.userId + " from file/upload")).count());
        JSONArray runs = new JSONArray();
        // The record appears after the upload, so the list is polled until it holds one run; runs
        // keeps the last fetched list for the checks below.
        waitFor(() -> selfieRuns(user, runs) == 1);
        assertEquals("Top", runs.getJSONObject(0).getString("position"));
        assertEquals(1, runs.getJSONObject(0).getIntValue("uploadCount"));

        // A last-area MainActivity (pushType 6) is built directly. Its end button also finishes
        // PhotoActivity, which the wait below checks.
        MainActivity last = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra("pushType", 6)).setup().get();
        last.findViewById(R.id.End_capture).performClick();
        waitFor(activity::isFinishing);
    }

    /** No picture yet: nothing to analyse; a picture the server refuses: nothing goes on. */
    @Test
    public void noPictureOrRefusedUploadStops() throws Exception {
        SignedInUser.signIn(context, "13800000502");
        PhotoActivity activity = start();
        activity.findViewById(R.id.ana).performClick();
        assertEquals(activity.getString(R.string.Please_upload_an_image_first), ShadowToast.getTextOfLatestToast());

        // With kUserId set to "nobody" the upload is refused, which shows as the Please_check
        // toast and no started screen.
        SharedPreferencesUtils.setParam(context, "kUserId", "nobody");
        activity.findViewById(R.id.image_left).performClick();
        // The left tap must have opened area 0, and its picture is stored under "leftImagePath".
        capture(activity, 0, "leftBmp.jpg", "leftImagePath");
        activity.findViewById(R.id.ana).performClick();
        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.Please_check)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** On the FH camera's network the screen logs in through LuDataCenter before the live view opens. */
    @Test
    public void connectsToTheFhCameraThenOpensTheLiveView() throws Exception {
        SignedInUser.signIn(context, "13800000503");
        PhotoActivity activity = start();
        // Called directly rather than through a click, so the connect path runs without the
        // device-network step.
        activity.connectBtnAction();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(activity.getString(R.string.lu_main_connect_succeed_tip), ShadowToast.getTextOfLatestToast());
        Intent live = ScreenSupport.started(activity, MainActivity.class);
        // The opened capture screen carries pushType 0, the same value the left area uses in
        // capture.
        assertEquals(0, live.getIntExtra("pushType", -1));
    }

    private PhotoActivity start() {
        controller = Robolectric.buildActivity(PhotoActivity.class, new Intent(context, PhotoActivity.class)).setup();
        return controller.get();
    }

    /**
     * The area's screen the tap opened, passed as a test may pass the licence check: the picture
     * saved and stored where MainActivity saves it after a passed check, and its "uploadImg".
     */
    private void capture(PhotoActivity photo, int area, String name, String key) throws Exception {
        // started also confirms that the tap opened MainActivity, and the area must match its
        // pushType.
        Intent intent = ScreenSupport.started(photo, MainActivity.class);
        assertEquals(area, intent.getIntExtra("pushType", -1));
        // Stores the path ScreenSupport returns under the area's key; for example, area 3 uses
        // "headImagePath" and "headBmp.jpg".
        SharedPreferencesUtils.setParam(context, key, ScreenSupport.scalpPicture(context, name));
        EventBus.getDefault().post(area, "uploadImg");
    }

    private static int selfieRuns(SignedInUser user, JSONArray into) {
        try {
            // Cleared before each fetch, so across polls into holds only the latest response.
            into.clear();
            into.addAll(SignedInUser.post("user/getSelfieResultList",
                    JSON.parseObject("{\"userId\":\"" + user.userId + "\"}")).getJSONArray("data"));
            return into.size();
        } catch (java.io.IOException e) {
            // An I/O failure while fetching is reported as a test failure.
            throw new AssertionError(e);
        }
    }
}
