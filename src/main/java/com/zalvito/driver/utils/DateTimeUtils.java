package com.zalvito.driver.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date texts for times given in epoch seconds, as the server sends them.
 */
public class DateTimeUtils {

    public static String secondsToFormat(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(TimeUnit.SECONDS.toMillis(seconds)));
    }

    public static String getDateToShow(long seconds, String pattern) {
        return secondsToFormat(seconds, pattern);
    }

    /**
     * @return the time formatted, or the text itself when it is not a number of seconds
     */
    public static String getDateToShow(String seconds, String pattern) {
        try {
            return secondsToFormat(Long.parseLong(seconds), pattern);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    /**
     * @param format takes the minutes and the seconds, e.g. "%02d:%02d"
     */
    public static String getDifferenceTwoDates(String format, long millis) {
        return String.format(Locale.getDefault(), format,
                TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
    }

    /**
     * @return the time between two epoch-second times as hours, minutes and seconds, "01:05:09"
     */
    public static String getDifferenceTwoDates(long startSeconds, long endSeconds) {
        long diff = endSeconds - startSeconds;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", diff / 3600, (diff % 3600) / 60, diff % 60);
    }
}
