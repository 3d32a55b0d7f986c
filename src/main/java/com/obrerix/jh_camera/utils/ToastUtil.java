/*
 * Shows centered toasts. The string-only methods use the static context, so init must run before
 * them. Each of those methods checks whether it is on the main looper: if so it shows the toast at
 * once, otherwise it posts the call to mHandler, which runs on the main thread.
 */
package com.obrerix.jh_camera.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    private static Toast toast;
    private static Context context;

    public static void init(Context context) {
        ToastUtil.context = context;
    }

    public static void showToast(final Context context, final String msg) {
        // Every path ends here, so showToastShort and showToastLong both display for
        // Toast.LENGTH_LONG.
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * This handler is bound to the main looper when the class loads, so runnables posted from any
     * thread run on the UI thread.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 展示土丝 , 可在子线程中调用 , 会切到主线程显示
     */

    public static void showToast(final String string) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(context, string);
        } else {
            mHandler.post(new Runnable() {
                              @Override
                              public void run() {
                                  // The static context is read when the runnable runs, not when it
                                  // is posted.
                                  showToast(context, string);
                              }
                          }
            );
        }
    }

    /**
     * 展示土丝 , 可在子线程中调用 , 会切到主线程显示
     */

    public static void showToastLong(final String string) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(context, string);
        } else {
            mHandler.post(new Runnable() {
                              @Override
                              public void run() {
                                  showToast(context, string);
                              }
                          }
            );
        }
    }

    /**
     * 展示土丝 , 可在子线程中调用 , 会切到主线程显示
     */

    public static void showToastShort(final String string) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(context, string);
        } else {
            mHandler.post(new Runnable() {
                              @Override
                              public void run() {
                                  showToast(context, string);
                              }
                          }
            );
        }
    }
}
