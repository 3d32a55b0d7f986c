package com.app.tanklib.time;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class JudgeDate {

    /**
     * True when the whole value is a real date in the pattern, e.g. "2020-02-29" for
     * "yyyy-MM-dd"; "2021-02-29", "2020-13-01" and "2020-01-01x" are not.
     */
    public static boolean isDate(String value, String pattern) {
        if (value == null || pattern == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        return format.parse(value, position) != null && position.getIndex() == value.length();
    }
}
