package com.obrerix.jh_camera.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves report screenshots where ShareActivity reads them: the app's files dir, folder images.
 */
public class BitmapUtils {

    /**
     * Writes bitmap as a JPEG to getFilesDir()/images/name, replacing an older file, and returns
     * true when it was written.
     */
    public static boolean saveBitmap(String name, Bitmap bitmap, Context context) {
        File dir = new File(context.getFilesDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
