/*
 * Wraps WifiManager behind one process-wide instance built on the application context. Callbacks
 * are kept in a copy-on-write list; the first registration registers one broadcast receiver for
 * network, Wi-Fi state and supplicant changes, and removing the last callback unregisters it. The
 * receiver turns each broadcast into onConnected with the current SSID, onConnected with an empty
 * string on disconnect, or onError with one of the two codes, and hands it to every callback. The
 * getters read WifiManager directly and give empty or zero-based values when it is absent.
 */
package com.jieli.stream.dv.running2.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.jieli.stream.dv.running2.interfaces.OnWifiCallBack;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The phone's Wi-Fi: switching it on, the gateway (where the camera's hotspot is reached), and
 * callbacks when a Wi-Fi network is joined (its SSID) or left (empty SSID), or on an error.
 */
public final class WifiHelper {
    /** The network's password was refused. */
    public static final int ERROR_WIFI_PWD_NOT_MATCH = 61171;
    /** Wi-Fi was switched off. */
    public static final int ERROR_WIFI_IS_NOT_ENABLE = 61172;
    /**
     * Lazily created under the class lock; only the first caller's application context is ever
     * kept.
     */
    private static WifiHelper sInstance;
    private final Context context;
    private final WifiManager wifiManager;
    /**
     * Copy-on-write, so dispatch can iterate while a callback registers or unregisters from inside
     * its own call without ConcurrentModificationException.
     */
    private final List<OnWifiCallBack<String>> callbacks = new CopyOnWriteArrayList<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // Broadcasts without network info are ignored.
                if (info == null) return;
                if (info.isConnected()) {
                    dispatchConnected(getCurrentSSID());
                } else if (info.getState() == NetworkInfo.State.DISCONNECTED) {
                    dispatchConnected("");
                }
            } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                // Only the switch to fully disabled is reported; states while enabling or
                // disabling are not.
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                if (state == WifiManager.WIFI_STATE_DISABLED) {
                    dispatchError(ERROR_WIFI_IS_NOT_ENABLE);
                }
            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
                // The extra defaults to 0, so a broadcast without an error code is not taken as an
                // authentication failure.
                if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING) {
                    dispatchError(ERROR_WIFI_PWD_NOT_MATCH);
                }
            }
        }
    };

    public static synchronized WifiHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WifiHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    private WifiHelper(Context context) {
        this.context = context;
        // May be null on a device without Wi-Fi; each method that uses it checks for that.
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiOpen() {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /** Apps may switch Wi-Fi on themselves only before Android 10; later the system refuses. */
    @SuppressWarnings("deprecation")
    public void openWifi() {
        if (wifiManager != null && !wifiManager.isWifiEnabled()) {
            // The returned result is not checked; whether Wi-Fi really came on shows later in
            // WIFI_STATE_CHANGED broadcasts.
            wifiManager.setWifiEnabled(true);
        }
    }

    /** The joined network's SSID without quotes; empty when unknown. */
    public String getCurrentSSID() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) return "";
        // Example: a raw SSID "Cam_01" with surrounding quotes gives Cam_01; a lone quote
        // character fails the length check and is returned as it is.
        return ssid.startsWith("\"") && ssid.endsWith("\"") && ssid.length() > 1 ? ssid.substring(1, ssid.length() - 1) : ssid;
    }

    /** The gateway of the joined Wi-Fi network as a dotted address. */
    @SuppressWarnings("deprecation")
    public String getGateWay(Context context) {
        // With no WifiManager the gateway is 0, which prints as 0.0.0.0.
        int gateway = wifiManager == null ? 0 : wifiManager.getDhcpInfo().gateway;
        return String.format(Locale.US, "%d.%d.%d.%d", gateway & 0xff, (gateway >> 8) & 0xff,
                (gateway >> 16) & 0xff, (gateway >> 24) & 0xff);
    }

    public void registerOnWifiCallback(OnWifiCallBack<String> callback) {
        // Null and duplicate callbacks are ignored, so one callback does not get an event twice.
        if (callback == null || callbacks.contains(callback)) return;
        callbacks.add(callback);
        // A size of one means this is the first callback, so the receiver is registered only when
        // the list goes from empty to one.
        if (callbacks.size() == 1) {
            IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
            // The overload taking flags exists from API 26 on; RECEIVER_EXPORTED lets system
            // broadcasts reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
    }

    public void unregisterOnWifiCallback(OnWifiCallBack<String> callback) {
        // Only removing a registered callback that empties the list unregisters the receiver;
        // removing an unknown callback does nothing.
        if (callbacks.remove(callback) && callbacks.isEmpty()) {
            context.unregisterReceiver(receiver);
        }
    }

    private void dispatchConnected(String ssid) {
        // Callbacks run on the thread the receiver is called on, which is the main thread for a
        // receiver registered without a handler.
        for (OnWifiCallBack<String> callback : callbacks) {
            callback.onConnected(ssid);
        }
    }

    private void dispatchError(int code) {
        for (OnWifiCallBack<String> callback : callbacks) {
            callback.onError(code);
        }
    }
}
