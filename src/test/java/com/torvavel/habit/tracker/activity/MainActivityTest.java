/*
 * Exercises the main screen: its bottom tabs and what each shows, search on the Today and Habits
 * lists, the exit dialog on back, the clock tab and a recreate with a dialog open. Database work
 * goes through AppExecutors' diskIO executor, so saveHabit runs its insert there and blocks on the
 * result. waitFor queues an empty task there, waits for it and drains the main looper in rounds,
 * giving queued disk work a turn and letting its posted results reach the lists. Analytics events
 * are checked through ShadowLog entries under the FirebaseAnalytics tag.
 */
package com.torvavel.habit.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.clock.deskclock.DeskClock;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databinding.ActivityMainBinding;
import com.torvavel.habit.tracker.dialog.CreateNewHabitTaskDialog;
import com.torvavel.habit.tracker.dialog.ExitDialog;
import com.torvavel.habit.tracker.fragment.HabitsFragment;
import com.torvavel.habit.tracker.fragment.TodayFragment;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.PredefineIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void waitFor(BooleanSupplier done) throws Exception {
        // At most 200 rounds; it returns without failing when the condition never holds, so
        // callers assert after it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // An empty task; its completion shows the executor has reached it.
            FutureTask<Void> disk = new FutureTask<>(() -> null);
            AppExecutors.getInstance().diskIO().execute(disk);
            disk.get(10, TimeUnit.SECONDS);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** An every-day habit started yesterday, stored as the add screen stores one. */
    private static void saveHabit(String name) throws Exception {
        Habit habit = new Habit();
        habit.name = name;
        habit.note = "";
        habit.icon = new PredefineIcon(R.drawable.c_blanket, "Bed", "#15D18D");
        // The icon, daily goal and frequency are stored as JSON next to their objects, so each
        // JSON field is filled from its object before the insert.
        habit.habitIcon = habit.getPreDefineIconJson(habit.icon);
        habit.dailyGoal = new DailyGoal();
        habit.dailyGoalProgress = habit.getDailyGoalJson(habit.dailyGoal);
        habit.frequencyMode = habit.getFrequencyModeJson(habit.frequency);
        habit.startDate = System.currentTimeMillis() - 86_400_000L;
        // get waits up to 10 s for the insert and rethrows any failure from the executor thread.
        FutureTask<Long> insert = new FutureTask<>(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).habitDao().insertOrUpdateEvent(habit));
        AppExecutors.getInstance().diskIO().execute(insert);
        insert.get(10, TimeUnit.SECONDS);
    }

    private static boolean logged(String event) {
        // Matches the exact message of a log entry under the FirebaseAnalytics tag.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals(event));
    }

    private static void tab(MainActivity main, int item) {
        main.mBinding.bottomNavigation.findViewById(item).performClick();
        // Advances the looper clock by 300 ms, so work posted with a delay by the tab switch also
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void tabsSetTitleSearchBarAndIconsAndLogTheirEvents() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding b = main.mBinding;
        // {menu item, title, event, search bar, operation row, jump-to-date, archive, create button}
        Object[][] tabs = {
                {R.id.menu_habits, R.string.my_habits, "MainActivity_habit_option {HabitOption=Selected}", View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE},
                {R.id.menu_category, R.string.all_categories, "MainActivity_category_option {CategoryOption=Selected}", View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE},
                {R.id.menu_setting, R.string.app_setting, "MainActivity_setting_option {SettingOption=Selected}", View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE},
                {R.id.menu_today, R.string.today, "MainActivity_today_option {TodayOption=Selected}", View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE},
        };
        for (int page = 0; page < tabs.length; page++) {
            Object[] t = tabs[page];
            String name = main.getString((int) t[1]);
            tab(main, (int) t[0]);
            // The table lists Habits, Category, Setting, Today, and (page + 1) % 4 maps them to
            // pages 1, 2, 3 and 0, so Today is page 0.
            assertEquals(name, (page + 1) % 4, b.viewPager.getCurrentItem());
            assertEquals(name, main.getString((int) t[1]), b.tvTitle.getText().toString());
            assertTrue(name, logged((String) t[2]));
            assertEquals(name, t[3], b.llSearchBar.getVisibility());
            assertEquals(name, t[4], b.llOperation.getVisibility());
            // Jump-to-date and archive are checked only where the operation row that holds them is
            // visible.
            if ((int) t[4] == View.VISIBLE) {
                assertEquals(name, t[5], b.icJumpDate.getVisibility());
                assertEquals(name, t[6], b.icArchive.getVisibility());
            }
            assertEquals(name, t[7], b.fabCreate.getVisibility());
        }
    }

    @Test
    public void searchFiltersTodayAndHabitsByName() throws Exception {
        // A nanoTime token makes the names unique within the shared database, so each search
        // matches only the habits saved here.
        String token = "zq" + System.nanoTime();
        saveHabit("Read a book " + token);
        saveHabit("Run " + token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView today = TodayFragment.mBinding.rvHabitTask;
        waitFor(() -> today.getAdapter().getItemCount() >= 2);
        // The Today list may hold other habits too, so its full count is kept for the check after
        // clearing.
        int all = today.getAdapter().getItemCount();

        // Upper-case "BOOK" against stored "book" checks that search ignores case; only the first
        // habit matches.
        main.mBinding.edSearchEvent.setText("BOOK " + token);
        // The clear button shows once the field has text; clicking it below must bring back the
        // full list.
        assertEquals(View.VISIBLE, main.mBinding.IvCancelIFSC.getVisibility());
        waitFor(() -> today.getAdapter().getItemCount() == 1);
        assertEquals(1, today.getAdapter().getItemCount());
        main.mBinding.IvCancelIFSC.performClick();
        waitFor(() -> today.getAdapter().getItemCount() == all);
        assertEquals(all, today.getAdapter().getItemCount());

        tab(main, R.id.menu_habits);
        RecyclerView habits = HabitsFragment.mBinding.rvHabit;
        waitFor(() -> habits.getAdapter().getItemCount() >= 2);
        // Lower-case "run" against stored "Run", this time on the Habits list.
        main.mBinding.edSearchEvent.setText("run " + token);
        waitFor(() -> habits.getAdapter().getItemCount() == 1);
        assertEquals(1, habits.getAdapter().getItemCount());
    }

    @Test
    public void clockOpensDeskClockAndBackAsksBeforeLeaving() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press must show the exit dialog rather than finish.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ExitDialog exit = exitDialog(main);
        exit.requireView().findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(exitDialog(main));
        assertFalse(main.isFinishing());

        // A second back press after the cancel shows the dialog again; Yes finishes the screen and
        // logs its event.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        exitDialog(main).requireView().findViewById(R.id.btnYes).performClick();
        assertTrue(main.isFinishing());
        assertTrue(logged("ExitDialog_button {ExitBtn=selected}"));

        // A new screen is built because the first one is already finishing.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(again, R.id.menu_clock);
        // Choosing the clock tab starts DeskClock and finishes the main screen.
        assertEquals(DeskClock.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aRotationClosesTheNewHabitOrTaskChoice() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().showCreateNewHabitDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreates the activity, as a configuration change does, while the new habit or task
        // dialog is showing.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Rebuilt without its listener, a tap on it would crash.
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments())
            assertFalse(fragment instanceof CreateNewHabitTaskDialog);
    }

    /**
     * Returns the first ExitDialog among the screen's fragments, or null when none is showing.
     */
    private static ExitDialog exitDialog(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExitDialog) {
                return (ExitDialog) fragment;
            }
        }
        return null;
    }
}
