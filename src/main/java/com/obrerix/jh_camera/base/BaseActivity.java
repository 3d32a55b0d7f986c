package com.obrerix.jh_camera.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.utils.LanguageUtil;

/**
 * The base of the app's screens: each shows the language the user chose.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
