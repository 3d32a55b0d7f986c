/*
 * Groups the listener interfaces that callers implement and hand to CameraCommandInstance, which
 * forwards each one to CameraInstance. The command methods return void, so device status, frame
 * images, button events and setting values reach the caller only through the methods declared
 * here.
 */
package com.valsadex.i4seasoncamera;

import android.graphics.Bitmap;

public class CameraCallBackInterface {
    // 设备以及流状态变化代理
    public interface DeviceStatusDelegate {
        //设备状态改变
        void deviceStatusChange(int statusCode);

        //设备检测异常
        void deviceCheckError(int errorCode);
    }


    // 设备摄像头画面帧数据回调
    public interface FrameDataCallBack {
        //接收到帧数据
        void getFrameData(Bitmap bitmap);

        /**
         * These four methods take no arguments, so an implementer learns only that the event
         * happened and gets no further data with it.
         */
        void deviceTakePhotoClick();

        void deviceTakeVideoClick();

        void deviceZoomUpClick();

        void deviceZoomDownClick();

    }


    //获取PWM的回调
    public interface IGetPwmData {
        void OnGetPwmData(int progress);
    }

    //灯光亮度通知栏的回调
    public interface IProgressChange {
        void OnChangeProgress(float nowProgress);
    }


    //电池信息回调
    public interface GetBattryCallBack {
        void getBattry(int battry);
    }


    //亮度的回调
    public interface BrightnessCallBack {
        /**
         * The brightness, contrast, saturation, panorama, inclination, zoom and roll callbacks all
         * pair a success flag with one int. CameraCommandInstance passes the same callback type to
         * both the get and the set call, so one implementer can handle both.
         */
        void getBrightnessCallBack(boolean isSuccess,int brightness);
    }

    //对比度的回调
    public interface ContrastCallBack {
        void getContrastCallBack(boolean isSuccess,int contrast);
    }

    //饱和度的回调
    public interface SaturationCallBack {
        void getSaturationCallBack(boolean isSuccess,int saturation);
    }


    //图像拼接的回调
    public interface PanoramaCallBack {
        void getPanoramaCallBack(boolean isSuccess,int panoramaType);
    }

    //图像倾斜的回调
    public interface InclinationCallBack {
        void getInclinationCallBack(boolean isSuccess,int inclinationType);
    }

    public interface ZoomCallBack {
        void getZoomCallBack(boolean isSuccess,int zoom);
    }

    public interface RollCallBack {
        void getRollCallBack(boolean isSuccess,int viewMode);
    }

    /**
     * Unlike the setting callbacks, this one has no success flag and reports the resolution as an
     * int.
     */
    public interface GetResolutionCallBack{
        void getResolution(int resolution);
    }
}
