package com.obrerix.jh_camera.login;

import android.content.Intent;
import android.os.Bundle;

import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.databinding.ActivityLoginFirstBinding;
import com.obrerix.jh_camera.databinding.ActivityLoginSoluxBinding;
import com.obrerix.jh_camera.utils.Constants;

/**
 * The first screen of a user who is not signed in (from SplashActivity and after signing out).
 * Its login tip opens the phone login screen; Back from there returns here.
 */
public class LoginFirstActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The solux package has its own picture for this screen, with the same two views.
        if (Constants.getPackageName(this).equals(Constants.SOLUX)) {
            ActivityLoginSoluxBinding binding = ActivityLoginSoluxBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            binding.loginTip.setOnClickListener(v -> gotoLogin());
        } else {
            ActivityLoginFirstBinding binding = ActivityLoginFirstBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            binding.loginTip.setOnClickListener(v -> gotoLogin());
        }
    }

    private void gotoLogin() {
        Intent intent = new Intent(this, LoginSecondActivity.class);
        startActivity(intent);
    }
}
