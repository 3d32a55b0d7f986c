package com.obrerix.jh_camera.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.server.AppServer;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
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
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The i4season capture screen against the camera stand-in and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Stands where PhotoActivity listens. */
    static class PhotoListener {
        Integer area;
        Map<String, Object> ana;

        @Subscriber(tag = "uploadImg")
        private void uploadImg(int type) {
            area = type;
        }

        @Subscriber(tag = "anaEvent")
        private void anaEvent(Map<String, Object> o) {
            ana = o;
        }
    }

    private final PhotoListener photo = new PhotoListener();
    private String savedUrl;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        savedUrl = Constants.serverUrl;
        Constants.serverUrl = AppServer.start(0);
        EventBus.getDefault().register(photo);
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().unregister(photo);
        wifination.naStop();
        ScreenSupport.forgetCameraFrames();
        AppServer.stop();
        Constants.serverUrl = savedUrl;
    }

    /** Live frames, the shutter, upload: the picture lands where PhotoActivity reads it and on the server. */
    @Test
    public void takesSavesAndUploadsTheAreasPicture() throws Exception {
        SharedPreferencesUtils.setParam(org.robolectric.RuntimeEnvironment.getApplication(), "kUserId", newUser());
        MainActivity activity = start(3);
        ImageView display = activity.findViewById(R.id.DispImageView);
        waitFor(() -> display.getDrawable() != null);

        activity.findViewById(R.id.takePhoto).performClick();
        activity.findViewById(R.id.upload).performClick();
        waitFor(activity::isFinishing);

        assertEquals(Integer.valueOf(3), photo.area);
        String path = activity.getSharedPreferences("user", 0).getString("headImagePath", "");
        assertEquals(new File(activity.getFilesDir(), "images/headBmp.jpg").getAbsolutePath(), path);
        assertTrue(new File(path).length() > 0);
        assertTrue(AppServer.log().stream().anyMatch(l -> l.contains("from file/upload")));
        assertEquals(activity.getString(R.string.main_capture_uploaded), ShadowToast.getTextOfLatestToast());
    }

    /** The stand-in device carries no licence: the check refuses it, the screen says so, frames still show. */
    @Test
    public void refusedLicenceIsShownAndFramesStillCome() {
        MainActivity activity = start(0);
        ImageView display = activity.findViewById(R.id.DispImageView);
        String refused = activity.getString(R.string.main_capture_device_check_error);
        waitFor(() -> ShadowToast.showedToast(refused));
        waitFor(() -> display.getDrawable() != null);
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.lu_main_connect_succeed_tip)));
    }

    /** Before the camera sends a frame there is nothing to take, and nothing to upload. */
    @Test
    public void withoutFramesNothingIsTakenOrSent() {
        MainActivity activity = start(1);
        activity.findViewById(R.id.takePhoto).performClick();
        assertEquals(activity.getString(R.string.main_capture_no_frame), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.upload).performClick();
        assertEquals(activity.getString(R.string.main_capture_take_first), ShadowToast.getTextOfLatestToast());
        assertNull(photo.area);
        assertFalse(activity.isFinishing());
    }

    /** A refused upload keeps the picture for PhotoActivity and the screen open. */
    @Test
    public void refusedUploadKeepsThePicture() {
        SharedPreferencesUtils.setParam(org.robolectric.RuntimeEnvironment.getApplication(), "kUserId", "nobody");
        MainActivity activity = start(0);
        ImageView display = activity.findViewById(R.id.DispImageView);
        waitFor(() -> display.getDrawable() != null);
        activity.findViewById(R.id.takePhoto).performClick();
        activity.findViewById(R.id.upload).performClick();
        String failed = activity.getString(R.string.main_capture_upload_failed);
        waitFor(() -> ShadowToast.showedToast(failed));

        assertEquals(Integer.valueOf(0), photo.area);
        assertTrue(new File(activity.getFilesDir(), "images/leftBmp.jpg").exists());
        assertFalse(activity.isFinishing());
    }

    /** Skip goes on to the next area; on the last one, end closes the capture and PhotoActivity. */
    @Test
    public void skipGoesToTheNextAreaAndEndClosesTheCapture() {
        MainActivity activity = start(5);
        activity.findViewById(R.id.skip).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("pushType", -1));
        assertTrue(activity.isFinishing());

        controller.destroy();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity last = controller.get();
        last.findViewById(R.id.End_capture).performClick();
        assertNotNull(photo.ana);
        assertTrue(last.isFinishing());
    }

    private MainActivity start(int area) {
        Intent intent = new Intent().putExtra("pushType", area);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    /** Lets the main looper, the camera's threads and OkHttp's run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    /** A user on the server stand-in, signed up with the code it logs. */
    private static String newUser() throws Exception {
        post("login/sendCaptcha", "{\"phone\":\"13800000001\",\"countryCode\":\"+86\"}");
        List<String> log = AppServer.log();
        String code = log.get(log.size() - 1).replaceFirst(".*login code ", "");
        post("login/verify", "{\"phone\":\"13800000001\",\"countryCode\":\"+86\",\"captcha\":\"" + code + "\"}");
        return post("user/info", "{\"phone\":\"13800000001\"}").getJSONObject("data").getString("userId");
    }

    private static JSONObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(Constants.serverUrl + path)
                .post(RequestBody.create(json, MediaType.parse("application/json"))).build();
        try (Response response = HttpUtil.getClient(null).newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }
}
