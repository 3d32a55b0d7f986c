package com.obrerix.jh_camera.analyze;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obrerix.jh_camera.R;

/**
 * The report's scale bar: a rounded bar, light at the low end and dark at the high end, drawn
 * from the left edge over the length the screen sets with setProcess. The screens place a
 * marker over it at the score's fraction of that same length.
 */
public class HorizontalProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float process;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the bar's length in pixels; call invalidate() to redraw.
     */
    public void setProcess(float process) {
        this.process = process;
    }

    /**
     * The length drawn: the set length, kept between 0 and the view's width.
     */
    float barLength() {
        return Math.max(0f, Math.min(process, getWidth()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float length = barLength();
        if (length <= 0f) {
            return;
        }
        float height = getHeight();
        paint.setShader(new LinearGradient(0f, 0f, length, 0f,
                ContextCompat.getColor(getContext(), R.color.purple_test_bg),
                ContextCompat.getColor(getContext(), R.color.mainColor), Shader.TileMode.CLAMP));
        rect.set(0f, 0f, length, height);
        canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
    }
}
