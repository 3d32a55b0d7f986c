// Stand-in for the JieLi DV SDK's control client (no registry serves it): see the class comment.
package com.jieli.lib.dv.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jieli.lib.dv.control.command.CommandCallback;
import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.json.bean.SettingCmd;

/**
 * Stand-in for the JieLi DV SDK's control client. It connects to the in-process stand-in camera
 * ({@link StandInDevice}) instead of a socket; no address is dialled. Requests answer 1 (sent) or 0
 * (not connected) at once; the device's answers come later on the main thread: a command's answer
 * through its CommandCallback, the answer to a tryTo... request and everything the device reports
 * by itself through the OnNotifyListener. A refusal (error type != 0) always goes to the
 * OnNotifyListener too.
 */
public class DeviceClient {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_CONNECTING = 2;

    public interface OnNotifyListener {
        void onNotify(CmdInfo info);
    }

    public interface OnConnectStateListener {
        void onStateChanged(int state);
    }

    private final Context context;
    private final OnNotifyListener notifyListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnConnectStateListener stateListener;
    private StandInDevice device;
    private String address;
    private int state = STATE_DISCONNECTED;

    public DeviceClient(Context context, OnNotifyListener notifyListener) {
        this.context = context.getApplicationContext();
        this.notifyListener = notifyListener;
    }

    /** Connects to the device at ip; the listener hears CONNECTING, then CONNECTED or DISCONNECTED. */
    public void create(String ip, int port, OnConnectStateListener listener) {
        if (state != STATE_DISCONNECTED) {
            close();
        }
        stateListener = listener;
        address = ip;
        setState(STATE_CONNECTING);
        handler.post(() -> {
            if (state != STATE_CONNECTING) return;
            StandInDevice standIn = StandInDevice.get(context);
            if (!TextUtils.isEmpty(ip) && standIn.accept(this, ip)) {
                device = standIn;
                setState(STATE_CONNECTED);
            } else {
                setState(STATE_DISCONNECTED);
            }
        });
    }

    public void close() {
        if (device != null) {
            device.release(this);
            device = null;
        }
        if (state != STATE_DISCONNECTED) {
            setState(STATE_DISCONNECTED);
        }
    }

    private void setState(int newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChanged(newState);
        }
    }

    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    public int getState() {
        return state;
    }

    /** The address the client was asked to connect to. */
    public String getAddress() {
        return address;
    }

    /** The address of the device it is connected to, null when not connected. */
    public String getConnectedIP() {
        return isConnected() ? address : null;
    }

    public void send(CmdInfo cmd, CommandCallback callback) {
        if (!isConnected()) {
            if (callback != null) callback.onResponse(0);
            return;
        }
        if (callback != null) callback.onResponse(1);
        device.request(cmd, callback);
    }

    public void tryToPut(SettingCmd cmd, SendResponse response) {
        request(cmd, response);
    }

    public void tryToRecordVideo(boolean start, SendResponse response) {
        request(command("VIDEO_CTRL", "status", start ? "1" : "0"), response);
    }

    public void tryToSaveCycVideo(SendResponse response) {
        request(command("VIDEO_CYC_SAVEFILE", "status", "1"), response);
    }

    public void tryToRequestMediaFiles(int cameraType, SendResponse response) {
        request(command("FILES_LIST", "type", String.valueOf(cameraType)), response);
    }

    public void tryToStreamingPush(boolean open, int width, int height, int fps, SendResponse response) {
        CmdInfo cmd = command("NET_SCR", "status", open ? "1" : "0");
        cmd.putParam("width", String.valueOf(width));
        cmd.putParam("height", String.valueOf(height));
        cmd.putParam("fps", String.valueOf(fps));
        request(cmd, response);
    }

    public void tryToRTIntercom(boolean open, SendResponse response) {
        request(command("RT_TALK_CTL", "status", open ? "1" : "0"), response);
    }

    private static CmdInfo command(String topic, String key, String value) {
        CmdInfo cmd = new CmdInfo();
        cmd.setTopic(topic);
        cmd.setOperation("PUT");
        cmd.putParam(key, value);
        return cmd;
    }

    private void request(CmdInfo cmd, SendResponse response) {
        if (!isConnected()) {
            if (response != null) response.onResponse(0);
            return;
        }
        if (response != null) response.onResponse(1);
        device.request(cmd, null);
    }

    /** The device reports to this client (main thread). */
    void notify(CmdInfo info) {
        if (notifyListener != null) {
            notifyListener.onNotify(info);
        }
    }
}
