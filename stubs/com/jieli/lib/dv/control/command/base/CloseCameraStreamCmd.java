package com.jieli.lib.dv.control.command.base;

import com.jieli.lib.dv.control.json.bean.CmdInfo;

/**
 * Stand-in for the JieLi DV SDK: closes a camera's real-time stream; the device's answer says
 * whether it is closed (param status "1").
 */
public class CloseCameraStreamCmd extends CmdInfo {

    public CloseCameraStreamCmd(String topic, String operation) {
        setTopic(topic);
        setOperation(operation);
    }

    public boolean isClosed() {
        return getParams() != null && "1".equals(getParams().get("status"));
    }
}
