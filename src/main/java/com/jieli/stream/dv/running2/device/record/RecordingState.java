/*
 * Recording state of the record controller: a record press asks the device to stop recording, and
 * recordOneFile sends the tryToSaveCycVideo request. updateUI keeps the CPU awake and makes the
 * indicator blink. offline undoes that by releasing the lock, stopping the blink and restoring the
 * idle control icon.
 */
package com.jieli.stream.dv.running2.device.record;

import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.stream.dv.running2.tool.ClientManager;
import com.jieli.stream.dv.running2.util.Dbug;
import com.obrerix.jh_camera.R;

/**
 * 录像状态
 */
public class RecordingState implements IRecordController{

    private String tag = getClass().getSimpleName();

    @Override
    public void record(Context context) {
        // Passing false asks the device to stop recording; a result other than 1 is only logged.
        ClientManager.getClient().tryToRecordVideo(false, new SendResponse() {
            @Override
            public void onResponse(Integer result) {
                if(result != 1)
                    Dbug.e(tag, "Send failed");
            }
        });
    }

    @Override
    public void offline(PowerManager.WakeLock cpuOn, ImageView indicator, ImageView control) {
        // The lock is released only when held, because releasing an unheld wake lock throws.
        if(cpuOn != null && cpuOn.isHeld()){
            cpuOn.release();
        }
        indicator.clearAnimation();
        indicator.setVisibility(View.GONE);
        control.setImageResource(R.drawable.drawable_record_control);
    }

    @Override
    public void updateUI(PowerManager.WakeLock cpuOn, ImageView indicator, ImageView control) {
        if(cpuOn != null){
            // A timed acquire: the lock drops by itself after 216000 ms (3.6 minutes), even if
            // offline is never called.
            cpuOn.acquire(216000L);
        }
        indicator.setVisibility(View.VISIBLE);
        control.setImageResource(R.mipmap.ic_record_selected);
        // Fades from opaque to transparent over 500 ms and then back, repeating until
        // clearAnimation in offline. That gives one full blink each second.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount((Animation.INFINITE));
        animation.setRepeatMode(Animation.REVERSE);
        indicator.startAnimation(animation);
    }

    @Override
    public void recordOneFile(Context context) {
        // A result other than 1 is only logged.
        ClientManager.getClient().tryToSaveCycVideo(new SendResponse() {
            @Override
            public void onResponse(Integer result) {
                if(result != 1)
                    Dbug.e(tag, "Send failed");
            }
        });
    }
}
