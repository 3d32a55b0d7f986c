/*
 * Checks OutputStreamFactory and LiveRecordManager, which choose a capture output by stream
 * format, and also checks a capture from a live stream. The factory gives H264CaptureStream for
 * FORMAT_H264 and JpegCaptureStream for FORMAT_JPEG. LiveRecordManager reads the format stored
 * under live_format_0 and keeps the output it made until release. A format changed in between
 * therefore takes effect only after release, which is also called at the end so the next test
 * starts without a kept output.
 */
package com.jieli.stream.dv.running2.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jieli.lib.dv.control.command.CommandCallback;
import com.jieli.lib.dv.control.command.cmd.OpenFrontCamStreamCmd;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.player.RealtimeStream;
import com.jieli.stream.dv.running2.data.OnVideoCaptureListener;
import com.jieli.stream.dv.running2.tool.ClientManager;
import com.jieli.stream.dv.running2.tool.LiveStreamManager;
import com.jieli.stream.dv.running2.util.PreferencesHelper;
import com.jieli.stream.dv.running2.util.VideoUtil;
import com.obrerix.jh_camera.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OutputStreamFactoryTest {

    @Test
    public void streamFormatChoosesTheOutput() {
        RealtimeStream stream = new RealtimeStream(0);
        assertTrue(OutputStreamFactory.createOutputStream(stream, VideoUtil.FORMAT_H264) instanceof H264CaptureStream);
        assertTrue(OutputStreamFactory.createOutputStream(stream, VideoUtil.FORMAT_JPEG) instanceof JpegCaptureStream);

        // the live recording takes the front camera's format and keeps its output until released
        PreferencesHelper.getSharedPreferences(MainApplication.getApplication()).edit().putInt("live_format_0", VideoUtil.FORMAT_H264).commit();
        // The first getInstance reads live_format_0, which is FORMAT_H264 here, and builds the
        // matching output.
        AbsOutputStream first = LiveRecordManager.getInstance(stream);
        assertTrue(first instanceof H264CaptureStream);
        PreferencesHelper.getSharedPreferences(MainApplication.getApplication()).edit().putInt("live_format_0", VideoUtil.FORMAT_JPEG).commit();
        // Even with the stored format changed and another stream passed, the same object comes
        // back, because the kept output is used until release.
        assertSame(first, LiveRecordManager.getInstance(new RealtimeStream(0)));
        LiveRecordManager.release();
        assertTrue(LiveRecordManager.getInstance(stream) instanceof JpegCaptureStream);
        LiveRecordManager.release();
    }

    @Test
    public void jpegCaptureSavesOneFrameOfTheLiveStream() {
        // A client comes first, then a live stream on the client's address, then the command that
        // opens the front camera's stream, so that frames reach the stream.
        ClientManager.getClient().create("10.0.0.1", 3333, null);
        shadowOf(Looper.getMainLooper()).idle();
        RealtimeStream stream = LiveStreamManager.getInstance(0);
        assertTrue(stream.create(2229, ClientManager.getClient().getAddress()));
        ClientManager.getClient().send(new OpenFrontCamStreamCmd(), new CommandCallback() {
            @Override
            public void onResponse(Integer result) {
            }

            @Override
            public void onDeviceRespond(NotifyInfo info) {
            }
        });
        // The output is chosen by the format VideoUtil.getLiveFormat(0) gives. Its listener is
        // registered on the stream so that the stream's frames pass into it.
        CaptureStream capture = OutputStreamFactory.createOutputStream(stream, VideoUtil.getLiveFormat(0));
        stream.registerStreamListener(capture.getStreamListener());
        List<String> saved = new ArrayList<>();
        capture.setOnCaptureListener(new OnVideoCaptureListener() {
            @Override
            public void onCompleted(String filePath) {
                saved.add(filePath);
            }

            @Override
            public void onFailed() {
            }
        });
        capture.start();
        // 300 ms of looper time lets the capture receive a frame and write it; onCompleted is
        // expected once, with the path of a non-empty file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        stream.close();
        ClientManager.getClient().close();

        assertEquals(1, saved.size());
        assertTrue(new File(saved.get(0)).length() > 0);
    }
}
