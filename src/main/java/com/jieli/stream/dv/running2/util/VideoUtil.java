package com.jieli.stream.dv.running2.util;

import com.jieli.stream.dv.running2.bean.DeviceSettingInfo;
import com.jieli.stream.dv.running2.video.AbsOutputStream;
import com.obrerix.jh_camera.base.MainApplication;

public final class VideoUtil {
    public static final int FORMAT_JPEG = 0;
    public static final int FORMAT_H264 = 1;
    /** Preference key prefix: the live video format chosen for a camera (front 0, rear 1). */
    private static final String KEY_LIVE_FORMAT = "live_format_";

    /** The video format the camera's live stream is asked in; JPEG unless chosen otherwise. */
    public static int getLiveFormat(int cameraType) {
        return PreferencesHelper.getSharedPreferences(MainApplication.getApplication())
                .getInt(KEY_LIVE_FORMAT + cameraType, FORMAT_JPEG);
    }

    /** How the camera's live stream comes: its format, size, frame rate and 8 kHz sound. */
    public static AbsOutputStream.VideoConfig getLiveStreamConfig(int cameraType) {
        DeviceSettingInfo info = MainApplication.getApplication().getDeviceSettingInfo();
        int[] size = AppUtils.getRtsResolution(AppUtils.getStreamResolutionLevel());
        return AbsOutputStream.VideoConfig.newInstance()
                .setLiveStream(true)
                .setFrontCamera(cameraType != 1)
                .setFormat(getLiveFormat(cameraType))
                .setWidth(size[0])
                .setHeight(size[1])
                .setFrameRate(cameraType == 1 ? info.getRearRate() : info.getFrontRate())
                .setSampleRate(8000);
    }
}
