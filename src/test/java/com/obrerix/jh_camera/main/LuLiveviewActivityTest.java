/*
 * Tests LuLiveviewActivity against LuDataCenter. A connected device feeds frames to the renderer,
 * and the snap button, the device's GPIO callback and the record button write .jpg and .mp4 files
 * in the activity's external files directory. start grants or denies the storage permission before
 * building the activity and keeps its controller. tearDown pauses, stops and destroys that
 * controller, then logs the device out, so a test is disconnected unless it connects itself.
 * Without a connection a snapshot fails; without the permission a dialog appears instead.
 */
package com.obrerix.jh_camera.main;

import static com.obrerix.jh_camera.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.android.opengles.GLFrameRenderer;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.main.DataCenter.LuDataCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The FH camera's live view against the FH SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LuLiveviewActivityTest {

    /**
     * Kept in a field so tearDown can close the activity even when a test fails midway.
     */
    private ActivityController<LuLiveviewActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Returns the shared LuDataCenter instance to a logged-out state for the next test.
        LuDataCenter.getInstance().logoutDevice();
    }

    /** Connected: frames reach the renderer; snapshot, the device's key and record write their files. */
    @Test
    public void showsLiveVideoSnapsAndRecords() throws InterruptedException {
        assertTrue(LuDataCenter.getInstance().connectDevice());
        LuLiveviewActivity activity = start(true);
        // A positive video width is the sign that a frame has reached the renderer; a snapshot
        // taken earlier would have nothing to save.
        waitFor(() -> activity.mFrameRender.mVideoWidth > 0);
        File dir = activity.getExternalFilesDir("");

        activity.findViewById(R.id.snap_button).performClick();
        assertEquals(activity.getString(R.string.liveview_snap_succeed), ShadowToast.getTextOfLatestToast());
        // Counted straight after the click, so the file is written during the click handling.
        assertEquals(1, files(dir, ".jpg"));

        // The device's capture key: a snapshot, and the picture held until the next press.
        ShadowToast.reset();
        // The same callback value is sent twice. The first call snaps and freezes the picture
        // (isPaused true), and the second releases it.
        LuDataCenter.getInstance().gpioFun.gpioEventCallback(0);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(activity.getString(R.string.liveview_snap_succeed), ShadowToast.getTextOfLatestToast());
        assertTrue(GLFrameRenderer.isPaused);
        LuDataCenter.getInstance().gpioFun.gpioEventCallback(0);
        waitFor(() -> !GLFrameRenderer.isPaused);

        activity.findViewById(R.id.record_button).performClick();
        assertEquals(activity.getString(R.string.lu_liveview_record_started), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.record_button).isSelected());
        // The .mp4 exists as soon as recording starts, so exactly one is listed before any frame
        // is written.
        File[] records = dir.listFiles((d, name) -> name.endsWith(".mp4"));
        assertEquals(1, records.length);
        // A non-zero size shows that frames are being written.
        waitFor(() -> records[0].length() > 0);
        waitFor(() -> activity.findViewById(R.id.record_flag_imageview).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.record_button).performClick();
        assertEquals(activity.getString(R.string.lu_liveview_record_stoped), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.record_flag_imageview).getVisibility());
        // The size is read after stopping and again 300 ms later; equal sizes show that nothing
        // more is written once recording has stopped.
        long recorded = records[0].length();
        Thread.sleep(300);
        assertEquals(recorded, records[0].length());
    }

    /** Not connected: no frames come, so a snapshot fails. */
    @Test
    public void withoutTheDeviceSnapshotFails() {
        // Logs out again although tearDown already does, so this test does not depend on the order
        // tests run in.
        LuDataCenter.getInstance().logoutDevice();
        LuLiveviewActivity activity = start(true);
        // Runs a second of main-looper time so the screen has its chance to receive frames before
        // the snapshot is tried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.snap_button).performClick();
        assertEquals(activity.getString(R.string.liveview_snap_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, files(activity.getExternalFilesDir(""), ".jpg"));
    }

    /** Without the storage permission a snapshot asks for it instead. */
    @Test
    public void withoutStoragePermissionSnapshotAsksForIt() {
        LuLiveviewActivity activity = start(false);
        activity.findViewById(R.id.snap_button).performClick();
        // The dialog replaces the save, and the count below confirms that no .jpg was written.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, files(activity.getExternalFilesDir(""), ".jpg"));
    }

    private LuLiveviewActivity start(boolean storage) {
        Application app = RuntimeEnvironment.getApplication();
        if (storage) {
            // Set on the application before the activity is built, so the screen sees the chosen
            // permission from its first moment.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        controller = Robolectric.buildActivity(LuLiveviewActivity.class).setup();
        return controller.get();
    }

    private static int files(File dir, String suffix) {
        File[] found = dir.listFiles((d, name) -> name.endsWith(suffix));
        // listFiles returns null when the directory cannot be listed, which counts as zero.
        return found == null ? 0 : found.length;
    }
}
