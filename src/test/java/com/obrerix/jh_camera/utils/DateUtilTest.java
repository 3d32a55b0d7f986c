package com.obrerix.jh_camera.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtilTest {

    @Test
    public void checkAcceptsOnlyRealPastDays() {
        assertTrue(DateUtil.check("1990-07-15"));
        assertTrue(DateUtil.check("2000-02-29"));

        assertFalse(DateUtil.check("2001-02-29"));
        assertFalse(DateUtil.check("1990-13-01"));
        assertFalse(DateUtil.check("1990-07-15x"));
        assertFalse(DateUtil.check("15.07.1990"));
        assertFalse(DateUtil.check(null));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(DateUtil.check(new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(tomorrow.getTime())));
    }

    @Test
    public void parseDateToStrGivesTheFieldsTheDeviceClockSplits() {
        Calendar time = new GregorianCalendar(2024, Calendar.MARCH, 5, 7, 8, 9);
        assertEquals("2024-03-05-07-08-09",
                DateUtil.parseDateToStr(time.getTime(), "yyyy-MM-dd-HH-mm-ss"));
        assertEquals("", DateUtil.parseDateToStr(null, "yyyyMMddHHmmss"));
    }
}
