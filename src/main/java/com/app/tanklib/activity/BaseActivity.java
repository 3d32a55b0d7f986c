package com.app.tanklib.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.app.tanklib.R;
import com.app.tanklib.view.BsoftActionBar;

/**
 * Base of the library's screens: keeps the screen as baseContext and finds the action bar of
 * its layout.
 */
public class BaseActivity extends Activity {
    public BsoftActionBar actionBar;
    public Context baseContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContext = this;
    }

    /**
     * The layout set by setContentView must hold a BsoftActionBar with id tanklib_actionbar.
     */
    public void findActionBar() {
        actionBar = findViewById(R.id.tanklib_actionbar);
    }
}
