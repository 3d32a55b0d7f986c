package com.jieli.stream.dv.running2.video;

import com.jieli.lib.dv.control.player.Stream;
import com.jieli.stream.dv.running2.data.OnVideoCaptureListener;

/**
 * An output that takes one picture from the stream after start().
 */
public abstract class CaptureStream extends AbsOutputStream {
    boolean enableCapture = false;

    CaptureStream(Stream stream) {
        super(stream);
    }

    public abstract void setOnCaptureListener(OnVideoCaptureListener onCaptureListener);
}
