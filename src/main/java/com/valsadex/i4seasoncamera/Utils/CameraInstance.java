/*
 * Wraps a native Wi-Fi camera library behind a singleton that the app drives through public calls,
 * and receives the library's replies as tagged event-bus events. initCamera stops any running
 * stream, starts a background handler thread and asks the library to open the stream; release
 * takes these steps down again. Replies arrive on the @Subscriber methods. These decode raw bytes
 * or packed integers and forward the results to whichever callback the matching public getter or
 * setter last stored. A timer started in the constructor watches the time of the last frame and
 * tears the session down when frames stop. Going online first passes through a license check when
 * Constant.LICENSE_CHECK is set.
 */
package com.valsadex.i4seasoncamera.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import com.valsadex.i4seasoncamera.CameraCallBackInterface;
import com.valsadex.i4seasoncamera.constant.Constant;
import com.valsadex.i4seasoncamera.license.LexinLicenseCheckInstance;
import com.valsadex.i4seasoncamera.logmanage.LogWD;
import com.rensabex.Valsadex;
import com.obrerix.wifination.wifination;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CameraInstance {
    private static final float NS2S = 1e-09F;
    private static CameraInstance instance;
    private Context mContext;
    private CameraCallBackInterface.FrameDataCallBack frameDataCallBack;
    private CameraCallBackInterface.DeviceStatusDelegate deviceStatusDelegate;
    /**
     * Guards only the creation of the singleton in getInstance.
     */
    private static Lock mLock = new ReentrantLock();
    /**
     * Set as soon as a license read is requested, so later SD status events do not request it
     * again; initCameraData and release clear it.
     */
    private boolean mIsLicenseCheck = false;
    /**
     * Per-instance copy of the online state; set to true together with Constant.DEVICE_IS_ONLINE
     * and cleared by the refresh timer.
     */
    private boolean mIsOnline = false;
    private String mFirmwareVersion;
    /**
     * Starts empty so GetWifiInfoData can append characters to it and GetDataFromWifi can call
     * startsWith before any info arrives.
     */
    private String mModel = "";
    private Handler mHandler;
    /**
     * Runs on thread1's looper; opening the native stream is posted here so it stays off the
     * calling thread.
     */
    Handler openHandler;
    private HandlerThread thread1;
    private CameraCallBackInterface.GetResolutionCallBack getResolution;
    private CameraCallBackInterface.IProgressChange iProgressChange;
    private CameraCallBackInterface.IGetPwmData iGetPwmData;
    private CameraCallBackInterface.BrightnessCallBack brightnessCallBack;
    private CameraCallBackInterface.ContrastCallBack contrastCallBack;
    private CameraCallBackInterface.SaturationCallBack saturationCallBack;
    private CameraCallBackInterface.PanoramaCallBack panoramaCallBack;
    private CameraCallBackInterface.InclinationCallBack inclinationCallBack;
    private CameraCallBackInterface.ZoomCallBack zoomCallBack;
    private CameraCallBackInterface.RollCallBack rollCallBack;
    private CameraCallBackInterface.GetBattryCallBack getBattryCallBack;


    /**
     * Posted by F_OpenStream; runs naInit on thread1 with an empty string argument.
     */
    Runnable openRunnable = new Runnable() {
        @Override
        public void run() {
            wifination.naInit("");
        }
    };
    byte[] cmd = new byte[5];
    private Handler handler_cmd;
    private Runnable Runnable_Cmd;

    private Timer timer = new Timer();
    /**
     * Wall-clock milliseconds of the last received frame; 0 until the first frame, so the refresh
     * timer treats the device as offline until then.
     */
    private long LAST_TIME=0;

    /**
     * True once a frame has arrived since the last teardown. The refresh timer only calls release
     * while it is set and then clears it, so one stall triggers one teardown.
     */
    private boolean mIsDestory = false;
    private Timer batteryTimer;
    /**
     * Last raw battery code, or -1 when there is none; used to skip callbacks for unchanged
     * readings.
     */
    private int lastBattry = -1;

    /**
     * The refresh timer starts with the instance, first 1 s after creation and then every 1.5 s,
     * independently of initCamera and release.
     */
    private CameraInstance() {
        timer.schedule(new ReflashTimerTask(), 1000, 1500);
    }

    /**
     * Double-checked creation: the unlocked null test skips locking once the instance exists, and
     * the second test under mLock stops two threads that both saw null from creating two
     * instances.
     */
    public static CameraInstance getInstance() {
        if (instance == null) {
            mLock.lock();
            if (instance == null) {
                instance = new CameraInstance();
            }
            mLock.unlock();
        }
        return instance;
    }

    /**
     * Stores the application context, so the singleton does not hold the caller's Activity.
     * Recording and the stream are stopped and the thread sleeps 200 ms before initCameraData,
     * letting a previous session end before a new one opens; the calling thread is blocked for
     * that time.
     */
    public void initCamera(CameraCallBackInterface.DeviceStatusDelegate deviceStatusDelegate, Context context) {
        mContext = context.getApplicationContext();
        this.deviceStatusDelegate = deviceStatusDelegate;
        wifination.naStopRecord_All();
        wifination.naStop();
        SystemClock.sleep(200);
        initCameraData(mContext);
    }

    /**
     * Must follow initCamera, because openHandler, handler_cmd and thread1 are created there. It
     * unregisters from the event bus first so no device events reach this object during teardown,
     * then drops pending work, quits the handler thread and stops recording and the stream.
     * lastBattry is reset so the first battery reading of the next session is always reported.
     */
    public void release() {
        lastBattry = -1;
        mIsLicenseCheck = false;
        EventBus.getDefault().unregister(this);
        openHandler.removeCallbacksAndMessages(null);
        handler_cmd.removeCallbacksAndMessages(null);
        thread1.quit();
        mContext = null;
        wifination.naStopRecord_All();
        wifination.naStop();
        SystemClock.sleep(200);
    }

    private void initCameraData(Context context) {
        mIsLicenseCheck = false;
        wifination.appContext = context;
        thread1 = new HandlerThread("MyHandlerThread");
        thread1.start();
        openHandler = new Handler(thread1.getLooper());

        wifination.naSetRevBmp(true);
        F_OpenStream();
        EventBus.getDefault().register(this);
        handler_cmd = new Handler(thread1.getLooper());


        // Once posted, calls F_SentCmd and reposts itself every 20 ms on thread1 until release
        // clears handler_cmd.
        Runnable_Cmd = new Runnable() {
            public void run() {
                F_SentCmd();
                handler_cmd.postDelayed(this, 20);
            }
        };

    }

    /**
     * Sends a 7-byte command, the ASCII header followed by a zero byte, through naWriteport20000;
     * it is sent each time the device is accepted as online.
     */
    private void F_ReadInfo() {
        byte[] by0 = new byte[20];
        by0[0] = (byte) 'J';
        by0[1] = (byte) 'H';
        by0[2] = (byte) 'C';
        by0[3] = (byte) 'M';
        by0[4] = (byte) 'D';
        by0[5] = (byte) ' ';
        by0[6] = (byte) 0;

        wifination.naWriteport20000(by0, 7);
    }

    private void F_SentCmd() {
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called from a thread
     * that has one. After 30 ms it clears anything pending on openHandler and posts openRunnable
     * 25 ms later. Repeated calls therefore leave at most one pending naInit, which runs about 55
     * ms after the call.
     */
    private void F_OpenStream() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openHandler.removeCallbacksAndMessages(null);
                openHandler.postDelayed(openRunnable, 25);
            }
        }, 30);
    }

    /**
     * Acts only on status 1 with Constant.IS_WIFI_CAMERA set. With license checking on, it
     * requests the license once per session and waits for ReadDataFromFlash; otherwise it goes
     * online at once. deviceStatusChange(1) fires only on the offline-to-online transition,
     * because the global flag is tested before it is set.
     */
    @Subscriber(tag = "SDStatus_Changed")
    private void SDStatus_Changed(Integer nStatusA) {
        if (nStatusA == 1) {
            if (Constant.IS_WIFI_CAMERA == true) {
                LogWD.writeMsg(this, 16, "SDStatus_Changed nStatusA: " + nStatusA);

                if (Constant.LICENSE_CHECK) {
                    if (!mIsLicenseCheck) {
                        acceptLicense2Device();
                    }
                } else {
                    F_ReadInfo();
                    if (deviceStatusDelegate != null && !Constant.DEVICE_IS_ONLINE) {
                        deviceStatusDelegate.deviceStatusChange(1);
                    }
                    Constant.DEVICE_IS_ONLINE = true;
                    mIsOnline = true;
                }
            }
        }
    }


    @Subscriber(tag = "ReviceBMP")
    private void ReviceBMP(Bitmap bitmap) {
        if(frameDataCallBack != null){
            frameDataCallBack.getFrameData(bitmap);
        }
        LAST_TIME = System.currentTimeMillis();
        mIsDestory = true;
    }

    @Subscriber(tag = "ReadDataFromFlash")
    private void ReadDataFromFlash(byte[] bytes) {
        Log.d("camdebug", "ReadDataFromFlash");
        if (bytes != null) {
            licenseCheck(bytes);
        } else {
            if (deviceStatusDelegate != null) {
                deviceStatusDelegate.deviceCheckError(LexinLicenseCheckInstance.LICENSE_CHECK_ERROR);
            }
        }
    }

    @Subscriber(tag = "GetWifiInfoData")
    private void GetWifiInfoData(byte[] bytes) {
        mFirmwareVersion = Integer.toHexString((bytes[33] & 0xff));
        if (mFirmwareVersion.length() < 2) {
            mFirmwareVersion = "0" + mFirmwareVersion;
        }
        byte[] by1 = Arrays.copyOfRange(bytes, 17, 17 + 15);
        for (byte b : by1) {
            mModel += (char)b;
        }
        mModel = mModel.toUpperCase();
        LogWD.writeMsg(this, 2, "model: " + mModel);
    }

    /**
     * The flag is set before the asynchronous flash read, so a second SD status event that arrives
     * before the reply does not start another read.
     */
    private void acceptLicense2Device() {
        LogWD.writeMsg(this, 16, "获取license");
        Log.d("camdebug", "获取license");
        mIsLicenseCheck = true;
        wifination.naReadDataFromFlash();
    }

    /**
     * A check result of 0 accepts the device: it sends F_ReadInfo and goes online under the same
     * transition rule as SDStatus_Changed. Any other result is reported as a check error and the
     * device stays offline. The openlog return value is only logged.
     */
    private void licenseCheck(byte[] license) {
        Log.d("camdebug", "开始校验");
        Valsadex season = new Valsadex();
        Log.d("camdebug", "openlog result:" + season.openlog(Environment.getExternalStorageDirectory().getPath(), 0));
        int result = season.check(license, license.length);
        Log.d("camdebug", "校验结果:" + result);
        if (result == 0) {
            F_ReadInfo();
            if (deviceStatusDelegate != null && !Constant.DEVICE_IS_ONLINE) {
                deviceStatusDelegate.deviceStatusChange(1);
            }
            Constant.DEVICE_IS_ONLINE = true;
            mIsOnline = true;
        } else {
            if (deviceStatusDelegate != null) {
                deviceStatusDelegate.deviceCheckError(LexinLicenseCheckInstance.LICENSE_CHECK_ERROR);
            }
        }
    }

    @Subscriber(tag = "OnGetGP_Status")
    private void OnGetGP_Status(int Key) {

        if (Key == 1) {
            LogWD.writeMsg(this, 16, "按键拍照");
            if(frameDataCallBack != null){
                frameDataCallBack.deviceTakePhotoClick();
            }

        } else if (Key == 2) {
            LogWD.writeMsg(this, 16, "按键录制");
            if(frameDataCallBack != null){
                frameDataCallBack.deviceTakeVideoClick();
            }

        } else if (Key == 4 | Key == 37) {
            LogWD.writeMsg(this, 16, "UP");
            if(frameDataCallBack != null){
                frameDataCallBack.deviceZoomUpClick();
            }
        } else if (Key == 5| Key == 38) {
            LogWD.writeMsg(this, 16, "DOWN");
            if(frameDataCallBack != null){
                frameDataCallBack.deviceZoomDownClick();
            }
        }
    }

    /**
     * Cancels any existing poll first so only one battery timer runs; the first request goes out
     * immediately and then every 5 s on the timer's thread.
     */
    private void startGetBattery() {
        stopGetBattery();
        batteryTimer = new Timer();
        batteryTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                wifination.naGetBattery();
            }
        },0,5000);
    }

    public void stopGetBattery() {
        if (batteryTimer != null) {
            batteryTimer.cancel();
            batteryTimer = null;
        }
    }

    @Subscriber(tag = "onGetBattery")
    private void onGetBattery(Integer battery) {
        int uiBattery = -1;
        if (battery == 0) {
            uiBattery = 0;
        } else if (battery == 1) {
            uiBattery = 25;
        } else if (battery == 2) {
            uiBattery = 50;
        } else if (battery == 3) {
            uiBattery = 75;
        } else if (battery == 4) {
            uiBattery = 100;
        } else if (battery >= 100 && battery <= 200) {
            uiBattery = battery - 100;
        }
        if (getBattryCallBack != null) {
            if (lastBattry != battery) {
                getBattryCallBack.getBattry(uiBattery);
            }
        }
        lastBattry = battery;
    }

    private void checkBattery(int uiBattery) {
    }

    /***********摄像头数据处理************/
    @Subscriber(tag = "OnGetPwmData")
    private void OnGetPwmData(final int nValue) {
        Log.d("camdebug", "OnGetPwmData pvm： " + nValue);
        LogWD.writeMsg(this, 16, "OnGetPwmData pvm： " + nValue);
        if (iGetPwmData != null){
            iGetPwmData.OnGetPwmData(nValue);
        }
    }

    private double mLastProgress;
    private boolean mIsFirst = true;
    private float mAtan = 0;
    @Subscriber(tag = "GetDataFromWifi")
    private void GetDataFromWifi(byte[] pData) {
        LogWD.writeMsg(this, 16, "收到回调  GetDataFromWifi");
        if(mModel.startsWith("YPC109B")){
            LogWD.writeMsg(this, 16, "收到 当前分辨率");
            if (getResolution != null) {
                getResolution.getResolution((int) pData[2]);
            }
        }

        int x, y, xs;
        pData[0] = (byte) 0x30;
        pData[1] = 9;

        byte x1 = pData[2];
        byte x2 = pData[3];
        byte y1 = pData[4];
        byte y2 = pData[5];
        byte z1 = pData[6];
        byte z2 = pData[7];
        byte s1 = pData[8];
        // Packets with a nonzero byte 8 are ignored and leave the stored angle unchanged.
        if (s1 != 0) {
            return;
        }
        // Each axis is a signed 16-bit value, low byte first, divided by 4 with truncation toward
        // zero. For example, bytes 4 and 5 of 0x90 and 0x01 give 400, so x = 100.
        xs = pinJie2ByteToInt(x2, x1) / 4;
        x = pinJie2ByteToInt(y2, y1) / 4;
        y = pinJie2ByteToInt(z2, z1) / 4;
        float tempxx = Math.abs(x);
        float tempyy = Math.abs(y);
        // The angle from the y axis is computed on absolute values and then placed by quadrant.
        // Example: x = 100, y = -100 gives atan(1) = 45 degrees, and the x >= 0, y < 0 branch
        // turns it into 135. When y is 0 and x is not, the float division gives infinity and atan
        // returns 90 degrees.
        double atan = Math.atan(tempxx / tempyy);
        double progress = Math.toDegrees(atan);

        // map the angle onto 0..360 according to the quadrant; the first quadrant keeps it as is
        if (x >= 0 && y >= 0) {

        } else if (x >= 0 && y < 0) {
            progress = 180 - progress;
        } else if (x < 0 && y < 0) {
            progress = 180 + progress;
        } else if (x < 0 && y >= 0) {
            progress = 360 - progress;
        }

        // The callback receives the change since the previous packet, not the angle itself.
        // mLastProgress starts at 0, so the first delta equals the full angle. The delta is not
        // wrapped, so moving from 359 to 1 degree reports -358.
        float pro = (float) (progress - mLastProgress);

        mLastProgress = progress;
        if (iProgressChange != null){
            iProgressChange.OnChangeProgress(pro);
        }
        mIsFirst = false;
        // Stores the absolute angle that getmAtan returns.
        mAtan = (float) progress;
    }

    /**********亮度设置*************/
    @Subscriber(tag = "GetUVC_Brightness")
    private void GetUVC_Brightness(Integer nValue) {
        // Packed reply: any set bit in the second byte marks an error, and the low byte holds the
        // value. The cast to byte makes the brightness value signed, so 0x00C8 gives -56, while
        // the other UVC handlers keep it in 0 to 255.
        int nError = nValue & 0xff00;
        byte bValue = (byte) (nValue & 0x00ff);
        if (nError == 0) {
            Log.v("camdebug", "GetUVC_Brightness = " + bValue);
        } else {
            Log.v("camdebug", "GetUVC_Brightness error!");
        }

        if (brightnessCallBack != null) {
            brightnessCallBack.getBrightnessCallBack(nError == 0, bValue);
        }
    }

    //**********对比度********
    @Subscriber(tag = "GetUVC_Contrast")
    private void GetUVC_Contrast(Integer nValue) {
        // Same packing as brightness, but the value stays unsigned, so 0x00C8 gives 200; success
        // is false when any of bits 8 to 15 is set.
        int nError = nValue & 0xff00;
        int bValue = nValue & 0x00ff;
        if (nError == 0) {
            Log.v("camdebug", "GetUVC_Contrast = " + bValue);
        } else {
            Log.v("camdebug", "GetUVC_Contrast error!");
        }

        if (contrastCallBack != null) {
            contrastCallBack.getContrastCallBack(nError == 0, bValue);
        }
    }

    //**********饱和度********
    @Subscriber(tag = "GetUVC_Saturation")
    private void GetUVC_Saturation(Integer nValue) {
        int nError = nValue & 0xff00;
        int bValue = nValue & 0x00ff;
        if (nError == 0) {
            Log.v("camdebug", "GetUVC_Saturation = " + bValue);
        } else {
            Log.v("camdebug", "GetUVC_Saturation error!");
        }

        if (saturationCallBack != null) {
            saturationCallBack.getSaturationCallBack(nError == 0, bValue);
        }
    }

    @Subscriber(tag = "GetUVC_Panorama")
    private void GetUVC_Panorama(Integer nValue) {
        // Decoded the same way as contrast; the unsigned low byte goes to the panorama callback.
        int nError = nValue & 0xff00;
        int bValue = nValue & 0x00ff;
        if (nError == 0) {
            Log.v("camdebug", "GetUVC_Panorama = " + bValue);
        } else {
            Log.v("camdebug", "GetUVC_Panorama error!");
        }

        if (panoramaCallBack != null) {
            panoramaCallBack.getPanoramaCallBack(nError == 0, bValue);
        }
    }

    @Subscriber(tag = "GetUVC_Inclination")
    private void GetUVC_Inclination(Integer nValue) {
        // Decoded the same way as contrast; the unsigned low byte goes to the inclination
        // callback.
        int nError = nValue & 0xff00;
        int bValue = nValue & 0x00ff;
        if (nError == 0) {
            Log.v("camdebug", "GetUVC_Inclination = " + bValue);
        } else {
            Log.v("camdebug", "GetUVC_Inclination error!");
        }

        if (inclinationCallBack != null) {
            inclinationCallBack.getInclinationCallBack(nError == 0, bValue);
        }
    }

    @Subscriber(tag = "GetUVC_Zoom")
    private void GetUVC_Zoom(Integer nValue) {
        // Decoded the same way as contrast; the unsigned low byte goes to the zoom callback.
        int nError = nValue & 0xff00;
        int bValue = nValue & 0x00ff;
        if (nError == 0) {
            Log.v("camdebug", "GetUVC_Zoom = " + bValue);
        } else {
            Log.v("camdebug", "GetUVC_Zoom error!");
        }

        if (zoomCallBack != null) {
            zoomCallBack.getZoomCallBack(nError == 0, bValue);
        }
    }

    @Subscriber(tag = "GetUVC_Roll")
    private void GetUVC_Roll(Integer nValue) {
        // Decoded the same way as contrast; the unsigned low byte goes to the roll callback.
        int nError = nValue & 0xff00;
        int bValue = nValue & 0x00ff;
        if (nError == 0) {
            Log.v("camdebug", "GetUVC_Roll = " + bValue);
        } else {
            Log.v("camdebug", "GetUVC_Roll error!");
        }

        if (rollCallBack != null) {
            rollCallBack.getRollCallBack(nError == 0, bValue);
        }
    }


    /**
     * Sends an 8-byte UDP packet to sUrl on port 20000: the ASCII header, then 0x1, then 0. The
     * stored callback is invoked from GetDataFromWifi, and only when mModel starts with YPC109B.
     */
    public void ReadResolution(String sUrl, CameraCallBackInterface.GetResolutionCallBack getResolution) {
        this.getResolution = getResolution;
        byte[] by0 = new byte[10];
        by0[0] = 'J';
        by0[1] = 'H';
        by0[2] = 'C';
        by0[3] = 'M';
        by0[4] = 'D';
        by0[5] = ' ';
        by0[6] = 0x1;
        by0[7] = 0;
        wifination.naSentUdpData(sUrl, 20000, by0, 8);
    }

    /**
     * Same 8-byte packet as ReadResolution but with IDMau in byte 7, truncated to its low 8 bits
     * (258 becomes 2); no callback is stored.
     */
    public void SetResolution(int IDMau, String sUrl) {
        byte[] by0 = new byte[20];
        by0[0] = 'J';
        by0[1] = 'H';
        by0[2] = 'C';
        by0[3] = 'M';
        by0[4] = 'D';
        by0[5] = ' ';
        by0[6] = 0x1;
        by0[7] = (byte) IDMau;
        wifination.naSentUdpData(sUrl, 20000, by0, 8);
    }

    /**
     * Runs on the Timer's own thread every 1.5 s. More than 2000 ms without a frame marks the
     * device offline globally. If a frame had arrived since the last teardown, it calls release
     * and reports status 0 from this thread, then clears mIsDestory so this happens once. Before
     * the first frame LAST_TIME is 0, so the device stays offline but nothing is torn down.
     */
    private class ReflashTimerTask extends TimerTask {

        @Override
        public void run() {
            if (System.currentTimeMillis() - LAST_TIME > 2000) {
                Constant.DEVICE_IS_ONLINE = false;
            }
            if (!Constant.DEVICE_IS_ONLINE){
                Constant.DEVICE_IS_ONLINE = false;
                mIsOnline = false;
                if(mIsDestory){
                    release();
                    deviceStatusDelegate.deviceStatusChange(0);
                    mIsDestory = false;
                }
            } else {
                LogWD.writeMsg(this, 16, "SDStatus_Changed nStatusA: " + Constant.DEVICE_IS_ONLINE);
            }
        }
    }

    /**
     * Combines a sign-extended high byte with a masked low byte into a signed 16-bit value: (0x01,
     * 0xFF) gives 511 and (0xFF, 0x00) gives -256.
     */
    public int pinJie2ByteToInt(final byte Hbyte, final byte Lbyte) {
        int iH = (Hbyte << 8);
        int iL = (Lbyte & 255);
        return (iH | iL);
    }

    /**
     * Stopping ends every recording, not only one started here.
     */
    public void takeVideo(boolean isTake, String takeVideoPath) {
        if (isTake) {
            wifination.naStartRecord(takeVideoPath, 3);
        } else {
            wifination.naStopRecord_All();
        }
    }

    /**
     * The reply arrives through OnGetPwmData, which forwards it to the callback stored here.
     */
    public void acceptLight(CameraCallBackInterface.IGetPwmData iGetPwmData) {
        this.iGetPwmData = iGetPwmData;
        wifination.naGetLedPWM();
    }

    /**
     * nLed is truncated to its low 8 bits, so 300 becomes 44; this overload also replaces the
     * callback that OnGetPwmData uses.
     */
    public void changLight(CameraCallBackInterface.IGetPwmData iGetPwmData, final int nLed) {
        this.iGetPwmData = iGetPwmData;
        wifination.naSetLedPWM((byte) nLed);
    }

    public void changLight(final int nLed) {
        wifination.naSetLedPWM((byte) nLed);
    }

    public void setiProgressChange(CameraCallBackInterface.IProgressChange progressChange) {
        iProgressChange = progressChange;
    }

    public void setFrameDataCallBack(CameraCallBackInterface.FrameDataCallBack frameDataCallBack) {
        this.frameDataCallBack = frameDataCallBack;
    }

    /**
     * Each UVC getter and setter replaces the stored callback before making the native call. The
     * answer arrives on the matching GetUVC handler, so only the most recent caller is notified.
     */
    public void getBrightness(CameraCallBackInterface.BrightnessCallBack brightnessCallBack) {
        this.brightnessCallBack = brightnessCallBack;
        wifination.naGetUVCA_Brightness();
    }

    public void setBrightness(CameraCallBackInterface.BrightnessCallBack brightnessCallBack, int value) {
        this.brightnessCallBack = brightnessCallBack;
        wifination.naSetUVCA_Brightness(value);
    }

    public void getContrast(CameraCallBackInterface.ContrastCallBack contrastCallBack) {
        this.contrastCallBack = contrastCallBack;
        wifination.naGetUVCA_Contrast();
    }

    public void setContrast(CameraCallBackInterface.ContrastCallBack contrastCallBack, int value) {
        this.contrastCallBack = contrastCallBack;
        wifination.naSetUVCA_Contrast(value);
    }

    public void setSaturation(CameraCallBackInterface.SaturationCallBack saturationCallBack, int value) {
        this.saturationCallBack = saturationCallBack;
        wifination.naSetUVCA_Saturation(value);
    }

    public void getSaturation(CameraCallBackInterface.SaturationCallBack saturationCallBack) {
        this.saturationCallBack = saturationCallBack;
        wifination.naGetUVCA_Saturation();
    }

    public void setPanorama(CameraCallBackInterface.PanoramaCallBack panoramaCallBack, int value) {
        this.panoramaCallBack = panoramaCallBack;
        wifination.naSetUVCA_Panorama(value);
    }

    public void getPanorama(CameraCallBackInterface.PanoramaCallBack panoramaCallBack) {
        this.panoramaCallBack = panoramaCallBack;
        wifination.naGetUVCA_Panorama();
    }

    public void setInclination(CameraCallBackInterface.InclinationCallBack inclinationCallBack, int value) {
        this.inclinationCallBack = inclinationCallBack;
        wifination.naSetUVCA_Inclination(value);
    }

    public void getInclination(CameraCallBackInterface.InclinationCallBack inclinationCallBack) {
        this.inclinationCallBack = inclinationCallBack;
        wifination.naGetUVCA_Inclination();
    }

    public void setZoomCall(CameraCallBackInterface.ZoomCallBack zoomCallBack, int value) {
        this.zoomCallBack = zoomCallBack;
        wifination.naSetUVCA_Zoom(value);
    }

    public void getZoomCall(CameraCallBackInterface.ZoomCallBack zoomCallBack) {
        this.zoomCallBack = zoomCallBack;
        wifination.naGetUVCA_Zoom();
    }

    public void setRoll(CameraCallBackInterface.RollCallBack rollCallBack, int value) {
        this.rollCallBack = rollCallBack;
        wifination.naSetUVCA_Roll(value);
    }

    public void getRoll(CameraCallBackInterface.RollCallBack rollCallBack) {
        this.rollCallBack = rollCallBack;
        wifination.naGetUVCA_Roll();
    }

    /**
     * Starts battery polling; results come through onGetBattery, which reports only changed
     * readings.
     */
    public void getBattry(CameraCallBackInterface.GetBattryCallBack battryCallBack) {
        this.getBattryCallBack = battryCallBack;
        startGetBattery();
    }

    /**
     * Null until GetWifiInfoData has run.
     */
    public String getmFirmwareVersion() {
        return mFirmwareVersion;
    }

    /**
     * Set and cleared alongside the shared Constant.DEVICE_IS_ONLINE flag, but belongs to this
     * instance.
     */
    public boolean ismIsOnline() {
        return mIsOnline;
    }

    public String getmModel() {
        return mModel;
    }

    /**
     * Last absolute angle in degrees from GetDataFromWifi; 0 before any accepted packet.
     */
    public float getmAtan() {
        return mAtan;
    }
}
