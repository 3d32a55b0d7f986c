package com.jieli.lib.dv.control.player;

/**
 * Stand-in for the JieLi DV SDK: a stream listener that also takes the frames. streamType is
 * {@link Stream#TYPE_JPEG} or {@link Stream#TYPE_AUDIO}.
 */
public interface IPlayerListener extends OnRealTimeListener {
    void onVideo(int streamType, int frameType, byte[] data, long timestamp, long pts);

    void onAudio(int streamType, int frameType, byte[] data, long timestamp, long pts);
}
