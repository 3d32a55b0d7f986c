/*
 * Shows the test report layout edge-to-edge; it adds no listeners, reads no extras and loads no
 * data.
 */
package com.obrerix.jh_camera.test_report;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

public class TestReport extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_test_report);
    }
}
