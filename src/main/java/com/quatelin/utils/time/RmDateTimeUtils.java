package com.quatelin.utils.time;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Streamlined interface for handling DateTime objects
 */
public class RmDateTimeUtils {
    // Formats
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String TIMESTAMP_FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String TIMESTAMP_FORMAT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssZZ";
    public static final String TIMESTAMP_FORMAT_REST = "yyyyMMdd'T'HHmmss";
    private static final String TIME_FORMAT_24_HOUR = "HH:mm";
    private static final String TIME_FORMAT_12_HOUR = "hh:mm a";


    public static DateTime getDateFromStr(String dateStr) throws IllegalArgumentException {
        if (dateStr == null) {
            throw new NullPointerException();
        }
        if (dateStr.length() == 0) {
            throw new IllegalArgumentException("Invalid String passed to formatter.");
        }
        DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_FORMAT);
        return formatter.parseDateTime(dateStr);
    }

    public static DateTime getDateTime(String dateTimeStr, String formatStr) throws IllegalArgumentException {

        if (dateTimeStr == null) {
            throw new NullPointerException();
        }
        if (dateTimeStr.length() == 0) {
            throw new IllegalArgumentException("Invalid String passed to formatter.");
        }
        DateTimeFormatter formatter = DateTimeFormat.forPattern(formatStr);
        return formatter.parseDateTime(dateTimeStr);
    }

    public static DateTime getDateFromTzStr(String dateStr) {
        if (dateStr == null) {
            throw new NullPointerException();
        }
        if (dateStr.length() == 0) {
            throw new IllegalArgumentException("Invalid String passed to formatter.");
        }
        DateTimeFormatter formatter = DateTimeFormat.forPattern(TIMESTAMP_FORMAT_TIMEZONE);
        return formatter.parseDateTime(dateStr);
    }

    public static DateTime getDateFromUtcStr(String dateStr) {
        if (dateStr == null) {
            throw new NullPointerException();
        }
        if (dateStr.length() == 0) {
            throw new IllegalArgumentException("Invalid String passed to formatter.");
        }
        DateTimeFormatter formatter = DateTimeFormat.forPattern(TIMESTAMP_FORMAT_UTC);
        // The formatter itself is set to UTC for this parse, because the literal 'Z' in the
        // pattern carries no offset; the process default zone is left untouched.
        return formatter.withZoneUTC().parseDateTime(dateStr);
    }

    public static DateTime getDateFromRestStr(String dateStr) {
        if (dateStr == null) {
            throw new NullPointerException();
        }
        if (dateStr.length() == 0) {
            throw new IllegalArgumentException("Invalid String passed to formatter.");
        }
        DateTimeFormatter formatter = DateTimeFormat.forPattern(TIMESTAMP_FORMAT_REST);
        // Same as the UTC parser: the REST pattern has no offset, so the result is read as UTC
        // by a UTC formatter.
        return formatter.withZoneUTC().parseDateTime(dateStr);
    }

    public static String formatDate(DateTime date) {
        if (date == null) {
            throw new NullPointerException();
        }

        // TODO: Remove duplication for repeated calls to this function.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_FORMAT);
        return date.toString(formatter);
    }

    public static String formatDate(DateTime date, String pattern) {
        if (date == null) {
            throw new NullPointerException();
        }

        DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
        return date.toString(formatter);
    }

    public static String formatTimeZone(DateTime time) {
        return time.toString(DateTimeFormat.forPattern(TIMESTAMP_FORMAT_TIMEZONE));
    }

    public static String formatUtc(DateTime date) {
        if (date == null) {
            throw new NullPointerException();
        }
        // TODO: Remove duplication for repeated calls to this function.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(TIMESTAMP_FORMAT_UTC);
        // Converting to UTC first makes the literal 'Z' true; formatting in the source zone would
        // print local wall time labelled as UTC.
        return date.withZone(DateTimeZone.UTC).toString(formatter);
    }

    public static String formatRestTime(DateTime time) {
        if (time == null) {
            throw new NullPointerException();
        }
        // TODO: Remove duplication for repeated calls to this function.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(TIMESTAMP_FORMAT_REST);
        // REST strings are always written in UTC so they round-trip through getDateFromRestStr,
        // which reads them as UTC.
        return time.withZone(DateTimeZone.UTC).toString(formatter);
    }

    public static String formatDisplay(DateTime date, Context context) {
        if (date == null || context == null) {
            throw new NullPointerException();
        }
        // The cast assumes the platform returns a SimpleDateFormat; its pattern is reused by Joda
        // so the output follows the user's date order setting.
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) android.text.format.DateFormat.getDateFormat(context);
        String pattern = simpleDateFormat.toPattern();
        DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);

        return date.toString(formatter);
    }

    public static String formatTime(DateTime dateTime, Context context) {
        if (dateTime == null || context == null) {
            throw new NullPointerException();
        }

        final String formatStr;

        if (android.text.format.DateFormat.is24HourFormat(context)) {
            formatStr = TIME_FORMAT_24_HOUR;
        } else {
            formatStr = TIME_FORMAT_12_HOUR;
        }

        final DateTimeFormatter formatter = DateTimeFormat.forPattern(formatStr);

        // Output is in the phone's default zone, so the same instant prints a different wall time
        // on phones in other zones.
        return dateTime.withZone(DateTimeZone.getDefault()).toString(formatter);
    }

    // Takes 2 dates as args and returns value of difference in minutes.
    public static int getTimeDifferenceInMinutes(Date firstDate, Date secondDate, String timeZone) {
        DateTime firstDateTime = new DateTime(firstDate).withZone(DateTimeZone.forID(timeZone));
        DateTime secondDateTime = new DateTime(secondDate).withZone(DateTimeZone.forID(timeZone));
        return Minutes.minutesBetween(firstDateTime, secondDateTime).getMinutes();
    }

    /*
     Takes the wall-clock fields of the given date, interprets them in the desired timezone
     and returns the result converted to the default phone timezone.
     */
    public static DateTime convertDateToTimeZone(Date timeRepresentedInUtc, String desiredTimezone) {
        DateTimeZone desiredTimeZone = DateTimeZone.forID(desiredTimezone);

        // Grab today as Joda DateTime. All time transformations get performed with today as the starting point.
        DateTime dateTime = new DateTime(desiredTimeZone);

        DateTime utcTime = new DateTime(timeRepresentedInUtc);

        // Only the wall-clock fields of the given date, read in the phone's default zone, are
        // kept; the instant itself is discarded. For example 09:30 read locally with a desired
        // zone of UTC+2 gives 09:30 at UTC+2, then shifted back to the default zone.
        dateTime = dateTime.withTime(
                utcTime.getHourOfDay(),
                utcTime.getMinuteOfHour(),
                utcTime.getSecondOfMinute(),
                utcTime.getMillisOfSecond());

        // get year, month and day
        dateTime = dateTime.withDate(utcTime.getYear(),
                utcTime.getMonthOfYear(),
                utcTime.getDayOfMonth());

        // Convert to default timezone
        dateTime = dateTime.withZone(DateTimeZone.getDefault());

        return dateTime;
    }

    /**
     * Gets the current date time with the given time zone name.
     * Uses DateTimeZone.forID as a standard way to convert a timezone name to a DateTimeZone instance.
     */
    public static DateTime getCurrentDateTimeWithTimeZone(String timezone) {
        return new DateTime(DateTimeZone.forID(timezone));
    }

    /**
     * Convert the given DateTime to the given time zone.
     */
    public static DateTime convertDateTimeWithTimeZone(@NonNull DateTime datetime, @NonNull String timezone) {
        return datetime.toDateTime(DateTimeZone.forID(timezone));
    }

    // Takes 2 dates as args and returns value of difference in hours and minutes.
    public static int[] getTimeDifferenceInHoursAndMinutes(@NonNull Date firstDate, @NonNull Date secondDate) {
        // Negative when secondDate is earlier; both fields then come out negative or zero.
        long timeDifference = secondDate.getTime() - firstDate.getTime();

        // Splitting off days and adding them back gives the same total hours as integer division
        // alone, e.g. 26h 5m yields {26, 5}.
        int days = (int) (timeDifference / (1000 * 60 * 60 * 24));
        int hours = (int) (timeDifference / (1000 * 60 * 60));
        int realHours = hours % 24;
        hours = realHours + (days * 24);
        int minutes = (int) (timeDifference / (1000 * 60));
        // Minutes are the remainder past whole hours, always in -59..59.
        int realMinutes = minutes % 60;

        return new int[]{hours, realMinutes};
    }

    // Takes DateTime as arg and returns if the date is today or not.
    public static boolean isDateToday(DateTime expiryDateTime) {
        // True when the start of the given day lies in today's calendar day in the given value's
        // zone: it must precede tomorrow's midnight and follow a minute before today's midnight.
        return expiryDateTime.withTimeAtStartOfDay()
                .isBefore(DateTime.now().withTimeAtStartOfDay().plusDays(1)) &&
                expiryDateTime.withTimeAtStartOfDay()
                        .isAfter(DateTime.now().withTimeAtStartOfDay().minusMinutes(1));
    }

    // Takes DateTime as arg and returns Boolean if tomorrow or not.
    public static Boolean isTomorrow(DateTime passedDateTime) {
        if (passedDateTime == null) {
            throw new NullPointerException();
        }

        // The lower bound is inclusive, so exactly midnight starting tomorrow counts as tomorrow.
        return (!passedDateTime.isBefore(DateTime.now()
                .plusDays(1).withTimeAtStartOfDay()))
                && (passedDateTime.isBefore(DateTime.now()
                .plusDays(2).withTimeAtStartOfDay()));
    }

    /**
     * Takes in a non-null date object and formats to String like this: "11.07.17 12:30 PM"
     *
     * @param date Date object
     * @return String
     */
    public static String formatDateToString(@NonNull Date date) {
        String formatedDate = "";
        if (date != null) {
            // Month before day, two-digit year, then a 12-hour clock, e.g. "11.07.17 12:30 PM".
            formatedDate += DateFormat.format("MM.dd.yy", date).toString();
            formatedDate += " " + DateFormat.format("h:mm a", date).toString();
        }
        return formatedDate;
    }

    /**
     * Takes in a non-null DateTime object and formats to string with specified pattern
     *
     * @param dateTime DateTime object
     * @return String
     */
    public static String formatDateTimeToString(@NonNull DateTime dateTime, String pattern) {
        String dateTimeString = "";
        if (dateTime != null) {
            dateTimeString = DateTimeFormat.forPattern(pattern).print(dateTime);
        }
        return dateTimeString;
    }

    // Get today's day of week and month
    public static String getCurrentDateInString() {
        Locale locale = Locale.getDefault();
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        String day_of_week = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale);
        String month = c.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale);
        day_of_week = day_of_week.concat(", " + month + " " + c.get(Calendar.DATE));
        return day_of_week;
    }

    //get Pass expiry date, tomorrow at the given time
    public static Date getPassExpiryDateTime(String expiryTime, String expiryTimeZone) {
        DateTimeZone passTimeZone = DateTimeZone.forID(expiryTimeZone);
        String[] splitTime = expiryTime.split(":");
        // expiry DATETIME of pass
        DateTime expiryDateTime = new DateTime(passTimeZone).withTime(Integer.valueOf(splitTime[0]),
                Integer.valueOf(splitTime[1]), Integer.valueOf(splitTime[2]),
                0).plusDays(1);
        return expiryDateTime.toDate();
    }

    //expire in x hours and y mins time
    public static String getPassExpiryCountDownTime(Date passExpiry, String expiryTimeZone) {
        DateTime finalPassTime = new DateTime(passExpiry).withZone(DateTimeZone.forID(expiryTimeZone));
        // Both values are instants, so the zone conversion does not change the difference; a past
        // expiry yields negative hours and minutes.
        int[] hoursAndMins = getTimeDifferenceInHoursAndMinutes(getCurrentDateTimeWithTimeZone(expiryTimeZone)
                .toDate(), finalPassTime.toDate());

        return hoursAndMins[0] + "h " + hoursAndMins[1] + "m";
    }

    /***
     * This method generates the appropriate number label (1st, 2nd, etc)
     *
     * @param day The day-of-month that gets determined a suffix by.
     *
     * @return A String containing the day + suffix.
     */
    public static String daySuffix(int day) {
        String stringDay = String.valueOf(day);
        int ones;
        if (day > 0) {
            ones = day % 10;
            // 11, 12 and 13 (and 111, 112, ...) take "th" despite their last digit.
            if (ones == 1 && day % 100 != 11) {
                stringDay = stringDay.concat("st");
            } else if (ones == 2 && day % 100 != 12) {
                stringDay = stringDay.concat("nd");
            } else if (ones == 3 && day % 100 != 13) {
                stringDay = stringDay.concat("rd");
            } else {
                // Zero and negative days get no suffix at all.
                stringDay = stringDay.concat("th");
            }
        }
        return stringDay;
    }

    public static String formatDateStringBy(String dateStr, String inputFormat, String outputFormat)
            throws Exception {
        // Both formats use the default locale and zone; a parse failure propagates as
        // ParseException.
        SimpleDateFormat input = new SimpleDateFormat(inputFormat);
        SimpleDateFormat output = new SimpleDateFormat(outputFormat);
        Date dateObj = input.parse(dateStr);
        return output.format(dateObj);
    }

}
