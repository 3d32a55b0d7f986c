/*
 * Carries one string message, fixed at construction and read back through getStrMsg.
 */
package com.obrerix.jh_camera.event;

public class FirstEvent {

    private String strMsg;

    public FirstEvent(String msg) {
        strMsg = msg;
    }

    public String getStrMsg() {
        return this.strMsg;
    }

}
