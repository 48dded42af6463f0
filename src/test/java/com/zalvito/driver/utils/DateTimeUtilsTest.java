package com.zalvito.driver.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The date texts the screens show for the server's epoch-second times.
 */
public class DateTimeUtilsTest {

    private TimeZone zone;
    private Locale locale;

    @Before
    public void inUtcAndEnglish() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void epochSecondsBecomeDatesAndDurations() {
        long seconds = 1700000000L; // Tue, 14 Nov 2023 22:13:20 UTC
        assertEquals("Tue, Nov 14 at 10:13 PM", DateTimeUtils.secondsToFormat(seconds, "EEE, MMM dd")
                + " at " + DateTimeUtils.secondsToFormat(seconds, "hh:mm aa"));
        assertEquals("14 Nov 2023", DateTimeUtils.getDateToShow(seconds, "dd MMM yyyy"));
        // the home page's online_time comes as text, empty while offline
        assertEquals("10:13 PM", DateTimeUtils.getDateToShow("1700000000", "hh:mm aa"));
        assertEquals("", DateTimeUtils.getDateToShow("", "hh:mm aa"));

        // a trip's duration from its start and end times; a request's countdown in milliseconds
        assertEquals("01:05:09", DateTimeUtils.getDifferenceTwoDates(seconds, seconds + 3909));
        assertEquals("02:05", DateTimeUtils.getDifferenceTwoDates("%02d:%02d", 125000));
    }
}
