package com.jieli.lib.dv.control.command.cmd;

import com.jieli.lib.dv.control.command.base.OpenCameraStreamCmd;

/** Stand-in for the JieLi DV SDK: opens the front camera's real-time stream. */
public class OpenFrontCamStreamCmd extends OpenCameraStreamCmd {
    public OpenFrontCamStreamCmd() {
        super("OPEN_FRONT_RTS");
    }
}
