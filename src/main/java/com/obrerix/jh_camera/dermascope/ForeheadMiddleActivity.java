/*
 * Shows the activity_forehead_middle layout edge to edge; unlike the steps before it, it wires no
 * next button.
 */
package com.obrerix.jh_camera.dermascope;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

public class ForeheadMiddleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forehead_middle);


    }
}
