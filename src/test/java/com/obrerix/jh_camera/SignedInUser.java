package com.obrerix.jh_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrerix.jh_camera.server.AppServer;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * For the screen tests: the app server's stand-in with a user signed in by phone code, its details
 * stored as the login screens store them, pictures uploaded as the capture screens upload them,
 * and a bounded wait for the replies that reach the main looper.
 */
public class SignedInUser {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().readTimeout(20, TimeUnit.SECONDS).build();

    public final String userId;
    public final JSONObject info;

    private SignedInUser(String userId, JSONObject info) {
        this.userId = userId;
        this.info = info;
    }

    /** Starts the stand-in with empty state and points the app at it. */
    public static void startServer() throws IOException {
        Constants.serverUrl = AppServer.start(0);
    }

    public static void stopServer() {
        AppServer.stop();
    }

    /** Signs a new user in with the code the server sent, and stores them as the login screens do. */
    public static SignedInUser signIn(Context context, String phone) throws IOException {
        post("login/sendCaptcha", JSON.parseObject("{\"countryCode\":\"+86\",\"phone\":\"" + phone + "\"}"));
        List<String> log = AppServer.log();
        String code = log.get(log.size() - 1).replaceFirst(".*login code ", "");
        JSONObject verify = JSON.parseObject("{\"countryCode\":\"+86\",\"phone\":\"" + phone + "\"}");
        verify.put("captcha", code);
        assertTrue(post("login/verify", verify).getBooleanValue("data"));
        JSONObject info = post("user/info", JSON.parseObject("{\"phone\":\"" + phone + "\"}")).getJSONObject("data");
        SharedPreferencesUtils.setParam(context, "kUserId", info.getString("userId"));
        SharedPreferencesUtils.setParam(context, "name", info.getString("name"));
        SharedPreferencesUtils.setParam(context, "avatar", info.getString("avatar"));
        SharedPreferencesUtils.setParam(context, "kGender", info.getIntValue("gender"));
        SharedPreferencesUtils.setParam(context, "kDob", info.getString("dob"));
        SharedPreferencesUtils.setParam(context, "kUserType", info.getIntValue("type"));
        SharedPreferencesUtils.setParam(context, "kPoints", info.getIntValue("points"));
        SharedPreferencesUtils.setParam(context, "invitationCode", info.getString("invitationCode"));
        return new SignedInUser(info.getString("userId"), info);
    }

    /** The user's details as the server now holds them. */
    public JSONObject serverInfo() throws IOException {
        return post("user/info", JSON.parseObject("{\"userId\":\"" + userId + "\"}")).getJSONObject("data");
    }

    /**
     * Uploads scalp pictures for positions 1, 2, ... (file/uploadAll), as the capture screens do
     * before the report asks analyse/go: each a field of hair (dark) over scalp of the given colour.
     */
    public void uploadScalpPictures(int count, Color scalp, double hairShare) throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userId", userId);
        for (int i = 1; i <= count; i++) {
            body.addFormDataPart("file", i + ".png", RequestBody.create(png(scalp, hairShare), MediaType.parse("image/png")));
        }
        Request request = new Request.Builder().url(Constants.serverUrl + "file/uploadAll").post(body.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            assertEquals(200, JSON.parseObject(response.body().string()).getIntValue("code"));
        }
    }

    /** A small PNG: scalp colour with dark stripes of hair over hairShare of it. */
    public static byte[] png(Color scalp, double hairShare) throws IOException {
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(scalp);
        g.fillRect(0, 0, 40, 40);
        g.setColor(new Color(30, 20, 15));
        g.fillRect(0, 0, (int) Math.round(40 * hairShare), 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static JSONObject post(String path, Map<String, Object> params) throws IOException {
        Request request = new Request.Builder().url(Constants.serverUrl + path)
                .post(RequestBody.create(JSON.toJSONString(params), MediaType.parse("application/json"))).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    /** Runs the main looper until condition holds (replies come on OkHttp's threads), at most 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
