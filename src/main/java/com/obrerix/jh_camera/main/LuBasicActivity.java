/*
 * Base activity that gives subclasses a short log tag, a main-thread message handler, a reusable
 * loading dialog and a toast helper. onCreate sets the tag, context and handler, so subclasses
 * must call super.onCreate before using them. Messages posted to mUIHandler are forwarded to
 * handleMessage, which subclasses override. onDestroy closes a dialog that is still showing before
 * the window goes away.
 */
package com.obrerix.jh_camera.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class LuBasicActivity extends AppCompatActivity {
    /**
     * Logcat tag
     */
    public String TAG = getClass().getName();

    public Context m_context = null;

    public ProgressDialog mLoadingDialog = null;

    /**
     * UI thread message handler
     */
    public UIHandler mUIHandler = null;

    private Toast mToast = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String n_tag = getClass().getName();
        // Drops the package so the tag is just the simple class name; for example,
        // com.obrerix.jh_camera.main.LuLiveviewActivity becomes LuLiveviewActivity. A name without
        // a dot keeps the full string.
        if (n_tag.lastIndexOf(".") > 0) {
            TAG = n_tag.substring(n_tag.lastIndexOf(".") + 1);
        }
        m_context = this;
        // Created without a Looper, so it binds to the thread running onCreate, which is the main
        // thread.
        mUIHandler = new UIHandler();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy...");
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * UI thread handler
     */
    public class UIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LuBasicActivity.this.handleMessage(msg);
        }
    }

    public void showLoading() {
        // Created lazily on first use and then reused, so repeated calls show the same dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(m_context);
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * show toast message.
     *
     * @param message toast content
     */
    public void showMessage(Context context, String message) {
        if (context == null || message == null || message.equals("")) {
            return;
        }
        // Cancels the previous toast so that rapid calls replace the message instead of queueing
        // behind it.
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void setupSubviews() {

    }

    /**
     * to be overridden by child.
     *
     * @param msg msg
     */
    public void handleMessage(Message msg) {
        Log.d(TAG,"neec extens by child activity...");
    }
}
