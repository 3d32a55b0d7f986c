/*
 * Holder of the settings the device reports. Each setter only stores its value, with no check or
 * notice to others.
 */
package com.jieli.stream.dv.running2.bean;

/**
 * The device's state as it reported it. cameraType 0 is the front camera, 1 the rear one.
 */
public class DeviceSettingInfo {
    private int cameraType;
    /**
     * Not tied to cameraType here: nothing stops cameraType 1 while this is false.
     */
    private boolean existRearView;
    private boolean openProjection;
    private boolean rtVoice;
    /**
     * Both rates are 30 until a setter runs; cameraType starts at 0, the front camera, and every
     * flag starts false.
     */
    private int frontRate = 30;
    private int rearRate = 30;

    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public boolean isExistRearView() {
        return existRearView;
    }

    public void setExistRearView(boolean existRearView) {
        this.existRearView = existRearView;
    }

    public boolean isOpenProjection() {
        return openProjection;
    }

    public void setOpenProjection(boolean openProjection) {
        this.openProjection = openProjection;
    }

    public boolean isRTVoice() {
        return rtVoice;
    }

    public void setRTVoice(boolean rtVoice) {
        this.rtVoice = rtVoice;
    }

    public int getFrontRate() {
        return frontRate;
    }

    public void setFrontRate(int frontRate) {
        this.frontRate = frontRate;
    }

    public int getRearRate() {
        return rearRate;
    }

    public void setRearRate(int rearRate) {
        this.rearRate = rearRate;
    }
}
