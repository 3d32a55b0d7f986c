/*
 * Listener for one thumbnail request: start, then item with bytes or failure.
 */
package com.jieli.stream.dv.running2.device.thumb;

/**
 * 请求设备缩略图的监听器
 */
public interface OnRequestListener<T> {
    void onStart();

    void onCompleted(T item, byte[] data);

    void onFailure(String message);
}
