/*
 * Waits, once start sets enableCapture, for an H.264 key frame on stream type 3. Each such frame
 * goes through findKeyFrame. A match ends capture and resets the miss counter, and misses are
 * counted toward a posted failure. Frames of other types, or frames arriving before start, are
 * ignored, and write always reports success.
 */
package com.jieli.stream.dv.running2.video;

import com.jieli.lib.dv.control.player.Stream;
import com.jieli.stream.dv.running2.data.OnVideoCaptureListener;
import com.jieli.stream.dv.running2.util.AppUtils;
import com.jieli.stream.dv.running2.util.HandlerUtil;

public final class H264CaptureStream extends CaptureStream {
    private int mRetryTime = 0;

    H264CaptureStream(Stream stream) {
        super(stream);
    }

    @Override
    public void start() {
        enableCapture = true;
    }

    @Override
    public void setOnCaptureListener(OnVideoCaptureListener onCaptureListener) {
        this.onCaptureListener = onCaptureListener;
    }

    @Override
    public boolean write(int streamType, byte[] data) {
        if(enableCapture){
            if (streamType == 3) {
                handleCapturing(data);
            }
        }
        return true;
    }

    @Override
    public String getPath() {
        return mCurrentFilePath;
    }

    private void handleCapturing(byte[] data) {
        if (findKeyFrame(data)) {
            enableCapture = false;
            mRetryTime = 0;
            // The value returned by getRtsResolution is discarded, and no capture listener is told
            // of the success here.
            AppUtils.getRtsResolution(AppUtils.getStreamResolutionLevel());
        } else {
            mRetryTime++;
            // The 31st consecutive miss is the first to exceed 30, so it posts onFailed and
            // restarts the count while capture stays enabled; failures then repeat every 31
            // misses. With no listener the count just keeps growing.
            if (mRetryTime > 30 && onCaptureListener != null) {
                HandlerUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        onCaptureListener.onFailed();
                    }
                });
                mRetryTime = 0;
            }
        }
    }

    // Looks for an H.264 start code followed by an SPS NAL unit (0x67)
    private boolean findKeyFrame(byte[] data) {
        if (data == null || data.length <= 5) {
            return false;
        }
        // Only the first five bytes are tested. 00 00 01 67 and 00 00 00 01 67 both match, since
        // 103 is 0x67. Data of five bytes or fewer never matches, even 00 00 01 67 alone.
        byte[] head = new byte[5];
        System.arraycopy(data, 0, head, 0, head.length);
        return head[0] == 0
                && head[1] == 0
                && ((head[2] == 1 && head[3] == 103)
                || ((head[2] == 0 && head[3] == 1 && head[4] == 103)));
    }

    @Override
    public boolean destroy() {
        return true;
    }
}
