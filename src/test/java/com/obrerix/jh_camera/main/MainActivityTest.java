/*
 * Tests MainActivity, the capture screen for one area given by the "pushType" extra, against the
 * camera library reached through wifination and against the app server. The first test opens it
 * through PhotoActivity's head tap. It checks that a device failing the licence check still shows
 * frames but refuses capture and upload, leaving no preference, file or server request behind. The
 * second follows skip from area 5 to 6, then end on the last area. tearDown closes whichever
 * screen is current, stops the camera library and clears ScreenSupport's frames before stopping
 * the server.
 */
package com.obrerix.jh_camera.main;

import static com.obrerix.jh_camera.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.server.AppServer;
import com.obrerix.wifination.wifination;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The i4season capture screen against the camera stand-in and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Each test points this at the MainActivity still alive, so tearDown closes that one.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        wifination.naStop();
        ScreenSupport.forgetCameraFrames();
        SignedInUser.stopServer();
    }

    /**
     * An area opened from PhotoActivity: the stand-in device carries no licence, so its frames
     * show but the shutter and upload only repeat the refusal; nothing is saved or sent.
     */
    @Test
    public void refusedCameraTakesAndSendsNothing() throws Exception {
        SignedInUser.signIn(context, "13800000001");
        ActivityController<PhotoActivity> photo = Robolectric.buildActivity(PhotoActivity.class,
                new Intent(context, PhotoActivity.class)).setup();
        // The head tap makes PhotoActivity start MainActivity. ScreenSupport.started returns that
        // intent, so the capture screen gets exactly the extras PhotoActivity set.
        photo.get().findViewById(R.id.image_head).performClick();
        controller = Robolectric.buildActivity(MainActivity.class,
                ScreenSupport.started(photo.get(), MainActivity.class)).setup();
        MainActivity activity = controller.get();
        ImageView display = activity.findViewById(R.id.DispImageView);
        String refused = activity.getString(R.string.main_capture_device_check_error);
        // Both must hold before going on: the refusal toast has been shown and a frame has been
        // drawn into DispImageView.
        waitFor(() -> ShadowToast.showedToast(refused) && display.getDrawable() != null);
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.lu_main_connect_succeed_tip)));

        // The log size is noted so only entries added after this point are examined at the end.
        int logged = AppServer.log().size();
        ShadowToast.reset();
        activity.findViewById(R.id.takePhoto).performClick();
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.findViewById(R.id.upload).performClick();
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // Gives any background save or upload time to leave traces before the checks below look
        // for them.
        Thread.sleep(500);

        assertFalse(activity.isFinishing());
        assertEquals("", activity.getSharedPreferences("user", 0).getString("headImagePath", ""));
        assertFalse(new File(activity.getFilesDir(), "images/headBmp.jpg").exists());
        assertTrue(AppServer.log().subList(logged, AppServer.log().size()).isEmpty());
        // PhotoActivity's head thumbnail stays empty, so no picture was handed back.
        assertNull(((ImageView) photo.get().findViewById(R.id.image_head)).getDrawable());
        photo.destroy();
    }

    /**
     * Skip goes on to the next area, whose frames show although the old screen is destroyed after
     * it starts; on the last one, end closes the capture.
     */
    @Test
    public void skipGoesToTheNextAreaAndEndClosesTheCapture() throws Exception {
        // From pushType 5, skip must start a new MainActivity with 6 and finish this one.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("pushType", 5)).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.skip).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("pushType", -1));
        assertTrue(activity.isFinishing());

        ActivityController<MainActivity> old = controller;
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity last = controller.get();
        ImageView display = last.findViewById(R.id.DispImageView);
        // The old screen is destroyed only after the new one is set up, and the display is
        // cleared. The drawable awaited next must therefore come from frames arriving after that
        // destruction.
        old.pause().stop().destroy();
        display.setImageDrawable(null);
        waitFor(() -> display.getDrawable() != null);
        last.findViewById(R.id.End_capture).performClick();
        assertTrue(last.isFinishing());
    }
}
