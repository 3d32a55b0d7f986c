package com.obrerix.jh_camera.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.home.HomeActivity;
import com.obrerix.jh_camera.login.LoginFirstActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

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

    /**
     * A signed-in user (a stored kUserId) goes to the home screen of this package: HomeActivity for
     * com.obrerix.jh_camera and com.lushair.solux, StartActivity for the others. Anyone else
     * goes to LoginFirstActivity.
     */
    private void route() {
        String userId = (String) SharedPreferencesUtils.getParam(this, Constants.KUSERIDKEY, "");
        Intent intent;
        if (userId == null || userId.isEmpty()) {
            intent = new Intent(this, LoginFirstActivity.class);
        } else {
            String packageName = Constants.getPackageName(this);
            if (packageName.equals(Constants.SIYUEJIA) || packageName.equals(Constants.SOLUX)) {
                intent = new Intent(this, HomeActivity.class);
            } else {
                intent = new Intent(this, StartActivity.class);
            }
        }
        startActivity(intent);
        finish();
    }
}
