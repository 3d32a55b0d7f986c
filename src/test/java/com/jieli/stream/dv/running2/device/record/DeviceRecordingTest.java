/*
 * Checks that DeviceRecording's recording flag follows what the device reports on the command
 * channel. Before each test, a client is created and an observer is registered on CommandBus; the
 * observer writes each reported CmdInfo as its topic, params and error type. After each test, both
 * steps are undone so that no observer or client carries over to the next test. The main looper is
 * idled after each step so that the work posted by that step has run before the asserts.
 */
package com.jieli.stream.dv.running2.device.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.collection.ArrayMap;

import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.stream.dv.running2.device.cmd.CommandBus;
import com.jieli.stream.dv.running2.device.cmd.IObserver;
import com.jieli.stream.dv.running2.tool.ClientManager;
import com.obrerix.jh_camera.base.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceRecordingTest {
    private final List<String> reports = new ArrayList<>();
    private final IObserver<CmdInfo> observer = info -> reports.add(info.getTopic() + " " + info.getParams() + " " + info.getErrorType());
    private MainApplication app;

    @Before
    public void connect() {
        app = MainApplication.getApplication();
        ClientManager.getClient().create("10.0.0.1", 3333, null);
        CommandBus.getInstance().register(observer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        CommandBus.getInstance().unregister(observer);
        ClientManager.getClient().close();
    }

    @Test
    public void recordingStateFollowsTheDevice() {
        assertFalse(DeviceRecording.INSTANCE.isRecording());
        // When nothing is recording, the only effect checked is a toast, and the flag stays false.
        DeviceRecording.INSTANCE.recordOneFile(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先启动录像", ShadowToast.getTextOfLatestToast());

        // Recording starts through NonRecordState.record, and the flag is true only once the
        // looper has run the device's answer.
        new NonRecordState().record(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceRecording.INSTANCE.isRecording());

        // while recording, one file is cut off and the device reports it
        reports.clear();
        DeviceRecording.INSTANCE.recordOneFile(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("VIDEO_CYC_SAVEFILE {status=1} 0", reports.get(0));
        assertTrue(reports.get(1).startsWith("VIDEO_FINISH"));

        // a refused stop leaves the recording on
        CmdInfo refused = new CmdInfo();
        // A VIDEO_CTRL report with status 0 and error type 2 is dispatched straight into
        // CommandBus, so no device answer is involved; the flag must stay on.
        refused.setTopic("VIDEO_CTRL");
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("status", "0");
        refused.setParams(params);
        refused.setErrorType(2);
        CommandBus.getInstance().dispatch(refused);
        assertTrue(DeviceRecording.INSTANCE.isRecording());

        // Stopping through RecordingState.record clears the flag after the looper runs.
        new RecordingState().record(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DeviceRecording.INSTANCE.isRecording());
    }
}
