/*
 * Camera commands go through one shared object, and each public method forwards its arguments
 * unchanged to the CameraInstance singleton. That singleton is looked up again on every call, so
 * this class holds no device state besides its own instance. Results come back through the
 * CameraCallBackInterface objects passed in, not as return values. Get and set calls for the same
 * setting take the same callback type.
 */
package com.valsadex.i4seasoncamera;

import android.content.Context;

import com.valsadex.i4seasoncamera.Utils.CameraInstance;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 与摄像头相关的命令方法在这个类
 */

public class CameraCommandInstance {


    /**
     * Stays null until the first getInstance call creates it.
     */
    private static CameraCommandInstance instance;
    /**
     * Static so that the lock exists before any instance does; it guards only the creation step in
     * getInstance.
     */
    private static Lock mLock = new ReentrantLock();


    /**
     * The outer null check lets later calls skip the lock once the instance exists. The inner
     * check, made while holding the lock, stops two threads that both saw null from each building
     * their own instance.
     */
    public static CameraCommandInstance getInstance() {
        if (instance == null) {
            mLock.lock();
            if (instance == null) {
                instance = new CameraCommandInstance();
            }
            mLock.unlock();
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private CameraCommandInstance() {
    }

    //初始化摄像头
    public void initCamera(CameraCallBackInterface.DeviceStatusDelegate StatusDelegate, Context context) {
        // Both the status delegate and the context go on to CameraInstance without being checked
        // here.
        CameraInstance.getInstance().initCamera(StatusDelegate, context);
    }

    //清除摄像头资源
    public void release() {
        CameraInstance.getInstance().release();
    }

    /**
     * 开关录像
     *
     * @param isStart     true开始录像，false停止录像
     * @param VideoDirUrl 视频保存的路径
     */
    public void takeVideo(boolean isStart, String VideoDirUrl) {
        CameraInstance.getInstance().takeVideo(isStart, VideoDirUrl);
    }

    //设置这个方法才可以接受到摄像头的数据
    public void setFrameDataCallBack(CameraCallBackInterface.FrameDataCallBack frameDataCallBack) {
        CameraInstance.getInstance().setFrameDataCallBack(frameDataCallBack);
    }

    //获取亮度信息
    public void getLight(CameraCallBackInterface.IGetPwmData iGetPwmData) {
        // Despite its name, this does not return the light level. It calls acceptLight, and the
        // value arrives as an int through IGetPwmData.OnGetPwmData.
        CameraInstance.getInstance().acceptLight(iGetPwmData);
    }

    //改变灯光
    public void changeLight(int progress) {
        // changLight is the method's name in CameraInstance; progress is passed through without a
        // range check.
        CameraInstance.getInstance().changLight(progress);
    }



    //开启获取设备的电量
    public void getBattry(CameraCallBackInterface.GetBattryCallBack getBattryCallBack) {
        CameraInstance.getInstance().getBattry(getBattryCallBack);
    }

    //关闭设备电量信息的监听
    public void removeBattryListener() {
        CameraInstance.getInstance().stopGetBattery();
    }

    /**
     * 获取当前灯光变化的信息
     *
     * @param iProgressChange
     */
    public void getProgressChange(CameraCallBackInterface.IProgressChange iProgressChange) {
        // Registers the light-change listener through a setter instead of requesting a value.
        // Updates arrive as a float through OnChangeProgress.
        CameraInstance.getInstance().setiProgressChange(iProgressChange);
    }


    /**
     * 获取当前设备的亮度信息
     *
     * @param brightnessCallBack
     */
    public void getBrightness(CameraCallBackInterface.BrightnessCallBack brightnessCallBack) {
        CameraInstance.getInstance().getBrightness(brightnessCallBack);
    }

    /**
     * 设置设备的亮度信息
     *
     * @param brightnessCallBack
     */
    public void setBrightness(CameraCallBackInterface.BrightnessCallBack brightnessCallBack, int brightness) {
        // The brightness value is forwarded with no range check in this class.
        CameraInstance.getInstance().setBrightness(brightnessCallBack, brightness);
    }


    /**
     * 获取当前设备的对比度
     *
     * @param contrastCallBack
     */
    public void getContrast(CameraCallBackInterface.ContrastCallBack contrastCallBack) {
        CameraInstance.getInstance().getContrast(contrastCallBack);
    }

    /**
     * 设置设备的对比度
     *
     * @param contrastCallBack
     */
    public void setContrast(CameraCallBackInterface.ContrastCallBack contrastCallBack, int contrast) {
        CameraInstance.getInstance().setContrast(contrastCallBack, contrast);
    }


    /**
     * 设置摄像头的饱和度信息
     *
     * @param saturationCallBack
     * @param saturation
     */
    public void setSaturation(CameraCallBackInterface.SaturationCallBack saturationCallBack, int saturation) {
        CameraInstance.getInstance().setSaturation(saturationCallBack, saturation);
    }


    /**
     * 获取摄像头的饱和度信息
     *
     * @param saturationCallBack
     */
    public void getSaturation(CameraCallBackInterface.SaturationCallBack saturationCallBack) {
        CameraInstance.getInstance().getSaturation(saturationCallBack);
    }

    /**
     * 设置摄像头的拼接类型
     */
    public void setPanorama(CameraCallBackInterface.PanoramaCallBack panoramaCallBack, int panoramaType) {
        CameraInstance.getInstance().setPanorama(panoramaCallBack, panoramaType);
    }


    /**
     * 获取摄像头的拼接类型
     */
    public void getPanorama(CameraCallBackInterface.PanoramaCallBack panoramaCallBack) {
        CameraInstance.getInstance().getPanorama(panoramaCallBack);
    }


    /**
     * 设置当前画面的倾斜状态
     */
    public void setInclination(CameraCallBackInterface.InclinationCallBack inclinationCallBack, int inclinationType) {
        CameraInstance.getInstance().setInclination(inclinationCallBack, inclinationType);
    }

    /**
     * 获取当前画面的倾斜状态
     */
    public void getInclination(CameraCallBackInterface.InclinationCallBack inclinationCallBack) {
        CameraInstance.getInstance().getInclination(inclinationCallBack);
    }

    /**
     * 设置当前画面的放大缩小
     */
    public void setZoomCall(CameraCallBackInterface.ZoomCallBack zoomCall, int ZoomCall) {
        // The lowercase zoomCall is the callback and the capitalised ZoomCall is the zoom value;
        // they differ only in case.
        CameraInstance.getInstance().setZoomCall(zoomCall, ZoomCall);
    }

    /**
     * 获取当前画面的放大缩小状态
     */
    public void getZoomCall(CameraCallBackInterface.ZoomCallBack zoomCall) {
        CameraInstance.getInstance().getZoomCall(zoomCall);
    }


    /**
     * 设置当前画面的视角模式
     */
    public void setRoll(CameraCallBackInterface.RollCallBack rollCallBack, int roll) {
        // The roll value sent here comes back as viewMode in RollCallBack.
        CameraInstance.getInstance().setRoll(rollCallBack, roll);
    }

    /**
     * 获取当前画面的视角
     */
    public void getRoll(CameraCallBackInterface.RollCallBack rollCallBack) {
        CameraInstance.getInstance().getRoll(rollCallBack);
    }

    /**
     * 设置设备的分辨率
     */
    public void setResolution(int index,String resolution) {
        // There is no callback, so this method gives the caller no report of whether the change
        // worked.
        CameraInstance.getInstance().SetResolution(index,resolution);
    }

    /**
     * 获取当前设备的分辨率
     */
    public void getResolution(String text,CameraCallBackInterface.GetResolutionCallBack getResolutionCallBack) {
        // The text argument is forwarded to ReadResolution together with the callback, and the
        // resolution comes back as an int through getResolution.
        CameraInstance.getInstance().ReadResolution(text,getResolutionCallBack);
    }

}
