package com.jieli.lib.dv.control.command.base;

import com.jieli.lib.dv.control.json.bean.CmdInfo;

/**
 * Stand-in for the JieLi DV SDK: opens a camera's real-time stream. The device answers with the
 * same command holding the values it really streams with.
 */
public class OpenCameraStreamCmd extends CmdInfo {

    protected OpenCameraStreamCmd(String topic) {
        setTopic(topic);
        setOperation("PUT");
    }

    public void setWidth(int width) {
        putParam("width", String.valueOf(width));
    }

    public void setHeight(int height) {
        putParam("height", String.valueOf(height));
    }

    public void setVideoFormat(int format) {
        putParam("format", String.valueOf(format));
    }

    public void setFrameRate(int frameRate) {
        putParam("fps", String.valueOf(frameRate));
    }

    public void setSampleRate(int sampleRate) {
        putParam("rate", String.valueOf(sampleRate));
    }

    public int getWidth() {
        return intParam("width");
    }

    public int getHeight() {
        return intParam("height");
    }

    public int getVideoFormat() {
        return intParam("format");
    }

    public int getFrameRate() {
        return intParam("fps");
    }

    public int getSampleRate() {
        return intParam("rate");
    }

    private int intParam(String key) {
        String value = getParams() == null ? null : getParams().get(key);
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
