package com.jieli.lib.dv.control.intercom;

/**
 * Stand-in for the JieLi DV SDK: the voice intercom with the device. The stand-in device has no
 * speaker, so there is no voice connection to open; closing one that is not open does nothing.
 */
public class IntercomManager {
    public void stopSendDataThread() {
    }

    public void closeClient() {
        stopSendDataThread();
    }
}
