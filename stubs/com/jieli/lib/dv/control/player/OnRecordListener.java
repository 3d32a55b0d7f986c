package com.jieli.lib.dv.control.player;

/** Stand-in for the JieLi DV SDK: state of a recorder writing a stream to a file. */
public interface OnRecordListener {
    void onStateChanged(int state, String message);

    void onError(int code, String message);
}
