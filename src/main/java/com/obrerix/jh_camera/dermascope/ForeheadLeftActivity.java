/*
 * Shows the activity_forehead_left layout, the step RotateScopAcivity opens, and starts
 * ForeheadMiddleActivity when its next button is tapped.
 */
package com.obrerix.jh_camera.dermascope;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

public class ForeheadLeftActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forehead_left);

        LinearLayout forehead_left_activity_next_btn = findViewById(R.id.forehead_left_activity_next_btn);

        forehead_left_activity_next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This screen is not finished, so it stays on the back stack beneath the middle
                // step.
                startActivity(new Intent(ForeheadLeftActivity.this,ForeheadMiddleActivity.class));
                
            }
        });


    }
}
