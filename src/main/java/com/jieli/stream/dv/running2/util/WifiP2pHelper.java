/*
 * Each instance opens a Wi-Fi Direct channel on the main looper and registers its own receiver in
 * the constructor, so release must be called once per instance to unregister it and close the
 * channel. The receiver forwards state, peer list, own-device and connection broadcasts to the
 * listener. On a connection change it first stores in MainApplication whether this phone is the
 * connected group owner. connectP2pDevice starts a connection to a chosen peer and reports early
 * failures through the same ActionListener the system would use.
 */
package com.jieli.stream.dv.running2.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Looper;

import com.obrerix.jh_camera.base.MainApplication;

import java.util.ArrayList;

/**
 * Reaching the camera over Wi-Fi Direct: passes the system's Wi-Fi Direct events to the listener
 * and connects to a peer. Whether the phone owns the group is kept in MainApplication.
 */
public final class WifiP2pHelper {
    private final Context context;
    /**
     * Called from the receiver for each broadcast, so it must not be null.
     */
    private final IWifiDirectListener listener;
    private final WifiP2pManager manager;
    private final WifiP2pManager.Channel channel;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
                // -1 marks a missing extra, distinct from the enabled and disabled states.
                listener.onCallP2pStateChanged(intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1));
            } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
                WifiP2pDeviceList peers = intent.getParcelableExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST);
                // The peers are copied into a new list; null is passed when the broadcast carries
                // no list.
                listener.onCallP2pPeersChanged(peers == null ? null : new ArrayList<>(peers.getDeviceList()));
            } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
                listener.onCallP2pDeviceChanged(intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE));
            } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
                WifiP2pInfo info = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO);
                NetworkInfo network = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
                // Stored as true only when the info says owner and the network is connected; any
                // missing extra stores false. This runs before the listener, so the listener sees
                // the new value.
                MainApplication.getApplication().setWifiDirectGO(info != null && info.isGroupOwner
                        && network != null && network.isConnected());
                listener.onCallP2pConnectionChanged(info);
            }
        }
    };

    public WifiP2pHelper(Context context, IWifiDirectListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        manager = (WifiP2pManager) this.context.getSystemService(Context.WIFI_P2P_SERVICE);
        // Without a manager there is no channel, and connectP2pDevice then fails at once with
        // P2P_UNSUPPORTED.
        channel = manager == null ? null : manager.initialize(this.context, Looper.getMainLooper(), null);
        IntentFilter filter = new IntentFilter(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
    }

    public void connectP2pDevice(WifiP2pDevice device, WifiP2pManager.ActionListener actionListener) {
        if (manager == null || channel == null) {
            // In this case the listener is called on the caller's thread, not through the channel.
            actionListener.onFailure(WifiP2pManager.P2P_UNSUPPORTED);
            return;
        }
        WifiP2pConfig config = new WifiP2pConfig();
        // Only the peer's address is set; the other WifiP2pConfig fields keep their defaults.
        config.deviceAddress = device.deviceAddress;
        try {
            manager.connect(channel, config, actionListener);
        } catch (SecurityException e) {
            actionListener.onFailure(WifiP2pManager.ERROR);
        }
    }

    public void release() {
        // Unregistering a receiver twice throws IllegalArgumentException, so release is meant for
        // one call.
        context.unregisterReceiver(receiver);
        // Channel.close exists from API 27 on; on older systems only the receiver is unregistered.
        if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            channel.close();
        }
    }
}
