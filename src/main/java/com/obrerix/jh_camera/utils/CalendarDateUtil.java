package com.obrerix.jh_camera.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts the server's record times ("yyyy-MM-dd HH:mm") to dates and back in the forms the
 * reports show ("MM.dd.yyyy HH:mm", "MM-dd").
 */
public class CalendarDateUtil {

    /**
     * Parses text with pattern; throws ParseException when text does not fit it.
     */
    public static Date stringToDate(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.US).parse(text);
    }

    /**
     * Formats date with pattern.
     */
    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
