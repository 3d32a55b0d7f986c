package com.fh.utils;

import android.content.Context;

/**
 * Stand-in for the FH SDK's display helper (the SDK is not to be had).
 */
public class DisplayUtil {

    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
