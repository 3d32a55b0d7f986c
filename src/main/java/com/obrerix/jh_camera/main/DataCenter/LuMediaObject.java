/*
 * Wraps one encoded video frame with its size, codec, key-frame flag and a capture timestamp. The
 * constructor copies the bytes, so the object does not depend on the caller's buffer afterwards.
 */
package com.obrerix.jh_camera.main.DataCenter;

public class LuMediaObject {

    public enum LuVideoType {
        LuVideoType_H264,
        LuVideoType_MJPEG,
        LuVideoType_MPEG4,
        LuVideoType_H265
    }

    public enum LuVideoFrameType {
        LuVideoFrameType_IFrame,
        LuVideoFrameType_PFrame
    }

    public enum LuAudioType {
        LuAudioType_PCM,
        LuAudioType_G711A,
        LuAudioType_G711U,
        LuAudioType_G726,
        LuAudioType_G729,
        LuAudioType_AAC
    }

    public byte[] mediadata = null;
    public int length = 0;
    public int width = 0;
    public int height = 0;

    public boolean isVideo = true;
    public LuVideoType videoType = LuVideoType.LuVideoType_H264;
    public LuVideoFrameType frameType = LuVideoFrameType.LuVideoFrameType_PFrame;
    public long recordTimestamp = 0;

    public LuMediaObject(byte[] inData, int inLen, int w, int h, LuVideoType type, boolean keyFrame) {
        this.width = w;
        this.height = h;
        this.length = inLen;
        this.videoType = type;
        this.frameType = keyFrame ? LuVideoFrameType.LuVideoFrameType_IFrame : LuVideoFrameType.LuVideoFrameType_PFrame;

        this.isVideo = true;
        this.mediadata = new byte[inLen];
        // Microseconds from System.nanoTime, which is monotonic rather than wall-clock time, so
        // only differences between frames carry meaning.
        this.recordTimestamp = (System.nanoTime() / 1000);
        // Copies exactly inLen bytes; if inData holds fewer, arraycopy throws.
        System.arraycopy(inData, 0, this.mediadata, 0, inLen);
    }

    public boolean isKeyFrame() {
        if (frameType == LuVideoFrameType.LuVideoFrameType_IFrame) {
            return true;
        } else {
            return false;
        }
    }
}
