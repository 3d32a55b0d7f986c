/*
 * Parses a record time with one pattern and formats the resulting Date with others. The
 * month-first pattern keeps hour and minute, while MM-dd drops both year and time.
 */
package com.obrerix.jh_camera.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.ParseException;
import java.util.Date;

public class CalendarDateUtilTest {

    @Test
    public void recordTimeTurnsIntoTheReportForms() throws ParseException {
        Date date = CalendarDateUtil.stringToDate("2024-03-05 18:07", "yyyy-MM-dd HH:mm");
        assertEquals("03.05.2024 18:07", CalendarDateUtil.dateToString(date, "MM.dd.yyyy HH:mm"));
        assertEquals("03-05", CalendarDateUtil.dateToString(date, "MM-dd"));
    }

    @Test(expected = ParseException.class)
    public void textOfAnotherFormThrows() throws ParseException {
        // Text in a dotted day-month-year form does not match the dash pattern, so stringToDate
        // throws ParseException instead of returning some Date.
        CalendarDateUtil.stringToDate("05.03.2024", "yyyy-MM-dd HH:mm");
    }
}
