package com.obrerix.jh_camera.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.obrerix.jh_camera.R;

/**
 * The launcher: shows the splash picture, then goes on to the screen the user starts at. The app
 * restarts through it when the language changes.
 */
public class SplashActivity extends BaseActivity {

    private static final long SPLASH_MILLIS = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(this::route, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void route() {
    }
}
