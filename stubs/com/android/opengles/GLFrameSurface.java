package com.android.opengles;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import com.fh.lib.FHSDK;

/**
 * Stand-in for the FH SDK's video surface (the SDK is not to be had): a GLSurfaceView drawn on
 * demand; while its listener is registered the SDK's frames go to its GLFrameRenderer.
 */
public class GLFrameSurface extends GLSurfaceView {
    private GLFrameRenderer frameRenderer;

    public GLFrameSurface(Context context) {
        super(context);
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        if (renderer instanceof GLFrameRenderer) {
            frameRenderer = (GLFrameRenderer) renderer;
        }
    }

    public void rigisterListener() {
        FHSDK.setFrameListener(new FHSDK.FrameListener() {
            @Override
            public void onFrame(Bitmap frame) {
                if (frameRenderer != null) {
                    frameRenderer.update(frame);
                }
            }
        });
    }

    public void unRigisterListener() {
        FHSDK.setFrameListener(null);
    }
}
