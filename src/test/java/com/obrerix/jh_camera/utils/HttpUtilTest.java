/*
 * Before each test, starts AppServer on a free port and points Constants.serverUrl at it; after
 * each test, restores the earlier value. The test stops the server midway and expects isNetOnline
 * to turn false and a request to end in onFailure. send blocks until either callback has run.
 */
package com.obrerix.jh_camera.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obrerix.jh_camera.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** HttpUtil against the app server's stand-in. */
public class HttpUtilTest {

    /**
     * Constants.serverUrl is static and shared, so the earlier value is kept here so that later
     * tests see it unchanged.
     */
    private String savedUrl;

    @Before
    public void startServer() throws IOException {
        savedUrl = Constants.serverUrl;
        // Port 0 lets the system choose a free port; the value start returns becomes the base that
        // HttpUtil builds request URLs from.
        Constants.serverUrl = AppServer.start(0);
    }

    @After
    public void stopServer() {
        // Runs even after the test has already stopped the server, so a second stop must return
        // quietly.
        AppServer.stop();
        Constants.serverUrl = savedUrl;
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

    /** The reply's body, or the IOException that onFailure got. */
    private static Object send(String path, Map<String, Object> params) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> result = new AtomicReference<>();
        // OkHttp calls back on one of its own threads, so the result crosses back to the test
        // thread through the AtomicReference and the latch.
        HttpUtil.sendOKHttpRequest(null, path, null, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.set(e);
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body; it is read inside the callback, while the
                // response is still open.
                result.set(response.body().string());
                done.countDown();
            }
        });
        // await gives false after 20 seconds without a callback, which fails the test instead of
        // letting it hang.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return result.get();
    }
}
