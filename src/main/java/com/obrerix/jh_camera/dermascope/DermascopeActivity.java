/*
 * Opening screen of a step sequence: it shows the activity_dermascope layout and starts
 * RotateScopAcivity when its next button is tapped. That screen in turn leads on to the forehead
 * screens.
 */
package com.obrerix.jh_camera.dermascope;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

public class DermascopeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dermascope);

        LinearLayout dermascope_activity_next_btn = findViewById(R.id.dermascope_activity_next_btn);

        dermascope_activity_next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing finishes this activity, so Back returns here.
                startActivity(new Intent(DermascopeActivity.this,RotateScopAcivity.class));
                
            }
        });
    }
}
