package com.jieli.lib.dv.control.player;

import android.os.SystemClock;
import android.text.TextUtils;

import com.jieli.lib.dv.control.StandInDevice;

/**
 * Stand-in for the JieLi DV SDK: the real-time stream of the device's open camera. create() joins
 * the in-process stand-in device (no socket is opened); the device then hands it every frame while
 * one of its camera streams is open, and the stream passes them to its IPlayerListeners.
 */
public class RealtimeStream extends Stream {
    private final int netMode;
    private boolean created;
    private boolean receiving;
    private boolean deviceTimestamp;
    private int width, height, frameRate, sampleRate, soTimeout, rtpPort, rtcpPort;
    private long startTime;

    /** netMode 0: the app connects to the device's stream port, 1: the device sends to the app. */
    public RealtimeStream(int netMode) {
        this.netMode = netMode;
    }

    public boolean create(int port, String ip) {
        StandInDevice device = StandInDevice.current();
        if (netMode != 0 || device == null || TextUtils.isEmpty(ip) || !ip.equals(device.getAddress())) {
            return false;
        }
        return join(device);
    }

    public boolean create(int port) {
        StandInDevice device = StandInDevice.current();
        if (netMode != 1 || device == null || device.getAddress() == null) {
            return false;
        }
        return join(device);
    }

    private boolean join(StandInDevice device) {
        if (created) return true;
        created = true;
        startTime = SystemClock.uptimeMillis();
        device.addStream(this);
        dispatchState(STATE_CREATED);
        return true;
    }

    /** Frames are coming in: true from the first frame after create() until close(). */
    public boolean isReceiving() {
        return receiving;
    }

    public void close() {
        StandInDevice device = StandInDevice.current();
        if (device != null) {
            device.removeStream(this);
        }
        if (created) {
            created = false;
            receiving = false;
            dispatchState(STATE_CLOSED);
        }
    }

    /** Called by the device for each frame it sends. */
    public void onFrame(int streamType, byte[] data, long deviceTime, long pts) {
        if (!created) return;
        if (!receiving) {
            receiving = true;
            dispatchState(STATE_RECEIVING);
        }
        long timestamp = deviceTimestamp ? deviceTime : SystemClock.uptimeMillis() - startTime;
        for (OnRealTimeListener listener : listeners) {
            if (listener instanceof IPlayerListener) {
                if (streamType == TYPE_AUDIO) {
                    ((IPlayerListener) listener).onAudio(streamType, 1, data, timestamp, pts);
                } else {
                    ((IPlayerListener) listener).onVideo(streamType, 1, data, timestamp, pts);
                }
            }
        }
    }

    /** Called by the device when it goes away while the stream is open. */
    public void onDeviceLost() {
        for (OnRealTimeListener listener : listeners) {
            listener.onError(-1, "device disconnected");
        }
        close();
    }

    public void setResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setSoTimeout(int timeout) {
        this.soTimeout = timeout;
    }

    public void useDeviceTimestamp(boolean use) {
        this.deviceTimestamp = use;
    }

    /** Local RTP and RTCP ports the stream hands on to a player. */
    public void configure(int rtpPort, int rtcpPort) {
        this.rtpPort = rtpPort;
        this.rtcpPort = rtcpPort;
    }

    @Override
    public String toString() {
        return "RealtimeStream{netMode=" + netMode + ", created=" + created + ", receiving=" + receiving + ", " + width + "x" + height
                + "@" + frameRate + ", sampleRate=" + sampleRate + ", soTimeout=" + soTimeout
                + ", ports=" + rtpPort + "/" + rtcpPort + '}';
    }
}
