package com.fh.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the FH SDK's date helper (the SDK is not to be had).
 */
public class DateUtil {

    public static String parseDateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
