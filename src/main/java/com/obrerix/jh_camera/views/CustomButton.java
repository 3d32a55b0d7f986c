/*
 * A button that paints its own rounded, solid-colored background. The constructor reads radius and
 * normalColor from XML attributes in initAttris, then init builds a GradientDrawable from those
 * values. That order must hold.
 */
package com.obrerix.jh_camera.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.obrerix.jh_camera.R;

public class CustomButton extends AppCompatButton {

    private float radius;

    private GradientDrawable gradientDrawable;


    private int normalColor;

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default radius, kept when no attribute set is given.
        radius = getResources().getDimension(R.dimen.x6);
        initAttris(attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);

        gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);


        // Without attributes, normalColor keeps its int default of 0, which is a fully transparent
        // color.
        gradientDrawable.setColor(normalColor);


        setBackground(gradientDrawable);
    }


    private void initAttris(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomButton);
            // The cast truncates the dimension before it is stored back as a float, so 12.75 px
            // becomes 12.
            radius = (int) ta.getDimension(R.styleable.CustomButton_radius,
                    getResources().getDimension(R.dimen.x6));
            normalColor
                    = ta.getColor(R.styleable.CustomButton_normalColor, Color.parseColor("#3E64FF"));
            ta.recycle();
        }

    }


}
