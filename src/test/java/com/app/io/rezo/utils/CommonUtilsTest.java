/*
 * Checks CommonUtils under Robolectric. round gives "0" for zero and otherwise rounds to at most
 * two decimals without trailing zeros (12.3456 gives "12.35", 3.5 gives "3.5"). formatDate turns a
 * server timestamp into day, short month and year, and throws ParseException for text that is not
 * a date.
 */
package com.app.io.rezo.utils;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void roundPrintsZeroAsTheNoRatingText() {
        assertEquals("0", String.valueOf(CommonUtils.round(0)));
        assertEquals("3.5", CommonUtils.round(3.5));
        assertEquals("12.35", CommonUtils.round(12.3456));
    }

    @Test
    public void formatDateShowsServerDates() throws ParseException {
        assertEquals("05 Mar 2024", CommonUtils.formatDate("2024-03-05 18:20:00"));
    }

    @Test(expected = ParseException.class)
    public void formatDateRefusesGarbage() throws ParseException {
        CommonUtils.formatDate("yesterday");
    }
}
