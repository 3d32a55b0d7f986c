package com.jieli.stream.dv.running2.device.record;

import android.content.Context;
import android.os.PowerManager;
import android.widget.ImageView;

/**
 * What the record controls do in one recording state of the device.
 */
public interface IRecordController {
    void record(Context context);

    void offline(PowerManager.WakeLock cpuOn, ImageView indicator, ImageView control);

    void updateUI(PowerManager.WakeLock cpuOn, ImageView indicator, ImageView control);

    void recordOneFile(Context context);
}
