package com.jieli.stream.dv.running2.device.debug;

import com.jieli.lib.dv.control.player.RealtimeStream;

/**
 * Watches a real-time stream for debugging.
 */
public interface IVideoDebug {
    boolean isDebugging();

    void setStream(RealtimeStream stream);

    void start();

    void stop();

    void destroy();
}
