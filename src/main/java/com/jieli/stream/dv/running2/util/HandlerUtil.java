/*
 * Tasks posted from any thread go through one Handler on the main looper and run on the main
 * thread; delayed ones run after delayMillis.
 */
package com.jieli.stream.dv.running2.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public final class HandlerUtil {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        sHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }
}
