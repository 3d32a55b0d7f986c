/*
 * Shows short or long toasts by posting the Toast call through HandlerUtil, using the application
 * as context so no activity is kept.
 */
package com.jieli.stream.dv.running2.util;

import android.widget.Toast;

import com.obrerix.jh_camera.base.MainApplication;

/**
 * Toasts on the application context, from any thread.
 */
public final class ToastUtil {

    public static void showToastShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        HandlerUtil.post(() -> Toast.makeText(MainApplication.getApplication(), message, duration).show());
    }
}
