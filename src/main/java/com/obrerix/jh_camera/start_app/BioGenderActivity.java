/*
 * Asks the user to pick one of two gender options, saves the choice under "kGender" (1 or 2), and
 * then continues to GeneticHairLossActivity. index stays -1 until a choice is tapped, and the
 * continue button refuses to move on while it is negative. The "pushType" extra decides whether
 * the choice is forwarded and this screen stays open, or it is closed behind the next screen.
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

public class BioGenderActivity extends AppCompatActivity {

    Context mContext;
    TextView nextActivityBtn;
    /**
     * -1 means no option chosen yet; taps set it to 0 or 1, and it is only checked for being
     * negative, never read for its value.
     */
    int index = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_bio_gender);

        nextActivityBtn = findViewById(R.id.continue_page2);
        nextActivityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks navigation until one option has been tapped, because only then has
                // kGender been written.
                if(index < 0)
                {
                    ToastUtil.showToast("Please select");
                    return;
                }
                //是否是通知栏跳转过来的
                int pushType = getIntent().getIntExtra("pushType", 0);
                // A positive "pushType" (absent defaults to 0) is forwarded as 1 to the next
                // screen, and this activity is not finished so it stays in the back stack;
                // otherwise the next screen opens and this one closes.
                if(pushType > 0)
                {
                    Intent intent = new Intent(mContext, GeneticHairLossActivity.class);
                    intent.putExtra("pushType", 1);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(BioGenderActivity.this, GeneticHairLossActivity.class));
                    finish();
                }
            }
        });
        RelativeLayout one_gender = findViewById(R.id.one_gender);
        RelativeLayout two_gender = findViewById(R.id.two_gender);
        one_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;
                //存储值
                SharedPreferencesUtils.setParam(mContext, "kGender", 1);
                // The chosen row gets the purple outline and the other row is reset to black, so
                // exactly one row is highlighted after any tap.
                one_gender.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                two_gender.setBackground(getResources().getDrawable(R.drawable.black_stoke));
            }
        });
        two_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                SharedPreferencesUtils.setParam(mContext, "kGender", 2);
                two_gender.setBackground(getResources().getDrawable(R.drawable.light_purple_stoke));
                one_gender.setBackground(getResources().getDrawable(R.drawable.black_stoke));
            }
        });
    }
}
