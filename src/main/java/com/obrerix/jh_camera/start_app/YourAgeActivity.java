/*
 * Shows a four-choice age question and only lets the user continue after one is picked. Each
 * option's handler sets index to 0 through 3, saves that same number under KAPPROAGEKEY, and
 * outlines the picked option in purple and the other three in black. Continue shows a toast while
 * index is negative; otherwise it opens BioGenderActivity. A positive pushType extra is passed on
 * as 1 and this screen stays open; without it, the activity finishes.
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
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;

public class YourAgeActivity extends AppCompatActivity {
    Context mContext;
    TextView nextActivityBtn;
    /**
     * Selected option from 0 to 3, or -1 before any tap; the preference holds the same number,
     * unlike the hair-loss screen, which saves index + 1.
     */
    int index = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_your_age);
        nextActivityBtn = findViewById(R.id.continue_page1);
        nextActivityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (index<0){
                    ToastUtil.showToast("Please select");
                }else {
                    // getIntExtra falls back to 0, so a launch without pushType takes the else
                    // branch and closes this screen after starting the next one.
                    if (getIntent().getIntExtra("pushType", 0) > 0) {
                        Intent intent = new Intent(mContext, BioGenderActivity.class);
                        intent.putExtra("pushType", 1);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(YourAgeActivity.this, BioGenderActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

            }
        });


        // The four options are the views one_age to four_age, which map in that order to indices 0
        // to 3.
        RelativeLayout oneAge = findViewById(R.id.one_age);
        RelativeLayout twoAge = findViewById(R.id.two_age);
        RelativeLayout threeAge = findViewById(R.id.three_age);
        RelativeLayout fourAge = findViewById(R.id.four_age);

        oneAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = 0;
                // Each tap overwrites the stored value, so only the last choice made before
                // Continue is kept; tapping the same option again writes the same value again.
                SharedPreferencesUtils.setParam(mContext, Constants.KAPPROAGEKEY, 0);
                // Every handler sets all four backgrounds, so exactly one option is purple after
                // any tap, whichever option was picked before.
                oneAge.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                twoAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                threeAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                fourAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));

            }
        });

        twoAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = 1;
                SharedPreferencesUtils.setParam(mContext, Constants.KAPPROAGEKEY, 1);
                twoAge.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                oneAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                threeAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                fourAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));

            }
        });

        threeAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = 2;
                SharedPreferencesUtils.setParam(mContext, Constants.KAPPROAGEKEY, 2);
                threeAge.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                oneAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                twoAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                fourAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));

            }
        });

        // Picking the fourth option sets index 3 and stores 3; for example, tapping two_age and
        // then four_age leaves the preference at 3.
        fourAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = 3;
                SharedPreferencesUtils.setParam(mContext, Constants.KAPPROAGEKEY, 3);
                fourAge.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                oneAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                twoAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                threeAge.setBackground(getResources().getDrawable(R.drawable.black_stoke));

            }
        });
    }
}
