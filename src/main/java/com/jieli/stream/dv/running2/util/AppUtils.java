package com.jieli.stream.dv.running2.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.TypedValue;

import com.jieli.stream.dv.running2.tool.ClientManager;
import com.obrerix.jh_camera.base.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AppUtils {
    /** Sizes of the device's live stream by resolution level, and of its RTSP stream. */
    private static final int[][] STREAM_RESOLUTIONS = {{640, 480}, {1280, 720}, {1920, 1080}};
    private static final int[][] RTSP_RESOLUTIONS = {{640, 480}, {1280, 720}};
    private static final String KEY_STREAM_LEVEL = "stream_resolution_level";
    private static final String KEY_RTSP_LEVEL = "rtsp_resolution_level";

    public static boolean bytesToFile(byte[] data, String path) {
        if (data == null || TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            Dbug.e("AppUtils", "bytesToFile: " + e);
            return false;
        }
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** http://ip:port/path; null without an ip or a path. */
    public static String formatUrl(String ip, int port, String path) {
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(path)) return null;
        return "http://" + ip + ":" + port + (path.startsWith("/") ? "" : "/") + path;
    }

    /** The device's RTSP stream at the address the app connects to; null with none. */
    public static String getRtspUrl() {
        String ip = ClientManager.getClient().getAddress();
        return TextUtils.isEmpty(ip) ? null : "rtsp://" + ip + ":7070/webcam";
    }

    /** Preference key: open the rear camera on connecting to the device of this uuid. */
    public static String getAutoRearCameraKey(String uuid) {
        return "auto_rear_camera_" + uuid;
    }

    /** Preference key: the connected device's rear camera went offline while it was viewed. */
    public static String getRearCameraKey(Context context) {
        return "rear_camera_" + ((MainApplication) context.getApplicationContext()).getUUID();
    }

    /** Name of a picture saved on the phone. */
    public static String getLocalPhotoName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }

    /**
     * Folder under the app's own storage made of the non-empty parts (created when missing).
     */
    public static String splicingFilePath(String... parts) {
        MainApplication application = MainApplication.getApplication();
        File dir = application.getExternalFilesDir(null);
        if (dir == null) dir = application.getFilesDir();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) dir = new File(dir, part);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            Dbug.e("AppUtils", "cannot make " + dir);
        }
        return dir.getAbsolutePath();
    }

    /** Video format (VideoUtil.FORMAT_*) the live stream of the present camera is asked in. */
    public static int getRtsFormat() {
        return VideoUtil.getLiveFormat(MainApplication.getApplication().getDeviceSettingInfo().getCameraType());
    }

    public static int getStreamResolutionLevel() {
        return level(KEY_STREAM_LEVEL, STREAM_RESOLUTIONS);
    }

    public static int[][] getStreamResolutions() {
        return STREAM_RESOLUTIONS;
    }

    public static int getRtspResolutionLevel() {
        return level(KEY_RTSP_LEVEL, RTSP_RESOLUTIONS);
    }

    public static int[][] getRtspResolutions() {
        return RTSP_RESOLUTIONS;
    }

    /** Width and height of the live stream at a level; a level out of range counts as the nearest. */
    public static int[] getRtsResolution(int level) {
        return STREAM_RESOLUTIONS[Math.max(0, Math.min(level, STREAM_RESOLUTIONS.length - 1))];
    }

    /**
     * The levels the live view can be switched between, or null when it can't be switched: while
     * recording, or for a rear camera the device does not have.
     */
    public static int[] getLiveResolutionLevels(boolean isRtsp, boolean isRecording, int cameraType) {
        if (isRecording || (cameraType == 1
                && !MainApplication.getApplication().getDeviceSettingInfo().isExistRearView())) {
            return null;
        }
        int[] levels = new int[(isRtsp ? RTSP_RESOLUTIONS : STREAM_RESOLUTIONS).length];
        for (int i = 0; i < levels.length; i++) {
            levels[i] = i;
        }
        return levels;
    }

    private static int level(String key, int[][] resolutions) {
        SharedPreferences preferences = PreferencesHelper.getSharedPreferences(MainApplication.getApplication());
        return Math.max(0, Math.min(preferences.getInt(key, 0), resolutions.length - 1));
    }
}
