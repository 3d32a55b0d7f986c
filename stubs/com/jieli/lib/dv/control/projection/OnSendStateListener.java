package com.jieli.lib.dv.control.projection;

/** Stand-in for the JieLi DV SDK: state of data the app sends to the device (screen, voice). */
public interface OnSendStateListener {
    void onState(int state, String message);
}
