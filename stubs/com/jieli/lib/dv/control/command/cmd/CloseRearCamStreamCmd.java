package com.jieli.lib.dv.control.command.cmd;

import com.jieli.lib.dv.control.command.base.CloseCameraStreamCmd;

/** Stand-in for the JieLi DV SDK: closes the rear camera's real-time stream. */
public class CloseRearCamStreamCmd extends CloseCameraStreamCmd {
    public CloseRearCamStreamCmd() {
        super("CLOSE_REAR_RTS", "PUT");
    }
}
