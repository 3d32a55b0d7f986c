/*
 * Callback for one video capture: receives the saved file path on success, or a bare failure call.
 */
package com.jieli.stream.dv.running2.data;

/**
 * 视频录制监听器
 */
public interface OnVideoCaptureListener {
    void onCompleted(String filePath);
    void onFailed();
}
