/*
 * Frames reach update on the thread that plays the video and are drawn on the GL thread; both
 * sides lock this object. update only keeps the bitmap and sets frameChanged, and onDrawFrame,
 * when a frame is held, uploads it to the texture only while that flag is set, then draws the quad
 * and calls the listener. onSurfaceCreated has to run before any draw, since it builds the
 * program, texture and vertex buffer that onDrawFrame uses.
 */
package com.android.opengles;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the FH SDK's video renderer (the SDK is not to be had). It keeps the latest frame
 * (not while isPaused), draws it as a texture over the whole surface, and tells its interface
 * each time a frame was drawn. snapShot writes the latest frame as a JPEG; a record is
 * Motion-JPEG (each frame's JPEG one after another) at the given path.
 */
public class GLFrameRenderer implements GLSurfaceView.Renderer {
    private static final String TAG = "GLFrameRenderer";
    private static final String VERTEX_SHADER =
            "attribute vec4 aPos; attribute vec2 aTex; varying vec2 vTex;"
                    + "void main() { gl_Position = aPos; vTex = aTex; }";
    private static final String FRAGMENT_SHADER =
            "precision mediump float; uniform sampler2D uTex; varying vec2 vTex;"
                    + "void main() { gl_FragColor = texture2D(uTex, vTex); }";
    // x, y, u, v of a quad over the whole surface
    private static final float[] QUAD = {-1f, -1f, 0f, 1f, 1f, -1f, 1f, 1f, -1f, 1f, 0f, 0f, 1f, 1f, 1f, 0f};

    public static boolean isPaused;

    public int mVideoWidth;
    public int mVideoHeight;

    private final GLFrameSurface surface;
    private GLFrameRendererInterface listener;
    private Bitmap frame;
    private boolean frameChanged;
    private OutputStream record;
    private int program;
    private int texture;
    private FloatBuffer quad;

    public interface GLFrameRendererInterface {
        void didDisplayVideo();
    }

    public GLFrameRenderer(Context context, GLFrameSurface surface, DisplayMetrics dm) {
        this.surface = surface;
    }

    public void setInterface(GLFrameRendererInterface listener) {
        this.listener = listener;
    }

    /** A frame from the SDK; kept and drawn unless rendering is paused. */
    synchronized void update(Bitmap bitmap) {
        if (isPaused) {
            return;
        }
        frame = bitmap;
        frameChanged = true;
        mVideoWidth = bitmap.getWidth();
        mVideoHeight = bitmap.getHeight();
        if (record != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, record);
        }
        surface.requestRender();
    }

    /** Writes the latest frame to path as a JPEG; returns path, or null without a frame. */
    public synchronized String snapShot(String path) {
        if (frame == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return frame.compress(Bitmap.CompressFormat.JPEG, 90, out) ? path : null;
        } catch (IOException e) {
            Log.e(TAG, "snapshot not written to " + path, e);
            return null;
        }
    }

    public synchronized void startRecord(String path) {
        stopRecord();
        try {
            record = new FileOutputStream(path);
        } catch (IOException e) {
            Log.e(TAG, "can't record to " + path, e);
        }
    }

    public synchronized void stopRecord() {
        if (record != null) {
            try {
                record.close();
            } catch (IOException e) {
                Log.e(TAG, "record not closed", e);
            }
            record = null;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
        synchronized (this) {
            // A new GL context starts with an empty texture, so a frame kept from before has to be
            // uploaded again on the next draw.
            frameChanged = frame != null;
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        synchronized (this) {
            if (frame == null) {
                return;
            }
            if (frameChanged) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, frame, 0);
                frameChanged = false;
            }
        }
        GLES20.glUseProgram(program);
        int pos = GLES20.glGetAttribLocation(program, "aPos");
        int tex = GLES20.glGetAttribLocation(program, "aTex");
        quad.position(0);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(pos);
        quad.position(2);
        GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(tex);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        if (listener != null) {
            listener.didDisplayVideo();
        }
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
