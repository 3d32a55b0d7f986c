/*
 * Both public methods create a media store entry through insert, giving it the file's name, a MIME
 * type and, from Android 10, a folder. They then write the content through the resolver's output
 * stream. Failures are logged, and nothing is returned to the caller.
 */
package com.jieli.stream.dv.running2.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts pictures and videos saved on the phone into the system's media store (the gallery).
 */
public final class MediaFileHelper {
    private static final String TAG = "MediaFileHelper";

    public static void insertPhotoToMediaStore(Context context, String path, byte[] data) {
        if (TextUtils.isEmpty(path) || data == null) return;
        // The photo's bytes come from data; the path only supplies the display name. For example,
        // "/x/IMG_1.jpg" is stored as IMG_1.jpg in Pictures.
        Uri uri = insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(path).getName(),
                "image/jpeg", Environment.DIRECTORY_PICTURES);
        // When insert fails, nothing is written.
        if (uri == null) return;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out != null) out.write(data);
        } catch (IOException | RuntimeException e) {
            Dbug.e(TAG, "insertPhotoToMediaStore: " + e);
        }
    }

    public static void insertVideoToMediaStore(Context context, String path) {
        // Returns early unless path names an existing regular file.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) return;
        // The check ignores case, so "CLIP.AVI" gets video/avi; every other name is treated as
        // MP4.
        String mime = path.toLowerCase().endsWith(".avi") ? "video/avi" : "video/mp4";
        Uri uri = insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new File(path).getName(),
                mime, Environment.DIRECTORY_MOVIES);
        if (uri == null) return;
        try (InputStream in = new FileInputStream(path);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // With no output stream nothing is copied, and try-with-resources still closes the
            // input.
            if (out == null) return;
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            Dbug.e(TAG, "insertVideoToMediaStore: " + e);
        }
    }

    private static Uri insert(Context context, Uri collection, String name, String mime, String directory) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // RELATIVE_PATH exists only from Android 10 (Q); before that, the folder argument is not
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
        }
        ContentResolver resolver = context.getContentResolver();
        // An insert that throws is logged and returns null, the same result as an insert that
        // fails without throwing, so callers check only for null.
        try {
            return resolver.insert(collection, values);
        } catch (RuntimeException e) {
            Dbug.e(TAG, "insert " + name + ": " + e);
            return null;
        }
    }
}
