/*
 * Shows a dermascope focus screen with close, back and next buttons, and keeps a camera device
 * connection alive behind it. onCreate registers a broadcast receiver for device events and this
 * activity as a Wi-Fi callback. A main-thread Handler runs reconnection with two messages: one
 * attempts a reconnect, the other ends the attempt. Actual connects are handed to
 * CommunicationService through connectDevice. The handler, receiver, Wi-Fi callbacks and P2P
 * listener share the isReConnectDev and reConnectNum fields and the SharedPreferences keys
 * current_ip, current_wifi_ssid, reconnect_type and user_operation. onDestroy undoes the
 * registrations and stops the service.
 */
package com.obrerix.jh_camera.analyze;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jieli.lib.dv.control.DeviceClient;
import com.jieli.stream.dv.running2.interfaces.OnWifiCallBack;
import com.jieli.stream.dv.running2.task.DeviceMediaListTask;
import com.jieli.stream.dv.running2.task.TaskEngine;
import com.jieli.stream.dv.running2.tool.ActivityManager;
import com.jieli.stream.dv.running2.tool.ClientManager;
import com.jieli.stream.dv.running2.ui.base.BaseActivity;
import com.jieli.stream.dv.running2.ui.base.BaseFragment;
import com.jieli.stream.dv.running2.ui.dialog.NotifyDialog;
import com.jieli.stream.dv.running2.ui.service.CommunicationService;
import com.jieli.stream.dv.running2.util.AppUtils;
import com.jieli.stream.dv.running2.util.Dbug;
import com.jieli.stream.dv.running2.util.IWifiDirectListener;
import com.jieli.stream.dv.running2.util.PreferencesHelper;
import com.jieli.stream.dv.running2.util.SoundPoolHelper;
import com.jieli.stream.dv.running2.util.ToastUtil;
import com.jieli.stream.dv.running2.util.WifiHelper;
import com.jieli.stream.dv.running2.util.WifiP2pHelper;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.home.HomeActivity;
import com.obrerix.jh_camera.main.FragmentListener;
import com.obrerix.jh_camera.main.PhotoActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.wifination.wifination;

import java.net.InetAddress;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DermascopeFocusActivity extends BaseActivity implements View.OnClickListener, FragmentListener, OnWifiCallBack<String> {
    /**
     * Log tag for every Dbug call in this class; getSimpleName yields the bare class name.
     */
    final String tag = getClass().getSimpleName();
    /**
     * True only while a reconnect is in progress. MSG_RECONNECTION_DEVICE sets it when a saved IP
     * exists, and a stop message or an onConnected with a non-empty SSID clears it. The P2P
     * callbacks and the empty-SSID branch of onConnected retry only while it is set.
     */
    private boolean isReConnectDev = false;
    private static final int MSG_RECONNECTION_DEVICE = 0x0;
    private static final int MSG_STOP_RECONNECTION_DEVICE = 0x1;
    private static final int MSG_SWITCH_TABS = 0x2;
    private static final int TIME_INTERVAL = 2000;
    private long mBackPressedTimes;
    private ActivityManager mActivityManager;
    private Context mContext;
    private DeviceMediaListTask mDeviceMediaListTask;
    /**
     * Counts reconnect rounds; MSG_STOP_RECONNECTION_DEVICE and a successful onConnected reset it
     * to 0.
     */
    private int reConnectNum;
    /**
     * Counts password-mismatch errors on device networks; onError resets it to 0 once it reaches
     * 2.
     */
    private int mPwdErrorCount;

    /**
     * Bound to the main looper, so dialogs and the retry loop run on the UI thread whichever
     * thread posts the message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RECONNECTION_DEVICE://reconnection device
                    if (mWifiHelper.isWifiOpen()) {
                        Dbug.i(tag, "reconnecting reConnectNum=" + reConnectNum);
                        // The increment comes before the check. From 0 the count goes to 1, then
                        // 2, and both rounds attempt a reconnect; the third round reaches 3 and
                        // posts the stop message, so each cycle makes at most two attempts.
                        reConnectNum++;
                        if (reConnectNum < 3) {
                            SharedPreferences sp = PreferencesHelper.getSharedPreferences(getApplicationContext());
                            String serverIp = sp.getString("current_ip", null);
                            // With no saved device IP there is nothing to return to, so the
                            // attempt ends at once.
                            if (!TextUtils.isEmpty(serverIp)) {
                                isReConnectDev = true;
                                showConnectingDialog();
                                int reconnectType = sp.getInt("reconnect_type", 0);
                                Dbug.i(tag, "reconnectType=" + reconnectType + ", ip=" + serverIp);
                                // A stored reconnect_type of 1 ends the attempt without
                                // connecting. Any other value, including the default 0, reconnects
                                // to the saved IP through the service.
                                if (reconnectType == 1) {
                                    mHandler.sendEmptyMessage(MSG_STOP_RECONNECTION_DEVICE);
                                } else {
                                    connectDevice(serverIp);
                                }
                            } else {
                                mHandler.sendEmptyMessage(MSG_STOP_RECONNECTION_DEVICE);
                            }
                        } else {
                            Dbug.i(tag, "stop reconnect ");
                            mHandler.sendEmptyMessage(MSG_STOP_RECONNECTION_DEVICE);
                        }
                    } else {
                        // With Wi-Fi off, no retry is queued here; only the dialog's Confirm
                        // button restarts the loop.
                        showOpenWifiDialog();
                    }
                    break;
                // Ends a reconnect attempt. Queued retries are removed first so none runs after
                // the counter and flag are reset. The saved device network is then forgotten,
                // switchWifi is called, and the connecting dialog gives way to the reconnection
                // dialog.
                case MSG_STOP_RECONNECTION_DEVICE:
                    Dbug.w(tag, "STOP RECONNECTION_DEVICE");
                    mHandler.removeMessages(MSG_RECONNECTION_DEVICE);
                    reConnectNum = 0;
                    isReConnectDev = false;
                    // After this clears current_ip, a later MSG_RECONNECTION_DEVICE takes the
                    // empty-IP branch and stops at once.
                    removeDeviceWifiMsg();
                    mApplication.switchWifi();
                    dismissWaitingDialog();
                    showReconnectionDialog();
                    break;
            }
        }
    };

    private ImageView ivDermascopeDevice;
    private FrameLayout btnBack;
    private NotifyDialog mAskWiFiSettingDialog;
    private WifiP2pHelper mWifiP2pHelper;
    private ImageView ivClose;
    private TextView tvTitle, tvDescription;
    private Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews, because findViewById looks views up in it.
        setContentView(R.layout.activity_dermascope_focus);
        mContext = this;
        initViews();
        setListeners();
        SoundPoolHelper.getInstance().init(this);
        mActivityManager = ActivityManager.getInstance();
        mDeviceMediaListTask = DeviceMediaListTask.getInstance();
        // The receiver is registered on the application context, so onDestroy must unregister it
        // from that same context.
        IntentFilter filter = new IntentFilter("com.jieli.dv.running2_tf_status");
        filter.addAction("com.jieli.dv.running2_connection_timeout");
        filter.addAction("com.jieli.dv.running2_ctp_connected");
        filter.addAction("com.jieli.dv.running2_dev_access");
        filter.addAction("com.jieli.dv.running2_account_change");
        filter.addAction("com.jieli.dv.running2_language_change");
        filter.addAction("com.jieli.dv.running2_heartbeat_timeout");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getApplicationContext().registerReceiver(mainReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getApplicationContext().registerReceiver(mainReceiver, filter);
        }
        // Routes Wi-Fi results to onConnected and onError; onDestroy removes this callback.
        mWifiHelper.registerOnWifiCallback(this);
        ivDermascopeDevice = findViewById(R.id.iv_dermascope_device);
        // The device image is swapped only when the running package name equals the hard-coded
        // one.
        if (Constants.getPackageName(mContext).equals("com.obrerix.jh_camera")) {
            ivDermascopeDevice.setImageResource(R.mipmap.bg_zoom);
        }
    }

    /**
     * The password dialog is dismissed and nulled here, so the next showAskWiFiSettingDialog
     * builds a new one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mAskWiFiSettingDialog != null && mAskWiFiSettingDialog.isShowing()) {
            mAskWiFiSettingDialog.dismiss();
            mAskWiFiSettingDialog = null;
        }
    }

    /**
     * Queued handler work is cleared before the service stops and the preferences are wiped, so no
     * pending reconnect runs against a dying activity. super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        wifination.naStop();
        EventBus.getDefault().unregister(this);
        if (null != mHandler) {
            // A null token removes every pending message and callback, including delayed retries.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (null != mWifiP2pHelper) {
            mWifiP2pHelper.release();
            mWifiP2pHelper = null;
        }
        mApplication.switchWifi();
        stopService(new Intent(this, CommunicationService.class));
        releaseUI();
        removeDeviceWifiMsg();
        // Pairs with the application-context registration in onCreate.
        getApplicationContext().unregisterReceiver(mainReceiver);
        mWifiHelper.unregisterOnWifiCallback(this);
        if (null != mDeviceMediaListTask) mDeviceMediaListTask.quit();
        TaskEngine.INSTANCE.stop();
        SoundPoolHelper.getInstance().release();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Closes the reconnection and connecting dialogs; System.gc is only a request to the runtime.
     */
    private void releaseUI() {
        dismissReconnectionDialog();
        dismissWaitingDialog();
        System.gc();
    }


    /**
     * Does not connect by itself. It starts CommunicationService with the target IP and the
     * inherited SERVICE_CMD_CONNECT command, then returns without waiting. Progress shows up later
     * in the broadcasts handled by mainReceiver.
     */
    public void connectDevice(String deviceIp) {
        Intent intent = new Intent(mApplication, CommunicationService.class);
        intent.putExtra("device_ip", deviceIp);
        intent.putExtra("service_command", SERVICE_CMD_CONNECT);
        startService(intent);
    }

    /**
     * Runs when the device allows access. Reads the auto-rear-camera switch stored under a key
     * built from the device UUID: true sets camera type 1, and false or a missing key sets 0.
     */
    private void connected() {
        Dbug.i(tag, "Third, connect device success...");
        SharedPreferences sharedPreferences = PreferencesHelper.getSharedPreferences(mApplication);
        // 连接成功获取自动进入后置摄像头的开关设置项
        boolean onoff = sharedPreferences.getBoolean(AppUtils.getAutoRearCameraKey(mApplication.getUUID()), false);
        if (onoff) {
            mApplication.getDeviceSettingInfo().setCameraType(1);
        } else {
            mApplication.getDeviceSettingInfo().setCameraType(0);
        }
    }

    /**
     * All three dialogs are created lazily; the dismiss helpers null reconnectionDialog and, when
     * it was showing, connectingDialog, so they are rebuilt on next use.
     */
    private NotifyDialog openWifiDialog;
    private NotifyDialog reconnectionDialog;
    private NotifyDialog connectingDialog;


    /**
     * Built once and then reused. It is shown on the top activity's fragment manager, because
     * reconnect rounds can run while another activity is in front. Exit pops every activity.
     */
    private void showOpenWifiDialog() {
        if (openWifiDialog == null) {
            openWifiDialog = new NotifyDialog.Builder(this)
                    .setTitle("Tips")
                    .setMessage("要开启WiFi吗?")
                    .setNegativeButton("Exit", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mActivityManager.popAllActivity();
                        }
                    })
                    .setPositiveButton(R.string.Confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WifiHelper.getInstance(getApplicationContext()).openWifi();
                            // Removing before posting keeps at most one retry queued; the 100 ms
                            // delay lets the Wi-Fi enable request go out first.
                            mHandler.removeMessages(MSG_RECONNECTION_DEVICE);
                            mHandler.sendEmptyMessageDelayed(MSG_RECONNECTION_DEVICE, 100);
                        }
                    })
                    .create();
        }
        // The isShowing check stops a second show on repeated rounds, and the null check skips
        // showing when no activity is tracked.
        if (!openWifiDialog.isShowing() && mActivityManager.getTopActivity() != null) {
            openWifiDialog.show(mActivityManager.getTopActivity().getSupportFragmentManager(), "re_open_wifi");
        }
    }

    /**
     * Confirm pops every activity except the main one, then calls switchToDeviceList.
     */
    private void showReconnectionDialog() {
        if (reconnectionDialog == null) {
            reconnectionDialog = new NotifyDialog.Builder(this)
                    .setTitle("Tips")
                    .setMessage("连接超时,请检查网络并重新连接")
                    .setNeutralButton(R.string.Confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mActivityManager.popActivityOnlyMain();
                            switchToDeviceList();
                        }
                    })
                    .create();
        }
        // isFinishing is checked as well, so the dialog is not attached to an activity that is
        // closing.
        if (!reconnectionDialog.isShowing() && mActivityManager.getTopActivity() != null && !mActivityManager.getTopActivity().isFinishing()) {
            reconnectionDialog.show(mActivityManager.getTopActivity().getSupportFragmentManager(), "re_connection");
        }
    }

    /**
     * Nulling the field means the next showReconnectionDialog builds a new dialog.
     */
    private void dismissReconnectionDialog() {
        if (reconnectionDialog != null) {
            if (reconnectionDialog.isShowing()) {
                reconnectionDialog.dismiss();
            }
            reconnectionDialog = null;
        }
    }

    /**
     * Returns early if a connecting dialog is already visible. Otherwise it builds a new
     * non-cancelable progress dialog on each call and shows it on this activity's own fragment
     * manager.
     */
    private void showConnectingDialog() {
        if (connectingDialog != null && connectingDialog.isShowing()) {
            Dbug.i(tag, "It's show ConnectingDialog ");
            return;
        }
        connectingDialog = new NotifyDialog.Builder(this)
                .enableProgressBar(true)
                .setCancelable(false)
                .setMessage("正在连接")
                .setCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        showReconnectionDialog();
                    }
                })
                .create();
        connectingDialog.show(getSupportFragmentManager(), "waiting_dialog");
    }

    /**
     * The field is nulled only when the dialog was showing; a hidden instance stays referenced
     * until showConnectingDialog replaces it.
     */
    private void dismissWaitingDialog() {
        if (connectingDialog != null && connectingDialog.isShowing()) {
            connectingDialog.dismiss();
            connectingDialog = null;
        }
    }

    /**
     * The saved SSID is also used as a preference key, so its entry is removed along with
     * current_wifi_ssid and current_ip. If current_wifi_ssid is empty or missing, nothing is
     * removed, not even current_ip.
     */
    private void removeDeviceWifiMsg() {
        SharedPreferences sp = PreferencesHelper.getSharedPreferences(getApplicationContext());
        String ssid = sp.getString("current_wifi_ssid", null);
        if (!TextUtils.isEmpty(ssid)) {
            PreferencesHelper.remove(getApplicationContext(), ssid);
            PreferencesHelper.remove(getApplicationContext(), "current_wifi_ssid");
            PreferencesHelper.remove(getApplicationContext(), "current_ip");
        }
    }

    private final BroadcastReceiver mainReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with a null context, intent or action are ignored. Actions without a case
            // below, such as language_change, also fall through with no effect.
            if (context == null || intent == null || intent.getAction() == null) return;
            switch (intent.getAction()) {
                case "com.jieli.dv.running2_tf_status"://处理tf卡在线状态变化的事件
                    boolean isOnline = intent.getBooleanExtra("tf_status", false);
                    ToastUtil.showToastLong(isOnline ? "TF Card 在线" : "TF Card 不在线");
                    break;
                case "com.jieli.dv.running2_connection_timeout"://处理连接超时事件
                    // Only logs the fragment in the container; the cast yields null if no fragment
                    // is there.
                    BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.container);
                    Dbug.w(tag, "CONNECTION_TIMEOUT " + fragment);
                    break;
                case "com.jieli.dv.running2_ctp_connected"://处理ctp连接事件
                    Dbug.w(tag, "ACTION_CTP_CONNECTED");
                    // Both pending messages are cancelled, so a queued stop cannot show the
                    // timeout dialog after the link is up.
                    mHandler.removeMessages(MSG_STOP_RECONNECTION_DEVICE);
                    mHandler.removeMessages(MSG_RECONNECTION_DEVICE);
                    dismissReconnectionDialog();
                    break;
                case "com.jieli.dv.running2_dev_access"://处理授权码连接事件
                    boolean isAllow = intent.getBooleanExtra("allow_access", false);
                    Dbug.w(tag, "isAllow : " + isAllow);
                    // Allowed access goes to connected(). A refusal shows a toast and calls
                    // switchWifi.
                    if (isAllow) connected();
                    else {
                        ToastUtil.showToastShort("设备拒绝连接");//表示设备拒绝连接
                        mApplication.switchWifi();
                    }
                    break;
                case "com.jieli.dv.running2_account_change"://处理账号变更事件
                    // The client is closed before switchToDeviceList so the old session is not
                    // left open.
                    ClientManager.getClient().close();
                    switchToDeviceList();
                    break;
                case "com.jieli.dv.running2_heartbeat_timeout"://处理心跳包超时事件
                    // A heartbeat timeout closes the client and only notifies the user; no
                    // reconnect is queued here.
                    ClientManager.getClient().close();
                    ToastUtil.showToastLong("连接超时,请检查网络并重新连接");//提示用户心跳包超时
                    break;
            }
        }
    };

    private final IWifiDirectListener mIWifiDirectListener = new IWifiDirectListener() {

        @Override
        public void onCallP2pStateChanged(int state) {
            // Any P2P state other than enabled ends the reconnect attempt.
            if (state != WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                mHandler.sendEmptyMessage(MSG_STOP_RECONNECTION_DEVICE);
            }
        }

        @Override
        public void onCallP2pPeersChanged(List<WifiP2pDevice> peers) {
            // Matching runs only in search mode 0, with a non-empty peer list and a reconnect in
            // progress. The first peer whose deviceName equals the saved SSID is chosen.
            if (peers != null && mApplication.getSearchMode() == 0) {
                if (peers.size() > 0 && isReConnectDev) {
                    SharedPreferences sp = PreferencesHelper.getSharedPreferences(mApplication);
                    WifiP2pDevice p2pDevice = null;
                    String ssid = sp.getString("current_wifi_ssid", null);
                    if (TextUtils.isEmpty(ssid)) {
                        mHandler.sendEmptyMessage(MSG_STOP_RECONNECTION_DEVICE);
                        return;
                    }
                    for (WifiP2pDevice device : peers) {
                        String deviceName = device.deviceName;
                        if (ssid != null && ssid.equals(deviceName)) {
                            p2pDevice = device;
                            break;
                        }
                    }
                    // Success only logs; the next step comes from onCallP2pConnectionChanged. A
                    // failure queues another reconnect round after 100 ms.
                    if (p2pDevice != null) {
                        mWifiP2pHelper.connectP2pDevice(p2pDevice, new WifiP2pManager.ActionListener() {
                            @Override
                            public void onSuccess() {
                                Dbug.i(tag, "-onCallP2pPeersChanged- connectP2pDevice ok.");
                            }

                            @Override
                            public void onFailure(int reason) {
                                mHandler.removeMessages(MSG_RECONNECTION_DEVICE);
                                mHandler.sendEmptyMessageDelayed(MSG_RECONNECTION_DEVICE, 100);
                            }
                        });
                    }
                }
            }
            // Every peer change during a reconnect queues a new round, whether or not a peer
            // matched. Each peer event therefore advances reConnectNum, and the third such round
            // stops the attempt.
            if (isReConnectDev) {
                mHandler.removeMessages(MSG_RECONNECTION_DEVICE);
                mHandler.sendEmptyMessageDelayed(MSG_RECONNECTION_DEVICE, 100);
            }
        }

        @Override
        public void onCallP2pDeviceChanged(WifiP2pDevice device) {

        }

        // Connects only during a reconnect, when isWifiDirectGO() is true, a group has formed and
        // the client is not yet connected. The target is the host address from groupOwnerAddress.
        @Override
        public void onCallP2pConnectionChanged(WifiP2pInfo p2pInfo) {
            if (p2pInfo != null) {
                Dbug.i(tag, "-onCallP2pConnectionChanged- : " + p2pInfo);
                if (isReConnectDev && mApplication.isWifiDirectGO() && p2pInfo.groupFormed) {
                    InetAddress address = p2pInfo.groupOwnerAddress;
                    if (address != null && !ClientManager.getClient().isConnected()) {
                        connectDevice(address.getHostAddress());
                    }
                }
            }
        }
    };

    @Override
    public void onConnected(String ssid) {
        Dbug.w(tag, "onConnected: SSID=" + ssid + ", isReConnectDev=" + isReConnectDev);
        // state 2: device is connecting
        if (ClientManager.getClient().getState() == DeviceClient.STATE_CONNECTING) {
            Dbug.w(tag, "DEVICE_STATE_CONNECTING: it is connecting");
            return;
        }
        if (!TextUtils.isEmpty(ssid)) {
            // A non-empty SSID ends the reconnect attempt: the flag and counter reset before
            // connecting.
            isReConnectDev = false;
            reConnectNum = 0;
            SharedPreferences sp = PreferencesHelper.getSharedPreferences(mApplication);
            String ip = sp.getString("current_ip", null);
            boolean isUserOperation = sp.getBoolean("user_operation", false);
            Dbug.w(tag, "ip=" + ip + ", isUserOperation= " + isUserOperation);
            // With no saved IP, a connect happens only when user_operation is set. The flag is
            // cleared first, so it fires once, and the connect targets the Wi-Fi gateway address.
            if (TextUtils.isEmpty(ip)) {
                if (isUserOperation) {
                    PreferencesHelper.putBooleanValue(mApplication, "user_operation", false);
                    connectDevice(mWifiHelper.getGateWay(mApplication));
                } else {
                    Dbug.i(tag, "Not operated by user!");
                }
            } else {
                connectDevice(ip);
            }
        } else if (isReConnectDev) {
            mHandler.removeMessages(MSG_RECONNECTION_DEVICE);
            mHandler.sendEmptyMessageDelayed(MSG_RECONNECTION_DEVICE, 100);
        }
        // Reached on every path past the early return, so the connecting dialog closes even when
        // no connect starts.
        dismissWaitingDialog();
    }

    @Override
    public void onError(int errCode) {
        Dbug.e(tag, "onError >>> errCode = " + errCode);
        switch (errCode) {
            case WifiHelper.ERROR_WIFI_IS_NOT_ENABLE://Wi-Fi disabled
                Dbug.e(tag, "Wi-Fi is disable !!");
                break;
            case WifiHelper.ERROR_WIFI_PWD_NOT_MATCH://Wi-Fi password does not match
                String ssid = PreferencesHelper.getSharedPreferences(getApplicationContext()).getString("current_wifi_ssid", "");
                Dbug.w(tag, "ERROR_WIFI_PWD_NOT_MATCH: ssid=" + ssid);
                // Only SSIDs containing WIFI_PREFIX are counted. Example: the count goes 0 to 1
                // and shows a toast; on the next error it reaches 2, resets to 0 and opens the
                // settings dialog.
                if (ssid != null && ssid.contains(WIFI_PREFIX)) {
                    mPwdErrorCount++;
                    Dbug.i(tag, "mPwdErrorCount=" + mPwdErrorCount);
                    if (mPwdErrorCount >= 2) {
                        mPwdErrorCount = 0;
                        showAskWiFiSettingDialog();
                    } else
                        ToastUtil.showToastShort("连接失败");
                }
                break;
            case 61173://connecting to gateway failed
                // A retry through the gateway address happens only when the active network's extra
                // info contains WIFI_PREFIX and its state is CONNECTED. In every other case the
                // error is only logged.
                ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = null;
                if (null != connectivityManager) {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }
                if (null != networkInfo) {
                    String extraInfo = networkInfo.getExtraInfo();
                    Dbug.e(tag, "getExtraInfo=" + extraInfo + ", " + networkInfo.getDetailedState());
                    if (!TextUtils.isEmpty(extraInfo) && extraInfo.contains(WIFI_PREFIX) && networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                        connectDevice(mWifiHelper.getGateWay(mApplication));
                    } else {
                        Dbug.e(tag, "getExtraInfo is null");
                    }
                }
                break;
        }
    }

    /**
     * Reused until onStop nulls it. Confirm opens the system Wi-Fi settings screen, and Cancel
     * adds no action of its own.
     */
    private void showAskWiFiSettingDialog() {
        if (null == mAskWiFiSettingDialog) {
            mAskWiFiSettingDialog = new NotifyDialog.Builder(this)
                    .setTitle("Tips")
                    .setMessage("连接失败！请到手机设置中连接设备")
                    .setNegativeButton(R.string.Cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setPositiveButton(R.string.Confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                    }).create();
        }
        if (!mAskWiFiSettingDialog.isShowing()) {
            mAskWiFiSettingDialog.show(getSupportFragmentManager(), "AskWiFiSettingDialog");
        }
    }

    /**
     * Must run after setContentView, because each lookup depends on the inflated layout.
     */
    private void initViews() {
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tv_description);
        ivDermascopeDevice = findViewById(R.id.iv_dermascope_device);
        btnBack = findViewById(R.id.btn_back);
        btnNext = findViewById(R.id.btn_next);
    }

    /**
     * This activity is the click handler for all three buttons, and onClick tells them apart by
     * view id.
     */
    private void setListeners() {
        ivClose.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // The close button clears the back stack down to either the home screen or the start
            // screen, depending on the package name. It then finishes this activity.
            if (Constants.getPackageName(mContext).equals("com.obrerix.jh_camera")) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        } else if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_next) {
            // When the package name does not match, the seven stored image paths in the user
            // preferences are set to empty strings before the upload screen opens. commit writes
            // them synchronously before startActivity is called.
            if (Constants.getPackageName(mContext).equals("com.obrerix.jh_camera")) {
                startActivity(new Intent(mContext, PhotoActivity.class));
            } else {
                SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                // 获取编辑器
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("leftImagePath", "");
                editor.putString("twoLeftImagePath", "");
                editor.putString("centerImagePath", "");
                editor.putString("headImagePath", "");
                editor.putString("backImagePath", "");
                editor.putString("rightImagePath", "");
                editor.putString("twoRightImagePath", "");
                editor.commit();
                Intent intent = new Intent(this, HeadScanUploadActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * FragmentListener callback; this activity takes no action on it.
     */
    @Override
    public void dosomething() {

    }

    /**
     * Called by the reconnection dialog and the account-change broadcast. Its body is empty, so
     * the steps those callers run before it are their whole effect.
     */
    private void switchToDeviceList() {

    }
}
