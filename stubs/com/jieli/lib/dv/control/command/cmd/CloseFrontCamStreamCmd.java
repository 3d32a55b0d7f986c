package com.jieli.lib.dv.control.command.cmd;

import com.jieli.lib.dv.control.command.base.CloseCameraStreamCmd;

/** Stand-in for the JieLi DV SDK: closes the front camera's real-time stream. */
public class CloseFrontCamStreamCmd extends CloseCameraStreamCmd {
    public CloseFrontCamStreamCmd() {
        super("CLOSE_FRONT_RTS", "PUT");
    }
}
