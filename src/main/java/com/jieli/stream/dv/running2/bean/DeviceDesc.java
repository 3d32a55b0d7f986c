package com.jieli.stream.dv.running2.bean;

/**
 * What the device tells about itself when it lets the app in. netMode is -1 until then; 0 means
 * the app connects to the device's stream port, 1 that the device sends its stream to the app.
 */
public class DeviceDesc {
    private int netMode = -1;
    private boolean supportProjection;
    private int otaStep;

    public int getNetMode() {
        return netMode;
    }

    public void setNetMode(int netMode) {
        this.netMode = netMode;
    }

    public boolean isSupport_projection() {
        return supportProjection;
    }

    public void setSupportProjection(boolean supportProjection) {
        this.supportProjection = supportProjection;
    }

    /** 1 while a firmware upgrade was left unfinished. */
    public int getOtaStep() {
        return otaStep;
    }

    public void setOtaStep(int otaStep) {
        this.otaStep = otaStep;
    }
}
