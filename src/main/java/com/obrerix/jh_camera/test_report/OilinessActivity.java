/*
 * Shows the oiliness layout edge-to-edge; it adds no listeners, reads no extras and loads no data.
 */
package com.obrerix.jh_camera.test_report;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

public class OilinessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_oiliness);
    }
}
