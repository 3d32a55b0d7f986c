package com.jieli.lib.dv.control.command;

import com.jieli.lib.dv.control.json.bean.NotifyInfo;

/**
 * Stand-in for the JieLi DV SDK. onResponse tells whether the command was sent (1 = sent);
 * onDeviceRespond brings the device's answer, which is the command itself filled in by the device.
 */
public interface CommandCallback {
    void onResponse(Integer result);

    void onDeviceRespond(NotifyInfo info);
}
