package com.jieli.lib.dv.control.utils;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the JieLi DV SDK: runs a task on the main thread, as the SDK's callbacks do. */
public final class ClientContext {
    private static Handler handler;

    public static synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
}
