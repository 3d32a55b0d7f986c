package com.obrerix.jh_camera.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * The report's vertical scroll view. It leaves horizontal swipes to its children (the charts and
 * the picture rows inside the report) and takes a gesture only when it moves more up or down than
 * sideways.
 */
public class HFScrollView extends ScrollView {

    private float downX;
    private float downY;

    public HFScrollView(Context context) {
        super(context);
    }

    public HFScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
