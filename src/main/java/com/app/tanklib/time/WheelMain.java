package com.app.tanklib.time;

import android.view.View;

/**
 * The date wheels of a time picker view; screenheight sizes them for the screen.
 */
public class WheelMain {
    private final View view;
    private final boolean hasSelectTime;
    public int screenheight;

    public WheelMain(View view, boolean hasSelectTime) {
        this.view = view;
        this.hasSelectTime = hasSelectTime;
    }
}
