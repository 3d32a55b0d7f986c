/*
 * A slider whose value is clamped to 0..max. Drawing and touch use the same track, inset from the
 * padding by the thumb radius, so a touch maps to a value in a straight line: on a 200 px track
 * with max 100, a touch 50 px past the track's left end gives 50 / 200 × 100 = 25.
 */
package com.github.florent37.androidslidr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the Slidr slider (the library is not served): a bar from 0 to max filled up to the
 * current value, a thumb the user can drag, the value above the thumb and, with a formatter, the
 * text of region 0 (the filled part) under the bar.
 */
public class Slidr extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float max = 100;
    private float currentValue;
    private RegionTextFormatter regionTextFormatter;

    public interface RegionTextFormatter {
        String format(int region, float value);
    }

    public Slidr(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setMax(float max) {
        this.max = max;
        setCurrentValue(currentValue);
    }

    public void setCurrentValue(float value) {
        currentValue = Math.max(0, Math.min(value, max));
        invalidate();
    }

    public void setRegionTextFormatter(RegionTextFormatter regionTextFormatter) {
        this.regionTextFormatter = regionTextFormatter;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (4 * paint.getTextSize() + 16 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 8 * density;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float y = getHeight() / 2f;
        float x = max > 0 ? left + (right - left) * currentValue / max : left;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf((int) currentValue), x, y - radius - paint.descent() - 2 * density, paint);
        if (regionTextFormatter != null) {
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(regionTextFormatter.format(0, currentValue), left, y + radius + paint.getTextSize() + 2 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float radius = 8 * density;
                float left = getPaddingLeft() + radius;
                float right = getWidth() - getPaddingRight() - radius;
                if (right > left) {
                    setCurrentValue((event.getX() - left) / (right - left) * max);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
