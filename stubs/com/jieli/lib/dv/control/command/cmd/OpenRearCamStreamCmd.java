package com.jieli.lib.dv.control.command.cmd;

import com.jieli.lib.dv.control.command.base.OpenCameraStreamCmd;

/** Stand-in for the JieLi DV SDK: opens the rear camera's real-time stream. */
public class OpenRearCamStreamCmd extends OpenCameraStreamCmd {
    public OpenRearCamStreamCmd() {
        super("OPEN_REAR_RTS");
    }
}
