package com.jieli.stream.dv.running2.util;

import java.util.Locale;

public final class TimeFormat {

    /**
     * A duration in seconds as mm:ss, or H:mm:ss from one hour on.
     */
    public static String getTimeFormatValue(long seconds) {
        if (seconds < 0) seconds = 0;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
