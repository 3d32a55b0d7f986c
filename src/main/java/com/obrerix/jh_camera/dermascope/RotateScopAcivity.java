/*
 * Shows the activity_rotate_scop_acivity layout, the step DermascopeActivity opens, and starts
 * ForeheadLeftActivity when its next button is tapped.
 */
package com.obrerix.jh_camera.dermascope;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

public class RotateScopAcivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_rotate_scop_acivity);


        LinearLayout rotate_scop_activity_next_btn = findViewById(R.id.rotate_scop_activity_next_btn);

        rotate_scop_activity_next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The intent names its target class, so only ForeheadLeftActivity answers it, and
                // this screen stays beneath it on the back stack.
                startActivity(new Intent(RotateScopAcivity.this,ForeheadLeftActivity.class));
                
            }
        });
    }
}
