/*
 * Shows the sign-up screen, whose only action opens YourAgeActivity and then finishes this
 * activity.
 */
package com.obrerix.jh_camera.start_app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

public class SignUpActivity extends AppCompatActivity {
    TextView nextActivityBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sign_up);

        nextActivityBtn = findViewById(R.id.sign_up_letsStart_btn);

        // 设置按钮的点击监听器
        nextActivityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 启动 YourAgeActivity
                Intent intent = new Intent(SignUpActivity.this, YourAgeActivity.class);
                startActivity(intent);
                // Because this activity finishes, Back from the age screen leaves the app flow
                // instead of returning here.
                finish();
            }
        });
    }
}
