package com.obrerix.jh_camera.analyze;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.GLES11Ext;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.jieli.lib.dv.control.DeviceClient;
import com.jieli.lib.dv.control.command.CommandCallback;
import com.jieli.lib.dv.control.command.base.CloseCameraStreamCmd;
import com.jieli.lib.dv.control.command.base.OpenCameraStreamCmd;
import com.jieli.lib.dv.control.command.cmd.CloseFrontCamStreamCmd;
import com.jieli.lib.dv.control.command.cmd.CloseRearCamStreamCmd;
import com.jieli.lib.dv.control.command.cmd.OpenFrontCamStreamCmd;
import com.jieli.lib.dv.control.command.cmd.OpenRearCamStreamCmd;
import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.intercom.IntercomManager;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.json.bean.SettingCmd;
import com.jieli.lib.dv.control.player.OnRealTimeListener;
import com.jieli.lib.dv.control.player.RealtimeStream;
import com.jieli.lib.dv.control.projection.OnSendStateListener;
import com.jieli.lib.dv.control.utils.Code;
import com.jieli.stream.dv.running2.bean.DeviceDesc;
import com.jieli.stream.dv.running2.bean.DeviceSettingInfo;
import com.jieli.stream.dv.running2.bean.FileInfo;
import com.jieli.stream.dv.running2.callback.ResultCallback;
import com.jieli.stream.dv.running2.camera.CameraPresenter;
import com.jieli.stream.dv.running2.data.OnRecordStateListener;
import com.jieli.stream.dv.running2.data.OnVideoCaptureListener;
import com.jieli.stream.dv.running2.device.cmd.CommandBus;
import com.jieli.stream.dv.running2.device.cmd.IObserver;
import com.jieli.stream.dv.running2.device.debug.IVideoDebug;
import com.jieli.stream.dv.running2.device.record.DeviceRecording;
import com.jieli.stream.dv.running2.device.thumb.OnRequestListener;
import com.jieli.stream.dv.running2.interfaces.OnClickStateListener;
import com.jieli.stream.dv.running2.interfaces.OnItemClickListener;
import com.jieli.stream.dv.running2.tool.ClientManager;
import com.jieli.stream.dv.running2.tool.CommonHelper;
import com.jieli.stream.dv.running2.tool.LiveStreamManager;
import com.jieli.stream.dv.running2.ui.adapter.DeviceMediaThumbAdapter;
import com.jieli.stream.dv.running2.ui.base.BaseActivity;
import com.jieli.stream.dv.running2.ui.dialog.NotifyDialog;
import com.jieli.stream.dv.running2.ui.widget.media.IjkNewVideoView;
import com.jieli.stream.dv.running2.util.AppUtils;
import com.jieli.stream.dv.running2.util.Dbug;
import com.jieli.stream.dv.running2.util.DeviceThumbHelper;
import com.jieli.stream.dv.running2.util.HandlerUtil;
import com.jieli.stream.dv.running2.util.PreferencesHelper;
import com.jieli.stream.dv.running2.util.SoundPoolHelper;
import com.jieli.stream.dv.running2.util.VideoUtil;
import com.jieli.stream.dv.running2.util.json.JSonManager;
import com.jieli.stream.dv.running2.video.AbsOutputStream;
import com.jieli.stream.dv.running2.video.CaptureStream;
import com.jieli.stream.dv.running2.video.LiveRecordManager;
import com.jieli.stream.dv.running2.video.OutputStreamFactory;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.base.MainApplication;
import com.obrerix.jh_camera.databinding.ActivityHeadScanUploadBinding;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.GlideEngine;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.mom.imageloader.core.ImageLoader;
import org.mom.imageloader.core.listener.OnLoadingListener;
import org.mom.imageloader.core.model.UriInfo;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements IObserver<CmdInfo> so that CommandBus can push device commands to onCommand, and
 * OnSendStateListener so that intercom send-state reports reach onState. The View.OnClickListener
 * onClick is empty, and every button gets its own listener in setupClickListeners.
 */
@SuppressLint("SetTextI18n")
public class HeadScanUploadActivity extends BaseActivity implements View.OnClickListener,
        OnSendStateListener, IObserver<CmdInfo> {

    /**
     * Passed once to mVideoView.setRtpJpegParsePacketMethod in onCreate.
     */
    private static final int RTP_JPEG_PARSE_PACKET_METHOD = 1;

    /**
     * Render type given to mVideoView in both onCreate and the unconnected branch of onResume.
     */
    private static final int VIDEO_VIEW_RENDER = 2;
    /**
     * Static and not final, so it keeps its value across activity instances. It stays at the int
     * default of 0 until onResume, in the unconnected branch, assigns AR_MATCH_PARENT. The first
     * onCreate therefore passes 0 to setAspectRatio.
     */
    private static int VIDEO_VIEW_ASPECT;
    /**
     * Acquired with a timeout in showVideoUI and released in hideVideoUI and onDestroy. Every use
     * checks it for null first.
     */
    private PowerManager.WakeLock wakeLock;

    private boolean b720p;
    /**
     * Set to this in onCreate. It is used for shared preferences, intents and dialogs, so those
     * calls need onCreate to have run.
     */
    private Context mContext;
    /**
     * Fixed RTSP path assigned in onCreate. Because it is non-null there, onCreate returns before
     * reaching finish().
     */
    private String mVideoPath;

    private TextView polarizedLightButton;


    private LinearLayout progressContainer;
    private ImageView backButton, uploadImageView;
    private ImageView headImageView;
    private TextView uploadFromGalleryText;
    private RelativeLayout uploadAreaLayout;
    private LinearLayout uploadButton;
    private TextView skipButton;
    private TextView retakeButton;
    private LinearLayout nextButton;
    private TextView whiteLightButton, uvLightButton;
    private TextView redLightButton, greenLightButton, blueLightButton;

    // 声明imagePath
    private String imagePath;

    /**
     * Snapshot of the thumbnail list size taken in onStop.
     */
    private int lastSize = -1;
    /**
     * Last camera type this screen acted on. openRTS and closeRTS treat 1 as the rear camera and
     * any other value as the front camera. syncDeviceState compares it with the device settings to
     * decide whether to refresh the file list.
     */
    private int mCameraType = 0;

    private View mView;

    /**
     * Created in the constructor around mCallback, so every message code below is handled by that
     * callback. onDestroy clears all its pending messages and runnables.
     */
    private Handler mHandler;
    /**
     * Message codes dispatched in mCallback. MSG_TAKE_VIDEO is accepted but does nothing there.
     */
    private static final int MSG_TAKE_VIDEO = 0x0A00;
    private static final int MSG_TAKE_PHOTO = 0x0A01;
    private static final int MSG_LOAD_DEV_THUMBS = 0x0A02;
    private static final int MSG_PROJECTION_CONTROL = 0x0A03;
    private static final int MSG_RT_VOICE_CONTROL = 0x0A04;
    private static final int MSG_CYC_SAVE_VIDEO = 0x0A05;
    private static final int MSG_CAMERA_SWITCH = 0x0A08;

    /**
     * Extension and directory constants. Of these, the static path helpers near the end of the
     * class use HOME_PATH_NAME and PHOTO_PATH_NAME.
     */
    private static final String PHOTO_FILE_EXTENSION_1 = "png";
    private static final String PHOTO_FILE_EXTENSION_2 = "jpg";
    private static final String VIDEO_FILE_EXTENSION = "avi";
    private static final String VIDEO_FILE_EXTENSION2 = "mp4";

    private static final String HOME_PATH_NAME = "MediaStream";
    private static final String CARD_MEDIA_PATH_NAME = "CardMedia";
    private static final String CARD_MEDIA_IMAGE_PATH_NAME = "Image";
    private static final String CARD_MEDIA_VIDEO_PATH_NAME = "Video";

    private static final String PHOTO_PATH_NAME = "Image";
    private static final String VIDEO_PATH_NAME = "Movie";
    private IVideoDebug mVideoDebug;
    /**
     * Mirrors the device's RT_TALK_CTL status and is toggled through MSG_RT_VOICE_CONTROL. onState
     * resets it when the intercom send state changes.
     */
    private boolean isRtVoiceOpen;
    /**
     * True between initPlayer and deinitPlayer, so that native_profileEnd runs only after a
     * matching native_profileBegin.
     */
    private boolean isIJKPlayerOpen = false;
    /**
     * Whether the device reports screen projection as on. NET_SCR notifications, syncDeviceState
     * and deinitProjection change it.
     */
    private boolean isProjection;
    /**
     * Shared by createStream, initRtpConfig, local recording, photo capture and the debug helper.
     * Several of these dereference it without a null check, so they assume a stream has already
     * been created.
     */
    private RealtimeStream mRealtimeStream;
    private AbsOutputStream mRecordVideo;
    /**
     * True between onStop and the next onStart. While it is set, updateFileFromDevice ignores
     * finished-video notices.
     */
    private boolean isFragmentStop = false;
    private boolean isAdjustResolution;
    /**
     * Set when a camera switch starts and cleared once the stream reopens or the reopen is
     * abandoned. While it is set, another MSG_CAMERA_SWITCH is ignored, and closeRTS sends a close
     * command even when nothing is receiving.
     */
    private boolean isSwitchCamera;
    /**
     * Set by an ERROR_OPEN_PREVIEW command error. The next close response then refreshes the UI
     * instead of reopening the stream, which stops an endless open and fail loop.
     */
    private boolean rtsOpenFailed = false;
    private NotifyDialog mErrorDialog;
    private NotifyDialog mLocalRecordingDialog;
    private NotifyDialog continueUpgradeDialog;
    private PopupMenu popupMenu;
    /**
     * Device media list taken from JSonManager. Entries are removed from it on FILES_DELETE, and
     * it is cleared when the SD card is missing or formatted.
     */
    private List<FileInfo> totalList;
    private CameraPresenter mPresenter;
    /**
     * Created lazily on the first live-stream capture and kept for later captures.
     */
    private CaptureStream mCaptureVideo;
    private IntercomManager intercomManager;
    /**
     * Selects the RTSP player path rather than the realtime-stream path in openRTS, closeRTS,
     * isPlaying, the camera switch and several refresh routines.
     */
    private boolean isRtspEnable;
    private MyBroadcastReceiver mReceiver;
    private DeviceMediaThumbAdapter mAdapter = new DeviceMediaThumbAdapter();
    private Dialog mDialog;

    /**
     * Current capture step, from 0 to 6. gotoIndexView adds or subtracts one, and a value above 6
     * means every step has been passed. The step also chooses the shared-preferences key that a
     * new photo path is written to.
     */
    private int pushIndex;

    /**
     * Delay in milliseconds used to debounce handler messages and to defer refreshes after
     * playback is prepared.
     */
    private static final int DELAY_TIME = 100;

    /**
     * Used as the delay before the upgrade dialog in onResume and before the RTSP refresh after a
     * camera switch.
     */
    private static final int RECONNECT_INTERVAL = 500;

    /**
     * Found by the same id that view binding exposes as binding.videoView, so both references
     * reach one view. The RTSP preview, picture taking and hardware-key callbacks are all wired on
     * this reference.
     */
    private IjkNewVideoView mVideoView;
    MainApplication mAppContext;
    /**
     * Set whenever any step gets a photo, whether captured or picked. gotoIndexView needs it to be
     * true before it opens the completion page once the steps run out.
     */
    private boolean hasImage = false;

    // 重新拍摄相关变量
    private boolean isRetakeMode = false;
    private int retakeTargetIndex = -1;

    private static final boolean USE_HW_RESOLUTION = false;

    //HW signature byte
    private static final byte HW_ACTION_SIGNATURE_BYTE_1 = 0x0F;
    private static final byte HW_ACTION_SIGNATURE_BYTE_2 = 0x5A;
    private static final byte HW_ACTION_SIGNATURE_BYTE_3 = 0x1E;
    private static final byte HW_ACTION_SIGNATURE_BYTE_4 = 0x69;

    // RTCP SR 实时数据：前四个字节是固定签名 0x0F, 0x5A, 0x1E, 0x69，第五个字节是功能大类，第七个字节是具体的命令


    //功能大类
    private static final byte HW_ACTION_CLASS_TAKE_PHOTO = 0x00;
    private static final byte HW_ACTION_CLASS_RECORD_VIDEO = 0x01;
    private static final byte HW_ACTION_CLASS_RESOLUTION = 0x02;

    //具体的命令
    private static final byte HW_ACTION_COMMAND_TAKE_PHOTO = 0x01;
    private static final byte HW_ACTION_COMMAND_RECORD_VIDEO = 0x01;

    private static final byte HW_ACTION_COMMAND_ZOOM_IN = 0x03;

    private static final byte HW_ACTION_COMMAND_ZOOM_OUT = 0x04;


    private static final byte COMMAND_ZOOM_IN = 4;

    private static final byte COMMAND_ZOOM_OUT = 5;


    private boolean vfilp = false;

    /**
     * Run on the language-change broadcast; it refreshes the device message area.
     */
    private void updateTextView() {
        updateDeviceMsg();
    }

    private void initProjection() {
        handlerProjectionUI();
    }

    /**
     * Does anything only when the connected device supports projection. If a push is active, it
     * asks the device to stop streaming with zero size and rate, and any reply other than 1 is
     * logged as a failure. Then it closes the presenter and clears the flag whether or not a push
     * was active. onPause calls it before closeRTS.
     */
    private void deinitProjection() {
        DeviceDesc deviceDesc = MainApplication.getApplication().getDeviceDesc();
        if (deviceDesc != null && deviceDesc.isSupport_projection()) {
            if (isProjection) {
                ClientManager.getClient().tryToStreamingPush(false, 0, 0, 0, new SendResponse() {
                    @Override
                    public void onResponse(Integer error) {
                        if (error != 1) {
                            Dbug.e(tag, "send failed!!!");
                        }
                    }
                });
            }
            if (mPresenter != null) {
                mPresenter.close();
                mPresenter = null;
            }
            isProjection = false;
            handlerProjectionUI();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the stop flag lets updateFileFromDevice add finished videos again. onStop sets
        // it back and undoes both registrations below.
        isFragmentStop = false;
        Dbug.i(tag, "onStart...");
        CommandBus.getInstance().register(this);
        registerBroadcast();
    }

    /**
     * The receiver is registered on the application context. On API 26 and later
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it.
     */
    private void registerBroadcast() {
        // onStop unregisters the receiver and sets the field to null, so each start registers a
        // fresh instance and never registers one twice.
        if (mReceiver == null) {
            mReceiver = new MyBroadcastReceiver();
        }
        // Each of these four actions has a branch in MyBroadcastReceiver.onReceive, and any other
        // action is ignored there.
        IntentFilter filter = new IntentFilter("com.jieli.dv.running2_device_file_updated");
        filter.addAction("com.jieli.dv.running2_format_sdcard");
        filter.addAction("com.jieli.dv.running2_language_change");
        filter.addAction("com.jieli.dv.running2_device_file_json_updated");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MainApplication.getApplication().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            MainApplication.getApplication().registerReceiver(mReceiver, filter);
        }
    }

    /**
     * Opens the preview. In RTSP mode it plays the URL directly and clears the switch flag at
     * once, because no device reply follows. Otherwise it sends an open-stream command for the
     * current camera, with the width and height for the current resolution level, the format, the
     * frame rate from getVideoRate and an 8000 sample rate. The device's reply then calls
     * initRtpConfig. startDebug runs first so the debug helper is bound to the current stream.
     */
    private void openRTS() {
        startDebug();
        if (isRtspEnable) {
            initPlayer(AppUtils.getRtspUrl());
            isSwitchCamera = false;
            return;
        }
        // Refuses to send a second open while the stream is already receiving. The caller has to
        // close first, as the camera switch does through closeRTS.
        if (isPlaying()) {
            Dbug.e(tag, "It is playing, please stop it first.");
            return;
        }
        int format = AppUtils.getRtsFormat();
        int cameraType = mApplication.getDeviceSettingInfo().getCameraType();
        int[] resolution = AppUtils.getRtsResolution(AppUtils.getStreamResolutionLevel());
        Dbug.i(tag, "open rts........... front? " + cameraType + ", h264? " + (format == VideoUtil.FORMAT_H264));
        OpenCameraStreamCmd cmd;
        if (cameraType == 1) {
            cmd = new OpenRearCamStreamCmd();
        } else {
            cmd = new OpenFrontCamStreamCmd();
        }
        cmd.setWidth(resolution[0]);
        cmd.setHeight(resolution[1]);
        cmd.setVideoFormat(format);
        cmd.setFrameRate(getVideoRate(cameraType));
        cmd.setSampleRate(8000);
        ClientManager.getClient().send(cmd, new CommandCallback() {
            @Override
            public void onResponse(Integer error) {
                if (error != 1) {
                    Dbug.e(tag, "Send failed!!!");
                }
            }

            @Override
            public void onDeviceRespond(NotifyInfo info) {
                // The device reply is cast to OpenCameraStreamCmd and carries the parameters the
                // device actually accepted. Those values, not the ones requested above, configure
                // the stream 100 ms later.
                HandlerUtil.postDelayed(() -> initRtpConfig((OpenCameraStreamCmd) info), 100);
            }
        });
    }

    /**
     * Always tears down the player first. In stream mode it then asks the device to close the
     * current camera's stream if it is receiving or a switch is pending. When the device confirms
     * the close during a resolution change or switch, the stream is reopened through createStream,
     * unless the last open failed, in which case the flags are cleared and the UI refreshed. In
     * MSG_CAMERA_SWITCH this runs before the camera type flips, so the close targets the old
     * camera and the reopen uses the new one.
     */
    private void closeRTS() {
        Dbug.i(tag, "close rts................");
        deinitPlayer();
        if (!isRtspEnable) {
            if (isPlaying() || isSwitchCamera) {
                int cameraType = mApplication.getDeviceSettingInfo().getCameraType();
                Dbug.i(tag, "cameraType = " + cameraType);
                CloseCameraStreamCmd cmd;
                if (cameraType == 1) {
                    cmd = new CloseRearCamStreamCmd();
                } else {
                    cmd = new CloseFrontCamStreamCmd();
                }
                ClientManager.getClient().send(cmd, new CommandCallback() {
                    @Override
                    public void onResponse(Integer error) {
                        if (error != 1) {
                            Dbug.e(tag, "Send failed!!!");
                        }
                    }

                    @Override
                    public void onDeviceRespond(NotifyInfo info) {
                        CloseCameraStreamCmd cmd = (CloseCameraStreamCmd) info;
                        boolean isClosed = cmd.isClosed();
                        Dbug.w(tag, "close rt stream result : " + isClosed + ", isAdjustResolution="
                                + isAdjustResolution + ", is Switch Camera=" + isSwitchCamera + ", getTopic=" + cmd.getTopic());
                        if (isClosed && (isAdjustResolution || isSwitchCamera)) {
                            if (isAdjustResolution) {
                                isAdjustResolution = false;
                            }
                            if (!rtsOpenFailed) {
                                createStream();
                            } else {
                                if (isSwitchCamera) {
                                    isSwitchCamera = false;
                                }
                                rtsOpenFailed = false;
                                updateDeviceMsg();
                            }
                        }
                    }
                });
            } else {
                Dbug.e(tag, "Not playing");
            }
            // The local stream is closed right after the command is sent, without waiting for the
            // device to confirm.
            if (mRealtimeStream != null) {
                mRealtimeStream.close();
            }
        } else {
            Dbug.i(tag, "Rtsp Enable");
        }
        // Runs in both modes, so closing the preview always ends any local recording tied to the
        // stream.
        stopLocalRecording();
    }

    /**
     * RTSP mode asks the video view. Stream mode needs a stream that exists and is receiving, so
     * it returns false before createStream has run.
     */
    private boolean isPlaying() {
        if (isRtspEnable) {
            return binding.videoView.isPlaying();
        }
        return mRealtimeStream != null && mRealtimeStream.isReceiving();
    }

    /**
     * An empty URL only logs and leaves the player closed. Otherwise the native libraries are
     * loaded once, profiling begins and the flag is set for deinitPlayer before playback starts.
     */
    private void initPlayer(String realUrl) {
        if (!TextUtils.isEmpty(realUrl)) {
            Dbug.i(tag, "Init Player. url=" + realUrl);
            Uri uri = Uri.parse(realUrl);
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            isIJKPlayerOpen = true;
            binding.videoView.setVideoURI(uri);
            binding.videoView.start();
        } else {
            Dbug.e(tag, "init player failed");
        }
    }

    /**
     * Stops, releases and ends background play on every call. Native profiling is ended only when
     * initPlayer began it, and the flag is then cleared.
     */
    private void deinitPlayer() {
        Dbug.w(tag, "deinit Player");
        binding.videoView.stopPlayback();
        binding.videoView.release(true);
        binding.videoView.stopBackgroundPlay();
        if (isIJKPlayerOpen) {
            IjkMediaPlayer.native_profileEnd();
        }
        isIJKPlayerOpen = false;
    }

    /**
     * Replaces mRealtimeStream with the manager instance for the current net mode. The resolution
     * is passed on only for JPEG, while frame rate and sample rate are always set. The player then
     * opens a fixed local TCP endpoint. Clearing isSwitchCamera at the end allows the next camera
     * switch.
     */
    private void initRtpConfig(OpenCameraStreamCmd cmd) {
        mRealtimeStream = LiveStreamManager.getInstance(mApplication.getDeviceDesc().getNetMode());
        if (cmd.getVideoFormat() == VideoUtil.FORMAT_JPEG) {
            mRealtimeStream.setResolution(cmd.getWidth(), cmd.getHeight());
        }
        mRealtimeStream.setFrameRate(cmd.getFrameRate());
        mRealtimeStream.setSampleRate(cmd.getSampleRate());
        String realUrl = "tcp://127.0.0.1:6789";
        initPlayer(realUrl);
        if (mApplication.getDeviceSettingInfo().isExistRearView()) {
            rotateDeviceMsgLayout();
        } else {
            updateDeviceMsg();
        }
        if (isSwitchCamera) {
            isSwitchCamera = false;
        }
    }

    /**
     * Ignores null commands, empty topics and keep-alives. Any error clears isAdjustResolution, so
     * that a later close response does not reopen the stream as if a resolution change were still
     * pending.
     */
    @Override
    public void onCommand(CmdInfo info) {
        if (info == null) return;
        String topic = info.getTopic();
        if (TextUtils.isEmpty(topic) || topic.equals("CTP_KEEP_ALIVE")) {
            return;
        }
        if (info.getErrorType() != Code.ERROR_NONE) {
            if (isAdjustResolution) {
                isAdjustResolution = false;
            }
            handleCommandError(info);
        } else {
            handleCommand(info);
        }
    }

    /**
     * Handles device notifications that arrive without an error. Topics not listed here are
     * ignored.
     */
    private void handleCommand(CmdInfo info) {
        String topic = info.getTopic();
        switch (topic) {
            case "FILES_DELETE": {
                // A null parameter map makes the whole method return early, not just leave this
                // case.
                if (info.getParams() == null) return;
                String deletedPath = info.getParams().get("path");
                if (!TextUtils.isEmpty(deletedPath)) {
                    FileInfo fileInfo = findFileInfo(deletedPath);
                    if (fileInfo != null) {
                        // Thumbnails are reloaded only when the list actually contained the
                        // deleted entry.
                        if (totalList != null && totalList.remove(fileInfo)) {
                            loadThumbs();
                        }
                    }
                }
                break;
            }
            // Status "1" means the rear camera is online. If it goes offline while the rear view
            // is playing (mCameraType 1), RTSP mode falls back to camera 0 and stores the
            // rear-camera preference as true. The stream is then closed and reopened 250 ms later.
            // Both outcomes end by syncing the device state.
            case "PULL_VIDEO_STATUS": {
                if (info.getParams() == null) return;
                String status = info.getParams().get("status");
                boolean isRearOnline = "1".equals(status);
                Dbug.w(tag, "PULL_VIDEO_STATUS >>>is rear camera online=" + isRearOnline);
                if (isRearOnline) {
                    boolean isRearCamera = PreferencesHelper.getSharedPreferences(mApplication).getBoolean(AppUtils.getRearCameraKey(mApplication), false);
                    Dbug.i(tag, "is RearCamera=" + isRearCamera + ", " + mCameraType);
                } else {
                    Dbug.w(tag, "is playing " + isPlaying() + ", mCameraType=" + mCameraType);
                    if (isPlaying() && mCameraType == 1) {
                        if (isRtspEnable) {
                            mApplication.getDeviceSettingInfo().setCameraType(0);
                            String key = AppUtils.getRearCameraKey(mApplication);
                            PreferencesHelper.putBooleanValue(mApplication, key, true);
                        }
                        closeRTS();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tryToOpenStream();
                            }
                        }, 250);
                    }
                }
                syncDeviceState();
                break;
            }
            case "NET_SCR": {
                Dbug.w(tag, " getTopic=" + info.getTopic());
                if (info.getParams() != null) {
                    // Status "1" opens the presenter if needed and starts a preview on a new
                    // SurfaceTexture bound to the external OES texture target. Any other status
                    // stops and closes it. The device state is passed on only while a presenter
                    // exists.
                    boolean isOpenProjection = "1".equals(info.getParams().get("status"));
                    isProjection = isOpenProjection;
                    if (isProjection) {
                        if (mPresenter == null) {
                            mPresenter = new CameraPresenter();
                            mPresenter.open();
                        }
                        mPresenter.startPreview(new SurfaceTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES));
                    } else {
                        if (mPresenter != null) {
                            mPresenter.stopPreview();
                            mPresenter.close();
                            mPresenter = null;
                            isProjection = false;
                        }
                    }
                    if (mPresenter != null) {
                        mPresenter.setDeviceState(isOpenProjection);
                    }
                    handlerProjectionUI();
                }
                break;
            }
            case "TAKE_PHOTO":
                // A photo reported by the device is captured locally from the live stream as well.
                savePhotoToLocal();
                break;
            case "SD_STATUS":
                Dbug.i(tag, "tf status=" + info);
                handleTfState();
                break;
            case "VIDEO_CYC_SAVEFILE": {
                if (info.getParams() != null) {
                    boolean isCycSaveStatus = "1".equals(info.getParams().get("status"));
                    Dbug.w(tag, "cyc save video : " + isCycSaveStatus);
                }
                break;
            }
            case "RT_TALK_CTL": {
                if (info.getParams() != null) {
                    // Only status "1" counts as open; any other value, or a missing one, turns the
                    // voice flag off.
                    isRtVoiceOpen = "1".equals(info.getParams().get("status"));
                    handlerRTVoiceUI();
                }
                break;
            }
        }
    }

    /**
     * Handles command replies that carry an error. A missing rear camera forces camera type 0. A
     * preview failure sets rtsOpenFailed before closing, so the close reply refreshes instead of
     * reopening. Failed cover requests (MULTI_COVER_FIGURE) still reload thumbnails from the
     * cached list.
     */
    private void handleCommandError(CmdInfo info) {
        Dbug.e(tag, "handleCommandError " + info);
        switch (info.getErrorType()) {
            case Code.ERROR_OPEN_FILE:
                ToastUtil.showToastShort("打开文件失败");
                break;
            case Code.ERROR_NO_REAR_CAMERA:
                mApplication.getDeviceSettingInfo().setCameraType(0);
                Dbug.w(tag, "The device does not support rear camera");
                rotateDeviceMsgLayout();
                break;
            case Code.ERROR_OPEN_PREVIEW:
                rtsOpenFailed = true;
                ToastUtil.showToastLong("预览失败");
                closeRTS();
                break;
            default:
                String topic = info.getTopic();
                if (topic.equals("MULTI_COVER_FIGURE")) {
                    Dbug.e(tag, "data : " + info.toString());
                    loadThumbs();
                } else if (topic.equals("VIDEO_CYC_SAVEFILE")) {
                    Dbug.w(tag, "CYC SAVE VIDEO failed, reason : " + Code.getCodeDescription(info.getErrorType()));
                } else {
                    Dbug.e(tag, "Device command error:" + info);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dbug.i(tag, "onResume...");
        // An OTA step of 1 shows the continue-upgrade dialog 500 ms later.
        if (mApplication.getDeviceDesc().getOtaStep() == 1) {
            mHandler.postDelayed(this::showContinueUpgradeDialog, RECONNECT_INTERVAL);
        }
        initProjection();
        // When connected, the device stream is opened. Otherwise the screen is kept on, the photo
        // resolution becomes 1 (1280x720 in takePhoto), the rotation is reset and the fixed RTSP
        // path plays on mVideoView.
        if (ClientManager.getClient().isConnected()) {
            Dbug.e(tag, "from onResume...");
            tryToOpenStream();
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            resolution = 1;
            VIDEO_VIEW_ASPECT = IjkNewVideoView.AR_MATCH_PARENT;
            mRotationDegree = 0;

            mVideoView.setRender(VIDEO_VIEW_RENDER);
            mVideoView.setAspectRatio(VIDEO_VIEW_ASPECT);
            mVideoView.setVideoPath(mVideoPath);
            mVideoView.start();
        }
    }

    /**
     * RTSP mode opens the player directly. Stream mode creates the receiving socket first, and
     * createStream calls openRTS itself only if that succeeds.
     */
    public void tryToOpenStream() {
        CommandBus.getInstance().register(this);
        if (isRtspEnable) {
            openRTS();
        } else {
            createStream();
        }
    }

    /**
     * A negative net mode aborts. Mode 1 listens on 2224 for camera 0 and 2225 otherwise, and
     * every other mode uses 2229. Mode 0 connects to the client's address and needs a non-empty
     * IP, and mode 1 binds only the port. On success it sets a 5000 ms socket timeout, uses device
     * timestamps, configures the stream and sends the open command. On failure it closes the
     * stream. A stream that is already receiving is left alone.
     */
    private void createStream() {
        int protocol = mApplication.getDeviceDesc().getNetMode();
        if (protocol < 0) {
            Dbug.e(tag, "Unknown protocol:" + protocol);
            return;
        }
        int port;
        if (protocol == 1) {
            if (mApplication.getDeviceSettingInfo().getCameraType() == 0) {
                port = 2224;
            } else {
                port = 2225;
            }
        } else {
            port = 2229;
        }
        mRealtimeStream = LiveStreamManager.getInstance(protocol);
        // The player listener is registered on every call and removed again in onPause.
        mRealtimeStream.registerStreamListener(realtimePlayerListener);
        Dbug.i(tag, "createStream==========protocol=" + protocol + ", port=" + port + ", " + mRealtimeStream.isReceiving());
        if (!mRealtimeStream.isReceiving()) {
            boolean result = false;
            if (protocol == 0) {
                String ip = ClientManager.getClient().getAddress();
                if (!TextUtils.isEmpty(ip)) {
                    result = mRealtimeStream.create(port, ip);
                } else {
                    Dbug.e(tag, "IP is null");
                }
            } else if (protocol == 1) {
                result = mRealtimeStream.create(port);
            } else {
                Dbug.e(tag, "Unknown protocol:" + protocol);
            }
            if (result) {
                mRealtimeStream.setSoTimeout(5000);
                mRealtimeStream.useDeviceTimestamp(true);
                mRealtimeStream.configure(6666, 1234);
                openRTS();
            } else {
                mRealtimeStream.close();
                Dbug.e(tag, "Create client failed");
            }
        } else {
            Dbug.w(tag, "It's streaming");
        }
    }

    @Override
    public void onPause() {
        // Projection is stopped before the stream closes, and the stream listener is removed last,
        // once closeRTS has run.
        super.onPause();
        Dbug.i(tag, "onPause ");
        deinitProjection();
        closeRTS();
        if (mRealtimeStream != null) {
            mRealtimeStream.unregisterStreamListener(realtimePlayerListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Dbug.i(tag, "onStop ");
        if (totalList != null) {
            // Remembers the list size at stop time.
            lastSize = totalList.size();
        }
        isFragmentStop = true;
        if (mReceiver != null) {
            // The receiver was registered on the application context, so it is unregistered there
            // too. Setting the field to null makes registerBroadcast create a new one on the next
            // start.
            MainApplication.getApplication().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        CommandBus.getInstance().unregister(this);
        // Drops a pending thumbnail request so it cannot run while the screen is stopped.
        mHandler.removeMessages(MSG_LOAD_DEV_THUMBS);
        stopDebug();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Dbug.i(tag, "onDestroy ");
        // Releases the wake lock if a recording left it held.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

        if (intercomManager != null) {
            intercomManager.closeClient();
            intercomManager = null;
        }
        // Removes every pending message and runnable, including the delayed reopen and the switch
        // refresh, so none of them runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (mErrorDialog != null) {
            if (mErrorDialog.isShowing()) {
                mErrorDialog.dismiss();
            }
            mErrorDialog = null;
        }
        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }
        if (null != mVideoDebug) {
            mVideoDebug.destroy();
            mVideoDebug = null;
        }
        // From here on binding is null. retakePhoto and showExistingPhotoIfAny check it before
        // touching the video view.
        binding = null;
        System.gc();
    }

    /**
     * With an SD card present, it records the current camera type and asks the device for that
     * camera's media file list. This only sends the request, and any reply other than 1 is logged.
     * Without a card, the list and adapter are cleared instead.
     */
    private void requestDeviceMediaFileJSon() {
        Dbug.w(tag, "-requestFileMsgText-isSdcardExist=" + mApplication.isSdcardExist());
        if (mApplication.isSdcardExist()) {
            mCameraType = mApplication.getDeviceSettingInfo().getCameraType();
            Dbug.w(tag, "-requestFileMsgText- CameraType : " + mCameraType);
            ClientManager.getClient().tryToRequestMediaFiles(mCameraType, new SendResponse() {
                @Override
                public void onResponse(Integer error) {
                    if (error != 1) {
                        Dbug.e(tag, "Send failed");
                    }
                }
            });
        } else {
            clearDataAndUpdate();
        }
    }

    /**
     * Runs queued work on the handler's thread. It always returns false, so Handler.handleMessage
     * is also called after each message.
     */
    private final Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TAKE_VIDEO:
                    break;
                case MSG_TAKE_PHOTO:
                    // With an SD card, the device takes the photo: the shutter sound plays and the
                    // new file is added to the thumbnail adapter. Without a card, the frame is
                    // captured locally from the live stream.
                    if (MainApplication.getApplication().isSdcardExist()) {
                        CommonHelper.getInstance().sendCmdTakePhoto(new ResultCallback<FileInfo>() {
                            @Override
                            public void onResult(FileInfo data) {
                                SoundPoolHelper.getInstance().play();
                                mAdapter.addData(data);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String message) {

                            }
                        });
                    } else {
                        savePhotoToLocal();
                    }
                    break;
                case MSG_LOAD_DEV_THUMBS:
                    requestDeviceMediaFileJSon();
                    break;
                case MSG_PROJECTION_CONTROL:
                    Dbug.i(tag, "MSG_PROJECTION_CONTROL:  isProjection=" + isProjection);
                    // Asks for the opposite of the current projection state, at 480x272 and 30
                    // frames per second.
                    ClientManager.getClient().tryToStreamingPush(!isProjection, 480,
                            272, 30, new SendResponse() {
                        @Override
                        public void onResponse(Integer error) {
                            if (error != 1) {
                                Dbug.e(tag, "send failed!!!");
                            }
                        }
                    });
                    break;
                case MSG_RT_VOICE_CONTROL:
                    // The intercom is refused in RTSP mode. The returning false has the same
                    // effect as break.
                    if (isRtspEnable) {
                        ToastUtil.showToastLong("在RTSP模式下不支持");
                        return false;
                    }
                    ClientManager.getClient().tryToRTIntercom(!isRtVoiceOpen, new SendResponse() {
                        @Override
                        public void onResponse(Integer error) {

                        }
                    });
                    break;
                case MSG_CYC_SAVE_VIDEO:
                    DeviceRecording.INSTANCE.recordOneFile(mApplication);
                    break;
                // Sets the switch flag before closeRTS, so that closeRTS sends the close even when
                // nothing is receiving and its reply triggers the reopen. The camera type then
                // flips between 0 and 1, where any non-zero value becomes 0. RTSP mode reopens at
                // once and refreshes after 500 ms. Stream mode schedules a fallback refresh after
                // 15 s, which the stream listener replaces as soon as data arrives.
                case MSG_CAMERA_SWITCH:
                    if (isSwitchCamera) {
                        Dbug.i(tag, "MSG_CAMERA_SWITCH: Switch Camera is true");
                        return false;
                    }
                    isSwitchCamera = true;
                    closeRTS();
                    int type = mApplication.getDeviceSettingInfo().getCameraType();
                    if (type == 0) {
                        type = 1;
                    } else {
                        type = 0;
                    }
                    mApplication.getDeviceSettingInfo().setCameraType(type);
                    if (isRtspEnable) {
                        openRTS();
                        rotateDeviceMsgLayout();
                        mHandler.postDelayed(dismissDialogRunnable, RECONNECT_INTERVAL);
                    } else {
                        mHandler.postDelayed(dismissDialogRunnable, 15 * 1000);
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * After playback is prepared, it waits 100 ms and then refreshes the device message area and
     * syncs the projection, voice and camera state.
     */
    private final IMediaPlayer.OnPreparedListener onPreparedListener = new IMediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            if (isRtspEnable) {
                ClientManager.getClient().isConnected();
            }
            HandlerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateDeviceMsg();
                    syncDeviceState();
                }
            }, DELAY_TIME);
        }
    };

    /**
     * Closes the preview first. An error code of -10000 is then consumed silently. Any other error
     * shows a dialog whose confirm button leaves the screen. Returning true reports the error as
     * handled in both cases.
     */
    private final IMediaPlayer.OnErrorListener mOnErrorListener = new IMediaPlayer.OnErrorListener() {

        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int framework_err, int impl_err) {
            Dbug.e(tag, "Error: framework_err=" + framework_err + ",impl_err=" + impl_err);
            closeRTS();
            if (framework_err == -10000) {
                return true;
            }
            NotifyDialog.Builder builder = new NotifyDialog.Builder(HeadScanUploadActivity.this);
            mErrorDialog = builder.setTitle("Tips")
                    .setMessage("播放失败")
                    .setNegativeButton(R.string.Confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    }).create();
            mErrorDialog.show(getSupportFragmentManager(), "ViewDialog");
            return true;
        }
    };

    /**
     * Post-switch refresh that does work only in RTSP mode: it updates the message area and
     * resolution icons and asks for the file list of the new camera.
     */
    private final Runnable dismissDialogRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRtspEnable) {
                updateDeviceMsg();
                updateResolutionIcon();
                requestDeviceMediaFileJSon();
            }
        }
    };

    private void handlerProjectionUI() {
        Dbug.i(tag, " handlerProjectionUI isProjection=" + isProjection);
    }

    /**
     * The last adapter item (item count minus position equal to 1, for example position 7 of 8)
     * opens the device gallery. Other items open playback for videos and the gallery for photos.
     * Nothing happens without an SD card.
     */
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int pos) {
            Dbug.w(tag, "onItemClick pos =" + pos + ", " + mAdapter.getItemCount());
            if (mAdapter != null) {
                if (mAdapter.getItemCount() - pos == 1) {
                    if (isSdOnline()) {
                        toDeviceGallery();
                    }
                } else {
                    FileInfo fileInfo = (FileInfo) mAdapter.getItem(pos);
                    if (isSdOnline() && fileInfo != null) {
                        if (fileInfo.isVideo()) {
                            Dbug.i(tag, "selsect fileinfo=" + fileInfo.getName() + " " + fileInfo.getCreateTime());
                            goToPlayBack(fileInfo);
                        } else {
                            toDeviceGallery();
                        }
                    }
                }
            }
        }

        @Override
        public void onItemLongClick(View itemView, int position) {

        }
    };

    private boolean isSdOnline() {
        return MainApplication.getApplication().isSdcardExist();
    }

    /**
     * When the card is online, any local recording stops and a file-list request is posted after
     * 100 ms. Otherwise the list is cleared.
     */
    private void handleTfState() {
        if (mApplication.isSdcardExist()) {//tf卡在线
            Dbug.i(tag, "TF state online ");
            stopLocalRecording();
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_LOAD_DEV_THUMBS), DELAY_TIME);
        } else {
            clearDataAndUpdate();
        }
    }

    private void showVideoUI() {
        // The lock times out after 216000 ms, so a missed release cannot hold it indefinitely.
        if (wakeLock != null) wakeLock.acquire(216000L);
        // Fades from opaque to transparent over 500 ms and reverses forever, giving a steady
        // blink.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
    }

    private void hideVideoUI() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Returns early when no live resolution levels exist for the current mode, recording state and
     * camera. Otherwise it dismisses and drops any open popup menu.
     */
    private void showPopupMenu(View v) {
        int cameraType = mApplication.getDeviceSettingInfo().getCameraType();
        boolean isRecording = DeviceRecording.INSTANCE.isRecording();
        if (AppUtils.getLiveResolutionLevels(isRtspEnable, isRecording, cameraType) == null) {
            Dbug.e(tag, "showPopupMenu: levels <=1 ");
            return;
        }

        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }
    }

    public void goToPlayBack(FileInfo fileInfo) {
    }

    private void toDeviceGallery() {
    }

    /**
     * Called when the intercom send state changes. It stops the send thread at once, then posts
     * the voice-flag reset and UI refresh to the handler thread.
     */
    @Override
    public void onState(int state, String message) {
        if (intercomManager != null) {
            intercomManager.stopSendDataThread();
        }
        HandlerUtil.post(new Runnable() {
            @Override
            public void run() {
                isRtVoiceOpen = false;
                handlerRTVoiceUI();
            }
        });
    }

    private void handlerRTVoiceUI() {

    }

    /**
     * Brings the projection, voice and camera flags in line with the device settings and refreshes
     * only the parts that changed. A camera change also requests that camera's file list.
     * Resolution icons always refresh, and a missing SD card clears the list.
     */
    private void syncDeviceState() {
        Dbug.i(tag, "syncDeviceState ");
        DeviceSettingInfo settingInfo = mApplication.getDeviceSettingInfo();
        if (settingInfo != null) {
            if (isProjection != settingInfo.isOpenProjection()) {
                isProjection = settingInfo.isOpenProjection();
                handlerProjectionUI();
            }
            if (isRtVoiceOpen != settingInfo.isRTVoice()) {
                isRtVoiceOpen = settingInfo.isRTVoice();
                handlerRTVoiceUI();
            }
            if (mCameraType != settingInfo.getCameraType()) {
                mCameraType = settingInfo.getCameraType();
                updateDeviceMsg();
                requestDeviceMediaFileJSon();
            }
            updateResolutionIcon();
            if (!mApplication.isSdcardExist()) {
                clearDataAndUpdate();
            }
        } else {
            Dbug.e(tag, "Device setting info is null");
        }
    }

    private void updateDeviceMsg() {

    }

    private void rotateDeviceMsgLayout() {

    }

    private void showContinueUpgradeDialog() {

    }

    private void onStartPlayback() {

    }

    /**
     * Works with either the list or the adapter missing, and clears whichever exists.
     */
    private void clearDataAndUpdate() {
        Dbug.i(tag, "clearDataAndUpdate...");
        if (totalList != null) {
            totalList.clear();
        }
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear search that returns the first entry whose path equals the argument. It returns null
     * for an empty path, a missing list or no match.
     */
    private FileInfo findFileInfo(String path) {
        if (!TextUtils.isEmpty(path) && totalList != null) {
            for (FileInfo fileInfo : totalList) {
                if (path.equals(fileInfo.getPath())) return fileInfo;
            }
        }
        return null;
    }

    /**
     * Without device settings it returns 30. Otherwise type 1 gives the rear rate and any other
     * type the front rate; for example, type 0 returns getFrontRate().
     */
    private int getVideoRate(int type) {
        DeviceSettingInfo info = MainApplication.getApplication().getDeviceSettingInfo();
        return info != null ? type == 1 ? info.getRearRate() : info.getFrontRate() : 30;
    }

    /**
     * Reads the resolution level and list for the active mode, RTSP or realtime stream.
     */
    private void updateResolutionIcon() {
        if (isRtspEnable) {
            AppUtils.getRtspResolutionLevel();
            AppUtils.getRtspResolutions();

        } else {
            AppUtils.getStreamResolutionLevel();
            AppUtils.getStreamResolutions();

        }
    }

    /**
     * Needs mRealtimeStream to exist, because the recorder is fed by attaching its stream listener
     * to it. Prepared shows the recording UI and takes the wake lock. Stop and error hide it, and
     * an error also detaches and destroys the recorder.
     */
    private void startLocalRecording() {
        mRecordVideo = LiveRecordManager.getInstance(mRealtimeStream);
        mRealtimeStream.registerStreamListener(mRecordVideo.getStreamListener());
        mRecordVideo.setOnRecordStateListener(new OnRecordStateListener() {
            @Override
            public void onPrepared() {
                Dbug.i(tag, "LocalRecord: onPrepared");
                showVideoUI();
            }

            @Override
            public void onCompletion(String path) {
                Dbug.i(tag, "LocalRecord: onCompletion");
            }

            @Override
            public void onStop() {
                Dbug.i(tag, "LocalRecord: onStop");
                hideVideoUI();
            }

            @Override
            public void onError(String message) {
                Dbug.e(tag, "Record error:" + message);
                hideVideoUI();
                stopLocalRecording();
            }
        });
        mRecordVideo.start();
    }

    /**
     * Detaches the recorder's listener before destroying it, then sets the field to null, so
     * repeated calls do nothing.
     */
    public void stopLocalRecording() {
        if (mRecordVideo != null) {
            mRealtimeStream.unregisterStreamListener(mRecordVideo.getStreamListener());
            mRecordVideo.destroy();
            mRecordVideo = null;
        }
    }

    /**
     * Starts the debug helper only when it exists and is idle, bound to whatever stream is current
     * at that moment.
     */
    private void startDebug() {
        if (mVideoDebug != null && !mVideoDebug.isDebugging()) {
            mVideoDebug.setStream(mRealtimeStream);
            mVideoDebug.start();
        }
    }

    private void stopDebug() {
        if (mVideoDebug != null && mVideoDebug.isDebugging()) {
            mVideoDebug.stop();
        }
    }

    /**
     * Adds at most the first seven entries to the adapter: 12 files give positions 0 to 6, and 3
     * files give all three. Of those, only videos whose key is not yet in the image cache are sent
     * for cover thumbnails, and each cover that comes back is decoded through loadVideoThumb.
     */
    private void loadThumbs() {
        if (totalList != null && totalList.size() > 0) {
            int total = totalList.size();
            Dbug.w(tag, "-loadMoreData- total size : " + total);
            List<FileInfo> data;
            if (total > 7) {
                // subList returns a view backed by totalList, not a separate list.
                data = totalList.subList(0, 7);
            } else {
                data = totalList.subList(0, total);
            }
            mAdapter.addData(data);

            List<FileInfo> noCaches = new ArrayList<>();
            for (FileInfo fileInfo : data) {
                if (!ImageLoader.getInstance().isCached(fileInfo.generateKey())) {
                    if (fileInfo.isVideo()) {
                        noCaches.add(fileInfo);
                    }
                }
            }
            // If no video needs a cover, it stops here. The adapter already holds the entries, but
            // notifyDataSetChanged is left to the caller.
            if (noCaches.size() <= 0) {
                Dbug.w(tag, "loadThumbs: no any videos");
                return;
            }
            Dbug.i(tag, "loadThumbs=" + noCaches.size());
            DeviceThumbHelper.getInstance().requestVideoCoverThumb(noCaches, new OnRequestListener<FileInfo>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted(FileInfo fileInfo, byte[] thumbData) {
                    loadVideoThumb(fileInfo, thumbData);
                }

                @Override
                public void onFailure(String message) {
                    Dbug.e(tag, "tryToRequestVideoThumb: onFailure!!! " + message);
                }
            });
        } else {
            Dbug.e(tag, "data list is null");
        }
    }

    /**
     * Acts only on VIDEO_FINISH and only between onStart and onStop. The finished video is added
     * to the adapter and its cover is requested right away.
     */
    private void updateFileFromDevice(String command, FileInfo info) {
        if ("VIDEO_FINISH".equals(command)) {
            if (isFragmentStop) return;
            mAdapter.addData(info);
            Dbug.i(tag, "updateFileFromDevice=" + info.getPath());
            DeviceThumbHelper.getInstance().requestVideoCoverThumb(info, new OnRequestListener<FileInfo>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted(FileInfo fileInfo, byte[] data) {
                    Dbug.i(tag, "onCompleted=" + fileInfo.getPath());
                    loadVideoThumb(fileInfo, data);
                }

                @Override
                public void onFailure(String message) {
                    Dbug.e(tag, "tryToRequestVideoThumb failed!!! " + message);
                }
            });
        }
    }

    /**
     * On success it takes the parsed list from JSonManager and loads thumbnails when it is
     * non-empty. An empty list or a parse failure clears the list and adapter.
     */
    private void updateFilesFromDeviceJSon(boolean isSuccess) {
        if (isSuccess) {
            totalList = JSonManager.getInstance().getInfoList();
            Dbug.i(tag, "totalList=" + totalList.size() + ", count=" + mAdapter.getItemCount());
            if (totalList != null && totalList.size() > 0) {
                loadThumbs();
                mAdapter.notifyDataSetChanged();
            } else {
                clearDataAndUpdate();
            }
        } else {
            Dbug.e(tag, "parseJSonData failed!!!");
            clearDataAndUpdate();
        }
    }

    /**
     * Uses the same generateKey value that loadThumbs checks, so a decoded cover counts as cached
     * next time. The adapter is redrawn once the bitmap is ready.
     */
    private void loadVideoThumb(FileInfo fileInfo, byte[] data) {
        UriInfo info = new UriInfo();
        info.setKey(fileInfo.generateKey());
        info.setJpeg(data);
        ImageLoader.getInstance().loadImage(info, new OnLoadingListener() {
            @Override
            public void onLoadingStarted(UriInfo uriInfo, View view) {

            }

            @Override
            public void onLoadingComplete(UriInfo uriInfo, View view, Bitmap bitmap) {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadingFailed(UriInfo uriInfo, View view, String failedReason) {

            }
        });
    }

    /**
     * Receives the four app actions registered in registerBroadcast. A null context or an empty
     * action is ignored.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (context == null || TextUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case "com.jieli.dv.running2_device_file_updated": {
                    // Carries the changed file and the device topic; only VIDEO_FINISH has an
                    // effect downstream.
                    FileInfo fileInfo = intent.getParcelableExtra("device_file_updated");
                    String command = intent.getStringExtra("command_topic");
                    updateFileFromDevice(command, fileInfo);
                    break;
                }
                case "com.jieli.dv.running2_device_file_json_updated": {
                    boolean isSuccess = intent.getBooleanExtra("device_file_json_updated", false);
                    updateFilesFromDeviceJSon(isSuccess);
                    break;
                }
                case "com.jieli.dv.running2_format_sdcard": {
                    clearDataAndUpdate();
                    break;
                }
                case "com.jieli.dv.running2_language_change": {
                    updateTextView();
                    break;
                }
            }
        }
    }

    // 保存照片到本地文件
    private void savePhotoToLocal() {
        if (this.isPlaying()) {
            if (isRtspEnable) {
                ToastUtil.showToastLong("在RTSP模式下不支持");
                return;
            }
            if (mCaptureVideo == null) {
                mCaptureVideo = OutputStreamFactory.createOutputStream(mRealtimeStream, VideoUtil.getLiveFormat(mApplication.getDeviceSettingInfo().getCameraType()));
            }
            mRealtimeStream.registerStreamListener(mCaptureVideo.getStreamListener());
            mCaptureVideo.setOnCaptureListener(new OnVideoCaptureListener() {
                @Override
                public void onCompleted(String path) {
                    // When the capture completes, the file is copied into the system gallery and
                    // its path is saved under the current step's key. The steps map as 0
                    // leftImagePath, 1 twoLeftImagePath, 2 centerImagePath, 3 headImagePath, 4
                    // backImagePath, 5 rightImagePath and 6 twoRightImagePath.
                    // getImagePathForIndex reads the same table, so all four copies must change
                    // together. commit writes synchronously, before the step advances.
                    hasImage = true;
                    // 将图片复制到系统相册
                    File srcFile = new File(path);
                    if (srcFile.exists()) {
                        savePhotoToGallery(srcFile);
                    }
                    //保存图片
                    if (pushIndex == 0) {
                        SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("leftImagePath", path);
                        editor.commit();
                    } else if (pushIndex == 1) {
                        SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("twoLeftImagePath", path);
                        editor.commit();
                    } else if (pushIndex == 2) {
                        SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("centerImagePath", path);
                        editor.commit();
                    } else if (pushIndex == 3) {
                        SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("headImagePath", path);
                        editor.commit();
                    } else if (pushIndex == 4) {
                        SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("backImagePath", path);
                        editor.commit();
                    } else if (pushIndex == 5) {
                        SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("rightImagePath", path);
                        editor.commit();
                    } else if (pushIndex == 6) {
                        SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("twoRightImagePath", path);
                        editor.commit();
                    }
                    // Advances one step, then detaches and destroys the capture output.
                    gotoIndexView(0);
                    mRealtimeStream.unregisterStreamListener(mCaptureVideo.getStreamListener());
                    mCaptureVideo.destroy();

                }

                @Override
                public void onFailed() {
                }
            });
            mCaptureVideo.start();
            SoundPoolHelper.getInstance().play();
        } else {
            if (isAdjustResolution || isSwitchCamera) {
                Dbug.i(tag, "photo===");
            } else {
                ToastUtil.showToastShort("请打开实时预览");
            }
        }

    }

    /**
     * Removing any pending toggle before posting makes several calls within 100 ms collapse into a
     * single intercom toggle.
     */
    private void sendVoiceControlCmd() {
        mHandler.removeMessages(MSG_RT_VOICE_CONTROL);
        mHandler.sendEmptyMessageDelayed(MSG_RT_VOICE_CONTROL, DELAY_TIME);
    }


    /**
     * Registered on the stream in createStream and removed in onPause.
     */
    private final OnRealTimeListener realtimePlayerListener = new OnRealTimeListener() {
        @Override
        public void onStateChanged(int state) {
            Dbug.e(tag, "onStateChanged:state=" + state);
            // STATE_RECEIVING during a camera switch replaces the pending fallback refresh with an
            // immediate one. STATE_CLOSED stops any local recording tied to this stream.
            if (state == RealtimeStream.STATE_RECEIVING) {
                if (isSwitchCamera) {
                    mHandler.removeCallbacks(dismissDialogRunnable);
                    mHandler.post(dismissDialogRunnable);
                }
            } else if (state == RealtimeStream.STATE_CLOSED) {
                stopLocalRecording();
            }
        }

        @Override
        public void onError(int code, String message) {
            // Stream errors are only logged here, with no recovery.
            Dbug.e(tag, "code=" + code + ", message=" + message);
        }
    };

    public void showStopLocalRecordingDialog(OnClickStateListener listener) {
    }

    public void showLocalRecordDialog() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set before initViews, because the package check there reads it.
        mContext = this;
        mAppContext = MainApplication.getApplication();
        binding = ActivityHeadScanUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        setupClickListeners();
        // Configuration on the binding's view serves the realtime-stream path: its prepared
        // listener refreshes device state and its error listener closes the preview.
        binding.videoView.setAspectRatio(IjkNewVideoView.AR_MATCH_PARENT);
        binding.videoView.setHudView(binding.hudView);
        binding.videoView.setOnPreparedListener(onPreparedListener);
        binding.videoView.setOnErrorListener(mOnErrorListener);
        mVideoPath = "rtsp://192.168.1.1:7070/webcam";
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        mVideoView = findViewById(R.id.video_view);
        // Configuration on mVideoView serves the direct RTSP path, picture taking and hardware
        // keys. VIDEO_VIEW_ASPECT is still 0 here on the first creation.
        mVideoView.setRtpJpegParsePacketMethod(RTP_JPEG_PARSE_PACKET_METHOD);
        mVideoView.setRender(VIDEO_VIEW_RENDER);
        mVideoView.setAspectRatio(VIDEO_VIEW_ASPECT);
        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                onStartPlayback();
            }
        });
        mVideoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // Returning true marks every playback error on this listener as handled, without a
                // dialog.
                return true;
            }
        });
        // 设备按键通过RTCP SR数据传过来
        mVideoView.setOnReceivedRtcpSrDataListener(new IMediaPlayer.OnReceivedRtcpSrDataListener() {
            @Override
            public void onReceivedRtcpSrData(IMediaPlayer mp, byte[] data) {
                // A packet with a valid signature carries the class in byte 4 and the command in
                // byte 6, and byte 5 is not read. For example, signature, 0x00, any byte, 0x01
                // leads to takePhoto(1). The rotation is reapplied after every valid packet,
                // whatever its class.
                if (checkIfIsValidHwActionCommand(data)) {
                    byte actionClass = data[4];
                    Log.e("hwlog", "commandClass" + actionClass);
                    if (actionClass == HW_ACTION_CLASS_TAKE_PHOTO || actionClass == HW_ACTION_CLASS_RECORD_VIDEO) {
                        byte action = data[6];
                        Log.e("hwlog", "commandClass" + actionClass + "   command" + action);
                        doHwAction(actionClass, action);
                    }
                    mVideoView.setVideoRotation(mRotationDegree);
                }
            }
        });
        mVideoView.setOnTookPictureListener(new IMediaPlayer.OnTookPictureListener() {
            @Override
            public void onTookPicture(IMediaPlayer mp, int resultCode, String fileName) {
                // Result 1 is ignored. Result 0 with a file name scans the file, copies it to the
                // gallery, stores it for the current step and advances. Negative results show a
                // failure toast, and any other positive value is ignored.
                if (resultCode != 1) {
                    if (resultCode == 0 && fileName != null) {
                        File file = new File(fileName);
                        if (file.exists()) {
                            mediaScan(file);
                            savePhotoToGallery(file);
                        }
                        ToastUtil.showToast("图片保存成功");
                        takePhotoAction(fileName);
                    } else if (resultCode < 0) {
                        Toast.makeText(mContext, "Failed to save photo", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // At the end of playback, the player is stopped and released and background play ends.
        mVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                mVideoView.stopPlayback();
                mVideoView.release(true);
                mVideoView.stopBackgroundPlay();
            }
        });
        if (mVideoPath != null) {
            mVideoView.setVideoPath(mVideoPath);
            return;
        }
        finish();
    }

    private void initViews() {
        // 初始化进度指示器
        progressContainer = findViewById(R.id.progress_container);

        // 初始化顶部导航
        backButton = findViewById(R.id.btn_back);

        // 初始化头发图像
        headImageView = findViewById(R.id.iv_head_image);

        // 初始化上传相关视图
        uploadFromGalleryText = findViewById(R.id.tv_upload_from_gallery);
        uploadAreaLayout = findViewById(R.id.layout_upload_area);
        uploadImageView = findViewById(R.id.iv_upload_image);
        uploadButton = findViewById(R.id.btn_upload);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);

        // 初始化其他功能按钮
        retakeButton = findViewById(R.id.btn_retake);

        // 初始化光源按钮
        whiteLightButton = findViewById(R.id.btn_white_light);
        uvLightButton = findViewById(R.id.btn_uv_light);
        polarizedLightButton = findViewById(R.id.btn_polarized_light);
        redLightButton = findViewById(R.id.btn_red_light);
        greenLightButton = findViewById(R.id.btn_green_light);
        blueLightButton = findViewById(R.id.btn_blue_light);

        // One particular package name swaps in its own guide image for step 0. gotoIndexView and
        // updateUIForIndex apply the same check for every step.
        if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair0_zd);
        }

        // 设置上传区域高度
        setUploadAreaHeight();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupClickListeners() {
        LinearLayout layoutBack = findViewById(R.id.layout_back);
        // Goes back one step and shows that step's saved photo, or the preview if it has none. At
        // step 0 gotoIndexView leaves the screen instead, and the photo lookup for step 0 still
        // runs.
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 返回时显示当前索引的照片
                gotoIndexView(1);
                showExistingPhotoIfAny(pushIndex);
            }
        });

        // 返回按钮
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StartActivity.class);
                // NEW_TASK together with CLEAR_TOP brings the start screen to the front and clears
                // the activities above it before this one finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        // 从相册上传
        uploadFromGalleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageActivity();
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures from the video view in capture mode 1; the result arrives in
                // onTookPicture.
                takePhoto(1);
            }
        });

        // 跳过
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipUpload();
            }
        });

        // 下一步
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceedToNext();
            }
        });

        // 重新拍摄
        retakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retakePhoto();
            }
        });

        // 光源按钮点击事件
        whiteLightButton.setOnClickListener(v -> onLightSourceSelected("白光"));
        uvLightButton.setOnClickListener(v -> onLightSourceSelected("UV光"));
        polarizedLightButton.setOnClickListener(v -> onLightSourceSelected("偏振光"));
        redLightButton.setOnClickListener(v -> onLightSourceSelected("红光"));
        greenLightButton.setOnClickListener(v -> onLightSourceSelected("绿光"));
        blueLightButton.setOnClickListener(v -> onLightSourceSelected("蓝光"));
    }

    /**
     * Builds a PUT on the KEY_SOUND topic with status "1" and sends it through the shared client.
     * The caller's response object receives the result.
     */
    public void tryToSetDeviceKeySound(SendResponse response) {
        DeviceClient client = ClientManager.getClient();
        SettingCmd cmd = new SettingCmd();

        cmd.setTopic("KEY_SOUND");
        cmd.setOperation("PUT");

        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        //0关,1开
        arrayMap.put("status", "1");
        cmd.setParams(arrayMap);
        client.tryToPut(cmd, response);
    }

    /**
     * Opens a single-image picker. A cancelled or empty result leaves the step unchanged. A
     * non-empty real path is stored under the current step's key. In retake mode the completion
     * page opens next. Otherwise the flow advances, and the photo saved for the new step is shown,
     * or the preview if that step has none.
     */
    private void openImageActivity() {
        PictureSelector.create(this)

                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)  // 设置单选模式
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        imagePath = "";
                        // 单选模式下获取选中的第一张图片
                        if (result.size() > 0) {
                            imagePath = result.get(0).getRealPath();
                        }
                        if (imagePath != null && !imagePath.isEmpty()) {
                            // Stores the picked path under the same per-step key table that
                            // savePhotoToLocal uses.
                            hasImage = true;
                            // 在这里处理选中的图片路径
                            if (pushIndex == 0) {
                                SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("leftImagePath", imagePath);
                                editor.commit();
                            } else if (pushIndex == 1) {
                                SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("twoLeftImagePath", imagePath);
                                editor.commit();
                            } else if (pushIndex == 2) {
                                SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("centerImagePath", imagePath);
                                editor.commit();
                            } else if (pushIndex == 3) {
                                SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("headImagePath", imagePath);
                                editor.commit();
                            } else if (pushIndex == 4) {
                                SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("backImagePath", imagePath);
                                editor.commit();
                            } else if (pushIndex == 5) {
                                SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("rightImagePath", imagePath);
                                editor.commit();
                            } else if (pushIndex == 6) {
                                SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("twoRightImagePath", imagePath);
                                editor.commit();
                            }

                            if (isRetakeMode) {
                                // 重新拍摄模式下，跳转到拍摄成功页面
                                isRetakeMode = false;
                                Intent intent = new Intent(mContext, ShootCompleteActivity.class);
                                startActivityForResult(intent, 1002);
                            } else {
                                gotoIndexView(0);
                                showExistingPhotoIfAny(pushIndex);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 用户取消选择
                    }
                });
    }

    /**
     * The picked image comes back under request code 1001 and is shown directly in uploadImageView
     * by onActivityResult.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1001);
    }

    /**
     * In retake mode it returns to the completion page. Otherwise it moves to the next step
     * without storing anything for the current one.
     */
    private void skipUpload() {
        if (isRetakeMode) {
            // 重新拍摄模式下，直接跳转到拍摄成功页面
            isRetakeMode = false;
            Intent intent = new Intent(mContext, ShootCompleteActivity.class);
            startActivityForResult(intent, 1002);
        } else {
            gotoIndexView(0);
        }
    }

    /**
     * In retake mode it returns to the completion page. Otherwise it restores the preview and,
     * when the device client is connected, queues a photo after 100 ms through MSG_TAKE_PHOTO.
     * When not connected it only shows a hint.
     */
    private void proceedToNext() {
        if (isRetakeMode) {//重拍
            isRetakeMode = false;
            // 重新拍摄模式下，直接跳转到拍摄成功页面
            Intent intent = new Intent(mContext, ShootCompleteActivity.class);
            startActivityForResult(intent, 1002);
            return;
        }
        retakePhoto();
        if (ClientManager.getClient().isConnected()) {
            mHandler.removeMessages(MSG_TAKE_PHOTO);
            mHandler.sendEmptyMessageDelayed(MSG_TAKE_PHOTO, DELAY_TIME);
        } else {
            ToastUtil.showToast("请先拍摄图片");
        }
    }

    /**
     * Affects the UI only: it hides the shown image and brings back the preview. The stored path
     * for the step is kept.
     */
    private void retakePhoto() {
        // 重新拍摄操作
        // 隐藏上传的图片，恢复到视频预览状态
        if (uploadImageView != null) {
            uploadImageView.setImageDrawable(null);
            uploadImageView.setVisibility(View.GONE);
        }

        // 显示视频预览
        if (binding != null && binding.videoView != null) {
            binding.videoView.setVisibility(View.VISIBLE);
        }
    }

    // 添加拍照方法
    private void takePhoto() {
        // Dropping any pending request before posting makes rapid calls within 100 ms produce a
        // single capture.
        mHandler.removeMessages(MSG_TAKE_PHOTO);
        mHandler.sendEmptyMessageDelayed(MSG_TAKE_PHOTO, DELAY_TIME);
    }


    /**
     * Lights the first highlightCount children and dims the rest. Steps pass their index plus 3,
     * so with nine children step 2 passes 5 and lights children 0 to 4. A missing container makes
     * it do nothing.
     */
    private void updateProgressBars(int highlightCount) {
        if (progressContainer != null) {
            for (int i = 0; i < progressContainer.getChildCount(); i++) {
                View progressBar = progressContainer.getChildAt(i);
                if (i < highlightCount) {
                    // 这些进度条亮起
                    progressBar.setBackgroundColor(getResources().getColor(R.color.purple_primary));
                } else {
                    // 这些进度条暗淡
                    progressBar.setBackgroundColor(getResources().getColor(R.color.light_gray));
                }
            }
        }
    }

    private void setUploadAreaHeight() {
        // 延迟执行确保视图已经完成布局
        if (uploadAreaLayout != null) {
            uploadAreaLayout.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 获取屏幕宽度
                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        // The width margin below is in raw pixels.
                        int screenWidth = displayMetrics.widthPixels;
                        float density = displayMetrics.density;

                        // 计算上传区域宽度：屏幕宽度减去32像素
                        int uploadAreaWidth = screenWidth - 32;

                        // 按照图片比例335:230计算高度
                        int uploadAreaHeight = (int) (uploadAreaWidth * 230f / 335f);

                        // 设置上传区域的高度
                        LinearLayout.LayoutParams layoutParams =
                                (LinearLayout.LayoutParams) uploadAreaLayout.getLayoutParams();
                        // For a 1080-pixel-wide screen the width is 1048 and the height is 1048 ×
                        // 230 / 335 = 719.5, truncated to 719. The layout params are cast to
                        // LinearLayout params, so a different parent type throws, and the
                        // exception is caught and printed below.
                        layoutParams.width = uploadAreaWidth;
                        layoutParams.height = uploadAreaHeight;
                        // A weight of 0 stops the parent LinearLayout from overriding the explicit
                        // size.
                        layoutParams.weight = 0; // 移除LinearLayout的weight
                        uploadAreaLayout.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    // 光源按钮点击处理方法
    private void onLightSourceSelected(String lightType) {
    }

    /**
     * The handler can be built here because mCallback, like every field initializer, has already
     * run before the constructor body. The handler binds to the looper of the thread that creates
     * the activity.
     */
    public HeadScanUploadActivity() {
        // 初始化Handler
        mHandler = new Handler(mCallback);
    }


    /**
     * Set in onCreate and set to null in onDestroy.
     */
    private ActivityHeadScanUploadBinding binding;

    /**
     * An index of 1 moves back one step, and at step 0 it leaves the screen through onBackPressed.
     * Any other index moves forward. Each step sets its title and guide image and lights index + 3
     * progress bars. The loading dialog closes after 500 ms. Moving from 6 to 7 changes no view
     * and opens the completion page only if some photo exists; otherwise it shows a hint.
     */
    protected void gotoIndexView(int index) {
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));

        if (index == 1) {//返回
            if (pushIndex == 0) {
                onBackPressed();
                return;
            } else {
                pushIndex = pushIndex - 1;
            }
        } else {//下一张
            pushIndex = pushIndex + 1;
        }
        if (pushIndex == 0) {
            binding.headTitle.setText("前额 - 左");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair0);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair0_zd);
            }
            updateProgressBars(3);
        } else if (pushIndex == 1) {
            binding.headTitle.setText("两鬓 - 左");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair5);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair5_zd);
            }
            updateProgressBars(4);
        } else if (pushIndex == 2) {
            binding.headTitle.setText("前额 - 中");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair2);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair2_zd);
            }
            updateProgressBars(5);
        } else if (pushIndex == 3) {
            binding.headTitle.setText("头顶");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair3);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair3_zd);
            }
            updateProgressBars(6);
        } else if (pushIndex == 4) {
            binding.headTitle.setText("后枕部");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair4);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair4_zd);
            }
            updateProgressBars(7);
        } else if (pushIndex == 5) {
            binding.headTitle.setText("前额 - 右");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair1);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair1_zd);
            }
            updateProgressBars(8);
        } else if (pushIndex == 6) {
            binding.headTitle.setText("两鬓 - 右");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair6);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair6_zd);
            }
            updateProgressBars(9);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadDialogUtils.closeDialog(mDialog);
            }
        }, 500);

        if (pushIndex > 6) {//跳转图片上传成功页面
            if (hasImage) {
                Intent intent = new Intent(mContext, ShootCompleteActivity.class);
                startActivityForResult(intent, 1002);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.Please_upload_an_image_first));
            }
        }
    }

    // 处理相册选择和拍摄完成页面的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 1001 shows the picked gallery image. Request 1002 handles actions returned by
        // ShootCompleteActivity. Any other result, a non-OK result or missing data is ignored.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // 相册选择图片
            Uri selectedImage = data.getData();
            uploadImageView.setImageURI(selectedImage);
        } else if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            // 处理来自ShootCompleteActivity的结果
            String action = data.getStringExtra("action");
            if ("reenter_due_to_network_switch".equals(action)) {
                // 处理重新进入逻辑
                handleNetworkSwitchReenter(data);
            } else if ("retake_part".equals(action)) {
                // A missing extra gives -1, so a missing extra or any value outside 0 to 6 leaves
                // the state untouched.
                int part = data.getIntExtra("retake_push_index", -1);
                if (part >= 0 && part <= 6) { // 现在有7个部位：0-6
                    // 进入重拍模式，不进入流程，只更新部位并显示对应照片
                    isRetakeMode = true;
                    // Enters retake mode on the chosen part without running through the steps in
                    // between. The next photo or skip returns straight to the completion page.
                    retakeTargetIndex = part;
                    pushIndex = part; // 更新部位
                    updateUIForIndex(part);
                    showExistingPhotoIfAny(pushIndex);
                }
            }
        }
    }

    /**
     * 更新特定部位的UI
     *
     * @param index 部位索引（0-6）
     */
    private void updateUIForIndex(int index) {
        if (index == 0) {
            binding.headTitle.setText("前额 - 左");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair0);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair0_zd);
            }
            updateProgressBars(3);
        } else if (index == 1) {
            binding.headTitle.setText("两鬓 - 左");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair5);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair5_zd);
            }
            updateProgressBars(4);
        } else if (index == 2) {
            binding.headTitle.setText("前额 - 中");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair2);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair2_zd);
            }
            updateProgressBars(5);
        } else if (index == 3) {
            binding.headTitle.setText("头顶");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair3);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair3_zd);
            }
            updateProgressBars(6);
        } else if (index == 4) {
            binding.headTitle.setText("后枕部");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair4);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair4_zd);
            }
            updateProgressBars(7);
        } else if (index == 5) {
            binding.headTitle.setText("前额 - 右");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair1);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair1_zd);
            }
            updateProgressBars(8);
        } else if (index == 6) {
            binding.headTitle.setText("两鬓 - 右");
            binding.ivHeadImage.setImageResource(R.mipmap.icon_hair6);
            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                binding.ivHeadImage.setImageResource(R.mipmap.icon_hair6_zd);
            }
            updateProgressBars(9);
        }
    }

    /**
     * 如果特定索引有已保存的图片则显示原有照片
     *
     * @param index 部位索引
     */
    private void showExistingPhotoIfAny(int index) {
        String savedPath = getImagePathForIndex(index);
        if (!TextUtils.isEmpty(savedPath)) {
            // 如果存在保存的图片则显示（主要用于重拍流程）
            Bitmap b = BitmapFactory.decodeFile(savedPath);
            if (b != null) {
                uploadImageView.setImageBitmap(b);
                uploadImageView.setVisibility(View.VISIBLE);
                if (binding != null && binding.videoView != null) {
                    binding.videoView.setVisibility(View.GONE);
                }
                return;
            }
        }
        // 如果没有保存的图片则清除并显示视频预览
        uploadImageView.setImageDrawable(null);
        uploadImageView.setVisibility(View.GONE);
        if (binding != null && binding.videoView != null) {
            binding.videoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取特定部位索引的保存路径
     *
     * @param index 部位索引
     * @return 保存路径
     */
    private String getImagePathForIndex(int index) {
        SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        if (index == 0) {
            return preferences.getString("leftImagePath", "");
        } else if (index == 1) {
            return preferences.getString("twoLeftImagePath", "");
        } else if (index == 2) {
            return preferences.getString("centerImagePath", "");
        } else if (index == 3) {
            return preferences.getString("headImagePath", "");
        } else if (index == 4) {
            return preferences.getString("backImagePath", "");
        } else if (index == 5) {
            return preferences.getString("rightImagePath", "");
        } else if (index == 6) {
            return preferences.getString("twoRightImagePath", "");
        }
        return "";
    }

    /**
     * 处理因网络切换而重新进入
     *
     * @param data Intent数据
     */
    private void handleNetworkSwitchReenter(Intent data) {
        String targetActivity = data.getStringExtra("target_activity");
        Bundle savedState = data.getBundleExtra("saved_state");

        if ("ShootCompleteActivity".equals(targetActivity) && savedState != null) {
            // 延迟重新进入以确保网络连接稳定
            new Handler().postDelayed(() -> {
                reenterShootCompleteActivity(savedState);
            }, 1000);
        }
    }

    /**
     * 重新进入ShootCompleteActivity并恢复状态
     *
     * @param savedState 保存的状态Bundle
     */
    private void reenterShootCompleteActivity(Bundle savedState) {
        try {
            Intent intent = new Intent(this, ShootCompleteActivity.class);

            // 恢复原始Intent数据
            Bundle originalExtras = savedState.getBundle("original_extras");
            if (originalExtras != null) {
                intent.putExtras(originalExtras);
            }

            // 添加网络切换标志
            intent.putExtra("network_switched", true);
            intent.putExtra("restored_image_count", savedState.getInt("image_count", 0));
            intent.putExtra("restored_upload_success", savedState.getBoolean("is_upload_success", false));

            startActivityForResult(intent, 1002);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } catch (Exception e) {
            ToastUtil.showToast("重新进入失败，请手动重试");
        }
    }

    /**
     * 处理拍照和保存本地
     *
     * @param captureMode 拍摄模式
     */
    private void takePhoto(int captureMode) {
        String path, name;
        //拍照保存的文件路径
        path = AppUtils.splicingFilePath(mAppContext.getAppName(), mAppContext.getUUID(), mAppContext.getCameraDir(), "Download") + File.separator;
        //拍照保存的文件名
        name = AppUtils.getLocalPhotoName();
        try {
            int defaultWidth = 640, defaultHeight = 480;
            switch (resolution) {
                case 0:
                    defaultWidth = 640;
                    defaultHeight = 480;
                    break;
                case 1:
                    defaultWidth = 1280;
                    defaultHeight = 720;
                    break;
                case 2:
                    defaultWidth = 1600;
                    defaultHeight = 1200;
                    break;
                default:
                    defaultWidth = -1;
                    defaultHeight = -1;
                    break;
            }
            Log.e("hwlog path", path);
            mVideoView.takePicture(path, name, defaultWidth, defaultHeight, captureMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts at 0, so the capture size is 640x480 until onResume assigns a value.
     */
    private int resolution;

    /**
     * Asks the media scanner to index the file and logs the resulting URI.
     */
    private void mediaScan(File mediaFile) {
        MediaScannerConnection.scanFile(getApplicationContext(),
                new String[]{mediaFile.getAbsolutePath()},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.v("MediaScanWork", "file " + path + " was scanned seccessfully: " + uri);
                    }
                });
    }

    // 将图片复制到系统相册的DCIM目录
    private void savePhotoToGallery(File srcFile) {
        if (srcFile == null || !srcFile.exists()) {
            Log.e("SaveToGallery", "Source file does not exist");
            return;
        }
        try {
            ContentResolver resolver = getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, srcFile.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // MediaStore date columns are in seconds, hence the division of milliseconds by 1000.
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/DemoAlbum");
                // While the pending flag is 1, other apps do not see the entry; the update after
                // the copy publishes it.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // If the insert returns null, the method returns with nothing copied.
                if (uri == null) {
                    return;
                }
                try (OutputStream out = resolver.openOutputStream(uri);
                     FileInputStream in = new FileInputStream(srcFile)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                    out.flush();
                    values.clear();
                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                    resolver.update(uri, values, null, null);
                    Log.i("SaveToGallery", "Photo saved to gallery successfully: " + uri);
                } catch (IOException e) {
                    Log.e("SaveToGallery", "Failed to save photo to gallery", e);
                    resolver.delete(uri, null, null);
                }
            } else {
                File albumDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "DemoAlbum");
                if (!albumDir.exists()) {
                    albumDir.mkdirs();
                }
                // The destination keeps the source name, and FileOutputStream truncates any
                // existing file of that name, so a repeated name overwrites the earlier copy.
                File destFile = new File(albumDir, srcFile.getName());
                try (FileInputStream in = new FileInputStream(srcFile);
                     FileOutputStream out = new FileOutputStream(destFile)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                    out.flush();
                    MediaScannerConnection.scanFile(getApplicationContext(),
                            new String[]{destFile.getAbsolutePath()},
                            new String[]{"image/jpeg"},
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.i("SaveToGallery", "Photo saved to gallery successfully: " + uri);
                                }
                            });
                } catch (IOException e) {
                    Log.e("SaveToGallery", "Failed to save photo to gallery", e);
                }
            }
        } catch (Exception e) {
            Log.e("SaveToGallery", "Failed to save photo to gallery", e);
        }
    }

    /**
     * Canonical external-storage root joined with HOME_PATH_NAME. It returns null if resolving
     * either path throws.
     */
    public static String getHomePath() {
        String path = null;
        try {
            File file = Environment.getExternalStorageDirectory();
            String pstr = file.getCanonicalPath();
            path = new File(pstr, HOME_PATH_NAME).getCanonicalPath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }

    /**
     * A null home gives null. Otherwise the directory is created if it is missing and its
     * canonical path is returned, or null if resolving throws.
     */
    public static String getSubDir(String home, String name) {
        if (home == null) {
            return null;
        }
        String path = null;
        try {
            File pFile = new File(home, name);
            if (!pFile.exists()) {
                pFile.mkdirs();
            }
            path = pFile.getCanonicalPath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }

    public static String getPhotoPath() {
        String pstr = getHomePath();
        return getSubDir(pstr, PHOTO_PATH_NAME);
    }

    /**
     * Returns null when the home path is unavailable or the directory cannot be created.
     */
    public static String getPhotoDirPath() {
        String bstr = getPhotoPath();
        if (bstr == null) {
            return null;
        }

        File bFile = new File(bstr);
        if (!bFile.exists()) {
            if (!bFile.mkdirs()) {
                return null;
            }
        }
        return bFile.getAbsolutePath();
    }


    /**
     * In this pattern "sss" pads seconds to three digits, so 14:05:07 gives a time part of
     * "1405007".
     */
    public static String getMediaFileName() {
        Date date = new Date();
        Locale locale = Locale.getDefault();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmsss", locale);
        return format.format(date);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reset to 0 in the unconnected onResume and reapplied to the video view after every valid
     * hardware-key packet.
     */
    private int mRotationDegree = 0;

    /**
     * 拍照成功回调
     *
     * @param data 图片文件路径
     */
    private void takePhotoAction(String data) {
        hasImage = true;
        if (pushIndex == 0) {
            SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("leftImagePath", data);
            editor.commit();
        } else if (pushIndex == 1) {
            SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("twoLeftImagePath", data);
            editor.commit();
        } else if (pushIndex == 2) {
            SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("centerImagePath", data);
            editor.commit();
        } else if (pushIndex == 3) {
            SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("headImagePath", data);
            editor.commit();
        } else if (pushIndex == 4) {
            SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("backImagePath", data);
            editor.commit();
        } else if (pushIndex == 5) {
            SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("rightImagePath", data);
            editor.commit();
        } else if (pushIndex == 6) {
            SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("twoRightImagePath", data);
            editor.commit();
        }

        if (isRetakeMode) {
            // 重新拍摄模式下，跳转到拍摄成功页面
            isRetakeMode = false;
            Intent intent = new Intent(mContext, ShootCompleteActivity.class);
            startActivityForResult(intent, 1002);
        } else {
            gotoIndexView(0);
        }
    }

    /**
     * Zoom is handed to the video view's scaling, with true for zooming in and false for zooming
     * out.
     */
    private void zoomin() {
        mVideoView.setScale(true);
    }

    private void zoomout() {
        mVideoView.setScale(false);
    }

    /**
     * Under class 0, command 1 takes a photo while 4 and 5 zoom. Under class 1, command 1 does
     * nothing while 3 and 4 zoom. For example, class 0 with command 4 zooms in, but class 1 with
     * command 4 zooms out.
     */
    private void doHwAction(byte action_class, byte action) {
        //做相应操作，最基础的功能就是接收到对应的action_class和action变量之后做相应操作。
        if (action_class == HW_ACTION_CLASS_TAKE_PHOTO) {
            switch (action) {
                case HW_ACTION_COMMAND_TAKE_PHOTO:
                    takePhoto(1);
                    break;
                case COMMAND_ZOOM_IN:
                    Log.e("hwlog", "HW_ACTION_COMMAND_ZOOM_IN");
                    zoomin();
                    break;
                case COMMAND_ZOOM_OUT:
                    Log.e("hwlog", "HW_ACTION_COMMAND_ZOOM_OUT");
                    zoomout();
                    break;
                default:
                    break;
            }
        } else if (action_class == HW_ACTION_CLASS_RECORD_VIDEO) {
            switch (action) {
                case HW_ACTION_COMMAND_RECORD_VIDEO:

                    break;
                case HW_ACTION_COMMAND_ZOOM_IN:

                    Log.e("hwlog", "HW_ACTION_COMMAND_ZOOM_IN");
                    zoomin();
                    break;
                case HW_ACTION_COMMAND_ZOOM_OUT:
                    Log.e("hwlog", "HW_ACTION_COMMAND_ZOOM_OUT");
                    zoomout();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The length check guarantees that index 6, the last byte the caller reads, exists. All four
     * signature constants are below 0x80, so comparing signed Java bytes matches them directly.
     */
    private boolean checkIfIsValidHwActionCommand(byte[] data) {
        //先判断传过来数据的长度是大于等于7, 然后在判断signature Byte1, 2, 3, 4是不是对应的0x0F, 0x5A, 0x1E, 0x69
        if (data.length >= 7 &&
                data[0] == HW_ACTION_SIGNATURE_BYTE_1 &&
                data[1] == HW_ACTION_SIGNATURE_BYTE_2 &&
                data[2] == HW_ACTION_SIGNATURE_BYTE_3 &&
                data[3] == HW_ACTION_SIGNATURE_BYTE_4
        ) {
            return true;
        } else {
            return false;
        }
    }


}
