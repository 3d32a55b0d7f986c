/*
 * Not-recording state of the record controller: a record press asks the device to start recording,
 * and updateUI resets the screen to the idle look. Going offline resets the screen in the same
 * way. Saving a single clip only shows a toast telling the user to start recording first.
 */
package com.jieli.stream.dv.running2.device.record;

import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;

import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.stream.dv.running2.tool.ClientManager;
import com.jieli.stream.dv.running2.util.Dbug;
import com.jieli.stream.dv.running2.util.ToastUtil;
import com.obrerix.jh_camera.R;

/**
 * 未录像状态
 */
public final class NonRecordState implements IRecordController {

    private String tag = getClass().getSimpleName();

    @Override
    public void record(Context context) {
        // Passing true asks the device to start recording; nothing in this class changes state,
        // and a result other than 1 is only logged.
        ClientManager.getClient().tryToRecordVideo(true, new SendResponse() {
            @Override
            public void onResponse(Integer result) {
                if(result != 1)
                    Dbug.e(tag, "Send failed");
            }
        });
    }

    @Override
    public void offline(PowerManager.WakeLock cpuOn, ImageView indicator, ImageView control) {
        updateUI(cpuOn, indicator, control);
    }

    @Override
    public void updateUI(PowerManager.WakeLock cpuOn, ImageView indicator, ImageView control) {
        // The lock may be null or not held, so it is released only while held; releasing an unheld
        // wake lock throws.
        if(cpuOn != null && cpuOn.isHeld()){
            cpuOn.release();
        }
        indicator.clearAnimation();
        indicator.setVisibility(View.GONE);
        control.setImageResource(R.drawable.drawable_record_control);
    }

    @Override
    public void recordOneFile(Context context) {
        ToastUtil.showToastShort("请先启动录像");
    }
}
