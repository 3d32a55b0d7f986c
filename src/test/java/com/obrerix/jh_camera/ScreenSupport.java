package com.obrerix.jh_camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.obrerix.jh_camera.server.AppServer;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.valsadex.i4seasoncamera.Utils.CameraInstance;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * For the capture and records screen tests: shop accounts and their customers on the server
 * stand-in, scalp pictures on the device, laid-out views and the screen an activity started.
 */
public class ScreenSupport {

    /** Signs a user in (as SignedInUser does) and makes it a shop account, as user/update {"type":1} does. */
    public static SignedInUser shop(Context context, String phone) throws IOException {
        SignedInUser shop = SignedInUser.signIn(context, phone);
        SignedInUser.post("user/update", JSON.parseObject("{\"userId\":\"" + shop.userId + "\",\"type\":1}"));
        SharedPreferencesUtils.setParam(context, "kUserType", 1);
        return shop;
    }

    /** Adds a customer (a user of its own) to the shop on the server, as AddCustomerActivity does; its user id. */
    public static String addCustomer(SignedInUser shop, String phone, String name) throws IOException {
        SignedInUser.post("login/sendCaptcha", JSON.parseObject("{\"countryCode\":\"+86\",\"phone\":\"" + phone + "\"}"));
        String code = lastCode();
        JSONObject verify = JSON.parseObject("{\"countryCode\":\"+86\",\"phone\":\"" + phone + "\"}");
        verify.put("captcha", code);
        SignedInUser.post("login/verify", verify);
        String userId = SignedInUser.post("user/info", JSON.parseObject("{\"phone\":\"" + phone + "\"}"))
                .getJSONObject("data").getString("userId");
        JSONObject add = new JSONObject();
        add.put("merchantId", shop.userId);
        add.put("userId", userId);
        add.put("nickName", name);
        add.put("gender", 2);
        add.put("dob", "1990-05-06");
        SignedInUser.post("user/addOrgCustomer", add);
        return userId;
    }

    /** The login code the server stand-in sent last (it writes it to its log instead of an SMS). */
    public static String lastCode() {
        List<String> log = AppServer.log();
        return log.get(log.size() - 1).replaceFirst(".*login code ", "");
    }

    /** A scalp picture saved in the app's files, as the capture screens save theirs; its path. */
    public static String scalpPicture(Context context, String name) throws IOException {
        File file = new File(context.getFilesDir(), "images/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), SignedInUser.png(new Color(210, 150, 130), 0.3));
        return file.getAbsolutePath();
    }

    /**
     * Runs the main looper, its clock going on 50 ms a round (the cameras' frames come on timers),
     * until the condition holds (OkHttp and the cameras answer on threads of their own), at most 20 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        org.junit.Assert.assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /**
     * Taps the view that opens PictureSelector's gallery and picks the picture at path there, as
     * the gallery screen hands it back. The selector ignores a tap within 600 ms of its last one;
     * that time is kept across tests while each test's clock starts anew, so it is cleared first.
     */
    public static void pickFromGallery(View opener, String path) throws ReflectiveOperationException {
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        opener.performClick();
        Intent gallery = shadowOf((Activity) opener.getContext()).getNextStartedActivity();
        org.junit.Assert.assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                gallery.getComponent().getClassName());
        LocalMedia picked = LocalMedia.generateLocalMedia(path, "image/png");
        picked.setRealPath(path);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** Measures and lays a view out on a phone-sized area, so that lists bind their rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The next screen the activity started, checked to be of the given class. */
    public static Intent started(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen started", next);
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The i4season camera is one CameraInstance for the whole process; its timer drops a camera
     * that had frames and is not online, so one test's frames would drop the next test's camera
     * (the stand-in's licence is refused, so it is never online). Clears that mark of frames.
     */
    public static void forgetCameraFrames() throws ReflectiveOperationException {
        Field frames = CameraInstance.class.getDeclaredField("mIsDestory");
        frames.setAccessible(true);
        frames.setBoolean(CameraInstance.getInstance(), false);
    }
}
