/*
 * Converts between epoch-millisecond timestamps, Joda LocalDate values and display strings, using
 * the device's default time zone and locale. The formatting methods build a new SimpleDateFormat
 * on each call, which keeps them usable from any thread, since that class is not thread-safe. The
 * LocalDate helpers copy day, month and year onto a Calendar set to the current moment, so their
 * results keep the current time of day. DatePicker calls getTimeStampBeforeDays to set the
 * earliest allowed end date.
 */
package com.torvavel.habit.tracker.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.LocalDate;

public class DateUtils {

    public static String formatMonthDate(Date startDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd", Locale.getDefault());
        return formatter.format(startDate);
    }

    public static String getTime(long timeStamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        return formatter.format(new Date(timeStamp));
    }

    /**
     * Uses the same 12-hour clock as getTime but drops the AM/PM marker, so 1:05 AM and 1:05 PM
     * both read "01:05".
     */
    public static String getTimeWithout(long timeStamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm", Locale.getDefault());
        return formatter.format(new Date(timeStamp));
    }

    public static String getDateWithDay(long timeStamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE,MMM dd", Locale.getDefault());
        return formatter.format(new Date(timeStamp));
    }

    public static String getDate(long timeStamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        return formatter.format(new Date(timeStamp));
    }

    public static String getDateMonth(long timeStamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        return formatter.format(new Date(timeStamp));
    }

    public static String getFormattedDate(long timeStamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd / MM / yyyy", Locale.getDefault());
        return formatter.format(new Date(timeStamp));
    }

    /**
     * Compares year, month and day of month in the default time zone, so a timestamp from 23:30
     * yesterday is not today even when it is under an hour old.
     */
    public static boolean isToday(long timeStamp) {
        Calendar today = Calendar.getInstance();
        Calendar given = Calendar.getInstance();

        given.setTimeInMillis(timeStamp);
        return today.get(Calendar.YEAR) == given.get(Calendar.YEAR) && today.get(Calendar.MONTH) == given.get(Calendar.MONTH) && today.get(Calendar.DATE) == given.get(Calendar.DATE);
    }

    /**
     * Steps back by calendar days, keeping the wall-clock time even across a daylight-saving
     * change. A negative days value moves forward instead.
     */
    public static long getTimeStampBeforeDays(int days, long startTimeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeStamp);
        calendar.add(Calendar.DATE, -days);
        return calendar.getTimeInMillis();
    }

    public static String getShortDayName(LocalDate currentDay) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.DATE, currentDay.getDayOfMonth());
        date.set(Calendar.MONTH, currentDay.getMonthOfYear() - 1);
        date.set(Calendar.YEAR, currentDay.getYear());

        SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.getDefault());
        return format.format(date.getTime());
    }

    /**
     * The time of day and milliseconds come from the current moment, not from midnight, so two
     * calls for the same date return different values.
     */
    public static long getTimestampUsingLocalDate(LocalDate localDate) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.DATE, localDate.getDayOfMonth());
        date.set(Calendar.MONTH, localDate.getMonthOfYear() - 1);
        date.set(Calendar.YEAR, localDate.getYear());
        return date.getTimeInMillis();
    }

    public static String getMonthYear(LocalDate localDate) {
        Calendar date = Calendar.getInstance();
        // first day of the month, so a short month does not roll over into the next one
        date.set(Calendar.DATE, 1);
        date.set(Calendar.MONTH, localDate.getMonthOfYear() - 1);
        date.set(Calendar.YEAR, localDate.getYear());
        SimpleDateFormat formatter = new SimpleDateFormat("MMMMyyyy", Locale.getDefault());
        return formatter.format(date.getTime());
    }

    /**
     * Clears only the seconds field and leaves milliseconds as given, so 10:15:42.500 becomes
     * 10:15:00.500.
     */
    public static long getExactTime(long timeInMills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMills);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Computed once when the class loads, from that day's date, so both bounds stay fixed for the
     * life of the process.
     */
    public static final LocalDate minDate = new LocalDate().minusYears(100);

    public static final LocalDate maxDate = new LocalDate().plusYears(100);

    /**
     * Adding to DAY_OF_YEAR still rolls into the next year, so on December 31 this returns local
     * midnight of January 1.
     */
    public static long getNextDayTimestamp() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, 1); // move to the next day
        cal.set(Calendar.HOUR_OF_DAY, 0); // set hour to first hour of day
        cal.set(Calendar.MINUTE, 0); // set minutes to first minute of hour
        cal.set(Calendar.SECOND, 0); // set seconds to first second of minute
        cal.set(Calendar.MILLISECOND, 0); // set milliseconds to first millisecond of second
        return cal.getTimeInMillis(); // get time in milliseconds as long value
    }
}
