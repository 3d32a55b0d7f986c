/*
 * Drives the camera screen under Robolectric in two permission states. With the camera permission
 * granted, it polls the main looper until a toast appears, then checks that pressing capture
 * repeats the no-camera toast and leaves the preview shown and the image view gone. With the
 * permission denied, it reads the request the activity made during setup and answers it with a
 * denial, expecting the no-permission toast. All permission, toast and started-activity state is
 * read from Robolectric's shadows.
 */
package com.obrerix.jh_camera.home.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.obrerix.jh_camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The phone camera screen on a host without a camera. */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoActivityTest {

    @Test
    public void withoutCameraTheScreenSaysSo() throws InterruptedException {
        // The grant must come before the activity is built, so that setup finds the permission
        // already held and goes to starting the camera instead of asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TakePhotoActivity activity = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        String noCamera = activity.getString(R.string.take_photo_no_camera);
        // CameraX starts on its own threads and answers through the main looper.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            // Each round moves the main looper's clock 50 ms ahead and runs what is due, then
            // sleeps 20 ms of real time so the camera threads can post their answer; after 200
            // rounds, about 10 s of looper time and 4 s of sleep, the loop gives up and the
            // assertion below fails on a null toast.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(noCamera, ShadowToast.getTextOfLatestToast());

        // Clearing the toasts means the next assertion passes only if the click itself shows the
        // no-camera text again.
        ShadowToast.reset();
        activity.findViewById(R.id.take_photo_image_capture_button).performClick();
        assertEquals(noCamera, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.take_photo_previewView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.take_photo_image_view).getVisibility());
    }

    @Test
    public void asksForTheCameraPermissionFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        TakePhotoActivity activity = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        // The request is the one the activity made during setup; its request code is handed back
        // unchanged so the activity recognises the answer as its own.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        // The result is delivered by calling the callback directly, as the system would after the
        // user's choice.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.take_photo_no_permission), ShadowToast.getTextOfLatestToast());
    }
}
