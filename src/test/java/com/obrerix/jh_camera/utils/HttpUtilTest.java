package com.obrerix.jh_camera.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrerix.jh_camera.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** HttpUtil against the app server's stand-in. */
public class HttpUtilTest {

    private String savedUrl;

    @Before
    public void startServer() throws IOException {
        savedUrl = Constants.serverUrl;
        Constants.serverUrl = AppServer.start(0);
    }

    @After
    public void stopServer() {
        AppServer.stop();
        Constants.serverUrl = savedUrl;
    }

    /** The params go to serverUrl + path, and the reply comes back to the callback. */
    @Test
    public void signsInWithTheCodeTheServerSent() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", "13800000000");
        params.put("countryCode", "+86");
        assertEquals(200, post("login/sendCaptcha", params).getIntValue("code"));
        List<String> log = AppServer.log();
        String code = log.get(log.size() - 1).replaceFirst(".*login code ", "");

        params.put("captcha", code.equals("1000") ? "1001" : "1000");
        assertFalse(post("login/verify", params).getBooleanValue("data"));
        params.put("captcha", code);
        assertTrue(post("login/verify", params).getBooleanValue("data"));

        params.clear();
        params.put("phone", "13800000000");
        JSONObject info = post("user/info", params);
        assertEquals(200, info.getIntValue("code"));
        assertNotNull(info.getJSONObject("data").getString("userId"));
    }

    /** An error the server reports reaches onResponse with its code and msg, as callers read it. */
    @Test
    public void serverErrorComesBackAsCodeAndMsg() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", "13900000000");
        JSONObject reply = post("user/info", params);
        assertEquals(500, reply.getIntValue("code"));
        assertFalse(reply.getString("msg").isEmpty());
    }

    /** With the server down, requests end in onFailure and isNetOnline is false. */
    @Test
    public void serverDownEndsInOnFailure() throws Exception {
        assertTrue(HttpUtil.isNetOnline());
        AppServer.stop();
        assertFalse(HttpUtil.isNetOnline());
        Object result = send("user/info", new HashMap<>());
        assertTrue(String.valueOf(result), result instanceof IOException);
    }

    private static JSONObject post(String path, Map<String, Object> params) throws Exception {
        Object result = send(path, params);
        assertTrue(String.valueOf(result), result instanceof String);
        return JSON.parseObject((String) result);
    }

    /** The reply's body, or the IOException that onFailure got. */
    private static Object send(String path, Map<String, Object> params) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> result = new AtomicReference<>();
        HttpUtil.sendOKHttpRequest(null, path, null, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.set(e);
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                result.set(response.body().string());
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return result.get();
    }
}
