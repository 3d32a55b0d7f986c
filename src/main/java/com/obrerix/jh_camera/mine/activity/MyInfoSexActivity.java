/*
 * Drives the sex picker: showSex draws the check marks, and chooseSex redraws them, broadcasts the
 * pick and finishes. The screen keeps no state beyond the two mark views, so the result lives only
 * in the broadcast.
 */
package com.obrerix.jh_camera.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.views.CustomActionBar;

/**
 * 性别选择: marks the sex the "sex" extra names (1 male, 2 female). Picking a row tells
 * MyInfoActivity through its "com.info.setting.action" broadcast (index 3, the sex as a string)
 * and closes.
 */
public class MyInfoSexActivity extends BaseActivity {

    /**
     * Check marks of the male row and the female row; showSex keeps at most one visible.
     */
    ImageView sex1;
    ImageView sex2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myinfo_sex);
        CustomActionBar actionbar = findViewById(R.id.actionbar_1);
        actionbar.setStyle(getResources().getString(R.string.Gender));
        sex1 = findViewById(R.id.sex1);
        sex2 = findViewById(R.id.sex2);
        // Without the extra the default is 1, so the male row starts marked.
        showSex(getIntent().getIntExtra("sex", 1));

        findViewById(R.id.layout1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseSex(1);
            }
        });
        findViewById(R.id.layout2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseSex(2);
            }
        });
    }

    private void showSex(int sex) {
        // Any value other than 1 or 2 hides both marks; 0, for example, leaves neither row marked.
        sex1.setVisibility(sex == 1 ? View.VISIBLE : View.INVISIBLE);
        sex2.setVisibility(sex == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    private void chooseSex(int sex) {
        showSex(sex);
        Intent intent = new Intent(Constants.MyInfo_settingACTION);
        // Limits the broadcast to receivers in this app's own package.
        intent.setPackage(getPackageName());
        intent.putExtra("index", 3);
        // The sex goes as text, so 2 arrives as "2", not as an int extra.
        intent.putExtra("value", String.valueOf(sex));
        sendBroadcast(intent);
        // Closes at once after the broadcast; nothing here waits for the receiver or saves the
        // choice.
        finish();
    }
}
