package com.jieli.stream.dv.running2.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.jieli.stream.dv.running2.util.Dbug;

import java.io.IOException;

/**
 * The phone's camera for projecting onto the device's screen: previews into a SurfaceTexture while
 * the device takes the projection.
 */
@SuppressWarnings("deprecation")
public class CameraPresenter {
    private final String tag = getClass().getSimpleName();
    private Camera camera;
    private boolean previewing;

    public void open() {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            Dbug.e(tag, "open camera failed: " + e);
        }
    }

    public void startPreview(SurfaceTexture texture) {
        if (camera == null) return;
        try {
            stopPreview();
            camera.setPreviewTexture(texture);
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            Dbug.e(tag, "start preview failed: " + e);
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
        }
        previewing = false;
    }

    /** The device stopped taking the projection: the preview stops too. */
    public void setDeviceState(boolean open) {
        if (!open) {
            stopPreview();
        }
    }

    public void close() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
