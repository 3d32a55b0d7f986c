package com.jieli.stream.dv.running2.device.record;

import android.content.Context;

import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.utils.Code;
import com.jieli.stream.dv.running2.device.cmd.CommandBus;
import com.jieli.stream.dv.running2.device.cmd.IObserver;

/**
 * The device's recording state. It follows the device's VIDEO_CTRL reports (status "1": recording)
 * and hands the record actions to the controller of the present state.
 */
public enum DeviceRecording implements IObserver<CmdInfo> {
    INSTANCE;

    private IRecordController state = new NonRecordState();

    DeviceRecording() {
        CommandBus.getInstance().register(this);
    }

    @Override
    public void onCommand(CmdInfo info) {
        if (info == null || info.getErrorType() != Code.ERROR_NONE || !"VIDEO_CTRL".equals(info.getTopic())
                || info.getParams() == null) {
            return;
        }
        state = "1".equals(info.getParams().get("status")) ? new RecordingState() : new NonRecordState();
    }

    public boolean isRecording() {
        return state instanceof RecordingState;
    }

    public void recordOneFile(Context context) {
        state.recordOneFile(context);
    }
}
