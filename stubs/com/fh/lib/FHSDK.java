package com.fh.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the FH camera SDK (native in the real one; the camera is not to be had). It
 * simulates one FH camera on this machine, 127.0.0.1: the address a caller passes to login is
 * not contacted. The camera takes the login admin/admin, keeps the device time it is given,
 * reports its battery voltage and, while playing, sends frames (a drawn test picture at the
 * encoder's frame rate) to the frame listener, which is the renderer's surface.
 */
public class FHSDK {
    private static final String TAG = "FHSDK";
    private static final String DEVICE_HOST = "127.0.0.1";
    private static final int FRAME_WIDTH = 1280;
    private static final int FRAME_HEIGHT = 720;
    private static final int BATTERY_MILLIVOLT = 3900;
    // reserved[0] after a refused login: the account is unknown
    private static final int LOGIN_UNKNOWN_USER = 8;

    private static boolean apiReady;
    private static long lastHandle;
    private static final Set<Long> sessions = new HashSet<Long>();
    private static int frameRate = 10;
    private static long deviceTimeOffset;
    private static Thread playThread;
    private static volatile FrameListener frameListener;

    /** Where the played frames go (the real SDK hands them to its renderer natively). */
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    public static void setFrameListener(FrameListener listener) {
        frameListener = listener;
    }

    public static synchronized void apiInit() {
        apiReady = true;
    }

    public static synchronized void setCryptKey(String key) {
    }

    /** Returns the session handle, or 0 when the login is refused. */
    public static synchronized long login(String ip, int port, String user, String pwd, int[] reserved) {
        Log.d(TAG, "login " + user + "@" + DEVICE_HOST + ":" + port + " (asked for " + ip + ")");
        if (!apiReady) {
            return 0;
        }
        if (!"admin".equals(user) || !"admin".equals(pwd)) {
            if (reserved != null && reserved.length > 0) {
                reserved[0] = LOGIN_UNKNOWN_USER;
            }
            return 0;
        }
        long handle = ++lastHandle;
        sessions.add(handle);
        return handle;
    }

    public static synchronized void logout(long handle) {
        sessions.remove(handle);
        if (handle == PlayInfo.userID) {
            stopPlay();
        }
    }

    public static synchronized void setPlayInfo(PlayInfo info) {
    }

    public static synchronized void registerDevNotifyFun() {
    }

    public static synchronized void registerNotifyCallBack(Define.CbDataInterface callBack) {
    }

    public static synchronized void registerGPIOCallBack(Define.GPIODataCallBackInterface callBack) {
    }

    public static synchronized boolean setEncodeVideoConfig(long handle, int channel, Define.VideoEncode config) {
        if (!sessions.contains(handle) || config.maxFRate <= 0) {
            return false;
        }
        frameRate = config.maxFRate;
        return true;
    }

    /** 0 when the device took the time. */
    public static synchronized int setDeviceTime(long handle, Define.DeviceTime time) {
        if (!sessions.contains(handle)) {
            return -1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(time.year, time.month - 1, time.day, time.hour, time.minute, time.second);
        calendar.set(Calendar.MILLISECOND, time.msecond);
        deviceTimeOffset = calendar.getTimeInMillis() - System.currentTimeMillis();
        return 0;
    }

    /** Command "b" reads the battery: "OK: <millivolt>\r\n". Null without a session. */
    public static synchronized byte[] getDevConfigEx(long handle, byte[] command, int length) {
        if (!sessions.contains(handle)) {
            return null;
        }
        String cmd = new String(command, 0, length, StandardCharsets.US_ASCII);
        String reply = "b".equals(cmd) ? "OK: " + BATTERY_MILLIVOLT + "\r\n" : "ERR: " + cmd + "\r\n";
        return reply.getBytes(StandardCharsets.US_ASCII);
    }

    public static synchronized void startPlay() {
        if (playThread != null || !sessions.contains(PlayInfo.userID)) {
            return;
        }
        final long interval = 1000 / frameRate;
        playThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Paint paint = new Paint();
                paint.setTextSize(48);
                for (int n = 0; !Thread.currentThread().isInterrupted(); n++) {
                    FrameListener listener = frameListener;
                    if (listener != null) {
                        listener.onFrame(drawFrame(paint, n));
                    }
                    try {
                        Thread.sleep(interval);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "fhsdk-play");
        playThread.setDaemon(true);
        playThread.start();
    }

    public static synchronized void stopPlay() {
        if (playThread != null) {
            playThread.interrupt();
            playThread = null;
        }
    }

    private static Bitmap drawFrame(Paint paint, int n) {
        Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.rgb(90, 70, 60));
        paint.setColor(Color.rgb(180, 150, 130));
        canvas.drawCircle((n * 12) % FRAME_WIDTH, FRAME_HEIGHT / 2f, 60, paint);
        paint.setColor(Color.WHITE);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis() + deviceTimeOffset);
        canvas.drawText(String.format("FH %1$tF %1$tT #%2$d", now, n), 30, 70, paint);
        return frame;
    }
}
