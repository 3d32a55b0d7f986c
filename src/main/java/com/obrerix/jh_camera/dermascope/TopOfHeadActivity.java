/*
 * Displays the activity_top_of_head layout drawn edge to edge, and does nothing beyond inflating
 * that layout.
 */
package com.obrerix.jh_camera.dermascope;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

public class TopOfHeadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_top_of_head);
    }
}
