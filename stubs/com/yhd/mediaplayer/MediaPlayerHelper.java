package com.yhd.mediaplayer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Stand-in for the MediaPlayerHelper library (not served): plays a video of the app's assets on
 * the given SurfaceView with Android's MediaPlayer, starting once it is prepared.
 */
public class MediaPlayerHelper {
    private static final String TAG = "MediaPlayerHelper";
    private static MediaPlayerHelper instance;

    private SurfaceView surfaceView;
    private MediaPlayer player;
    private SurfaceHolder.Callback surfaceCallback;

    public static synchronized MediaPlayerHelper getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHelper();
        }
        return instance;
    }

    public MediaPlayerHelper setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        return this;
    }

    /** Starts the asset's video; false when it can't be opened. */
    public boolean playAssetVideo(Context context, String assetName) {
        stop();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try (AssetFileDescriptor afd = context.getAssets().openFd(assetName)) {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException e) {
            Log.e(TAG, "can't open " + assetName, e);
            mediaPlayer.release();
            return false;
        }
        player = mediaPlayer;
        if (surfaceView != null) {
            final SurfaceHolder holder = surfaceView.getHolder();
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                mediaPlayer.setDisplay(holder);
            }
            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    mediaPlayer.setDisplay(surfaceHolder);
                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                    mediaPlayer.setDisplay(null);
                }
            };
            holder.addCallback(surfaceCallback);
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer.prepareAsync();
        return true;
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (surfaceView != null && surfaceCallback != null) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
            surfaceCallback = null;
        }
    }
}
