/*
 * Checks that JudgeDate.isDate accepts a text only when the whole of it parses under the pattern
 * to a real calendar date.
 */
package com.app.tanklib.time;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JudgeDateTest {

    @Test
    public void onlyWholeRealDatesOfThePatternPass() {
        assertTrue(JudgeDate.isDate("1990-05-17", "yyyy-MM-dd"));
        assertTrue(JudgeDate.isDate("2020-02-29", "yyyy-MM-dd"));
        // A leap day passes only in a leap year; month 13, trailing text, the word null, empty
        // text and null all fail.
        assertFalse(JudgeDate.isDate("2021-02-29", "yyyy-MM-dd"));
        assertFalse(JudgeDate.isDate("2020-13-01", "yyyy-MM-dd"));
        assertFalse(JudgeDate.isDate("2020-01-01x", "yyyy-MM-dd"));
        assertFalse(JudgeDate.isDate("null", "yyyy-MM-dd"));
        assertFalse(JudgeDate.isDate("", "yyyy-MM-dd"));
        assertFalse(JudgeDate.isDate(null, "yyyy-MM-dd"));
    }
}
