/*
 * The service registers with CommandBus when created and unregisters when destroyed. A start with
 * the connect command opens the control connection through the shared ClientManager client. Once
 * connected, it stores where the device was reached, broadcasts that, and sends an APP_ACCESS PUT.
 * Reports passed to onCommand are either broadcast or written into the DeviceDesc and
 * DeviceSettingInfo held by MainApplication. Every broadcast is limited to this app's package.
 */
package com.jieli.stream.dv.running2.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jieli.lib.dv.control.DeviceClient;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.json.bean.SettingCmd;
import com.jieli.lib.dv.control.utils.Code;
import com.jieli.stream.dv.running2.bean.DeviceDesc;
import com.jieli.stream.dv.running2.bean.DeviceSettingInfo;
import com.jieli.stream.dv.running2.bean.FileInfo;
import com.jieli.stream.dv.running2.device.cmd.CommandBus;
import com.jieli.stream.dv.running2.device.cmd.IObserver;
import com.jieli.stream.dv.running2.task.DeviceMediaListTask;
import com.jieli.stream.dv.running2.tool.ClientManager;
import com.jieli.stream.dv.running2.util.Dbug;
import com.jieli.stream.dv.running2.util.IActions;
import com.jieli.stream.dv.running2.util.IConstant;
import com.jieli.stream.dv.running2.util.PreferencesHelper;
import com.jieli.stream.dv.running2.util.WifiHelper;
import com.jieli.stream.dv.running2.util.json.JSonManager;
import com.obrerix.jh_camera.base.MainApplication;

/**
 * Talks to the device while the camera screens run. Started with service_command 1 and device_ip,
 * it connects, asks the device to let the app in, and keeps the application's picture of the
 * device up to date from what the device reports; the screens hear of it by broadcasts
 * ({@link IActions}). Stopping the service closes the connection.
 */
public class CommunicationService extends Service implements IObserver<CmdInfo>, IConstant, IActions {
    /**
     * The runtime class's simple name, used as the log tag.
     */
    private final String tag = getClass().getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        CommandBus.getInstance().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other command value (the default is -1) does nothing, so only
        // SERVICE_CMD_CONNECT with an address starts a connection.
        if (intent != null && intent.getIntExtra(KEY_SERVICE_COMMAND, -1) == SERVICE_CMD_CONNECT) {
            connect(intent.getStringExtra(KEY_DEVICE_IP));
        }
        // The system does not recreate the service after killing it, so a screen has to start it
        // again to reconnect.
        return START_NOT_STICKY;
    }

    private void connect(String ip) {
        Dbug.i(tag, "connect to " + ip);
        DeviceClient client = ClientManager.getClient();
        // Each connect call makes a new listener, so each attempt has its own connected flag,
        // which starts false.
        client.create(ip, CTP_PORT, new DeviceClient.OnConnectStateListener() {
            private boolean connected;

            @Override
            public void onStateChanged(int state) {
                if (state == DeviceClient.STATE_CONNECTED) {
                    connected = true;
                    onConnected(ip);
                } else if (state == DeviceClient.STATE_DISCONNECTED) {
                    // A disconnect before any STATE_CONNECTED means the attempt failed, and only
                    // that case is broadcast as a timeout. For example, CONNECTED followed later
                    // by DISCONNECTED is only logged, and the flag resets for a later reconnect.
                    Dbug.w(tag, connected ? "disconnected from " + ip : "cannot connect to " + ip);
                    if (!connected) broadcast(new Intent(ACTION_CONNECTION_TIMEOUT));
                    connected = false;
                }
            }
        });
    }

    private void onConnected(String ip) {
        PreferencesHelper.putStringValue(this, KEY_CURRENT_IP, ip);
        String ssid = WifiHelper.getInstance(this).getCurrentSSID();
        // If the SSID cannot be read, the last stored SSID is kept rather than cleared.
        if (!TextUtils.isEmpty(ssid)) {
            PreferencesHelper.putStringValue(this, KEY_CURRENT_WIFI_SSID, ssid);
        }
        // Screens learn of the connection before access is asked; the device's answer comes back
        // later as the APP_ACCESS topic in onCommand.
        broadcast(new Intent(ACTION_CTP_CONNECTED));
        SettingCmd cmd = new SettingCmd();
        cmd.setTopic("APP_ACCESS");
        cmd.setOperation("PUT");
        ClientManager.getClient().tryToPut(cmd, result -> {
            // Result 1 means the PUT was sent; any other value is only logged, and no broadcast
            // follows.
            if (result != 1) Dbug.e(tag, "Send APP_ACCESS failed");
        });
    }

    @Override
    public void onCommand(CmdInfo info) {
        String topic = info.getTopic();
        ArrayMap<String, String> params = info.getParams();
        // Commands without a topic are dropped before any parameter is read.
        if (topic == null) return;
        // APP_ACCESS is handled before the error check, so an error or refusal still reaches the
        // screens as allow=false; only no error plus status "1" allows access.
        if ("APP_ACCESS".equals(topic)) {
            boolean allow = info.getErrorType() == Code.ERROR_NONE && params != null && "1".equals(params.get("status"));
            broadcast(new Intent(ACTION_DEV_ACCESS).putExtra(KEY_ALLOW_ACCESS, allow));
            return;
        }
        // Every other topic is ignored when the device reports an error or sends no parameters.
        if (info.getErrorType() != Code.ERROR_NONE || params == null) return;
        MainApplication application = MainApplication.getApplication();
        DeviceSettingInfo settingInfo = application.getDeviceSettingInfo();
        String status = params.get("status");
        switch (topic) {
            case "DEV_DESC": {
                DeviceDesc desc = application.getDeviceDesc();
                // A missing or unparsable number falls back: net_mode to -1 and ota_step to 0. For
                // example, "x" gives -1.
                desc.setNetMode(toInt(params.get("net_mode"), -1));
                desc.setSupportProjection("1".equals(params.get("support_projection")));
                desc.setOtaStep(toInt(params.get("ota_step"), 0));
                application.setUUID(params.get("uuid"));
                break;
            }
            case "VIDEO_PARAM":
                // The current rates serve as fallbacks, so a report carrying only front_rate "30"
                // leaves the rear rate unchanged.
                settingInfo.setFrontRate(toInt(params.get("front_rate"), settingInfo.getFrontRate()));
                settingInfo.setRearRate(toInt(params.get("rear_rate"), settingInfo.getRearRate()));
                break;
            case "SD_STATUS":
                // The broadcast carries the stored value, so screens and application agree.
                application.setSdcardExist("1".equals(status));
                broadcast(new Intent(ACTION_TF_STATUS).putExtra(KEY_TF_STATUS, application.isSdcardExist()));
                break;
            case "PULL_VIDEO_STATUS":
                // These flags are true only for status "1"; a missing status or any other value
                // turns them off.
                settingInfo.setExistRearView("1".equals(status));
                break;
            case "NET_SCR":
                settingInfo.setOpenProjection("1".equals(status));
                break;
            case "RT_TALK_CTL":
                settingInfo.setRTVoice("1".equals(status));
                break;
            case "FILES_LIST":
                // The raw JSON of the file list goes to DeviceMediaListTask unchanged.
                DeviceMediaListTask.getInstance().parse(params.get("json"));
                break;
            case "VIDEO_FINISH": {
                // Nothing is broadcast when the description does not convert to a FileInfo; the
                // topic travels as an extra with the file.
                FileInfo fileInfo = JSonManager.convertToFileInfo(params.get("desc"), true);
                if (fileInfo != null) {
                    broadcast(new Intent(ACTION_DEVICE_FILE_UPDATED)
                            .putExtra(KEY_DEVICE_FILE_UPDATED, fileInfo)
                            .putExtra(KEY_COMMAND_TOPIC, topic));
                }
                break;
            }
        }
    }

    /**
     * Returns the fallback for null as well as for non-numeric text. For example, ("12", 0) gives
     * 12 and ("1a", 5) gives 5.
     */
    private static int toInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void broadcast(Intent intent) {
        // Setting the package keeps these broadcasts inside this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Commands stop reaching the service before the shared client is closed.
        CommandBus.getInstance().unregister(this);
        ClientManager.getClient().close();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started and stopped.
        return null;
    }
}
