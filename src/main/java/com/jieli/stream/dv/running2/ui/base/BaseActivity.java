/*
 * Base screen class. On creation it fetches the application and the shared WifiHelper and
 * registers itself with ActivityManager, and on destroy it unregisters, so ActivityManager's list
 * follows the live screens. Subclasses must call super in both methods, or the list gets out of
 * step.
 */
package com.jieli.stream.dv.running2.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jieli.stream.dv.running2.tool.ActivityManager;
import com.jieli.stream.dv.running2.util.Dbug;
import com.jieli.stream.dv.running2.util.IActions;
import com.jieli.stream.dv.running2.util.IConstant;
import com.jieli.stream.dv.running2.util.WifiHelper;
import com.obrerix.jh_camera.base.MainApplication;

/**
 * Activity基类: the application and the Wi-Fi helper at hand; every screen is known to
 * {@link ActivityManager} while it exists.
 */
public class BaseActivity extends AppCompatActivity implements IConstant, IActions {
    protected String tag = getClass().getSimpleName();
    public MainApplication mApplication;
    public WifiHelper mWifiHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dbug.d(tag, "onCreate..");
        mApplication = MainApplication.getApplication();
        mWifiHelper = WifiHelper.getInstance(mApplication);
        ActivityManager.getInstance().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, so getTopActivity stops returning this screen once its destruction
        // has begun.
        ActivityManager.getInstance().popActivity(this);
        super.onDestroy();
    }
}
