/*
 * Runs asynchronous OkHttp transfers for downloads and uploads. Each call builds its own client
 * with a 20-second write timeout, retry on connection failure and body-level logging through
 * HttpLogger, then enqueues the request. Results reach the caller's Callback on an OkHttp worker
 * thread. Uploads first rebuild the URL from the client's connected IP, and most invalid input
 * returns without ever calling the Callback.
 */
package com.jieli.stream.dv.running2.tool;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.jieli.stream.dv.running2.util.AppUtils;
import com.jieli.stream.dv.running2.util.Dbug;
import com.jieli.stream.dv.running2.util.HttpLogger;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpManager {

    public static void downloadFile(String url, Callback callback) {
        // The Callback is never invoked on this path, so the caller gets neither success nor
        // failure.
        if (TextUtils.isEmpty(url)) {
            Dbug.e("downloadFile", "url is null");
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY logs the headers and full bodies of both request and response.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Only the write timeout is set, so connect and read timeouts keep OkHttp's defaults.
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)
                .build();

        Call call = client.newCall(request);
        // enqueue returns at once, and the callback runs off the main thread, so UI work must be
        // posted back.
        call.enqueue(callback);
    }

    public static void uploadFile(String url, String filePath, Callback callback) {
        // These early returns are silent: the callback is not called for an empty argument or a
        // missing or non-regular file.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filePath)) return;
        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) return;
        // The relative URL is combined with the connected IP and 8080 by AppUtils.formatUrl; an
        // empty result aborts the upload.
        url = AppUtils.formatUrl(ClientManager.getClient().getConnectedIP(),
                8080, url);
        if (TextUtils.isEmpty(url)) return;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Unknown extensions yield no MIME type; send the body without a content type then
        String mimeType = getMimeType(url);
        RequestBody fileBody = RequestBody.create(mimeType == null ? null : MediaType.parse(mimeType), file);
        Request request = new Request.Builder()
                .url(url)
                .post(fileBody)
                .build();
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)
                .build();
        Call call = client.newCall(request);
        call.enqueue(callback);
    }

    private static String getMimeType(String url) {
        // The extension comes from the URL, not from filePath. For example, ".../a.jpg" gives
        // "jpg" and then "image/jpeg"; no extension gives an empty string, which maps to null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }
}
