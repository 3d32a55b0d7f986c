/*
 * Shows a full-screen, tap-through guide. Each tap on the mask layout advances a counter that
 * swaps the two texts and moves the content block down, and the third tap hides the mask. The
 * content position is driven by the top margin of its LinearLayout params.
 */
package com.obrerix.jh_camera.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

public class HomeMaskActivity extends AppCompatActivity {

    /**
     * Taps counted so far: 1 and 2 pick a guide step, and 3 hides the mask and resets the count to
     * 0.
     */
    private int clickCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_masks);

        LinearLayout maskLayout = findViewById(R.id.maskLayout);
        LinearLayout contentLayout = findViewById(R.id.contentLayout);
        ImageView imageView = findViewById(R.id.imageView);
        TextView textView1 = findViewById(R.id.textView1);
        TextView textView2 = findViewById(R.id.textView2);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();

        // LayoutParams margins are in pixels, so these offsets of 500, 1500 and 2300 do not scale
        // with screen density.
        layoutParams.topMargin = 500;

        maskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;

                // Counts above 3 do not reach this switch, because the third tap resets the
                // counter and a gone view receives no clicks.
                switch (clickCount) {
                    case 1:
                        textView1.setText("Dermascope Analysis:");
                        textView2.setText("Just connect the device WiFi (MAXVIEW-XXX). lf the image" +
                                " does not display, pleasecheck the solution or contact customerservice.");
                        layoutParams.topMargin = 1500;

                        break;
                    case 2:
                        textView1.setText("Phone-Cam Analysis:");
                        textView2.setText("Just take photos directly with your mobileRecophone and" +
                                " identify the level of hair loss with one click.");
                        layoutParams.topMargin = 2300;
                        break;
                    case 3:
                        maskLayout.setVisibility(View.GONE);
                        clickCount = 0;
                        break;
                }
            }
        });
    }
}
