package com.obrerix.jh_camera.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Talks to the app's server at Constants.serverUrl. Every request is a POST of a JSON body, and
 * every reply is JSON with "code" (200 on success), "msg" and "data". The server reads the user
 * from the "userId" each request carries, so no auth header is sent. Callbacks run on OkHttp's
 * threads, not the UI thread.
 */
public class HttpUtil {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpClient client;
    private static RequestQueue imageQueue;

    /**
     * The one client all requests share, so they share its connection pool. Screens that send
     * multipart uploads build their requests on it too.
     */
    public static synchronized OkHttpClient getClient(Context context) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * The one Volley queue the avatars share, on the application context, so that no screen
     * leaves a queue and its threads behind.
     */
    public static synchronized RequestQueue getImageQueue(Context context) {
        if (imageQueue == null) {
            imageQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return imageQueue;
    }

    /**
     * Posts to Constants.serverUrl + path. The body is json when it is not null, otherwise params
     * as a JSON object (an empty object for null params). A server that can't be reached ends in
     * callback.onFailure; an error the server reports comes to onResponse with its own "code".
     */
    public static void sendOKHttpRequest(Context context, String path, String json, Map<String, Object> params,
                                         Callback callback) {
        String body = json != null ? json : JSON.toJSONString(params != null ? params : new HashMap<>());
        Request request = new Request.Builder()
                .url(Constants.serverUrl + path)
                .post(RequestBody.create(body, JSON_TYPE))
                .build();
        getClient(context).newCall(request).enqueue(callback);
    }

    /**
     * Whether the server's host and port take a connection within 3 seconds. It blocks, so callers
     * run it off the main thread.
     */
    public static boolean isNetOnline() {
        HttpUrl url = HttpUrl.parse(Constants.serverUrl);
        if (url == null) {
            return false;
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(url.host(), url.port()), 3000);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
