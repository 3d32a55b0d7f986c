/*
 * Shows a two-choice question and only lets the user continue after one is picked. Tapping an
 * option sets index, saves the choice under kLoseHair, and outlines the picked option in purple
 * and the other in black. Continue shows a toast while index is still negative; otherwise it opens
 * FeelingStressedActivity. With a positive pushType extra, it passes pushType 1 on and stays on
 * the back stack; without one, it finishes itself so Back skips this screen.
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

public class GeneticHairLossActivity extends AppCompatActivity {
    Context mContext;
    TextView nextActivityBtn;

    /**
     * Index of the selected option; -1 means nothing is picked yet, which is what the continue
     * handler tests for.
     */
    int index = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_genetic_hair_loss);
        nextActivityBtn = findViewById(R.id.continue_page3);
        nextActivityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (index<0){
                    ToastUtil.showToast("Please select");
                }else {
                    // A missing extra reads as 0, so only a caller that sets pushType above 0 gets
                    // the branch that forwards the flag and keeps this screen open.
                    if (getIntent().getIntExtra("pushType", 0) > 0) {
                        Intent intent = new Intent(mContext, FeelingStressedActivity.class);
                        intent.putExtra("pushType", 1);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(GeneticHairLossActivity.this, FeelingStressedActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

            }
        });


        RelativeLayout one_hairloss = findViewById(R.id.one_hairloss);
        RelativeLayout two_hairloss = findViewById(R.id.two_hairloss);

        one_hairloss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = 0;
                // The saved value is index + 1, so the first option stores 1 and the second stores
                // 2, not 0 and 1.
                SharedPreferencesUtils.setParam(mContext, Constants.kLoseHair, 1);
                one_hairloss.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                two_hairloss.setBackground(getResources().getDrawable(R.drawable.black_stoke));

            }
        });

        two_hairloss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = 1;
                SharedPreferencesUtils.setParam(mContext, Constants.kLoseHair, 2);
                two_hairloss.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                one_hairloss.setBackground(getResources().getDrawable(R.drawable.black_stoke));

            }
        });

    }
}
