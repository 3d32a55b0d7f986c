package com.jieli.stream.dv.running2.tool;

import com.jieli.lib.dv.control.DeviceClient;
import com.jieli.stream.dv.running2.device.cmd.CommandBus;
import com.obrerix.jh_camera.base.MainApplication;

/**
 * Holds the one connection to the device. What the device reports goes on to {@link CommandBus}.
 */
public final class ClientManager {
    private static DeviceClient sClient;

    public static synchronized DeviceClient getClient() {
        if (sClient == null) {
            sClient = new DeviceClient(MainApplication.getApplication(),
                    info -> CommandBus.getInstance().dispatch(info));
        }
        return sClient;
    }
}
