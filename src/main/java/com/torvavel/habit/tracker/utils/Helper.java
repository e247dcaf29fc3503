/*
 * Static helpers, most of which decide whether a habit is due on a given date and count its due
 * days. isAddHabitInDate checks the start date, task status, end date and archiving, then
 * dispatches on the frequency type. totalDays picks a counting rule per type, and the week and
 * year rule counts by calling isAddHabitInDate for each day. Reminder code uses isTimestampInList
 * to match a time of day and generatePendingIntentId to build alarm request codes. The remaining
 * methods show toasts, validate titles and start rate, share and feedback activities.
 */
package com.torvavel.habit.tracker.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.StrictMode;
import android.widget.Toast;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.DayModel;
import com.torvavel.habit.tracker.model.Frequency;
import com.torvavel.habit.tracker.model.Habit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

public class Helper {


    public static void setToast(String message) {
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the last seven days, oldest first. Each pass starts from a fresh Calendar and
     * subtracts i days, and the list is reversed at the end, so index 0 is six days ago and index
     * 6 is today. Calendar months are 0-based, hence the +1.
     */
    public static ArrayList<DayModel> getDayModelList() {
        Calendar calendar = Calendar.getInstance();
        ArrayList<DayModel> arrayList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DATE, -i);
            DayModel dayModel = new DayModel();
            dayModel.setDay(calendar.get(Calendar.DATE));
            dayModel.setMonth(calendar.get(Calendar.MONTH) + 1);
            dayModel.setYear(calendar.get(Calendar.YEAR));
            arrayList.add(dayModel);
            calendar = Calendar.getInstance();
        }
        Collections.reverse(arrayList);
        return arrayList;
    }

    /**
     * Matches only the time of day, to the minute, ignoring the date. For a currentTime of 14:30,
     * HOUR gives 2, MINUTE gives 30 and AM_PM gives PM, so a stored timestamp at 14:30 on any day
     * matches. An empty list returns false.
     */
    public static boolean isTimestampInList(ArrayList<Long> timestampList, long currentTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        String amPm = (calendar.get(Calendar.AM_PM) == Calendar.AM) ? "AM" : "PM";

        for (long timestamp : timestampList) {
            if (isMatchingTimestamp(timestamp, calendar.get(Calendar.HOUR), calendar.get(Calendar.MINUTE), amPm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * title must be non-empty, because substring(0, 1) throws on an empty string. A leading space,
     * or a first character matching Constant.pattern, shows a toast and returns false.
     */
    public static boolean checkValidation(String title) {
        String firstLetter = title.substring(0, 1);
        Matcher matcher = Constant.pattern.matcher(firstLetter);
        if (firstLetter.equalsIgnoreCase(" ")) {
            setToast(MyApplication.getInstance().getString(R.string.first_character_not_be_space));
            return false;
        } else if (matcher.find()) {
            setToast(MyApplication.getInstance().getString(R.string.first_character_not_be_special_character));
            return false;
        }
        return true;
    }

    private static boolean isMatchingTimestamp(long timestamp, int targetHour, int targetMinute, String targetAmPm) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        Date date = calendar.getTime();
        // KK gives the hour from 0 to 11, the same range as Calendar.HOUR. The AM/PM marker is
        // formatted in English, so it compares with the AM and PM strings under any default
        // locale.
        return Integer.parseInt(new SimpleDateFormat("KK", Locale.getDefault()).format(date)) == targetHour &&
                Integer.parseInt(new SimpleDateFormat("mm", Locale.getDefault()).format(date)) == targetMinute &&
                new SimpleDateFormat("a", Locale.ENGLISH).format(date).equalsIgnoreCase(targetAmPm);
    }

    /**
     * A date before the start date is never due. Tasks go to handleTaskHabit, which ignores end
     * date and archiving. Other habits also need the end date, when isEndDate is set, to be no
     * earlier than currentDate, and the habit must not be archived; the frequency then decides.
     */
    public static boolean isAddHabitInDate(Habit habit, LocalDate currentDate, int mode) {
        LocalDate startDate = new LocalDate(habit.startDate);

        if (startDate.equals(currentDate) || startDate.isBefore(currentDate)) {
            if (habit.isTask) {
                return handleTaskHabit(habit, currentDate);
            }

            if (!habit.isEndDate || !new LocalDate(habit.endDate).isBefore(currentDate)) {
                if (!habit.isArchived) {
                    return handleFrequency(habit, currentDate);
                }
            }
        }
        return false;
    }

    /**
     * Without showDailyTask, a task is due only on its start date. With it, an open task is due on
     * its start date and on each later day up to today, but not after; a completed task is due
     * only on taskCompletedDate. For example, a task started three days ago and still open is due
     * on each of those days, while one completed yesterday is due only yesterday.
     */
    private static boolean handleTaskHabit(Habit habit, LocalDate currentDate) {
        LocalDate startDate = new LocalDate(habit.startDate);

        if (!habit.showDailyTask) {
            return startDate.equals(currentDate);
        } else {
            if ((currentDate.isAfter(LocalDate.now())
                    || !startDate.isBefore(currentDate)
                    || habit.isTaskComplete)
                    && !(habit.isTaskComplete && currentDate.equals(new LocalDate(habit.taskCompletedDate)))) {

                return startDate.equals(currentDate) && !habit.isTaskComplete;
            } else {
                return true;
            }
        }
    }

    private static boolean handleFrequency(Habit habit, LocalDate currentDate) {
        boolean result = true;
        // result starts true, so a frequency type without a case here counts as due every day.
        switch (habit.getFrequency().getFrequencyType()) {
            case EVERY_DAY:
                result = true;
                break;
            case SPECIFIC_DAY_WEEK:
                // Both specific-day rules compare formatted strings: the short day name against
                // the week day list, and the month and day against dateYearStringList.
                result = habit.getFrequency().getWeekDayList().contains(DateUtils.getShortDayName(currentDate));
                break;
            case SPECIFIC_DAY_YEAR:
                result = habit.getFrequency().dateYearStringList.contains(DateUtils.formatMonthDate(new Date(DateUtils.getTimestampUsingLocalDate(currentDate))));
                break;
            case SOME_DAYS_PERIOD:
                result = handlePeriodicFrequency(habit, currentDate);
                break;
            case REPEAT_EVERY:
                result = handleRepeatEveryFrequency(habit, currentDate);
                break;
        }
        return result;
    }

    /**
     * Due while the period has no list yet, has fewer than daysPeriod dates marked, or already
     * holds this date. With daysPeriod 3 and two dates marked, every remaining day is due; once
     * three are marked, only those three stay due.
     */
    private static boolean handlePeriodicFrequency(Habit habit, LocalDate currentDate) {
        final List<String> period = habit.frequency.someDaysPeriodList.get(habit.getKey(currentDate));
        return period == null || period.size() < habit.frequency.daysPeriod || period.contains(currentDate.toString());
    }

    /**
     * Walks day by day from the start to endDate, or to currentDate when endDate is 0. A success
     * sets streak to 1, and each following day without a record advances it while it is below
     * repeatEvery; if currentDate falls inside that window the result is false. With repeatEvery 3
     * and a success on day 0, days 1 and 2 are not due and day 3 is. A success recorded on
     * currentDate, or a failed record on any earlier day, returns true at once.
     */
    private static boolean handleRepeatEveryFrequency(Habit habit, LocalDate currentDate) {
        boolean result;
        HashMap<String, DailyGoal> map = habit.getDateDailyGoalHashMap();

        long startTimestamp = habit.startDate;
        LocalDate tempStartDate = new LocalDate(startTimestamp);
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTimestamp);
        LocalDate startDate = new LocalDate(startCal.getTimeInMillis());
        LocalDate endDate = habit.endDate > 0 ? new LocalDate(habit.endDate) : currentDate;
        int streak = 0;
        result = false;
        while (!startDate.isAfter(endDate)) {
            DailyGoal dailyGoal = map.get(startDate.toString());
            if (dailyGoal != null) {
                if (!dailyGoal.isSuccess) {
                    if (streak > 0 && streak < habit.frequency.repeatEvery) {
                        ++streak;
                    }
                    if (!startDate.equals(currentDate)) {
                        result = true;
                        break;
                    }
                } else {
                    streak = 1;
                    if (startDate.equals(currentDate)) {
                        result = true;
                        break;
                    }
                }
            } else {
                if (!tempStartDate.equals(startDate)) {
                    if (streak > 0 && streak < habit.frequency.repeatEvery) {
                        result = false;
                    }
                    if (startDate.equals(currentDate)) {
                        break;
                    }
                }
                streak = streak > 0 && streak < habit.frequency.repeatEvery ? streak + 1 : 0;
            }
            startCal.add(Calendar.DATE, 1);
            startDate = new LocalDate(startCal.getTimeInMillis());
            // Each day the walk passes without breaking leaves result true, so reaching endDate
            // without stopping counts as due; if the loop never runs, the result stays false.
            result = true;
        }
        return result;
    }

    /**
     * Counts due days from the start through today, or through the end date if that comes first;
     * every-day and some-days-period habits count every calendar day in that span.
     */
    public static int totalDays(Habit habit) {
        DateTime d1 = new LocalDate(habit.startDate).toDateTimeAtStartOfDay();
        DateTime d2;
        if (habit.isEndDate) {
            if (new LocalDate(habit.endDate).isBefore(LocalDate.now())) {
                d2 = new LocalDate(habit.endDate).toDateTimeAtStartOfDay();
            } else {
                d2 = new LocalDate(System.currentTimeMillis()).toDateTimeAtStartOfDay();
            }
        } else {
            d2 = new LocalDate(System.currentTimeMillis()).toDateTimeAtStartOfDay();
        }

        switch (habit.getFrequency().getFrequencyType()) {
            case EVERY_DAY:
            case SOME_DAYS_PERIOD:
                // Both ends count: a start on the 1st with an end on the 10th gives 9 days between
                // them plus 1, so 10.
                return Days.daysBetween(d1, d2).getDays() + 1;
            case SPECIFIC_DAY_WEEK:
            case SPECIFIC_DAY_YEAR:
                return getDaysWeekYear(habit);
            case REPEAT_EVERY:
                return Helper.getRepeatEvery(habit);
        }

        // Returns 0 for a frequency type with no case above.
        return 0;
    }

    /**
     * Counts the due days from the start through the end date or today, whichever comes first, or
     * through today when endDate is 0.
     * The Calendar carries the time of day of the start timestamp from step to step.
     */
    public static int getDaysWeekYear(Habit habit) {
        int totalDays = 0;
        long startTimestamp = habit.startDate;
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTimestamp);
        LocalDate startDate = new LocalDate(habit.startDate);
        LocalDate endDate = new LocalDate(habit.endDate > 0 ? Math.min(habit.endDate, System.currentTimeMillis()) : System.currentTimeMillis());
        while (startDate.isBefore(endDate) || endDate.equals(startDate)) {
            // isAddHabitInDate also applies the end date and archiving, so an archived non-task
            // habit counts 0.
            if (Helper.isAddHabitInDate(habit, startDate, 0)) {
                ++totalDays;
            }
            startCal.add(Calendar.DATE, 1);
            startDate = new LocalDate(startCal.getTimeInMillis());
        }
        return totalDays;
    }

    /**
     * Counts occurrences stepping repeatEvery days, both ends included, never past today. Over ten
     * days with repeatEvery 3, days 0, 3, 6 and 9 give 4. repeatEvery must be positive or the loop
     * never ends.
     */
    public static int getRepeatEvery(Habit habit) {
        int totalDays = 0;
        long startTimestamp = habit.startDate;
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTimestamp);
        LocalDate startDate = new LocalDate(habit.startDate);
        LocalDate endDate = new LocalDate(habit.endDate > 0 ? Math.min(habit.endDate, System.currentTimeMillis()) : System.currentTimeMillis());
        while (startDate.isBefore(endDate) || endDate.equals(startDate)) {
            ++totalDays;
            startCal.add(Calendar.DATE, habit.frequency.repeatEvery);
            startDate = new LocalDate(startCal.getTimeInMillis());
        }
        return totalDays;
    }

    /**
     * Walks day by day from the start; every day up to currentDate must have a recorded goal, and
     * any success along the way sets streak to 1. Reaching currentDate returns 0 if a success was
     * seen and -1 if not, and a day with no record returns -1. For example, a success on the start
     * day and a recorded miss on the next day, with currentDate set to that next day, give 0.
     */
    public static int getRepeatValueUsingDate(Habit habit, LocalDate currentDate) {
        long startTimestamp = habit.startDate;
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTimestamp);
        LocalDate startDate = new LocalDate(habit.startDate);
        // Unlike the counting methods, this end date is not capped at today.
        LocalDate endDate = new LocalDate(habit.endDate > 0 ? habit.endDate : System.currentTimeMillis());
        Frequency frequency = habit.getFrequency();
        int streak = 0;
        while (startDate.isBefore(endDate) || endDate.equals(startDate)) {
            DailyGoal dailyGoal = habit.getDateDailyGoalHashMap().get(startDate.toString());

            if (dailyGoal != null) {
                if (dailyGoal.isSuccess) {
                    streak = 1;
                }

                if (!currentDate.equals(startDate)) {
                    startCal.add(Calendar.DATE, 1);
                    startDate = new LocalDate(startCal.getTimeInMillis());
                } else {
                    break;
                }

            } else {
                if (!new LocalDate(habit.startDate).equals(startDate)) {
                    if (streak > 0 && streak < frequency.repeatEvery) {
                    }
                }
                // A day without a recorded goal ends the streak
                streak = 0;
                break;
            }
        }

        return streak - 1;
    }


    /**
     * Weeks start on Monday, but the minimum number of days in the first week stays the default
     * locale's, so week 1 can differ between locales. The number is returned as a string.
     */
    public static String getWeekNumber(LocalDate currentDate) {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTimeInMillis(DateUtils.getTimestampUsingLocalDate(currentDate));
        return String.valueOf(cal.get(Calendar.WEEK_OF_YEAR));
    }

    public static void rateApp(Activity activity) {
        Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
        appStoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The store page address is built from the app's own package name.
        appStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(appStoreIntent);
    }

    public static void shareApp(Activity activity) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String downloadPath = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Download now: " + downloadPath);
        sendIntent.setType("text/plain");
        // A null chooser title leaves the platform's default title.
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        activity.startActivity(shareIntent);

    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True whenever the platform reports an active network; that network's connection state is
        // not checked.
        return activeNetworkInfo != null;
    }

    public static void feedback(Context context) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // An empty builder replaces any VM policy, so no StrictMode VM checks stay active in the
        // process after this call.
        StrictMode.setVmPolicy(builder.build());
        try {
            // If no app can handle the send, the error is printed and nothing else happens.
            context.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the time and the id: a time of 1000 with id 5 gives 1005. Callers cast the sum to int,
     * which keeps only its low 32 bits.
     */
    public static long generatePendingIntentId(long timeInMillis, long databaseId) {
        return timeInMillis + databaseId;
    }
}
