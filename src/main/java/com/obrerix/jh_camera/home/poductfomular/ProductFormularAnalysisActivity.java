/*
 * Shows the product formula analysis layout drawn edge to edge behind the system bars, and does
 * nothing else.
 */
package com.obrerix.jh_camera.home.poductfomular;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

public class ProductFormularAnalysisActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_product_formular_analysis);



    }
}
