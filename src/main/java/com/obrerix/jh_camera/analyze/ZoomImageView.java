/*
 * Feeds every touch to a ScaleGestureDetector whose listener keeps the current zoom in scale and
 * the drawing transform in matrix. The first pinch copies the fitted image matrix and switches to
 * MATRIX scaling. Each step multiplies the scale, clamps it to the range, and applies only the
 * ratio of new to old at the focus point. Returning to exactly 1x restores FIT_CENTER, so the next
 * pinch starts again from the fitted matrix.
 */
package com.obrerix.jh_camera.analyze;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user can enlarge with two fingers (1x to 4x, around the fingers) to look at a
 * scalp picture closely.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScaleGestureDetector.OnScaleGestureListener listener =
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector d) {
                        // scale is exactly 1 only before the first pinch or after zooming all the
                        // way back out, which is when the fitted matrix is copied.
                        if (scale == 1f) {
                            // start from the picture as it is shown (fit to the view)
                            matrix.set(getImageMatrix());
                            setScaleType(ScaleType.MATRIX);
                        }
                        float next = scale * d.getScaleFactor();
                        next = Math.max(1f, Math.min(next, MAX_SCALE));
                        // Example: scale 3.5 with a gesture factor of 1.5 gives 5.25, clamped to
                        // 4, so postScale gets 4 / 3.5, about 1.14.
                        float factor = next / scale;
                        matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                        scale = next;
                        // The clamp sets exactly 1f, so this test holds after a full zoom-out, and
                        // the picture is refitted instead of drawn through the matrix.
                        if (scale == 1f) {
                            setScaleType(ScaleType.FIT_CENTER);
                        } else {
                            setImageMatrix(matrix);
                        }
                        return true;
                    }
                };
        detector = new ScaleGestureDetector(context, listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Always consumes the event so the pinch keeps receiving moves; no click handling happens
        // here.
        return true;
    }
}
