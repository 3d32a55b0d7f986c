package com.jieli.stream.dv.running2.video;

import com.jieli.lib.dv.control.player.Stream;
import com.jieli.stream.dv.running2.util.VideoUtil;

/**
 * Picks the output that fits the stream's video format: H.264 streams get an H264CaptureStream,
 * every other format a JpegCaptureStream.
 */
public final class OutputStreamFactory {

    public static CaptureStream createOutputStream(Stream stream, int format) {
        if (format == VideoUtil.FORMAT_H264) {
            return new H264CaptureStream(stream);
        }
        return new JpegCaptureStream(stream);
    }

    public static AbsOutputStream createOutputStream(Stream stream, AbsOutputStream.VideoConfig config) {
        CaptureStream output = createOutputStream(stream, config.format);
        output.videoConfig = config;
        return output;
    }
}
