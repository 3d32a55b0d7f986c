package com.obrerix.jh_camera.base;

import android.app.Application;
import android.net.wifi.WifiManager;

import com.jieli.stream.dv.running2.bean.DeviceDesc;
import com.jieli.stream.dv.running2.bean.DeviceSettingInfo;
import com.jieli.stream.dv.running2.tool.ClientManager;
import com.jieli.stream.dv.running2.util.PreferencesHelper;
import com.obrerix.jh_camera.R;

import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.LanguageUtil;
import com.obrerix.jh_camera.utils.ToastUtil;

/**
 * The app. The system property jh_camera.serverUrl, when set, points the app at another server
 * than Constants.serverUrl names (the README's start command and the tests use the stand-in's).
 */
public class MainApplication extends Application {

    private static MainApplication application;

    public static MainApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        ToastUtil.init(this);
        registerActivityLifecycleCallbacks(new LanguageUtil.ScreenLanguage());
        String serverUrl = System.getProperty("jh_camera.serverUrl");
        if (serverUrl != null) {
            Constants.serverUrl = serverUrl;
        }
    }

    // the JieLi camera: what the device reported about itself (CommunicationService)

    private final DeviceDesc deviceDesc = new DeviceDesc();
    private final DeviceSettingInfo deviceSettingInfo = new DeviceSettingInfo();
    private boolean sdcardExist;
    private String uuid;
    private boolean wifiDirectGO;

    public DeviceDesc getDeviceDesc() {
        return deviceDesc;
    }

    public DeviceSettingInfo getDeviceSettingInfo() {
        return deviceSettingInfo;
    }

    public boolean isSdcardExist() {
        return sdcardExist;
    }

    public void setSdcardExist(boolean sdcardExist) {
        this.sdcardExist = sdcardExist;
    }

    public String getAppName() {
        return getString(R.string.app_name);
    }

    /** The connected camera's uuid, null before it said. */
    public String getUUID() {
        return uuid;
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    /** Folder name of the camera in use. */
    public String getCameraDir() {
        return deviceSettingInfo.getCameraType() == 1 ? "rear" : "front";
    }

    /** How the camera is looked for: 0 its Wi-Fi hotspot, 1 Wi-Fi Direct. */
    public int getSearchMode() {
        return PreferencesHelper.getSharedPreferences(this).getInt("search_mode", 0);
    }

    /** Whether the phone owns the Wi-Fi Direct group the camera is in. */
    public boolean isWifiDirectGO() {
        return wifiDirectGO;
    }

    public void setWifiDirectGO(boolean wifiDirectGO) {
        this.wifiDirectGO = wifiDirectGO;
    }

    /** Leaves the camera: closes the connection and lets the phone go back to its usual Wi-Fi. */
    @SuppressWarnings("deprecation")
    public void switchWifi() {
        ClientManager.getClient().close();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager != null) {
            wifiManager.disconnect();
        }
    }
}
