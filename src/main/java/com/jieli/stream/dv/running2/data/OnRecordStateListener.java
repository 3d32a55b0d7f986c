/*
 * Listener for local recording: prepared, completed with a path, stopped, or error.
 */
package com.jieli.stream.dv.running2.data;

/**
 * 本地录像状态监听器
 */
public interface OnRecordStateListener {
    void onPrepared();

    void onCompletion(String path);

    void onStop();

    void onError(String message);
}
