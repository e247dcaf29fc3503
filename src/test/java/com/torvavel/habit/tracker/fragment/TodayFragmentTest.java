package com.torvavel.habit.tracker.fragment;

import static com.torvavel.habit.tracker.TestUtil.dao;
import static com.torvavel.habit.tracker.TestUtil.db;
import static com.torvavel.habit.tracker.TestUtil.drag;
import static com.torvavel.habit.tracker.TestUtil.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.AddEditHabitActivity;
import com.torvavel.habit.tracker.activity.AddEditTaskActivity;
import com.torvavel.habit.tracker.activity.HabitReportActivity;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.adapter.MonthPagerAdapter;
import com.torvavel.habit.tracker.dialog.DeleteRecordAlertDialog;
import com.torvavel.habit.tracker.dialog.GreatJobDialog;
import com.torvavel.habit.tracker.dialog.HabitTaskDetailsDialog;
import com.torvavel.habit.tracker.dialog.JumpToDateDialog;
import com.torvavel.habit.tracker.dialog.NumericUpdateProgressDialog;
import com.torvavel.habit.tracker.dialog.SuccessFailUpdateProgressDialog;
import com.torvavel.habit.tracker.dialog.TimelyUpdateProgressDialog;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Frequency;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.PredefineIcon;
import com.torvavel.habit.tracker.utils.DateUtils;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Today page's jobs, run through MainActivity as a user taps them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TodayFragmentTest {

    static final long DAY = 24 * 3600 * 1000L;
    final String tag = "t" + System.nanoTime() + " ";
    MainActivity main;
    TodayFragment today;

    @Before
    public void setUp() {
        MainActivity.lastDate = LocalDate.now();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** An every-day habit started ten days ago, stored, as AddEditHabitActivity writes one. */
    Habit habit(String name, DailyGoal goal) {
        Habit h = item(name);
        h.dailyGoalProgress = h.getDailyGoalJson(goal);
        h.frequencyMode = h.getFrequencyModeJson(new Frequency());
        h.startDate = System.currentTimeMillis() - 10 * DAY;
        return store(h);
    }

    /** A task starting daysFromToday, stored, as AddEditTaskActivity writes one. */
    Habit task(String name, int daysFromToday, boolean showDailyTask) {
        Habit h = item(name);
        h.isTask = true;
        h.showDailyTask = showDailyTask;
        h.startDate = System.currentTimeMillis() + daysFromToday * DAY;
        return store(h);
    }

    Habit item(String name) {
        Habit h = new Habit();
        h.name = tag + name;
        h.note = "";
        h.habitIcon = h.getPreDefineIconJson(new PredefineIcon(R.drawable.c_milk_1, "Milk", "#1FB5E4"));
        return h;
    }

    static Habit store(Habit h) {
        h.databaseId = db(() -> dao().insertOrUpdateEvent(h));
        return h;
    }

    static DailyGoal goal(int goalType) {
        DailyGoal goal = new DailyGoal();
        goal.goalType = goalType;
        return goal;
    }

    void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TodayFragment) today = (TodayFragment) f;
    }

    RecyclerView list() {
        return TodayFragment.mBinding.rvHabitTask;
    }

    /** Names of this test's rows on the Today page. */
    List<String> rows() {
        List<String> names = new ArrayList<>();
        for (Habit h : today.mAllHabitAdapter.allHabitList)
            if (h.name.startsWith(tag)) names.add(h.name.substring(tag.length()));
        Collections.sort(names);
        return names;
    }

    /** Searches for the item by name and returns its row, the only one left. */
    View row(Habit h) {
        main.mBinding.edSearchEvent.setText(h.name);
        settle();
        assertEquals(1, list().getChildCount());
        return list().getChildAt(0);
    }

    void tap(View view) {
        drag(view, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() / 2f, view.getHeight() / 2f);
        settle();
    }

    void longPress(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    static <T extends DialogFragment> T shown(FragmentManager fm, Class<T> type) {
        settle();
        T found = null;
        for (Fragment f : fm.getFragments())
            if (type.isInstance(f) && ((DialogFragment) f).getDialog().isShowing()) found = type.cast(f);
        return found;
    }

    /** The Today fragment's open dialog of this type, or null. */
    <T extends DialogFragment> T dialog(Class<T> type) {
        return shown(today.getChildFragmentManager(), type);
    }

    static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        settle();
    }

    DailyGoal stored(Habit h) {
        return db(() -> dao().getHabitById(h.databaseId)).getDateDailyGoalHashMap().get(LocalDate.now().toString());
    }

    void tapStripDay(int offsetFromToday) {
        tap(TodayFragment.mBinding.rvDate.findViewHolderForAdapterPosition(70 + offsetFromToday).itemView);
    }

    @Test
    public void todayListsItemsDueOnTheChosenDateAndSearchFilters() {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        Habit once = task("once", 0, false);
        task("later", 1, false);
        Habit pending = task("pending", -3, true);
        pending.reminders = pending.getReminderJson(Collections.singletonList(System.currentTimeMillis()));
        pending.note = "call mom";
        db(() -> { dao().UpdateEvent(pending); return null; });
        Habit weekly = habit("weekly", goal(0));
        weekly.frequency.frequencyType = Frequency.Type.SPECIFIC_DAY_WEEK;
        weekly.frequency.weekDayList = Collections.singletonList(DateUtils.getShortDayName(tomorrow));
        weekly.frequencyMode = weekly.getFrequencyModeJson(weekly.frequency);
        db(() -> { dao().UpdateEvent(weekly); return null; });
        open();

        assertEquals(141, TodayFragment.mBinding.rvDate.getAdapter().getItemCount());
        assertEquals(70, today.mHomeDateAdapter.select);
        assertEquals(main.getString(R.string.today), main.mBinding.tvTitle.getText().toString());
        assertEquals(List.of("once", "pending"), rows());

        // Search keeps the matching rows; a row reused from one without reminders or note shows
        // the next one's.
        assertEquals(View.GONE, row(once).findViewById(R.id.tvTime).getVisibility());
        View row = row(pending);
        assertEquals(List.of("pending"), rows());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvTime).getVisibility());
        assertEquals(DateUtils.getTime(pending.getRemindersList().get(0)), ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvNote).getVisibility());
        assertEquals("call mom", ((TextView) row.findViewById(R.id.tvNote)).getText().toString());
        main.mBinding.edSearchEvent.setText(tag + "nothing");
        settle();
        assertEquals(List.of(), rows());
        assertEquals(View.VISIBLE, TodayFragment.mBinding.llCreate.getVisibility());
        main.mBinding.edSearchEvent.setText("");
        settle();
        assertEquals(List.of("once", "pending"), rows());

        tapStripDay(1);
        assertEquals(tomorrow, MainActivity.lastDate);
        assertEquals(DateUtils.getDate(DateUtils.getTimestampUsingLocalDate(tomorrow)), main.mBinding.tvTitle.getText().toString());
        assertEquals(List.of("later", "weekly"), rows());
    }
}
