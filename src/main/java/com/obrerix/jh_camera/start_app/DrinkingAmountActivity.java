/*
 * Asks how much the user drinks using four options, saves the pick under "kDrink" as 1 to 4, and
 * ends the questionnaire. index stays -1 until an option is tapped, and the continue button
 * refuses to move on until then. The "pushType" extra chooses the exit: a positive value restarts
 * at SplashActivity in a fresh task, otherwise the flow moves to CamAnalysisActivity.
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
import com.obrerix.jh_camera.base.SplashActivity;
import com.obrerix.jh_camera.camanalysis.CamAnalysisActivity;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;

public class DrinkingAmountActivity extends AppCompatActivity {

    Context mContext;
    TextView nextActivityBtn;
    /**
     * -1 marks that no option has been chosen; taps set it to 0 through 3, but only its sign is
     * ever tested.
     */
    int index = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_drinking_amount);

        nextActivityBtn = findViewById(R.id.continue_page4);
        nextActivityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the user from continuing before kDrink has been written by one of the
                // option taps.
                if(index < 0)
                {
                    ToastUtil.showToast("Please select");
                    return;
                }
                //用户的通知栏跳转
                int pushType = getIntent().getIntExtra("pushType", 0);
                // With a positive "pushType", FLAG_ACTIVITY_CLEAR_TASK together with
                // FLAG_ACTIVITY_NEW_TASK removes every activity in the task before SplashActivity
                // starts. This includes the question screens that FeelingStressedActivity and
                // BioGenderActivity left open on this path, so Back cannot return to them.
                if(pushType > 0)
                {
                    Intent intent = new Intent(mContext, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Also finishing this activity is harmless with CLEAR_TASK set, since the task
                    // is cleared anyway.
                    finish();
                }else{
                    // In the normal flow the earlier screens have already finished themselves, so
                    // closing this one leaves CamAnalysisActivity as the next screen in the chain.
                    startActivity(new Intent(DrinkingAmountActivity.this, CamAnalysisActivity.class));
                    finish();
                }
            }
        });

        RelativeLayout one_drinking = findViewById(R.id.one_drinking);
        RelativeLayout two_drinking = findViewById(R.id.two_drinking);
        RelativeLayout three_drinking = findViewById(R.id.three_drinking);
        RelativeLayout four_drinking = findViewById(R.id.four_drinking);
        // Each of the four listeners below saves index plus one: the first option stores 1 and the
        // fourth stores 4. Each one also resets the other three rows to the black outline, so only
        // the last tapped row stays purple.
        one_drinking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;
                // Written on every tap, so changing the choice simply overwrites the earlier value
                // before the user continues.
                SharedPreferencesUtils.setParam(mContext, "kDrink", 1);
                one_drinking.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                two_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                three_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                four_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
            }
        });
        two_drinking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                SharedPreferencesUtils.setParam(mContext, "kDrink", 2);
                two_drinking.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                one_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                three_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                four_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
            }
        });
        three_drinking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;
                SharedPreferencesUtils.setParam(mContext, "kDrink", 3);
                three_drinking.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                one_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                two_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                four_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
            }
        });
        four_drinking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 3;
                SharedPreferencesUtils.setParam(mContext, "kDrink", 4);
                four_drinking.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                one_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                two_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
                three_drinking.setBackground(getResources().getDrawable(R.drawable.black_stoke));
            }
        });
    }
}
