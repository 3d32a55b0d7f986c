package com.jieli.stream.dv.running2.interfaces;

/**
 * Wi-Fi events from {@link com.jieli.stream.dv.running2.util.WifiHelper}: onConnected with the SSID
 * (empty when the Wi-Fi connection was lost), onError with one of WifiHelper's ERROR_ codes.
 */
public interface OnWifiCallBack<T> {
    void onConnected(T ssid);

    void onError(int errCode);
}
