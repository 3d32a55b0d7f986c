/*
 * The constructor installs a TextureView; setRender can swap in a SurfaceView, and either view's
 * callbacks hand its Surface to attachSurface, which remembers it and gives it to the current
 * player. Each setVideoURI releases the old IjkMediaPlayer, builds a new one and prepares it
 * asynchronously. mTargetPlaying records that start was asked for, so the prepared callback can
 * begin playback. Rotation, zoom and aspect mode live in fields applied to whichever render view
 * exists, and onMeasure sizes it to 4:3. Player callbacks update the HUD first, then reach the
 * listeners set from outside.
 */
package com.jieli.stream.dv.running2.ui.widget.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.obrerix.jh_camera.databinding.TableMediaInfoRow2Binding;
import com.obrerix.jh_camera.databinding.TableMediaInfoSectionBinding;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Plays the device's video through the ijk player onto a render view (SurfaceView or TextureView),
 * which can be rotated and zoomed; a HUD table, if given, shows the source and the player's state.
 */
public class IjkNewVideoView extends FrameLayout {
    /**
     * setRender makes a SurfaceView only for RENDER_SURFACE_VIEW; any other value gives a
     * TextureView.
     */
    public static final int RENDER_SURFACE_VIEW = 1;
    public static final int RENDER_TEXTURE_VIEW = 2;
    /** Aspect ratios: fit a 4:3 picture inside the view, fill the view with it, or stretch it. */
    public static final int AR_ASPECT_FIT_PARENT = 0;
    public static final int AR_ASPECT_FILL_PARENT = 1;
    public static final int AR_MATCH_PARENT = 3;
    /**
     * Zoom runs from 1 to 4 in steps of 0.5, which makes seven levels: 1, 1.5, 2, 2.5, 3, 3.5 and
     * 4.
     */
    private static final float MAX_SCALE = 4f;
    private static final float SCALE_STEP = 0.5f;

    private Uri mUri;
    private IjkMediaPlayer mMediaPlayer;
    /**
     * Set by start. Cleared by an error, completion, stopPlayback or release(true).
     * release(false), used when a new source opens, leaves it as it is.
     */
    private boolean mTargetPlaying;
    private View mRenderView;
    private int mAspectRatio = AR_ASPECT_FIT_PARENT;
    /**
     * Kept so every new player gets the method; the setter also applies it to the current player.
     */
    private int mRtpJpegParsePacketMethod;
    private int mVideoRotation;
    private float mScale = 1f;
    private TextView mHudSource, mHudState;
    /**
     * The render view's current Surface, or null when it has none. Kept so a player created later
     * is given it in openVideo.
     */
    private Surface mSurface;

    private final SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The holder owns this Surface, so surfaceDestroyed only detaches it and does not
            // release it.
            attachSurface(holder.getSurface());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            attachSurface(null);
        }
    };

    private final TextureView.SurfaceTextureListener mTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // This Surface is created here, so this class releases it when the texture goes away.
            attachSurface(new Surface(surfaceTexture));
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // The player is detached before the Surface is released. Returning true lets the
            // TextureView release its SurfaceTexture.
            Surface surface = mSurface;
            attachSurface(null);
            if (surface != null) surface.release();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnReceivedRtcpSrDataListener mOnReceivedRtcpSrDataListener;
    private IMediaPlayer.OnTookPictureListener mOnTookPictureListener;

    public IjkNewVideoView(Context context) {
        this(context, null);
    }

    public IjkNewVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkNewVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A TextureView is the default render view until setRender is called.
        setRender(RENDER_TEXTURE_VIEW);
    }

    public void setRender(int render) {
        // The old view is removed and the stored rotation and zoom are applied to the new one, so
        // switching keeps the picture's transform.
        if (mRenderView != null) {
            removeView(mRenderView);
        }
        mRenderView = render == RENDER_SURFACE_VIEW ? new SurfaceView(getContext()) : new TextureView(getContext());
        if (mRenderView instanceof SurfaceView) {
            ((SurfaceView) mRenderView).getHolder().addCallback(mSurfaceCallback);
        } else {
            ((TextureView) mRenderView).setSurfaceTextureListener(mTextureListener);
        }
        mRenderView.setRotation(mVideoRotation);
        mRenderView.setScaleX(mScale);
        mRenderView.setScaleY(mScale);
        // Index 0 puts the render view below any other child views.
        addView(mRenderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With AR_MATCH_PARENT or a zero size, the render view keeps the size the FrameLayout
        // measure gave it.
        if (mRenderView == null || mAspectRatio == AR_MATCH_PARENT || width == 0 || height == 0) return;
        // Integer cross-multiplication tests for wider than 4:3. For example, 1000x600 gives 3000
        // > 2400, which is wider.
        boolean wider = width * 3 > height * 4;
        boolean fit = mAspectRatio != AR_ASPECT_FILL_PARENT;
        int renderWidth = width, renderHeight = height;
        // Fit on a wide view narrows the width: 1000x600 gives 800x600. Fill widens to full width:
        // 1000x750, which overflows and is centred.
        if (wider == fit) {
            renderWidth = height * 4 / 3;
        } else {
            renderHeight = width * 3 / 4;
        }
        mRenderView.measure(MeasureSpec.makeMeasureSpec(renderWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(renderHeight, MeasureSpec.EXACTLY));
    }

    public void setVideoRotation(int degree) {
        // Stored so setRender can apply it again to a new view.
        mVideoRotation = degree;
        mRenderView.setRotation(degree);
    }

    /** Zooms in or out one step, between 1x and 4x. */
    public void setScale(boolean zoomIn) {
        // Clamped each step: from 1 a zoom-out stays at 1, and from 4 a zoom-in stays at 4.
        mScale = Math.max(1f, Math.min(MAX_SCALE, mScale + (zoomIn ? SCALE_STEP : -SCALE_STEP)));
        mRenderView.setScaleX(mScale);
        mRenderView.setScaleY(mScale);
    }

    public void setRtpJpegParsePacketMethod(int method) {
        mRtpJpegParsePacketMethod = method;
        if (mMediaPlayer != null) {
            mMediaPlayer.setRtpJpegParsePacketMethod(method);
        }
    }

    /**
     * Replaces the table's rows with one "Player" section and two rows, source and state, whose
     * value views the HUD updates write to.
     */
    public void setHudView(TableLayout hudView) {
        hudView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TableMediaInfoSectionBinding.inflate(inflater, hudView, true).name.setText("Player");
        TableMediaInfoRow2Binding source = TableMediaInfoRow2Binding.inflate(inflater, hudView, true);
        source.name.setText("source");
        mHudSource = source.value;
        TableMediaInfoRow2Binding state = TableMediaInfoRow2Binding.inflate(inflater, hudView, true);
        state.name.setText("state");
        mHudState = state.value;
        updateHud(mMediaPlayer == null ? "idle" : "preparing");
    }

    private void updateHud(String state) {
        // Does nothing until setHudView has set both value views.
        if (mHudState != null) {
            mHudSource.setText(mUri == null ? "" : mUri.toString());
            mHudState.setText(state);
        }
    }

    private void attachSurface(Surface surface) {
        mSurface = surface;
        // With no player, the Surface is only remembered for the next one.
        if (mMediaPlayer != null) mMediaPlayer.setSurface(surface);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
        openVideo();
    }

    private void openVideo() {
        // mTargetPlaying is kept, so a start() made before or during a source change still plays
        // once the new player is prepared.
        release(false);
        IjkMediaPlayer player = new IjkMediaPlayer();
        player.setOnPreparedListener(mp -> {
            updateHud("prepared");
            if (mOnPreparedListener != null) mOnPreparedListener.onPrepared(mp);
            // Only the current player is started, so a callback from a replaced player cannot
            // start playback.
            if (mTargetPlaying && mMediaPlayer == mp) {
                mMediaPlayer.start();
                updateHud("playing");
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            mTargetPlaying = false;
            updateHud("error " + what + "/" + extra);
            // Returns the outside listener's answer, or false when there is none.
            return mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
        });
        player.setOnCompletionListener(mp -> {
            mTargetPlaying = false;
            updateHud("completed");
            if (mOnCompletionListener != null) mOnCompletionListener.onCompletion(mp);
        });
        player.setOnReceivedRtcpSrDataListener((mp, data) -> {
            if (mOnReceivedRtcpSrDataListener != null) mOnReceivedRtcpSrDataListener.onReceivedRtcpSrData(mp, data);
        });
        player.setOnTookPictureListener((mp, resultCode, fileName) -> {
            if (mOnTookPictureListener != null) mOnTookPictureListener.onTookPicture(mp, resultCode, fileName);
        });
        // The new player gets the stored packet method and any Surface that exists, so setting
        // them earlier still takes effect.
        player.setRtpJpegParsePacketMethod(mRtpJpegParsePacketMethod);
        if (mSurface != null) player.setSurface(mSurface);
        player.setDataSource(mUri);
        // Assigned before prepareAsync, so the prepared callback's identity check already matches
        // this player.
        mMediaPlayer = player;
        player.prepareAsync();
        updateHud("preparing");
    }

    /** Plays as soon as the player is prepared. */
    public void start() {
        mTargetPlaying = true;
        // When the player is not yet playing, the target flag still lets the prepared callback
        // start it later.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            // The HUD shows "playing" only if the start actually took.
            if (mMediaPlayer.isPlaying()) updateHud("playing");
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /**
     * Unlike release, this stops the player first, marks the HUD "stopped" and always clears the
     * target flag.
     */
    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            updateHud("stopped");
        }
        mTargetPlaying = false;
    }

    /**
     * Frees the player without touching the HUD; passing false keeps a pending start.
     */
    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (clearTargetState) {
            mTargetPlaying = false;
        }
    }

    /** This view never hands its player to a background service, so no other player is left to stop. */
    public void stopBackgroundPlay() {
    }

    /**
     * Saves the picture being played as path/name (width and height -1: the video's own size);
     * the result comes to the OnTookPictureListener, -1 when nothing plays.
     */
    public void takePicture(String path, String name, int width, int height, int captureMode) {
        // Without a player, the listener is called at once with a null player and name and result
        // -1.
        if (mMediaPlayer != null) {
            mMediaPlayer.takePicture(path, name, width, height, captureMode);
        } else if (mOnTookPictureListener != null) {
            mOnTookPictureListener.onTookPicture(null, -1, null);
        }
    }

    /**
     * The player callbacks read these fields when they fire, so a listener set after setVideoURI
     * still hears from the current player.
     */
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnReceivedRtcpSrDataListener(IMediaPlayer.OnReceivedRtcpSrDataListener listener) {
        mOnReceivedRtcpSrDataListener = listener;
    }

    public void setOnTookPictureListener(IMediaPlayer.OnTookPictureListener listener) {
        mOnTookPictureListener = listener;
    }
}
