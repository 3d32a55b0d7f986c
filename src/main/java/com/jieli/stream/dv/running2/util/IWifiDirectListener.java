/*
 * Receives Wi-Fi Direct changes, one kind per method: the state, the peer list, a device's
 * details, and the connection info.
 */
package com.jieli.stream.dv.running2.util;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;

import java.util.List;

/**
 * Wi-Fi Direct events from {@link WifiP2pHelper}.
 */
public interface IWifiDirectListener {
    void onCallP2pStateChanged(int state);

    void onCallP2pPeersChanged(List<WifiP2pDevice> peers);

    void onCallP2pDeviceChanged(WifiP2pDevice device);

    void onCallP2pConnectionChanged(WifiP2pInfo p2pInfo);
}
