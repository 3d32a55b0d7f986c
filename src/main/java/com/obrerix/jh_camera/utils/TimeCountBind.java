/*
 * Runs the same countdown as TimeCount but with different text colors. While ticking, the button
 * is disabled and shows "Ns"; when finished, it is re-enabled with the Resend string, and the text
 * is white in both states.
 */
package com.obrerix.jh_camera.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

import com.obrerix.jh_camera.R;

public class TimeCountBind extends CountDownTimer {
    private Button btn_count;
    private Context mContext;

    public TimeCountBind(Context context, long millisInFuture, long countDownInterval, Button btn_count) {
        super(millisInFuture, countDownInterval);
        this.btn_count = btn_count;
        this.mContext = context;
    }

    // 计时完毕时触发
    @Override
    public void onFinish() {
        btn_count.setEnabled(true);
        btn_count.setText(mContext.getResources().getString(R.string.Resend));
        btn_count.setTextColor(Color.parseColor("#FFFFFF"));
    }

    // 计时过程显示
    @Override
    public void onTick(long millisUntilFinished) {
        btn_count.setEnabled(false);
        // Seconds come from whole-number division, so 12300 ms gives "12s".
        btn_count.setText(millisUntilFinished / 1000 + "s");
        btn_count.setTextColor(Color.parseColor("#FFFFFF"));

    }

}
