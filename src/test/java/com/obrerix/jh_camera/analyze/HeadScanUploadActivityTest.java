/*
 * Tests the head-scan capture screen, which steps through the scalp areas one picture at a time.
 * startConnected first runs CommunicationService against the camera address and waits until
 * ClientManager's client is connected and the device description reports net mode 0; only then
 * does it build the screen. start alone builds the screen with no camera. Saved picture paths are
 * read back from the "user" shared preferences. tearDown destroys the screen and then the service,
 * and closes the client.
 */
package com.obrerix.jh_camera.analyze;

import static com.obrerix.jh_camera.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.jieli.stream.dv.running2.tool.ClientManager;
import com.jieli.stream.dv.running2.ui.service.CommunicationService;
import com.jieli.stream.dv.running2.ui.widget.media.IjkNewVideoView;
import com.jieli.stream.dv.running2.util.json.JSonManager;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.base.MainApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HeadScanUploadActivityTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private ServiceController<CommunicationService> service;
    /**
     * The controller is kept so tearDown can take the screen through pause, stop and destroy.
     */
    private ActivityController<HeadScanUploadActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        // The client is closed after every test, including the one that never connected.
        ClientManager.getClient().close();
    }

    /**
     * With the JieLi camera connected: its live stream plays, the next button grabs a frame for
     * the first area, the shutter takes the second, the gallery gives the third, the rest are
     * skipped, and the pictures go to the shoot-complete screen. A retake from there shows the
     * area's guide again.
     */
    @Test
    public void takesOnePicturePerAreaThenCompletes() throws Exception {
        HeadScanUploadActivity activity = startConnected();
        TextView title = activity.findViewById(R.id.head_title);
        ImageView guide = activity.findViewById(R.id.iv_head_image);

        IjkNewVideoView live = activity.findViewById(R.id.video_view);
        // The next button grabs a frame from the live stream, so the test waits until the video is
        // playing.
        waitFor(live::isPlaying);
        activity.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "两鬓 - 左".equals(title.getText().toString()));
        // The title shown after the first capture names the area at index 1; its guide drawable's
        // resource id is kept so it can be compared after the retake, which asks for index 1.
        int leftTempleGuide = shadowOf(guide.getDrawable()).getCreatedFromResId();
        // With no SD card, the grabbed frame is saved as a local file whose path is stored under
        // leftImagePath.
        assertTrue(new File(prefs().getString("leftImagePath", "")).length() > 0);

        // The shutter saves the second area's picture, shows a toast and moves the title on.
        activity.findViewById(R.id.btn_upload).performClick();
        waitFor(() -> "前额 - 中".equals(title.getText().toString()));
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(prefs().getString("twoLeftImagePath", "")).length() > 0);

        String picked = ScreenSupport.scalpPicture(context, "gallery.png");
        ScreenSupport.pickFromGallery(activity.findViewById(R.id.tv_upload_from_gallery), picked);
        // A picture picked from the gallery is stored by its own path, so the stored value equals
        // the picked file's path.
        assertEquals(picked, prefs().getString("centerImagePath", ""));
        assertEquals("头顶", title.getText().toString());

        // Three areas have pictures and four skips finish the rest, seven areas in all, the same
        // number the no-camera test skips.
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.btn_skip).performClick();
        }
        // The completion screen is started for a result, which is what lets a retake come back
        // through receiveResult.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShootCompleteActivity.class.getName(), next.getComponent().getClassName());

        // A result with action retake_part returns the screen to the area given by
        // retake_push_index, restoring both its title and its guide.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK,
                new Intent().putExtra("action", "retake_part").putExtra("retake_push_index", 1));
        assertEquals("两鬓 - 左", title.getText().toString());
        assertEquals(leftTempleGuide, shadowOf(guide.getDrawable()).getCreatedFromResId());
    }

    /** With a card in the camera, the next button takes the picture on the camera, which keeps it. */
    @Test
    public void withAnSdCardThePictureIsTakenOnTheCamera() throws Exception {
        HeadScanUploadActivity activity = startConnected();
        // The flag is set after connecting and before the capture. The picture is then taken on
        // the camera and appears in JSonManager's info list, while nothing is saved locally.
        MainApplication.getApplication().setSdcardExist(true);
        // The info list may still be null before the camera has reported any file, and that case
        // counts as zero.
        int before = JSonManager.getInstance().getInfoList() == null ? 0 : JSonManager.getInstance().getInfoList().size();
        activity.findViewById(R.id.btn_next).performClick();
        waitFor(() -> JSonManager.getInstance().getInfoList() != null && JSonManager.getInstance().getInfoList().size() == before + 1);
        assertEquals("", prefs().getString("leftImagePath", ""));
    }

    /** Without the camera nothing is taken, and skipping every area leads nowhere. */
    @Test
    public void withoutTheCameraNoPictureIsTaken() throws Exception {
        // Closing any connection first makes start build the screen with no camera.
        ClientManager.getClient().close();
        HeadScanUploadActivity activity = start();
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("请先拍摄图片", ShadowToast.getTextOfLatestToast());
        // Seven skips pass every area with no picture. Completion is then refused with a toast,
        // and no screen is started.
        for (int i = 0; i < 7; i++) {
            activity.findViewById(R.id.btn_skip).performClick();
        }
        assertEquals(activity.getString(R.string.Please_upload_an_image_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", prefs().getString("leftImagePath", ""));
    }

    private HeadScanUploadActivity startConnected() throws Exception {
        service = Robolectric.buildService(CommunicationService.class, new Intent(context, CommunicationService.class)
                .putExtra("device_ip", "192.168.1.1").putExtra("service_command", 1)).create().startCommand(0, 1);
        // Net mode 0 is readable only after the device description has arrived, so waiting on it
        // as well as on the connection makes sure the screen starts with that description in
        // place.
        waitFor(() -> ClientManager.getClient().isConnected() && MainApplication.getApplication().getDeviceDesc().getNetMode() == 0);
        return start();
    }

    private HeadScanUploadActivity start() {
        controller = Robolectric.buildActivity(HeadScanUploadActivity.class,
                new Intent(context, HeadScanUploadActivity.class)).setup();
        return controller.get();
    }

    private SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; "user" is the preferences file the screen writes the
        // picture paths to.
        return context.getSharedPreferences("user", 0);
    }
}
