/*
 * Defines a device command addressed to VIDEO_LED with the PUT operation.
 */
package com.obrerix.jh_camera.analyze;

import com.jieli.lib.dv.control.command.base.CloseCameraStreamCmd;

public class LedCmd extends CloseCameraStreamCmd {
    public LedCmd() {
        super("VIDEO_LED", "PUT");
    }

}
