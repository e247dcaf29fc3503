/*
 * Opens the habit report screen for habits with known day results and checks what it shows: the
 * calendar's day icons, month paging, success rate, pie chart and progress colours, the current
 * and longest streaks, and the edit and delete buttons. habitWith turns a string of '+', '-' and
 * '.' into stored daily goals that end yesterday, and open starts the report with the habit's
 * databaseId in the "habit_task_id" extra. Native graphics mode lets the tests draw views into
 * bitmaps and read real pixels, and the fixed screen qualifiers give the views a known size to
 * draw and tap in. One test pins Joda-Time's clock and restores it in a finally block.
 */
package com.torvavel.habit.tracker.activity;

import static com.torvavel.habit.tracker.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.DayModel;
import com.torvavel.habit.tracker.model.Frequency;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.MonthModel;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;
import com.torvavel.habit.tracker.utils.MonthDateLoader;
import com.torvavel.habit.tracker.view.MonthView;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HabitReportActivityTest {

    /**
     * Read once when the class loads; every date the tests build and compare is counted from it.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /** Stores one result per day, given as days back from today: "+" done, "-" missed, "." none. */
    private static Habit habitWith(String name, int daysAgo, String days) throws Exception {
        Habit habit = saveHabit(name, daysAgo);
        HashMap<String, DailyGoal> goals = new HashMap<>();
        habit.habitCompleteList = new ArrayList<>();
        for (int i = 0; i < days.length(); i++) {
            // Character i of a string of length L falls L − i days back, so the last character is
            // yesterday and today never gets a result; for ".+++-+++++" (L = 10) index 0 is 10
            // days ago and skipped, index 4 is 6 days ago (the miss) and index 9 is yesterday.
            String date = TODAY.minusDays(days.length() - i).toString();
            if (days.charAt(i) == '.') continue;
            DailyGoal goal = new DailyGoal();
            goal.isSuccess = days.charAt(i) == '+';
            goals.put(date, goal);
            // Only done days also go into habitCompleteList, which setHabitCompleteJson then
            // serializes next to the goals map.
            if (goal.isSuccess) habit.habitCompleteList.add(date);
        }
        habit.dateDailyGoalJson = habit.getDateDailyGoalJson(goals);
        habit.setHabitCompleteJson();
        update(habit);
        return habit;
    }

    private static HabitReportActivity open(Habit habit) throws Exception {
        HabitReportActivity report = Robolectric.buildActivity(HabitReportActivity.class,
                new Intent().putExtra("habit_task_id", habit.databaseId)).setup().get();
        settle();
        return report;
    }

    private static String text(HabitReportActivity report, int id) {
        return ((TextView) report.findViewById(id)).getText().toString();
    }

    /**
     * Draws the view at its laid-out size into an ARGB_8888 bitmap and collects the distinct pixel
     * colours; the view must already have a non-zero size, since createBitmap throws on a zero
     * width or height.
     */
    private static Set<Integer> colours(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Set<Integer> colours = new HashSet<>();
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++) colours.add(bitmap.getPixel(x, y));
        return colours;
    }

    /**
     * Draws the view the same way as colours but returns the bitmap, so two draws can be compared
     * with sameAs.
     */
    private static Bitmap snapshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Builds a DayModel for the date and returns element 0 of getIconTextColor, which the tests
     * compare with drawable ids, so that element is the day's icon resource.
     */
    private static int icon(MonthView month, LocalDate date) {
        DayModel day = new DayModel();
        day.setDay(date.getDayOfMonth());
        day.setMonth(date.getMonthOfYear());
        day.setYear(date.getYear());
        return month.getIconTextColor(day)[0];
    }

    @Test
    public void reportShowsCalendarRateChartAndStreaks() throws Exception {
        // Started 10 days ago: 3 done, 1 missed, 5 done, today open; 8 of 11 days done.
        Habit habit = habitWith("Read", 10, ".+++-+++++");
        HabitReportActivity report = open(habit);

        assertEquals("Read", text(report, R.id.tvTitle));
        assertEquals(TODAY.toString("MMMM yyyy"), text(report, R.id.tvMonthYear));
        ViewPager2 pager = report.findViewById(R.id.viewpager);
        // ViewPager2's first child is its inner RecyclerView; the holder at the current item's
        // position holds the visible month page.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        MonthView month = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.monthView);
        colours(month);
        // Eleven days back is before the start date, so it gets the default icon; the start day
        // has no result and shows as pending.
        assertEquals(R.drawable.ic_date_default, icon(month, TODAY.minusDays(11)));
        assertEquals(R.drawable.ic_date_pending, icon(month, TODAY.minusDays(10)));
        assertEquals(R.drawable.ic_date_complete, icon(month, TODAY.minusDays(9)));
        assertEquals(R.drawable.ic_date_incomplete, icon(month, TODAY.minusDays(6)));
        assertEquals(R.drawable.ic_date_current, icon(month, TODAY));

        report.findViewById(R.id.ivPrevious).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TODAY.minusMonths(1).toString("MMMM yyyy"), text(report, R.id.tvMonthYear));
        report.findViewById(R.id.ivNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TODAY.toString("MMMM yyyy"), text(report, R.id.tvMonthYear));

        // Eight done days out of eleven (start day through today) is 0.727, and it shows as 72%,
        // so the rate is cut down rather than rounded.
        assertEquals("72%", text(report, R.id.tvPercentage));
        assertEquals("72%", text(report, R.id.tvSucessRate));
        assertTrue(text(report, R.id.tvTimes).contains("8"));
        Set<Integer> pie = colours(report.findViewById(R.id.piechart));
        assertTrue(pie.containsAll(Arrays.asList(report.getColor(R.color.success), report.getColor(R.color.failed), report.getColor(R.color.todo))));
        // The five done days ending yesterday make the current streak, and today, still open, does
        // not break it; the earlier run of three is shorter, so longest is also 5.
        assertEquals("5 Days", text(report, R.id.tvCurrentDays));
        assertEquals("5 Days", text(report, R.id.tvLongestDays));
        assertTrue(colours(report.findViewById(R.id.circularProgressBar)).contains(report.getColor(R.color.todo)));

        report.findViewById(R.id.icEdit).performClick();
        Intent edit = shadowOf(report).getNextStartedActivity();
        assertEquals(AddEditHabitActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(habit.databaseId, edit.getLongExtra("habit_task_id", 0));
        // Delete must remove the stored habit and close the report.
        report.findViewById(R.id.icDelete).performClick();
        settle();
        assertNull(load(habit.databaseId));
        assertTrue(report.isFinishing());
    }

    @Test
    public void repeatEveryMonthRedrawnAfterAnUpdateMatchesAFreshDraw() throws Exception {
        // Every 40 days, started before last month and done only on last month's 10th: the days
        // before the 10th are due. Marking the 5th done must not shift them off the schedule.
        LocalDate first = TODAY.minusMonths(1).withDayOfMonth(1);
        // Started 70 days back with no day results; the frequency and the single done day on last
        // month's 10th (first.plusDays(9)) are set below.
        Habit habit = habitWith("Every 40 days", 70, "");
        habit.frequency.frequencyType = Frequency.Type.REPEAT_EVERY;
        habit.frequency.repeatEvery = 40;
        habit.frequencyMode = habit.getFrequencyModeJson(habit.frequency);
        DailyGoal done = new DailyGoal();
        done.isSuccess = true;
        habit.dateDailyGoalJson = habit.getDateDailyGoalJson(new HashMap<>(Map.of(first.plusDays(9).toString(), done)));
        update(habit);
        HabitReportActivity report = open(habit);
        // Moves to last month, where the done 10th and the days due before it lie.
        report.findViewById(R.id.ivPrevious).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = report.findViewById(R.id.viewpager);
        MonthView month = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.monthView);
        // Joda gives Monday as 1, so getDayOfWeek() − 1 is the 1st's column in a Monday-first grid
        // and + 4 reaches the 5th; if the 1st is a Wednesday (3), cell = 2 + 4 = 6, the last
        // column of the first row.
        int cell = first.getDayOfWeek() - 1 + 4;
        // Taps the centre of that cell, taking the month as 7 columns by 6 rows: column cell % 7,
        // row cell / 7.
        tap(month, (cell % 7 + 0.5f) * month.getWidth() / 7, (cell / 7 + 0.5f) * month.getHeight() / 6);
        // The tap opens a day dialog; choosing complete and then save marks the 5th done.
        DialogFragment dialog = topDialog(report.getSupportFragmentManager());
        click(dialog, R.id.llComplete);
        click(dialog, R.id.llSave);

        Bitmap updated = snapshot(month);
        month.invalidate();
        // The view drawn after the update must match, pixel for pixel, the view drawn after a
        // forced redraw, so state left by the update equals a fresh calculation.
        assertTrue(updated.sameAs(snapshot(month)));
    }

    @Test
    public void aHabitsMonthsRunFromItsStartMonthToThisMonth() {
        // Seen on 15 March 2025, a habit started on 5 March has March alone.
        DateTimeUtils.setCurrentMillisFixed(new LocalDate(2025, 3, 15).toDateTimeAtStartOfDay().getMillis());
        try {
            Habit habit = new Habit();
            habit.startDate = new LocalDate(2025, 3, 5).toDate().getTime();
            // getMonthList gives the months from the habit's start month through the current
            // month.
            List<MonthModel> months = MonthDateLoader.getInstance().getMonthList(habit);
            assertEquals(1, months.size());
            assertEquals(3, months.get(0).getMonth());
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void streaksAndSuccessRateOverAMonth() throws Exception {
        // {days back from today ("+" done, "-" missed, "." none), current, longest, rate}
        Object[][] cases = {
                {"+++++++++++++++++++++++++++++", "29 Days", "29 Days", "96%"},
                {"++++++++++++++++++++++++++-++", "2 Days", "2 Days", "93%"},
                {"+++++++++++++++++++++++++++.+", "1 Day", "1 Day", "93%"},
                {"-----------------------------", "0 Day", "0 Day", "0%"},
        };
        for (Object[] c : cases) {
            // A new habit is saved for each case, named after its pattern, and a new report is
            // opened on it.
            HabitReportActivity report = open(habitWith("Run " + c[0], 29, (String) c[0]));
            assertEquals(c[0] + " current", c[1], text(report, R.id.tvCurrentDays));
            assertEquals(c[0] + " longest", c[2], text(report, R.id.tvLongestDays));
            assertEquals(c[0] + " rate", c[3], text(report, R.id.tvPercentage));
        }

        // Only Mondays are due: the other days neither break nor add to the streak.
        Habit mondays = habitWith("Mondays", 29, "");
        mondays.frequency.frequencyType = Frequency.Type.SPECIFIC_DAY_WEEK;
        mondays.frequency.weekDayList = new ArrayList<>(List.of("Mon"));
        mondays.frequencyMode = mondays.getFrequencyModeJson(mondays.frequency);
        HashMap<String, DailyGoal> done = new HashMap<>();
        DailyGoal success = new DailyGoal();
        success.isSuccess = true;
        // Covers 1 to 28 days back and marks only Mondays (Joda day 1) done; the expected current
        // streak is their count, so non-due days between them neither break nor lengthen it.
        for (LocalDate d = TODAY.minusDays(1); d.isAfter(TODAY.minusDays(29)); d = d.minusDays(1))
            if (d.getDayOfWeek() == 1) done.put(d.toString(), success);
        mondays.dateDailyGoalJson = mondays.getDateDailyGoalJson(done);
        mondays.habitCompleteList = new ArrayList<>(done.keySet());
        mondays.setHabitCompleteJson();
        update(mondays);
        assertEquals(done.size() + " Days", text(open(mondays), R.id.tvCurrentDays));

        // All seven week days, 3 of the 7 days so far done: an end date ahead adds no days yet.
        Habit week = habitWith("Every week day", 6, "+-+-+-");
        week.frequency.frequencyType = Frequency.Type.SPECIFIC_DAY_WEEK;
        week.frequency.weekDayList = new ArrayList<>(List.of("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"));
        week.frequencyMode = week.getFrequencyModeJson(week.frequency);
        week.isEndDate = true;
        // An end date 20 days ahead must not enlarge the base of the rate.
        week.endDate = System.currentTimeMillis() + 20 * 86_400_000L;
        update(week);
        assertEquals("42%", text(open(week), R.id.tvPercentage));

        // The longest streak is kept: after a miss yesterday the report still shows the old run.
        Habit walk = habitWith("Walk", 29, "++++++++++++++++++++++++++++");
        // The report is opened once over the unbroken 28-day run before the miss is stored; the
        // reopened report must still show that run as longest.
        open(walk);
        Habit missed = load(walk.databaseId);
        // Takes only the goals JSON of a second habit built with yesterday missed; that habit is
        // saved too, but only its JSON is used here.
        missed.dateDailyGoalJson = habitWith("Walk again", 29, "+++++++++++++++++++++++++++-").dateDailyGoalJson;
        update(missed);
        HabitReportActivity reopened = open(missed);
        assertEquals("0 Day", text(reopened, R.id.tvCurrentDays));
        // The unit word follows the current streak's count, so only the number is checked.
        assertTrue(text(reopened, R.id.tvLongestDays).startsWith("28 "));
    }

    /** Another habit's edit or restart leaves the report on its own habit; the closed report is let go. */
    @Test
    public void anotherHabitsChangeKeepsTheReportAndTheClosedReportIsReleased() throws Exception {
        Habit read = habitWith("Read", 10, ".+++-+++++");
        Habit other = saveHabit("Other", 3);
        ActivityController<HabitReportActivity> controller = Robolectric.buildActivity(HabitReportActivity.class,
                new Intent().putExtra("habit_task_id", read.databaseId)).setup();
        settle();
        HabitReportActivity report = controller.get();
        // Updates a different habit through HabitTaskHelper while the report on Read is open;
        // Read's 72% must stay on screen.
        HabitTaskHelper.getInstance(report).updateHabitInDB(other, new Habit(other), () -> { });
        settle();
        assertEquals("72%", text(report, R.id.tvPercentage));
        // Same check for a reschedule of the other habit, with the two Habit arguments in the
        // reverse order from the update call.
        HabitTaskHelper.getInstance(report).rescheduleHabitFromDB(new Habit(other), other, () -> { });
        settle();
        assertEquals("72%", text(report, R.id.tvPercentage));
        controller.destroy();
        // The destroyed report must no longer be in the application's habitNotifierListeners.
        assertFalse(MyApplication.getInstance().habitNotifierListeners.contains(report));
    }
}
