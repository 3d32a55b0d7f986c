/*
 * Saves one JPEG frame per start. The next TYPE_JPEG frame after start clears enableCapture and is
 * written to a Download directory under the app's camera path, named by
 * AppUtils.getLocalPhotoName. It then becomes the current path, is inserted into the media store
 * and is reported through onCompleted. write returns true for every call and ignores other stream
 * types.
 */
package com.jieli.stream.dv.running2.video;

import android.text.TextUtils;

import com.jieli.lib.dv.control.player.Stream;
import com.jieli.stream.dv.running2.data.OnVideoCaptureListener;
import com.jieli.stream.dv.running2.util.AppUtils;
import com.jieli.stream.dv.running2.util.MediaFileHelper;

import java.io.File;

public final class JpegCaptureStream extends CaptureStream {

    JpegCaptureStream(Stream stream) {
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
        if (enableCapture) {
            if (Stream.TYPE_JPEG == streamType) {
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
        // Cleared before any file work, so further JPEG frames are dropped until start is called
        // again.
        enableCapture = false;
        String tempDir = AppUtils.splicingFilePath(mAppContext.getAppName(), mAppContext.getUUID(),
                mAppContext.getCameraDir(), "Download");
        String fullPath = tempDir + File.separator + AppUtils.getLocalPhotoName();
        if (!TextUtils.isEmpty(fullPath)) {
            AppUtils.bytesToFile(data, fullPath);
            mCurrentFilePath = fullPath;
            MediaFileHelper.insertPhotoToMediaStore(mAppContext, fullPath,data);
            // Invoked directly on the thread that called write, not posted to a handler.
            if (onCaptureListener != null) {
                onCaptureListener.onCompleted(fullPath);
            }
        }

    }

    @Override
    public boolean destroy() {
        return true;
    }
}
