package com.jieli.lib.dv.control.connect.response;

/**
 * Stand-in for the JieLi DV SDK (the camera's vendor library, not served by any registry).
 * Result of handing a request to the device: 1 means it was sent, anything else that it was not.
 */
public interface SendResponse {
    void onResponse(Integer result);
}
