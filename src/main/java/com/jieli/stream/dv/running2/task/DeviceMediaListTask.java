/*
 * Uses one background thread to parse the device's file-list JSON through JSonManager, then
 * broadcasts the outcome to the app's own receivers. getInstance creates and starts the thread on
 * first use. parse queues work on the thread's looper, so parses run one at a time in call order.
 * quit clears the shared instance, so the next getInstance builds a new thread.
 */
package com.jieli.stream.dv.running2.task;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import com.jieli.stream.dv.running2.util.IActions;
import com.jieli.stream.dv.running2.util.IConstant;
import com.jieli.stream.dv.running2.util.json.JSonManager;
import com.obrerix.jh_camera.base.MainApplication;

/**
 * Parses the device's file list off the main thread and tells the app (broadcast
 * ACTION_DEVICE_FILE_JSON_UPDATED, extra true when the list was read).
 */
public final class DeviceMediaListTask extends HandlerThread {
    private static DeviceMediaListTask sInstance;
    private Handler handler;

    public static synchronized DeviceMediaListTask getInstance() {
        if (sInstance == null) {
            sInstance = new DeviceMediaListTask();
            sInstance.start();
        }
        return sInstance;
    }

    private DeviceMediaListTask() {
        super("DeviceMediaListTask");
    }

    /**
     * The Handler is made on first use, after start has given the thread a looper. The method is
     * synchronized so two callers can't each make one.
     */
    public synchronized void parse(String json) {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        handler.post(() -> {
            boolean success = JSonManager.getInstance().parseJSonData(json);
            MainApplication application = MainApplication.getApplication();
            Intent intent = new Intent(IActions.ACTION_DEVICE_FILE_JSON_UPDATED);
            intent.setPackage(application.getPackageName());
            intent.putExtra(IConstant.KEY_DEVICE_FILE_JSON_UPDATED, success);
            application.sendBroadcast(intent);
        });
    }

    @Override
    public boolean quit() {
        synchronized (DeviceMediaListTask.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
        return super.quit();
    }
}
