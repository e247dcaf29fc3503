/*
 * Exercises the habits page of MainActivity. It covers search filtering, recording progress for a
 * past day through a row's week strip, and the row menu's reschedule, report, edit, archive and
 * delete actions, checked against the database, the list and the reminder alarms. Habits are made
 * with TestUtil.newHabit and saveHabit or inserted through HabitTaskHelper. The page is reached
 * through the bottom menu and its list through the static HabitsFragment.mBinding. Every click is
 * followed by idling or settle(), because dialogs appear on a later looper pass and database
 * writes finish later. The shorter tests cover the listener registry after a recreate,
 * HabitAdapter's unfiltered list when an archived habit is rescheduled, and a row menu that must
 * not come back after rotation.
 */
package com.torvavel.habit.tracker.fragment;

import static com.torvavel.habit.tracker.TestUtil.*;
import static org.junit.Assert.*;
import static com.torvavel.habit.tracker.receiver.ReminderReceiverTest.remindersOf;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.AddEditHabitActivity;
import com.torvavel.habit.tracker.activity.HabitReportActivity;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.adapter.HabitAdapter;
import com.torvavel.habit.tracker.dialog.HabitOperationDialog;
import com.torvavel.habit.tracker.dialog.SuccessFailUpdateProgressDialog;
import com.torvavel.habit.tracker.listener.HabitNotifierListener;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;
import com.torvavel.habit.tracker.utils.Helper;
import com.torvavel.habit.tracker.view.WeekView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HabitsFragmentTest {

    @Test
    public void habitsPageRecordsADayFiltersAndRunsTheRowMenu() throws Exception {
        // The reminder time is an hour ahead, so inserting the habit sets one alarm for today,
        // counted before the reschedule below.
        Habit stretch = newHabit("Stretch", false, 1, 0, System.currentTimeMillis() + 3_600_000L);
        // Moving the start back ten days of 86,400,000 ms each puts yesterday inside the habit's
        // range, so progress can be recorded for it.
        stretch.startDate -= 10 * 86_400_000L;
        HabitTaskHelper.getInstance(RuntimeEnvironment.getApplication()).insertHabitInDB(stretch, () -> { });
        // insertHabitInDB works asynchronously; settle() waits for it, which fills in
        // stretch.databaseId used below.
        settle();
        Habit plank = saveHabit("Plank", 10);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_habits).performClick();
        settle();
        RecyclerView list = HabitsFragment.mBinding.rvHabit;

        EditText search = main.findViewById(R.id.edSearchEvent);
        search.setText("no such habit");
        settle();
        // A search with no match empties the adapter and shows the create prompt.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, HabitsFragment.mBinding.llCreate.getVisibility());
        // The lower-case "stretch" finds "Stretch", so the filter ignores case.
        search.setText("stretch");
        settle();
        assertEquals(1, list.getAdapter().getItemCount());

        // Yesterday is the sixth of the row's seven days; it opens the same progress dialog as Today.
        WeekView week = row(list, "Stretch").findViewById(R.id.weekView);
        // The strip is split into seven equal cells. An x of 5.5 cell widths is the middle of the
        // sixth cell, index 5, which is yesterday.
        tap(week, week.getWidth() / 7f * 5.5f, week.getHeight() / 2f);
        Fragment progress = top(main);
        assertTrue(progress instanceof SuccessFailUpdateProgressDialog);
        // The day is marked complete and then saved; settle() lets the write reach the database
        // before it is loaded.
        progress.getView().findViewById(R.id.llComplete).performClick();
        progress.getView().findViewById(R.id.llSave).performClick();
        settle();
        String yesterday = LocalDate.now().minusDays(1).toString();
        assertTrue(load(stretch.databaseId).getHabitCompleteList().contains(yesterday));
        // Cell 5 must now draw the completed icon, the first value getIconTextColor returns.
        assertEquals(R.drawable.ic_date_complete, week.getIconTextColor(5, Helper.getDayModelList().get(5))[0]);

        Fragment menu = openMenu(main, list, "Stretch");
        menu.getView().findViewById(R.id.llReschedule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) top(main);
        // The header toggle switches the date picker to text entry so that a date can be typed
        // instead of tapped.
        picker.getView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Moved to tomorrow, the habit's alarm for today is cancelled.
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        // remindersOf counts only this habit's alarms: there is one before the move.
        assertEquals(1, remindersOf(alarms, stretch.databaseId).size());
        // Tomorrow is typed as M/d/yy, the short date form the picker's text field accepts in this
        // test setup.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        ((TextInputLayout) picker.getView().findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date)).getEditText().setText(tomorrow.toString("M/d/yy"));
        picker.getView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        settle();
        // The new startDate is the first millisecond of tomorrow in local time, and today's alarm
        // is gone.
        assertEquals(tomorrow.toDateTimeAtStartOfDay().getMillis(), load(stretch.databaseId).startDate);
        assertEquals(0, remindersOf(alarms, stretch.databaseId).size());

        // The menu's report and edit items and the row's own report button each start their screen
        // with the habit's id.
        openMenu(main, list, "Stretch").getView().findViewById(R.id.llReport).performClick();
        assertOpened(main, HabitReportActivity.class, stretch.databaseId);
        openMenu(main, list, "Stretch").getView().findViewById(R.id.llEdit).performClick();
        assertOpened(main, AddEditHabitActivity.class, stretch.databaseId);
        row(list, "Stretch").findViewById(R.id.llReport).performClick();
        assertOpened(main, HabitReportActivity.class, stretch.databaseId);

        openMenu(main, list, "Stretch").getView().findViewById(R.id.llArchive).performClick();
        settle();
        // An archived habit is kept in the database with isArchived set but is no longer shown in
        // the list.
        assertTrue(load(stretch.databaseId).isArchived);
        assertNull(row(list, "Stretch"));

        search.setText("plank");
        settle();
        // Delete first asks for confirmation; only btnYes removes the row.
        openMenu(main, list, "Plank").getView().findViewById(R.id.llDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        top(main).getView().findViewById(R.id.btnYes).performClick();
        settle();
        // load returns null once the habit row has been deleted.
        assertNull(load(plank.databaseId));
        assertNull(row(list, "Plank"));
    }

    @Test
    public void pagesOfARecreatedHomeStayRegisteredOnlyWhileTheyHaveAView() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        home.recreate();
        settle();
        // After the recreate, the old activity's pages must have left the registry, so every
        // listener still registered is a fragment that has a view.
        for (HabitNotifierListener listener : MyApplication.getInstance().habitNotifierListeners)
            assertNotNull(((Fragment) listener).getView());
    }

    @Test
    public void reschedulingAnArchivedShownHabitDropsItFromTheFullList() {
        HabitAdapter adapter = new HabitAdapter(RuntimeEnvironment.getApplication());
        Habit plank = newHabit("Plank", false, 0, 0);
        adapter.setHabitsList(new ArrayList<>(List.of(plank)));
        Habit archived = new Habit(plank);
        archived.isArchived = true;
        // rescheduleHabit is given an archived copy of the shown habit together with a new habit.
        adapter.rescheduleHabit(archived, newHabit("Plank", false, 0, 0));
        // oriHabitList is the adapter's unfiltered list; it must end empty, with the archived
        // habit removed.
        assertEquals(List.of(), adapter.oriHabitList);
    }

    @Test
    public void aRotationClosesTheRowMenu() throws Exception {
        saveHabit("Lunge", 1);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.menu_habits).performClick();
        ((EditText) screen.get().findViewById(R.id.edSearchEvent)).setText("lunge");
        settle();
        assertTrue(openMenu(screen.get(), HabitsFragment.mBinding.rvHabit, "Lunge") instanceof HabitOperationDialog);
        screen.recreate();
        settle();
        // The new activity after the recreate must not show the menu dialog in front.
        assertFalse(top(screen.get()) instanceof HabitOperationDialog);
    }

    private static Fragment openMenu(MainActivity main, RecyclerView list, String title) {
        // rlMore opens the row's menu dialog, which top returns after the looper has run.
        row(list, title).findViewById(R.id.rlMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return top(main);
    }

    private static void assertOpened(MainActivity main, Class<?> screen, long habitId) {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, so each check uses up one start.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A result of 0 would mean the habit_task_id extra was missing, since 0 is the default
        // passed here.
        assertEquals(habitId, intent.getLongExtra("habit_task_id", 0));
    }
}
