package com.obrerix.jh_camera.base;

import android.app.Application;

import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.ToastUtil;

/**
 * The app. The system property jh_camera.serverUrl, when set, points the app at another server
 * than Constants.serverUrl names (the README's start command and the tests use the stand-in's).
 */
public class MainApplication extends Application {

    private static MainApplication application;

    public static MainApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        ToastUtil.init(this);
        String serverUrl = System.getProperty("jh_camera.serverUrl");
        if (serverUrl != null) {
            Constants.serverUrl = serverUrl;
        }
    }
}
