// Stand-in for the JieLi-bundled image loader (no registry serves it): see the class comment.
package org.mom.imageloader.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import org.mom.imageloader.core.listener.OnLoadingListener;
import org.mom.imageloader.core.model.UriInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the JieLi-bundled image loader (not served by any registry). Decodes a UriInfo's
 * JPEG bytes, or else downloads its URL, off the main thread; keeps the bitmap in a memory cache
 * under the UriInfo's key and shows it in the ImageView (if the view still waits for that key).
 * Callbacks come on the main thread.
 */
public class ImageLoader {
    private static ImageLoader sInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Map<ImageView, String> waiting = new WeakHashMap<>();
    private final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getByteCount() / 1024;
                }
            };

    public static synchronized ImageLoader getInstance() {
        if (sInstance == null) {
            sInstance = new ImageLoader();
        }
        return sInstance;
    }

    public boolean isCached(String key) {
        return key != null && cache.get(key) != null;
    }

    public void displayImage(ImageView view, UriInfo info) {
        load(info, view, null);
    }

    public void loadImage(UriInfo info, OnLoadingListener listener) {
        load(info, null, listener);
    }

    private void load(UriInfo info, ImageView view, OnLoadingListener listener) {
        String key = info.getKey() != null ? info.getKey() : info.getUrl();
        if (listener != null) listener.onLoadingStarted(info, view);
        Bitmap cached = key == null ? null : cache.get(key);
        if (cached != null) {
            if (view != null) {
                waiting.remove(view);
                view.setImageBitmap(cached);
            }
            if (listener != null) listener.onLoadingComplete(info, view, cached);
            return;
        }
        if (info.getJpeg() == null && info.getUrl() == null) {
            if (listener != null) listener.onLoadingFailed(info, view, "Nothing to load for " + key);
            return;
        }
        if (view != null) waiting.put(view, key);
        executor.execute(() -> {
            String reason = null;
            Bitmap bitmap = null;
            try {
                byte[] jpeg = info.getJpeg();
                bitmap = jpeg != null ? BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length) : download(info.getUrl());
                if (bitmap == null) reason = "Not a picture";
            } catch (IOException e) {
                reason = e.toString();
            }
            Bitmap result = bitmap;
            String failure = reason;
            handler.post(() -> {
                if (result == null) {
                    if (listener != null) listener.onLoadingFailed(info, view, failure);
                    return;
                }
                if (key != null) cache.put(key, result);
                if (view != null && key != null && key.equals(waiting.get(view))) {
                    waiting.remove(view);
                    view.setImageBitmap(result);
                }
                if (listener != null) listener.onLoadingComplete(info, view, result);
            });
        });
    }

    private static Bitmap download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
    }
}
