/*
 * Asks how stressed the user feels using four options, saves the pick under the "kSleep" key, and
 * continues to DrinkingAmountActivity. index stays -1 until an option is tapped, and continuing is
 * refused until then. The stored value runs opposite to screen order, while the "pushType" extra
 * decides whether this screen closes or stays in the task.
 */
package com.obrerix.jh_camera.start_app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;

public class FeelingStressedActivity extends AppCompatActivity {

    Context mContext;
    TextView nextActivityBtn;
    /**
     * -1 means nothing has been picked; taps set it to 0 through 3, but only its sign matters in
     * the continue handler.
     */
    int index = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_feeling_stressed);
        nextActivityBtn = findViewById(R.id.continue_page4);
        nextActivityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prevents leaving the screen before a value has been saved under "kSleep".
                if(index < 0)
                {
                    ToastUtil.showToast("Please select");
                    return;
                }
                //是否是通知栏跳转过来的
                int pushType = getIntent().getIntExtra("pushType", 0);
                // On the notification path "pushType" is passed on as 1 and this activity is not
                // finished. It stays in the task until DrinkingAmountActivity clears the task on
                // that same path.
                if(pushType > 0)
                {
                    Intent intent = new Intent(mContext, DrinkingAmountActivity.class);
                    intent.putExtra("pushType", 1);
                    startActivity(intent);
                }else{
                    // On the normal path this screen closes after starting the next one, so Back
                    // from DrinkingAmountActivity does not return here.
                    startActivity(new Intent(FeelingStressedActivity.this, DrinkingAmountActivity.class));
                    finish();
                }
            }
        });
        RelativeLayout one_stressed = findViewById(R.id.one_stressed);
        RelativeLayout two_stressed = findViewById(R.id.two_stressed);
        RelativeLayout three_stressed = findViewById(R.id.three_stressed);
        RelativeLayout four_stressed = findViewById(R.id.four_stressed);
        // The saved value is 4 minus index: the first option stores 4, the second 3, the third 2
        // and the fourth 1. This is the reverse of the index-plus-one mapping in
        // DrinkingAmountActivity.
        one_stressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;
                SharedPreferencesUtils.setParam(mContext, "kSleep", 4);
                // The tapped row turns purple and the other three are reset to black, so one
                // highlighted row always matches the last value written.
                one_stressed.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                two_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                three_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                four_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
            }
        });
        two_stressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                SharedPreferencesUtils.setParam(mContext, "kSleep", 3);
                two_stressed.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                one_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                three_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                four_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
            }
        });
        three_stressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;
                SharedPreferencesUtils.setParam(mContext, "kSleep", 2);
                three_stressed.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                one_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                two_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                four_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
            }
        });
        four_stressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 3;
                // The last option stores the lowest value, 1, under the same "kSleep" key as the
                // other three options.
                SharedPreferencesUtils.setParam(mContext, "kSleep", 1);
                four_stressed.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                one_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                two_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                three_stressed.setBackground(getResources().getDrawable(R.drawable.black_stoke));
            }
        });
    }
}
