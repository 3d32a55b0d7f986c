package com.obrerix.wifination;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import org.simple.eventbus.EventBus;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for the i4season WiFi camera library (native in the real one; the camera is not to be
 * had). It simulates the camera in this process: naInit connects it, reports the SD status and
 * streams frames (a drawn test picture) as Bitmaps while naSetRevBmp is on; the other calls are
 * answered as the camera would, each reply an EventBus post with the tag the app subscribes to.
 * Records are Motion-JPEG (the frames' JPEGs one after another) at the path given.
 */
public class wifination {
    private static final String TAG = "wifination";
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;
    private static final int FRAME_INTERVAL_MS = 100;
    // "JHCMD " opens every command packet
    private static final byte[] CMD_HEADER = "JHCMD ".getBytes(StandardCharsets.US_ASCII);
    private static final String MODEL = "JH-STANDIN";
    private static final int FIRMWARE_VERSION = 0x01;

    public static Context appContext;

    private static volatile boolean revBmp;
    private static Thread streamThread;
    private static OutputStream record;
    // the camera's flash: erased, it holds no licence
    private static final byte[] flash = filled(256, (byte) 0xFF);
    /**
     * Nothing changes battery in this stub, so naGetBattery always reports level 4, where the real
     * library reports the charge the camera sends.
     */
    private static int battery = 4;
    private static int ledPwm = 0;
    private static int resolution = 0;
    private static int brightness = 50;
    private static int contrast = 50;
    private static int saturation = 50;
    private static int panorama = 0;
    private static int inclination = 0;
    private static int zoom = 0;
    private static int roll = 0;

    /** Connects to the camera: reports its SD status, then streams. */
    public static synchronized void naInit(String url) {
        if (streamThread != null) {
            return;
        }
        post(1, "SDStatus_Changed");
        streamThread = new Thread(new Runnable() {
            @Override
            public void run() {
                stream();
            }
        }, "wifination-stream");
        streamThread.setDaemon(true);
        streamThread.start();
    }

    public static void naStop() {
        Thread thread;
        synchronized (wifination.class) {
            thread = streamThread;
            streamThread = null;
        }
        if (thread != null) {
            thread.interrupt();
            try {
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        naStopRecord_All();
    }

    public static void naSetRevBmp(boolean on) {
        revBmp = on;
    }

    public static synchronized void naStartRecord(String path, int type) {
        naStopRecord_All();
        try {
            record = new FileOutputStream(path);
        } catch (IOException e) {
            Log.e(TAG, "can't record to " + path, e);
        }
    }

    public static synchronized void naStopRecord_All() {
        if (record != null) {
            try {
                record.close();
            } catch (IOException e) {
                Log.e(TAG, "record not closed", e);
            }
            record = null;
        }
    }

    /** Command port: "JHCMD " then 0 asks for the camera's info. */
    public static void naWriteport20000(byte[] data, int len) {
        if (isCommand(data, len) && len > CMD_HEADER.length && data[CMD_HEADER.length] == 0) {
            byte[] info = new byte[40];
            byte[] model = MODEL.getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(model, 0, info, 17, Math.min(model.length, 15));
            info[33] = (byte) FIRMWARE_VERSION;
            post(info, "GetWifiInfoData");
        }
    }

    public static void naReadDataFromFlash() {
        post(flash.clone(), "ReadDataFromFlash");
    }

    public static void naGetBattery() {
        post(battery, "onGetBattery");
    }

    /**
     * UDP command "JHCMD " 0x1 n: n = 0 reads the resolution, else sets it. The reply carries
     * the resolution in byte 2, with the camera held level.
     */
    public static void naSentUdpData(String ip, int port, byte[] data, int len) {
        if (!isCommand(data, len) || len < 8 || data[6] != 0x1) {
            return;
        }
        if (data[7] != 0) {
            resolution = data[7];
        }
        byte[] reply = new byte[9];
        reply[2] = (byte) resolution;
        // y axis = 4 (1 after scaling): level
        reply[6] = 4;
        post(reply, "GetDataFromWifi");
    }

    public static void naGetLedPWM() {
        post(ledPwm, "OnGetPwmData");
    }

    public static void naSetLedPWM(byte value) {
        ledPwm = value & 0xff;
        post(ledPwm, "OnGetPwmData");
    }

    public static void naGetUVCA_Brightness() {
        post(brightness, "GetUVC_Brightness");
    }

    public static void naSetUVCA_Brightness(int value) {
        brightness = value & 0xff;
        naGetUVCA_Brightness();
    }

    public static void naGetUVCA_Contrast() {
        post(contrast, "GetUVC_Contrast");
    }

    public static void naSetUVCA_Contrast(int value) {
        contrast = value & 0xff;
        naGetUVCA_Contrast();
    }

    public static void naGetUVCA_Saturation() {
        post(saturation, "GetUVC_Saturation");
    }

    public static void naSetUVCA_Saturation(int value) {
        saturation = value & 0xff;
        naGetUVCA_Saturation();
    }

    public static void naGetUVCA_Panorama() {
        post(panorama, "GetUVC_Panorama");
    }

    public static void naSetUVCA_Panorama(int value) {
        panorama = value & 0xff;
        naGetUVCA_Panorama();
    }

    public static void naGetUVCA_Inclination() {
        post(inclination, "GetUVC_Inclination");
    }

    public static void naSetUVCA_Inclination(int value) {
        inclination = value & 0xff;
        naGetUVCA_Inclination();
    }

    public static void naGetUVCA_Zoom() {
        post(zoom, "GetUVC_Zoom");
    }

    public static void naSetUVCA_Zoom(int value) {
        zoom = value & 0xff;
        naGetUVCA_Zoom();
    }

    public static void naGetUVCA_Roll() {
        post(roll, "GetUVC_Roll");
    }

    public static void naSetUVCA_Roll(int value) {
        roll = value & 0xff;
        naGetUVCA_Roll();
    }

    private static void stream() {
        Paint paint = new Paint();
        paint.setTextSize(32);
        for (int n = 0; !Thread.currentThread().isInterrupted(); n++) {
            if (revBmp) {
                Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frame);
                canvas.drawColor(Color.rgb(120, 90, 70));
                paint.setColor(Color.rgb(200, 170, 150));
                canvas.drawRect((n * 8) % FRAME_WIDTH, 0, (n * 8) % FRAME_WIDTH + 40, FRAME_HEIGHT, paint);
                paint.setColor(Color.WHITE);
                canvas.drawText(MODEL + " " + n, 20, 50, paint);
                writeRecord(frame);
                post(frame, "ReviceBMP");
            }
            try {
                Thread.sleep(FRAME_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static synchronized void writeRecord(Bitmap frame) {
        if (record != null) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, record);
        }
    }

    private static boolean isCommand(byte[] data, int len) {
        return data != null && len >= CMD_HEADER.length && len <= data.length
                && Arrays.equals(Arrays.copyOf(data, CMD_HEADER.length), CMD_HEADER);
    }

    private static void post(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }

    private static byte[] filled(int size, byte value) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, value);
        return bytes;
    }
}
