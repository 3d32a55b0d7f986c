package com.obrerix.jh_camera.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The birthday check.
 */
public class DateUtil {

    /**
     * True when date is a real calendar day written "yyyy-MM-dd" ("2001-02-29" is not one) and
     * not later than today: a birthday.
     */
    public static boolean check(String date) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date day = format.parse(date, position);
        // the whole text must be the date, nothing after it
        if (day == null || position.getIndex() != date.length()) {
            return false;
        }
        return !day.after(new Date());
    }
}
