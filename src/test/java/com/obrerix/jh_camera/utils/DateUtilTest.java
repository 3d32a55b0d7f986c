/*
 * Checks DateUtil.check on valid days, on a leap day and on impossible dates. It also covers
 * trailing text, the wrong form, null, and tomorrow.
 */
package com.obrerix.jh_camera.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtilTest {

    @Test
    public void checkAcceptsOnlyRealPastDays() {
        assertTrue(DateUtil.check("1990-07-15"));
        assertTrue(DateUtil.check("2000-02-29"));

        // 29 February exists in 2000, since 2000 is divisible by 400, but not in 2001, so check
        // has to refuse the day and not roll it over into March.
        assertFalse(DateUtil.check("2001-02-29"));
        assertFalse(DateUtil.check("1990-13-01"));
        assertFalse(DateUtil.check("1990-07-15x"));
        assertFalse(DateUtil.check("15.07.1990"));
        assertFalse(DateUtil.check(null));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Tomorrow is taken from the clock at run time and formatted with the same pattern and
        // Locale.US digits, so check must refuse future days.
        assertFalse(DateUtil.check(new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(tomorrow.getTime())));
    }
}
