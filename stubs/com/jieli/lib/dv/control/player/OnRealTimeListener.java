package com.jieli.lib.dv.control.player;

/**
 * Stand-in for the JieLi DV SDK: state of a real-time stream (see {@link Stream} for the states).
 */
public interface OnRealTimeListener {
    void onStateChanged(int state);

    void onError(int code, String message);
}
