/*
 * Checks three rules: which days Helper.isAddHabitInDate puts a habit on, how the numeric and
 * timed progress dialogs judge a day a success, and how HabitTaskHelper.updateGoal logs a period
 * day. The static builders make in-memory habits dated relative to D. goalHabit also stores its
 * habit in the database. save presses the dialog's save button, drops the row, and reads the
 * verdict from the habit object the dialog was given. Frequency fields set after building must be
 * serialized into frequencyMode before any check.
 */
package com.torvavel.habit.tracker.fragment;

import static com.torvavel.habit.tracker.TestUtil.habitDao;
import static com.torvavel.habit.tracker.TestUtil.onDiskIO;
import static com.torvavel.habit.tracker.TestUtil.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.dialog.NumericUpdateProgressDialog;
import com.torvavel.habit.tracker.dialog.TimelyUpdateProgressDialog;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Frequency;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.PredefineIcon;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;
import com.torvavel.habit.tracker.utils.Helper;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The rules the Today page rests on: which items are due on a date, and when a day's goal is met. */
@RunWith(RobolectricTestRunner.class)
public class TodayRulesTest {

    /**
     * Set once when the class loads, so every case and date key is reckoned from the same day even
     * if the clock passes midnight during the run.
     */
    static final LocalDate D = LocalDate.now();

    /**
     * Builds an unsaved habit of the given kind that starts startDay days from D, so -10 means ten
     * days before D; frequencyMode is not written here.
     */
    static Habit item(Frequency.Type type, int startDay) {
        Habit h = new Habit();
        h.name = "rule";
        h.note = "";
        h.habitIcon = h.getPreDefineIconJson(new PredefineIcon(R.drawable.c_milk_1, "Milk", "#1FB5E4"));
        h.frequency.frequencyType = type;
        h.startDate = DateUtils.getTimestampUsingLocalDate(D.plusDays(startDay));
        return h;
    }

    /**
     * An every-day task starting startDay days from D; a null completedDay leaves it pending,
     * otherwise it is complete on D plus that many days, so both fields always agree.
     */
    static Habit task(int startDay, boolean showDailyTask, Integer completedDay) {
        Habit h = item(Frequency.Type.EVERY_DAY, startDay);
        h.isTask = true;
        h.showDailyTask = showDailyTask;
        h.isTaskComplete = completedDay != null;
        if (completedDay != null) h.taskCompletedDate = DateUtils.getTimestampUsingLocalDate(D.plusDays(completedDay));
        return h;
    }

    /** A repeat-every habit whose day successDay (from today) was a success. */
    static Habit repeat(int every, Integer successDay) {
        Habit h = item(Frequency.Type.REPEAT_EVERY, -10);
        h.frequency.repeatEvery = every;
        DailyGoal done = new DailyGoal();
        done.isSuccess = true;
        // The goal map is keyed by the ISO date string from LocalDate.toString; a null successDay
        // leaves the map unset, so nothing is logged.
        if (successDay != null) h.dateDailyGoalJson = h.getDateDailyGoalJson(new HashMap<>(Map.of(D.plusDays(successDay).toString(), done)));
        return h;
    }

    @Test
    public void dueOnADateForEachFrequencyKind() {
        Habit everyDay = item(Frequency.Type.EVERY_DAY, -10);
        Habit ended = item(Frequency.Type.EVERY_DAY, -10);
        ended.isEndDate = true;
        // Ends on D-1: the cases below expect the end day itself to count and D not to.
        ended.endDate = DateUtils.getTimestampUsingLocalDate(D.minusDays(1));
        Habit archived = item(Frequency.Type.EVERY_DAY, -10);
        archived.isArchived = true;
        Habit weekly = item(Frequency.Type.SPECIFIC_DAY_WEEK, -10);
        // Only D's short day name is chosen, so D+1, another week day, must not be due.
        weekly.frequency.weekDayList = Collections.singletonList(DateUtils.getShortDayName(D));
        Habit yearly = item(Frequency.Type.SPECIFIC_DAY_YEAR, -10);
        yearly.frequency.dateYearStringList = Collections.singletonList(DateUtils.formatMonthDate(D.toDate()));
        Habit twoPerMonth = item(Frequency.Type.SOME_DAYS_PERIOD, -10);
        // These settings read as two days in each month, with each month key its own period.
        twoPerMonth.frequency.periodType = 1;
        twoPerMonth.frequency.daysPeriod = 2;
        // Each list holds the days logged in that month. D's month is full with two entries that
        // are not D. The next month has one entry and so has room. The month after is full, but
        // its own date is among the entries and so stays due.
        twoPerMonth.frequency.someDaysPeriodList.put(twoPerMonth.getKey(D), Arrays.asList("x", "y"));
        twoPerMonth.frequency.someDaysPeriodList.put(twoPerMonth.getKey(D.plusMonths(1)), Arrays.asList("x"));
        twoPerMonth.frequency.someDaysPeriodList.put(twoPerMonth.getKey(D.plusMonths(2)), Arrays.asList("x", D.plusMonths(2).toString()));

        // Rows are {message, habit, date, expected}. With every 3, a success blocks the next two
        // days and D is due again on the third. A task shown daily stays due from its start
        // through D until done, then only on its completion day. Without showDailyTask, a task is
        // due only on its start day.
        Object[][] cases = {
                {"every day", everyDay, D, true},
                {"before its start", item(Frequency.Type.EVERY_DAY, 1), D, false},
                {"on its end day", ended, D.minusDays(1), true},
                {"after its end day", ended, D, false},
                {"archived", archived, D, false},
                {"week day chosen", weekly, D, true},
                {"week day not chosen", weekly, D.plusDays(1), false},
                {"year day chosen", yearly, D, true},
                {"year day not chosen", yearly, D.plusDays(1), false},
                {"period full", twoPerMonth, D, false},
                {"period with room", twoPerMonth, D.plusMonths(1), true},
                {"period full, day logged", twoPerMonth, D.plusMonths(2), true},
                {"repeat, nothing logged", repeat(3, null), D, true},
                {"repeat, success the day before", repeat(3, -1), D, false},
                {"repeat, success two days before", repeat(3, -2), D, false},
                {"repeat, success three days before", repeat(3, -3), D, true},
                {"task on its day", task(0, false, null), D, true},
                {"task not on its day", task(-1, false, null), D, false},
                {"pending task carried to today", task(-3, true, null), D, true},
                {"pending task on a past day", task(-3, true, null), D.minusDays(1), true},
                {"pending task not carried ahead", task(-3, true, null), D.plusDays(1), false},
                {"done task on its completion day", task(-3, true, -1), D.minusDays(1), true},
                {"done task after it", task(-3, true, -1), D, false},
        };
        for (Object[] c : cases) {
            Habit h = (Habit) c[1];
            // Serialized here, after every edit above; a habit used by several rows just gets the
            // same content rewritten.
            h.frequencyMode = h.getFrequencyModeJson(h.frequency);
            // The row name is the assertion message, so a failure names the broken rule.
            assertEquals((String) c[0], c[3], Helper.isAddHabitInDate(h, (LocalDate) c[2], 0));
        }
    }

    @Test
    public void successForEachGoalAndLimitType() {
        // The dialogs are shown through an activity's FragmentManager, which MainActivity
        // supplies.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // {limit type, progress, success}: numeric goal 5; 0 at least, 1 less than, 2 exactly, 3 any.
        int[][] numeric = {{0, 5, 1}, {0, 4, 0}, {1, 5, 1}, {1, 6, 0}, {2, 5, 1}, {2, 6, 0}, {3, 1, 1}, {3, 0, 0}};
        // With goal 5, limit 1 accepts 5 and rejects 6, so "less than" passes at the goal itself;
        // limit 3 passes any progress above 0.
        for (int[] c : numeric) {
            Habit h = goalHabit(1, c[0], 5);
            DialogFragment dialog = NumericUpdateProgressDialog.getInstance(h, D, null);
            dialog.show(main.getSupportFragmentManager(), "");
            settle();
            ((EditText) dialog.getDialog().findViewById(R.id.edGoal)).setText(String.valueOf(c[1]));
            assertEquals("numeric " + Arrays.toString(c), c[2] == 1, save(dialog, h));
        }
        // {limit type, hours, success}: timed goal 1 h; 0 at least, 1 less than, 2 any.
        int[][] timed = {{0, 1, 1}, {0, 0, 0}, {1, 1, 1}, {1, 2, 0}, {2, 1, 1}, {2, 0, 0}};
        for (int[] c : timed) {
            Habit h = goalHabit(2, c[0], 1);
            DialogFragment dialog = TimelyUpdateProgressDialog.getInstance(h, D, null);
            dialog.show(main.getSupportFragmentManager(), "");
            settle();
            // cpHour's third child is clicked once per wanted hour. With a 1 h goal, zero clicks
            // must fail "at least" and two must fail "less than".
            for (int i = 0; i < c[1]; i++)
                ((ViewGroup) dialog.getDialog().findViewById(R.id.cpHour)).getChildAt(2).performClick();
            assertEquals("timed " + Arrays.toString(c), c[2] == 1, save(dialog, h));
        }
    }

    @Test
    public void periodDaySavedAsDoneTwiceCountsOnce() {
        // Two days a month: today saved as done twice is one day, and leaves the month open.
        Habit h = item(Frequency.Type.SOME_DAYS_PERIOD, -10);
        h.frequency.periodType = 1;
        h.frequency.daysPeriod = 2;
        h.frequencyMode = h.getFrequencyModeJson(h.frequency);
        // Stored first, so h has a databaseId before updateGoal runs.
        h.databaseId = onDiskIO(() -> habitDao().insertOrUpdateEvent(h));
        for (int i = 0; i < 2; i++) {
            DailyGoal goal = new DailyGoal();
            goal.isSuccess = true;
            // new Habit(h) is taken fresh on each pass as the state before the update; the
            // callback is empty because only h's fields are checked.
            HabitTaskHelper.getInstance(RuntimeEnvironment.getApplication()).updateGoal(h, new Habit(h), goal, D, (habit, show) -> { });
        }
        settle();
        // Saved twice, yet D appears once in the month's list: logging the same day again adds no
        // entry.
        assertEquals(Collections.singletonList(D.toString()), h.frequency.someDaysPeriodList.get(h.getKey(D)));
        // One distinct day out of two keeps the month key off the complete list.
        assertFalse(h.getHabitCompleteList().contains(h.getKey(D)));
    }

    /** A stored habit with this goal, as the habit editor writes it. */
    static Habit goalHabit(int goalType, int limitType, int goal) {
        // One habit serves both dialogs. The numeric and timed limit types and the goal (count or
        // hours) get the same values, and goalType picks which pair counts: 1 for numeric and 2
        // for timed, as the calls above use.
        Habit h = item(Frequency.Type.EVERY_DAY, -10);
        h.dailyGoal = new DailyGoal();
        h.dailyGoal.goalType = goalType;
        h.dailyGoal.numericLimitType = limitType;
        h.dailyGoal.timelyLimitType = limitType;
        h.dailyGoal.numericGoal = goal;
        h.dailyGoal.hour = goal;
        h.dailyGoalProgress = h.getDailyGoalJson(h.dailyGoal);
        h.frequencyMode = h.getFrequencyModeJson(h.frequency);
        h.databaseId = onDiskIO(() -> habitDao().insertOrUpdateEvent(h));
        return h;
    }

    /** Saves the dialog and returns whether the day was judged a success; drops the habit again. */
    static boolean save(DialogFragment dialog, Habit h) {
        dialog.getDialog().findViewById(R.id.llSave).performClick();
        settle();
        // Deleting the row does not touch h, whose fields the verdict is read from.
        onDiskIO(() -> { habitDao().deleteHabitById(h.databaseId); return null; });
        // Relies on the save writing into the habit the dialog was handed. If nothing was logged
        // for D, get gives null and the read throws NullPointerException.
        return h.getDateDailyGoalHashMap().get(D.toString()).isSuccess;
    }
}
