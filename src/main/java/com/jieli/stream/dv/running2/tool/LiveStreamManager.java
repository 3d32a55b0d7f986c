package com.jieli.stream.dv.running2.tool;

import com.jieli.lib.dv.control.player.RealtimeStream;

/**
 * Keeps the one real-time stream of the device's live view. A stream for another net mode
 * replaces the one before, which is closed.
 */
public final class LiveStreamManager {
    private static RealtimeStream sStream;
    private static int sNetMode = -1;

    public static synchronized RealtimeStream getInstance(int netMode) {
        if (sStream == null || sNetMode != netMode) {
            if (sStream != null) {
                sStream.close();
            }
            sStream = new RealtimeStream(netMode);
            sNetMode = netMode;
        }
        return sStream;
    }
}
