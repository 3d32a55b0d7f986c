/*
 * Shows a live video stream from a device SDK on an OpenGL surface. It lets the user take
 * snapshots, record MP4 files, and switch between a single full-width view and a half-width view
 * with extra panels. onCreate builds the surface and renderer, resets shared playback settings and
 * registers a receiver for capture and mode broadcasts; onStart and onStop open and close the
 * stream, guarded by isOpenedVideo. A handler declared here, which hides the base class's
 * mUIHandler inside this class, drives a background battery poll every minute and a blinking
 * record indicator, and it ignores every message once isDestroyed is set.
 */
package com.obrerix.jh_camera.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.opengles.GLFrameRenderer;
import com.android.opengles.GLFrameSurface;
import com.fh.lib.FHSDK;
import com.fh.lib.PlayInfo;
import com.fh.utils.DateUtil;
import com.fh.utils.DisplayUtil;
import com.fh.utils.LuUtils;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.main.DataCenter.LuDataCenter;
import com.research.GLRecorder.GLRecorder;

import java.util.Date;

/**
 * 实时预览界面，支持拍照和录像
 */
public class LuLiveviewActivity extends LuBasicActivity implements GLFrameRenderer.GLFrameRendererInterface {

    private Button mRecordBtn = null;
    private ImageView mRecFlagImgView = null;
    /**
     * Set in onDestroy and onBackPressed; the handler callback and the battery thread check it so
     * that their self-rescheduling loops end.
     */
    private boolean isDestroyed = false;
    FrameLayout mDisplayLayout;
    private GLFrameSurface glFrameSurface;
    public GLFrameRenderer mFrameRender;
    /**
     * Starts false and setupSubviews toggles it once, so the screen opens in single mode.
     */
    private boolean isSigleMode = false;
    /**
     * Becomes true when the first frame is drawn after the stream opens; stopVideo resets it so
     * the next open reports its first frame again.
     */
    private boolean isPlaying = false;
    /**
     * Guards startVideo and stopVideo so that repeated lifecycle calls start or stop the SDK
     * stream only once.
     */
    private boolean isOpenedVideo = false;
    private boolean isRecording = false;

    private LuGlobalIntentReceiver mGlobalReceiver = null;
    private boolean isTextureAvailable = false;
    private boolean bStartVideoWhenOnline = false;
    /**
     * Set by checkScreenOrigination and read by relayoutDisplayview to pick the display size.
     */
    private boolean isLandscape = false;

    /**
     * Message codes for mUIHandler; they only need to be distinct within this handler.
     */
    private static final int g_handler_opened_video = 1;
    private static final int g_handler_stop_video = 2;
    private static final int g_handler_update_capture = 3;
    private static final int g_handler_get_battery = 4;
    private static final int g_handler_update_battery = 5;
    private static final int g_handler_rec_flag = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liveview);
        setupSubviews();

        {
            //重置状态
            GLFrameRenderer.isPaused = false;
            // The static pause flag just above is cleared because a capture broadcast in an
            // earlier instance may have left it set; the static PlayInfo fields are then set
            // before a new PlayInfo is handed to the SDK.
            PlayInfo.decodeType = 1;//解码方式
            PlayInfo.locateRecType = 2;//录像方式
            PlayInfo.streamType = 1; //码流类型
            FHSDK.setPlayInfo(new PlayInfo());   //PlayInfo 内容是配置属性

            // Registers the device callbacks whose GPIO events become the broadcasts below.
            LuDataCenter.getInstance().initDataCenter(getApplicationContext());
            FHSDK.registerDevNotifyFun();
            LuDataCenter.getInstance().setVideoEncodeParam();//设置视频编码参数

            //开启全局广播接收，处理拍照和显示模式切换
            mGlobalReceiver = new LuGlobalIntentReceiver();
            IntentFilter filter = new IntentFilter();
            // Both actions are matched by their exact strings in LuGlobalIntentReceiver.onReceive,
            // so renaming one means changing both places.
            filter.addAction("g_captureNotification");
            filter.addAction("g_sigleModeNotification");
            // On API 33+ a runtime receiver needs an export flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                m_context.registerReceiver(mGlobalReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                m_context.registerReceiver(mGlobalReceiver, filter);
            }
            // onConfigurationChanged fires only on later rotations, so a start in landscape is
            // handled here.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                checkScreenOrigination(true);
            }
        }

    }

    @Override
    protected void onDestroy() {
        {
            //结束全局广播接收
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; the exception is swallowed so that destruction always continues.
                m_context.unregisterReceiver(mGlobalReceiver);
            } catch (Exception e) {
            }
        }
        // From here on the handler callback returns at once, which stops the blinking indicator
        // from posting itself again.
        isDestroyed = true;
        mUIHandler.removeMessages(g_handler_get_battery);
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (glFrameSurface != null) {
            //启动listener
            glFrameSurface.rigisterListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (glFrameSurface != null) {
            //停止监听器
            glFrameSurface.unRigisterListener();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开启取流
        startVideo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //关闭前端取流
        stopVideo();
    }

    @Override
    public void setupSubviews() {
        super.setupSubviews();
        mRecFlagImgView = findViewById(R.id.record_flag_imageview);
        mDisplayLayout = findViewById(R.id.display_manager);
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        //实例化GLSurface 与GLRender
        glFrameSurface = new GLFrameSurface(this);
        glFrameSurface.setEGLContextClientVersion(2);
        glFrameSurface.setEGLConfigChooser(GLRecorder.getEGLConfigChooser());
        // The renderer gets this activity as its interface so that it can call didDisplayVideo.
        mFrameRender = new GLFrameRenderer(m_context, glFrameSurface, dm);
        mFrameRender.setInterface(this);
        glFrameSurface.setRenderer(mFrameRender);
        mDisplayLayout.addView(glFrameSurface);

        mRecordBtn = findViewById(R.id.record_button);
        // Must come after the renderer is created because relayoutDisplayview reads its video
        // size. Since isSigleMode starts false, this call switches into single mode.
        changeSigleMode(null);
    }

    @Override
    public void onBackPressed() {

        {
            // Marked destroyed before stopping so that no further handler work runs while the
            // surface is removed. The later onStop finds isOpenedVideo false and does not stop the
            // stream again.
            isDestroyed = true;
            stopVideo();
            mUIHandler.removeMessages(g_handler_get_battery);
            mDisplayLayout.removeView(glFrameSurface);
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {//屏幕旋转调用
        super.onConfigurationChanged(newConfig);
        checkScreenOrigination(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public void checkScreenOrigination(boolean toLand) {
        // Portrait clears fullscreen and lets relayoutDisplayview size the video; landscape goes
        // fullscreen and the display fills its parent.
        if (!toLand) {
            Log.d(TAG, "default is landscape false");
            isLandscape = false;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            Log.d(TAG, "default is landscape true");
            isLandscape = true;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        relayoutDisplayview();
    }

    public void relayoutDisplayview() { //适配父控件显示
        if (isLandscape == true) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mDisplayLayout.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // In portrait the width is the full screen width in single mode and half of it
            // otherwise, which leaves room for the snapshot panels.
            if (isSigleMode)
                params.width = DisplayUtil.widthPixels(m_context);
            else {
                params.width = DisplayUtil.widthPixels(m_context) / 2;
            }
            // Until the renderer knows the video size, a 16:9 aspect is assumed, which also avoids
            // dividing by zero. For example, a width of 1080 gives 1080 * 1080 / 1920 = 607 after
            // integer division; a known 1280x720 stream gives the same 607.
            if(mFrameRender.mVideoWidth == 0 || mFrameRender.mVideoHeight == 0){
                params.height = params.width * 1080/ 1920;
            }
            else {
                params.height = params.width * mFrameRender.mVideoHeight / mFrameRender.mVideoWidth;
            }
            Log.e(TAG, "-------onSurfaceTextureSizeChanged = " + params.width + "x" + params.height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mDisplayLayout.setLayoutParams(params);
        }
    }

    public void changeSigleMode(View v) {
        // Each call flips the mode: single mode hides both panels and split mode shows them.
        isSigleMode = !isSigleMode;
        if (isSigleMode) {
            findViewById(R.id.snap_layout_1).setVisibility(View.GONE);
            findViewById(R.id.other_snap_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.snap_layout_1).setVisibility(View.VISIBLE);
            findViewById(R.id.other_snap_layout).setVisibility(View.VISIBLE);
        }
        //适配视频窗口
        relayoutDisplayview();
    }

    public void snapBtnAction(View view) {
        // Without storage permission the user is offered a jump to the app's settings page, and no
        // snapshot is taken.
        if (LuUtils.lacksPermission(m_context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            LuUtils.showConfirmDialog(m_context,
                    getString(R.string.lu_permission_request_title),
                    getString(R.string.lu_permission_storage_message),
                    getString(R.string.global_cancel),
                    getString(R.string.lu_permission_confirm),
                    new LuUtils.LuConfirmDialogInterface() {
                        @Override
                        public void didClickedOK() {
                            LuUtils.toSelfSetting(m_context);
                        }
                    });
            return;
        }
        // The file is named by the current time to the second, inside the app-specific external
        // files directory, so two snapshots within one second get the same path.
        String path = getExternalFilesDir("").getAbsolutePath() + "/" + DateUtil.parseDateToStr(new Date(System.currentTimeMillis()),"yyyyMMddHHmmss") + ".jpg";
        String optPath = mFrameRender.snapShot(path);
        // A null path from the renderer means the snapshot failed.
        if ((optPath != null)){
            showMessage(m_context,getString(R.string.liveview_snap_succeed));
        }
        else{
            showMessage(m_context,getString(R.string.liveview_snap_failed));
        }
    }


    public void doStartRecord(boolean isOn) {
        if (isOn) {
            if (LuUtils.lacksPermission(m_context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                LuUtils.showConfirmDialog(m_context,
                        getString(R.string.lu_permission_request_title),
                        getString(R.string.lu_permission_storage_message),
                        getString(R.string.global_cancel),
                        getString(R.string.lu_permission_confirm),
                        new LuUtils.LuConfirmDialogInterface() {
                            @Override
                            public void didClickedOK() {
                                LuUtils.toSelfSetting(m_context);
                            }
                        });
                return;
            }
            // The flag and button state are set before recording starts so that recordBtnAction
            // toggles correctly on the next tap.
            isRecording = true;
            mRecordBtn.setSelected(isRecording);
            String path = getExternalFilesDir("").getAbsolutePath() + "/" + DateUtil.parseDateToStr(new Date(System.currentTimeMillis()),"yyyyMMddHHmmss") + ".mp4";
            mFrameRender.startRecord(path);
            // Starts the blinking indicator loop, which posts itself again every 500 ms until its
            // messages are removed.
            mUIHandler.sendEmptyMessage(g_handler_rec_flag);
            showMessage(m_context, getString(R.string.lu_liveview_record_started));
        } else {
            isRecording = false;
            mRecordBtn.setSelected(isRecording);
            mFrameRender.stopRecord();
            // Removing the pending blink and then hiding the image leaves the indicator off,
            // whichever state the last toggle left it in.
            mUIHandler.removeMessages(g_handler_rec_flag);
            mRecFlagImgView.setVisibility(View.GONE);
            showMessage(m_context, getString(R.string.lu_liveview_record_stoped));
        }
    }

    public void recordBtnAction(View view) {    //点击界面录像按钮执行
        if (isRecording) {
            doStartRecord(false);
        } else {
            doStartRecord(true);
        }
    }


    /**
     * This field hides the base class's mUIHandler, so every use inside this class goes to this
     * callback and not to LuBasicActivity.handleMessage.
     */
    Handler mUIHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Checked first so that every message after destruction is dropped, which ends both
            // the battery loop and the blink loop.
            if (isDestroyed) {
                return false;
            }
            switch (msg.what) {
                case g_handler_get_battery:
                    // The SDK battery query runs off the main thread. The result and the next
                    // poll, 60 * 1000 ms later, are posted back through the handler only while the
                    // activity is still alive.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int battery = LuDataCenter.getInstance().getBatteryInfo();
                            if (!isDestroyed) {
                                Message tempMsg = new Message();
                                tempMsg.what = g_handler_update_battery;
                                tempMsg.arg1 = battery;
                                mUIHandler.sendMessage(tempMsg);
                                mUIHandler.sendEmptyMessageDelayed(g_handler_get_battery, 60 * 1000);
                            }
                        }
                    }).start();
                    break;
                case g_handler_update_battery:
                     break;
                case g_handler_rec_flag:
                    if (mRecFlagImgView.getVisibility() == View.VISIBLE) {
                        mRecFlagImgView.setVisibility(View.GONE);
                    } else {
                        mRecFlagImgView.setVisibility(View.VISIBLE);
                    }
                    // Posting again every 500 ms gives a one-second blink cycle: 500 ms visible,
                    // then 500 ms hidden.
                    mUIHandler.sendEmptyMessageDelayed(g_handler_rec_flag, 500);
                    break;
            }
            return false;
        }
    });

    private void startVideo() {
        // Only the first call after a stop opens the stream and restarts battery polling; removing
        // pending polls first keeps exactly one poll loop running.
        if (!isOpenedVideo) {
            isOpenedVideo = true;
            //设备相关函数
            FHSDK.startPlay();
            mUIHandler.removeMessages(g_handler_get_battery);
            mUIHandler.sendEmptyMessage(g_handler_get_battery);
        }
    }

    private void stopVideo() {
        // Recording is stopped before the stream closes, which also stops the blink loop and hides
        // the indicator.
        if (isRecording) {
            doStartRecord(false);
        }
        if (isOpenedVideo) {
            //停止取流
            isOpenedVideo = false;
            FHSDK.stopPlay();
            mUIHandler.sendEmptyMessage(g_handler_stop_video);
        }
        // Reset even when the stream was not open, so the next first frame is reported again.
        isPlaying = false;
    }

    //视频每帧绘制后回调，用于判断视频是否正常显示
    @Override
    public void didDisplayVideo() {
        // Only the first frame after an open posts g_handler_opened_video; later frames find
        // isPlaying already true.
        if (isOpenedVideo) {
            if (!isPlaying) {
                isPlaying = true;
                mUIHandler.sendEmptyMessage(g_handler_opened_video);
            }
        }
    }


    //全局广播处理：拍照与显示模式切换
    class LuGlobalIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "LuGlobalIntentReceiver " + intent.getAction());
            if (intent.getAction().equals("g_captureNotification")) {
                // Capture broadcasts alternate: the first takes a snapshot and freezes the
                // renderer, and the next one resumes it.
                if (GLFrameRenderer.isPaused) {
                    GLFrameRenderer.isPaused = false;
                } else {
                    snapBtnAction(null);
                    GLFrameRenderer.isPaused = true;
                }
            } else if (intent.getAction().equals("g_sigleModeNotification")) {
                // The mode broadcast flips the layout through the same method as the on-screen
                // control, passing null since no view is involved.
                changeSigleMode(null);
            }
        }
    }


}
