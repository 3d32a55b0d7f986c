/*
 * Keeps one shared camera connection through FHSDK. initDataCenter registers the SDK callbacks and
 * stores the Context used for broadcasts, so it must run before any GPIO event arrives.
 * connectDevice retries loginDevice until a login succeeds or five seconds pass.
 * setVideoEncodeParam, setDeviceTime, getBatteryInfo and logoutDevice all act on the handle that
 * login leaves in PlayInfo.userID. Device GPIO events become broadcast Intents that other
 * components receive by action name.
 */
package com.obrerix.jh_camera.main.DataCenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fh.lib.Define;
import com.fh.lib.FHSDK;
import com.fh.lib.PlayInfo;
import com.fh.utils.DateUtil;

import java.util.Date;

public class LuDataCenter {

    public static final String g_captureNotification = "g_captureNotification";
    public static final String g_sigleModeNotification = "g_sigleModeNotification";

    private static final LuDataCenter g_dataCenter = new LuDataCenter();
    private Context m_context = null;
    private static final String TAG = "LuDataCenter";
    /**
     * Set by connectDevice and read through isConnected(); logoutDevice does not clear it.
     */
    private boolean isConnected = false;

    public static LuDataCenter getInstance()
    {
        return g_dataCenter;
    }


    public void initDataCenter(Context context)
    {
        m_context = context;
        FHSDK.registerNotifyCallBack(mFHDataCallback);
        FHSDK.registerGPIOCallBack(gpioFun);
    }

    public boolean connectDevice()
    {
        // Reset first so that a failed run reports false even after an earlier success. The loop
        // retries with no pause, so it blocks the calling thread for up to five seconds.
        isConnected = false;
        long startTime = System.currentTimeMillis();
        while (System.currentTimeMillis() - startTime < 5000) {
            long handle = loginDevice("203.0.113.1", 8888);
            if (0 != handle) {
                isConnected = true;
                // The device clock is set on its own thread, so connectDevice can return as soon
                // as login succeeds.
                Thread threadConfig = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        setDeviceTime();
                    }
                });
                threadConfig.start();
                break;
            }
        }
        return isConnected;
    }

    public long loginDevice(String strIp, int nPort)
    {
        // The SDK is initialised again on every attempt. A zero handle means failure, and the
        // value the SDK leaves in reserved[0] picks the single retry: 8 switches to a second
        // account, and anything else repeats the first account.
        FHSDK.apiInit();
        FHSDK.setCryptKey("");
        int[] reserved = new int[1];
        PlayInfo.userID = FHSDK.login(strIp, nPort, "admin", "admin", reserved);
        if (PlayInfo.userID == 0) {
            Log.d("FHJNI", "login failed, try login again");
            if (reserved[0] == 8) {
                PlayInfo.userID = FHSDK.login(strIp, nPort, "netuser", "netuser", reserved);
            } else {
                PlayInfo.userID = FHSDK.login(strIp, nPort, "admin", "admin", reserved);
            }
        }
        // Stored in the static PlayInfo.userID, which every later device call here reads.
        return PlayInfo.userID;
    }

    public void logoutDevice()
    {
        FHSDK.logout(PlayInfo.userID);
    }

    private Define.CbDataInterface mFHDataCallback = new Define.CbDataInterface()
    {
        @Override
        public void cb_data(int msgType, byte[] data, int dataLen)
        {
        }
    };


    public void setVideoEncodeParam()
    {
        Define.VideoEncode videoCfg = new Define().new VideoEncode();
        videoCfg.res = 6;
        videoCfg.quality = 3;
        videoCfg.ctrlType = 2;
        videoCfg.maxFRate = 10;
        videoCfg.maxBitRate = 500;
        videoCfg.iFrameInterval = 50;
        videoCfg.denoise = 0;
        videoCfg.deinter = 0;
        FHSDK.setEncodeVideoConfig(PlayInfo.userID, 1, videoCfg);
    }

    public void setDeviceTime()
    {
        Log.d(TAG, "setdevicetime = 11111");
        Define.DeviceTime deviceTime = new Define().new DeviceTime();
        Date nowDate = new Date(System.currentTimeMillis());
        // The format puts dashes between all fields, so times[0] to times[5] are year, month, day,
        // hour, minute and second; milliseconds are always sent as 0.
        String nowStr = DateUtil.parseDateToStr(nowDate, "yyyy-MM-dd-HH-mm-ss");
        String[] times = nowStr.split("-");
        deviceTime.year = Integer.valueOf(times[0]);
        deviceTime.month = Integer.valueOf(times[1]);
        deviceTime.day = Integer.valueOf(times[2]);
        deviceTime.hour = Integer.valueOf(times[3]);
        deviceTime.minute = Integer.valueOf(times[4]);
        deviceTime.second = Integer.valueOf(times[5]);
        deviceTime.msecond = 0;
        int result = FHSDK.setDeviceTime(PlayInfo.userID, deviceTime);
        Log.d(TAG, "setdevicetime = "+result);
    }


    public Define.GPIODataCallBackInterface gpioFun = new Define.GPIODataCallBackInterface()
    {
        @Override
        public void gpioEventCallback(int eventID)
        {
            Log.d("GPIO", "gpio event is " + eventID);
            // Only events 60 and 0 produce a broadcast; any other ID is just logged.
            if (eventID == 60) {
                Intent intent=new Intent();
                intent.setAction(g_sigleModeNotification);
                m_context.sendBroadcast(intent);
            }
            else if (eventID == 0) {
                //拍照
                Intent intent=new Intent();
                intent.setAction(g_captureNotification);
                m_context.sendBroadcast(intent);
            }
        }
    };

    // Maps the reported voltage to a battery level from 1 (lowest) to 4 (full)
    public int getBatteryInfo()
    {
        int battery_voltage = 0;
        byte[] outbuf = FHSDK.getDevConfigEx(PlayInfo.userID, "b".getBytes(), 1);
        // A missing reply, or one without the "OK: " prefix, reports level 4.
        if (outbuf == null) {
            return 4;
        }
        String bufstring = new String(outbuf);
        String text;
        if (bufstring.contains("OK: ")) {
            // Drops the four-character prefix and the last two characters, and a non-numeric
            // remainder throws NumberFormatException. For example, 3600 is above 3520 but not
            // above 3700, so it gives level 3.
            text = bufstring.substring(4, bufstring.length() - 2);
            Log.d(TAG, "outbuf: " + text);
            battery_voltage = Integer.valueOf(text);
            if (battery_voltage <= 3330) {
                battery_voltage = 1;
            } else if (battery_voltage <= 3520) {
                battery_voltage = 2;
            } else if (battery_voltage <= 3700) {
                battery_voltage = 3;
            } else {
                battery_voltage = 4;
            }
        } else {
            battery_voltage = 4;
        }
        return battery_voltage;
    }

    public boolean isConnected() {
        return isConnected;
    }
}
