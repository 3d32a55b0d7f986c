/*
 * Shows the stored points balance in the header of the records screen, with a back button that
 * closes the screen. The balance comes from the same kPoints key that HairPointsActivity reads.
 */
package com.obrerix.jh_camera.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

public class HairPointsRecordsActivity extends AppCompatActivity {

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_hair_points_records);

        ImageView back_icon = findViewById(R.id.ic_back);
        back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });




        TextView showPoints = findViewById(R.id.hair_points_header);
        // The (int) cast unboxes the returned value, so it expects an Integer stored under
        // kPoints; 0 is the fallback.
        int showPointsValue = (int) SharedPreferencesUtils.getParam(mContext, "kPoints",0);
        showPoints.setText(""+showPointsValue);
    }
}
