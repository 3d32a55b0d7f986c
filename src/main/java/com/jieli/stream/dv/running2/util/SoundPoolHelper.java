/*
 * One shared shutter-click player: init loads the click once, play sounds it only when the ringer
 * allows, and release frees it; all three lock on the instance so they cannot interleave.
 */
package com.jieli.stream.dv.running2.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaActionSound;

/**
 * The shutter sound, played unless the phone is set to silent or vibrate. Silent before init and
 * after release.
 */
public final class SoundPoolHelper {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final SoundPoolHelper sInstance = new SoundPoolHelper();
    private MediaActionSound sound;
    private AudioManager audioManager;

    public static SoundPoolHelper getInstance() {
        return sInstance;
    }

    public synchronized void init(Context context) {
        if (sound == null) {
            sound = new MediaActionSound();
            sound.load(MediaActionSound.SHUTTER_CLICK);
            // The application context is used so the singleton holds no activity.
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
    }

    public synchronized void play() {
        // Without an AudioManager the click plays whatever the ringer mode is.
        if (sound != null && (audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)) {
            sound.play(MediaActionSound.SHUTTER_CLICK);
        }
    }

    public synchronized void release() {
        if (sound != null) {
            sound.release();
            // Nulling the field lets a later init load the sound again.
            sound = null;
        }
    }
}
