/*
 * Each call builds its own SimpleDateFormat, so callers on any thread share no formatter;
 * Locale.US keeps names and digits fixed.
 */
package com.quatelin.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * java.util.Date parsing and formatting with a given pattern.
 */
public class DateUtil {

    /**
     * Parses from the start of the text and may ignore trailing characters; throws ParseException
     * if the start does not match.
     */
    public static Date parse(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.US).parse(date);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
