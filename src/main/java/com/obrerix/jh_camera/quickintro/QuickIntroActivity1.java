/*
 * Shows the activity_quick_intro1 layout as a static page; EdgeToEdge.enable lets its content draw
 * behind the system bars, and the activity has no other behaviour.
 */
package com.obrerix.jh_camera.quickintro;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

public class QuickIntroActivity1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_quick_intro1);
    }
}
