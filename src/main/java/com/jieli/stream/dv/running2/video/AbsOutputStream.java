/*
 * Base class for outputs fed by a player Stream. streamListener passes each video and audio
 * frame's type and bytes to the subclass's write, and calls destroy when the stream reports it
 * closed. onRecordListener handles two recording states. State 3 reports a stop. State 2 records
 * the finished file path, queues a media-store insert on TaskEngine and reports completion. Every
 * OnRecordStateListener callback (prepared, stop, completion, error) is posted through
 * ClientContext.post and null-checked when it runs. VideoConfig is a chained-setter holder for
 * stream settings.
 */
package com.jieli.stream.dv.running2.video;

import com.jieli.lib.dv.control.player.IPlayerListener;
import com.jieli.lib.dv.control.player.OnRecordListener;
import com.jieli.lib.dv.control.player.Stream;
import com.jieli.lib.dv.control.utils.ClientContext;
import com.jieli.stream.dv.running2.data.OnRecordStateListener;
import com.jieli.stream.dv.running2.data.OnVideoCaptureListener;
import com.jieli.stream.dv.running2.task.TaskEngine;
import com.jieli.stream.dv.running2.util.Dbug;
import com.jieli.stream.dv.running2.util.MediaFileHelper;
import com.obrerix.jh_camera.base.MainApplication;

import java.io.File;

public abstract class AbsOutputStream {
    /**
     * Holds the runtime subclass's simple name, so log lines from the shared listeners show, for
     * example, "JpegCaptureStream" rather than the base class.
     */
    protected String tag = getClass().getSimpleName();
    private OnRecordStateListener onStreamRecordListener = null;
    /**
     * 60 MiB: 60 × 1024 × 1024 = 62,914,560 bytes, computed as a long.
     */
    static final long DEFAULT_VIDEO_SIZE = 60L * 1024 * 1024;
    /**
     * 200 MiB: 200 × 1024 × 1024 = 209,715,200 bytes.
     */
    static final long MIN_STORAGE_LIMIT = 200L * 1024 * 1024;
    /**
     * Package-private so the capture subclasses can store it in their setOnCaptureListener and
     * call it directly.
     */
    OnVideoCaptureListener onCaptureListener = null;

    /**
     * Handed out by getStreamListener for registration on a stream. write runs directly inside
     * onVideo and onAudio, so a slow write holds up the code that delivers the frame.
     */
    private final IPlayerListener streamListener = new IPlayerListener() {
        @Override
        public void onVideo(int streamType, int frameType, byte[] data, long timestamp, long pts) {
            // Only the callback's streamType and data reach write; its frameType, timestamp and
            // pts are dropped.
            if (!write(streamType, data)) {
                Dbug.e(tag, "Write video failed");
            }
        }

        @Override
        public void onAudio(int streamType, int frameType, byte[] data, long timestamp, long pts) {
            if (!write(streamType, data)) {
                Dbug.e(tag, "Write audio failed");
            }
        }

        @Override
        public void onStateChanged(int state) {
            Dbug.e(tag, "IPlayerListener onStateChanged:" + state);
            // Only STATE_CLOSED acts, by destroying this output; other states are just logged.
            if (state == Stream.STATE_CLOSED) {
                destroy();
            }
        }

        @Override
        public void onError(int error, String msg) {
            Dbug.e(tag, "code=" + error + ", message=" + msg);
        }
    };

    VideoConfig videoConfig;
    String mCurrentFilePath;

    /**
     * Resolved once per instance during field initialization, which runs before the constructor
     * body.
     */
    MainApplication mAppContext = MainApplication.getApplication();
    private Stream stream;
    AbsOutputStream(Stream stream) {
        this.stream = stream;
    }

    public IPlayerListener getStreamListener() {
        return streamListener;
    }

    public void setOnRecordStateListener(OnRecordStateListener onStreamRecordListener) {
        this.onStreamRecordListener = onStreamRecordListener;
    }

    /**
     * Only codes 3 and 2 are acted on; any other state code is just logged.
     */
    final OnRecordListener onRecordListener = new OnRecordListener() {
        @Override
        public void onStateChanged(int state, String msg) {
            Dbug.e(tag, "state=" + state + ", " + msg);
            switch (state) {
                case 3:
                    // Posted rather than called in place. The listener field is read when the
                    // runnable runs, so a listener swapped in before then gets the call.
                    ClientContext.post(new Runnable() {
                        @Override
                        public void run() {
                            if (onStreamRecordListener != null) {
                                onStreamRecordListener.onStop();
                            }
                        }
                    });
                    break;
                case 2:
                    Dbug.e(tag, "Current File Path " + mCurrentFilePath);
                    File file = new File(msg);
                    // If no file exists at msg, mCurrentFilePath keeps its earlier value (null if
                    // never set). That value is what the task below inserts, because the lambda
                    // reads the field when it runs, while onCompletion still gets msg.
                    if (file.exists()) {
                        mCurrentFilePath = msg;
                    }
                    // 刷新视频到多媒体
                    TaskEngine.INSTANCE.submit(() -> MediaFileHelper.insertVideoToMediaStore(mAppContext, mCurrentFilePath));
                    ClientContext.post(new Runnable() {
                        @Override
                        public void run() {
                            if (onStreamRecordListener != null) {
                                onStreamRecordListener.onCompletion(msg);
                            }
                        }
                    });
                    break;
            }
        }

        @Override
        public void onError(int code, String msg) {
            Dbug.e(tag, "Code " + code + ", msg:" + msg);
            // Only the message reaches the record-state listener; the numeric code goes to the log
            // alone.
            dispatchError(msg);
        }
    };

    /**
     * Receives the stream type and bytes of every frame from streamListener. The returned boolean
     * only decides whether a failure line is logged.
     */
    public abstract boolean write(int streamType, byte[] data);

    public abstract String getPath();

    public abstract boolean destroy();

    /**
     * Subclasses call this to post onPrepared. It does nothing when no listener is set at the time
     * the runnable runs.
     */
    void prepared() {
        ClientContext.post(new Runnable() {
            @Override
            public void run() {
                if (onStreamRecordListener != null) {
                    onStreamRecordListener.onPrepared();
                }
            }
        });
    }


    public abstract void start();

    /**
     * Posts onError with the given text, null-checked when run, the same way as prepared.
     */
    void dispatchError(String msg) {
        ClientContext.post(new Runnable() {
            @Override
            public void run() {
                if (onStreamRecordListener != null) {
                    onStreamRecordListener.onError(msg);
                }
            }
        });
    }

    /**
     * Mutable settings holder whose setters return this. For example,
     * VideoConfig.newInstance().setWidth(1280).setHeight(720) yields one object with both fields
     * set. Defaults are not live, not looping, type 1, front camera and format -1; frameRate,
     * sampleRate, width and height start at 0.
     */
    public static class VideoConfig {
        boolean isLive = false;
        boolean isLoop = false;
        int type = 1;

        boolean isFrontCamera = true;
        int format = -1;
        int frameRate;
        int sampleRate;
        int width;
        int height;

        @Override
        public String toString() {
            return "VideoConfig{" +
                    "isLive=" + isLive +
                    ", isLoop=" + isLoop +
                    ", type=" + type +
                    ", isFrontCamera=" + isFrontCamera +
                    ", format=" + format +
                    ", frameRate=" + frameRate +
                    ", sampleRate=" + sampleRate +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }

        public VideoConfig setFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public VideoConfig setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public VideoConfig setFormat(int format) {
            this.format = format;
            return this;
        }

        public VideoConfig setLoop(boolean loop) {
            isLoop = loop;
            return this;
        }

        public VideoConfig setLiveStream(boolean live) {
            isLive = live;
            return this;
        }

        public VideoConfig setFrontCamera(boolean frontCamera) {
            isFrontCamera = frontCamera;
            return this;
        }

        public VideoConfig setType(int type) {
            this.type = type;
            return this;
        }

        public VideoConfig setWidth(int width) {
            this.width = width;
            return this;
        }

        public VideoConfig setHeight(int height) {
            this.height = height;
            return this;
        }

        public static VideoConfig newInstance(){
            return new VideoConfig();
        }
    }
}
