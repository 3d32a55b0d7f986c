/*
 * Callback that gets either the result data or a failure message.
 */
package com.jieli.stream.dv.running2.callback;

/**
 * 结果回调
 */
public interface ResultCallback<T> {
    void onResult(T data);

    void onFailure(String message);
}
