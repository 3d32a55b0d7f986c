/*
 * Checks that the tutorial screen picks its video by the saved language and plays it through
 * MediaPlayer, under Robolectric's shadow player. Each test saves a language, then start() fakes
 * media info, registers a create listener that keeps the player's shadow in played, builds the
 * activity through its full setup and drains the main looper. assertPlaying then checks that this
 * shadow has started on the expected asset, and the Chinese test also tears the activity down and
 * expects the player in the END state.
 */
package com.obrerix.jh_camera.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;

import com.obrerix.jh_camera.utils.LanguageSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The tutorial screen plays the video of the chosen language from the app's assets. */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    /**
     * Shadow of the player the activity created, set by the create listener in start(); null until
     * a player is built.
     */
    private ShadowMediaPlayer played;

    @Test
    public void playsTheChineseVideoForChinese() throws Exception {
        LanguageSp.setLanguage(RuntimeEnvironment.getApplication(), "zh");
        ActivityController<TutorialActivity> controller = start();
        assertPlaying("zh_tutorial.mp4");
        controller.pause().stop().destroy();
        // After pause, stop and destroy, the player is expected to have reached END, that is, to
        // be released once the activity is torn down.
        assertEquals(ShadowMediaPlayer.State.END, played.getState());
    }

    @Test
    public void playsTheEnglishVideoForAnyOtherLanguage() throws Exception {
        LanguageSp.setLanguage(RuntimeEnvironment.getApplication(), "fr");
        // "fr" has no video of its own, so the English one is expected.
        start();
        assertPlaying("en_tutorial.mp4");
    }

    private ActivityController<TutorialActivity> start() {
        // Robolectric decodes no video: every source is taken as a 1 s clip, prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // An asset's descriptor is told by where the asset starts in the app's package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        // Must be registered before the activity is built, or the player it makes during setup
        // would go unrecorded.
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> played = shadow);
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
        // Drains the main looper so posted prepare and start callbacks run before the state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private void assertPlaying(String asset) throws Exception {
        assertNotNull(played);
        assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());
        try (AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(asset)) {
            // Builds the expected source from a fresh open of the same asset; with the transform
            // above both sides are keyed by the asset's offset, so they compare equal although
            // their descriptors differ.
            DataSource expected = DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            assertEquals(expected, played.getDataSource());
        }
    }
}
