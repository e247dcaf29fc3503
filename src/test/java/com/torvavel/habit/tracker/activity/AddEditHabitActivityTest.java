/*
 * Tests AddEditHabitActivity, and once AddEditTaskActivity, against the Room database, the alarm
 * manager and the permission flow under Robolectric. It covers creating a habit through each
 * picker dialog; editing, archiving, restarting and deleting a stored one; and each check that
 * keeps Done or a dialog from saving. Stored habits come from seed and are opened by id with open.
 * Results are read back with TestUtil.load or stored, and alarms are matched by exact trigger time
 * with alarmAt. Dialogs are found with topDialog and pressed with click. tap spaces out taps on
 * rows that ignore quick repeats.
 */
package com.torvavel.habit.tracker.activity;

import static com.torvavel.habit.tracker.TestUtil.click;
import static com.torvavel.habit.tracker.TestUtil.settle;
import static com.torvavel.habit.tracker.TestUtil.onDiskIO;
import static com.torvavel.habit.tracker.TestUtil.topDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.TestUtil;
import com.torvavel.habit.tracker.adapter.RemindersAdapter;
import com.torvavel.habit.tracker.dialog.FrequencyDialog;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Frequency;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.Constant;
import com.torvavel.habit.tracker.utils.DataBinder;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Creating and editing a habit through AddEditHabitActivity and its dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Material's shaped buttons take minutes on the legacy Path
public class AddEditHabitActivityTest {

    /**
     * The Robolectric application, used for strings, the alarm service and permission grants.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Wall-clock time of the last tap() call. It starts at 0, so the first tap never waits.
     */
    private long lastTap;

    @Test
    public void createHabitWithTimedGoalWeekDayAndAlarmReminder() throws Exception {
        // The create path starts on MainActivity. Its FAB opens a chooser whose regular-habit row
        // starts the add screen, which is then built from the intent Main started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.fab_create).performClick();
        settle();
        click(topDialog(main.getSupportFragmentManager()), R.id.llRegularHabit);
        AddEditHabitActivity screen = Robolectric.buildActivity(AddEditHabitActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        FragmentManager fm = screen.getSupportFragmentManager();

        ((EditText) screen.findViewById(R.id.edEventName)).setText("Run 5k");
        ((EditText) screen.findViewById(R.id.edNote)).setText("Before breakfast");

        tap(screen, R.id.llIcon);
        DialogFragment icons = topDialog(fm);
        // The third shown icon row; its name is kept so the stored icon can be compared with it.
        View third = ((RecyclerView) icons.requireDialog().findViewById(R.id.rvSelectIcon)).getChildAt(2);
        String iconName = ((TextView) third.findViewById(R.id.tvName)).getText().toString();
        third.performClick();
        click(icons, R.id.llSave);

        // 11:59 PM typed in the time picker's keyboard mode, rung as an alarm.
        tap(screen, R.id.llAddReminders);
        DialogFragment picker = topDialog(fm);
        // The mode button switches to text fields. 11, 59 and PM make hour 23 and minute 59, the
        // values the stored reminder is checked against.
        click(picker, com.google.android.material.R.id.material_timepicker_mode_button);
        typeTime(picker, com.google.android.material.R.id.material_hour_text_input, "11");
        typeTime(picker, com.google.android.material.R.id.material_minute_text_input, "59");
        click(picker, com.google.android.material.R.id.material_clock_period_pm_button);
        click(picker, com.google.android.material.R.id.material_timepicker_ok_button);
        // Chooses the alarm reminder type, stored as 2 in remindersType.
        screen.findViewById(R.id.llAlarm).performClick();

        // A timed goal of 1 h 1 min: one step down on each wheel of SelectTimeDialog.
        tap(screen, R.id.llAddDailyGoals);
        click(topDialog(fm), R.id.llTimely);
        DialogFragment timely = topDialog(fm);
        click(timely, R.id.flGoal);
        DialogFragment time = topDialog(fm);
        // Each wheel moves by one step, so hour and minute both become 1 and the goal reads 01 :
        // 01.
        nextOnWheel(time, R.id.cpHour);
        nextOnWheel(time, R.id.cpMinute);
        click(time, R.id.llSave);
        click(timely, R.id.llSave);
        assertEquals("01 : 01", text(screen, R.id.tvGoal));

        // Today's day of the week (the list starts on Monday), so the reminder is due today.
        tap(screen, R.id.llFrequency);
        DialogFragment frequency = topDialog(fm);
        click(frequency, R.id.rdDayWeek);
        // Joda numbers Monday 1 to Sunday 7, so subtracting 1 gives the list index: a Wednesday is
        // 3 and taps child 2.
        int today = LocalDate.now().getDayOfWeek() - 1;
        ((RecyclerView) frequency.requireDialog().findViewById(R.id.rvDaysOfWeek)).getChildAt(today).performClick();
        click(frequency, R.id.llSave);

        // The end date picker opens on today.
        tap(screen, R.id.llEndDate);
        // Confirming without choosing a date stores today as the end date.
        click(topDialog(fm), com.google.android.material.R.id.confirm_button);

        screen.findViewById(R.id.icDone).performClick();
        settle();
        // Done asks for POST_NOTIFICATIONS because this test never granted it. The save goes on
        // only after the granted result is delivered.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        answerGranted(screen, shadowOf(screen).getLastRequestedPermission().requestCode);

        assertTrue(screen.isFinishing());
        // The screen assigned the id, so the row is looked up by name instead.
        Habit row = stored("Run 5k");
        assertEquals("Before breakfast", row.note);
        assertEquals(iconName, row.getPreDefineIcon().getName());
        DailyGoal goal = row.getDailyGoal();
        // Timed goals are stored as goalType 2, with the wheel values as hour and min.
        assertEquals(2, goal.goalType);
        assertEquals(1, goal.hour);
        assertEquals(1, goal.min);
        assertEquals(Frequency.Type.SPECIFIC_DAY_WEEK, row.getFrequency().frequencyType);
        // The stored week-day list holds exactly the entry at the tapped row's index.
        assertEquals(List.of(DataBinder.getDayOfWeekList(context).get(today)), row.getFrequency().weekDayList);
        assertTrue(row.isEndDate);
        assertEquals(LocalDate.now(), new LocalDate(row.endDate));
        assertEquals(2, row.remindersType);
        assertEquals(1, row.getRemindersList().size());
        long reminder = row.getRemindersList().get(0);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(reminder);
        // The reminder keeps today's date with the typed hour and minute.
        assertEquals(LocalDate.now(), new LocalDate(reminder));
        assertEquals(23, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(59, at.get(Calendar.MINUTE));
        // Fails only when run in the minute 23:59 itself, when the reminder is already past.
        ShadowAlarmManager.ScheduledAlarm alarm = alarmAt(reminder);
        assertNotNull(alarm);
        // The alarm's PendingIntent carries the new row's id under HABIT_TASK_ID, tying it to this
        // habit.
        assertEquals(row.databaseId, shadowOf(alarm.operation).getSavedIntent().getLongExtra(Constant.HABIT_TASK_ID, 0));
    }

    @Test
    public void editFillsTheFormAndAScheduleChangeAsksThenSaves() throws Exception {
        // seed stores a week-old habit with yesterday done and a reminder an hour ahead. grant
        // lets Done save without a permission prompt.
        Habit stored = seed("Read");
        grant();
        AddEditHabitActivity screen = open(stored);
        FragmentManager fm = screen.getSupportFragmentManager();
        assertEquals("Read", text(screen, R.id.edEventName));
        assertEquals("A stored note", text(screen, R.id.edNote));
        // The form is filled from the stored row: text, icon name, every-day frequency,
        // success-or-fail goal, one notification reminder and the Archive label.
        assertEquals(stored.getPreDefineIcon().getName(), text(screen, R.id.tvIcon));
        assertEquals(context.getString(R.string.every_day), text(screen, R.id.tvFrequency));
        assertEquals(context.getString(R.string.success_or_fail_progress), text(screen, R.id.tvGoalLimit));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rvReminders)).getAdapter().getItemCount());
        assertTrue(screen.findViewById(R.id.llNotification).isSelected());
        assertEquals(context.getString(R.string.archive), text(screen, R.id.tvArchive));

        tap(screen, R.id.llFrequency);
        // A stored habit with records shows a warning before the frequency dialog, and btnYes
        // accepts it.
        DialogFragment ask = topDialog(fm);
        assertEquals(context.getString(R.string.new_freq_alert_info), ((TextView) ask.requireDialog().findViewById(R.id.tvInfo)).getText().toString());
        click(ask, R.id.btnYes);
        DialogFragment frequency = topDialog(fm);
        // Repeat every 3 days, inside the 2 to 365 range that the frequency-dialog test checks.
        click(frequency, R.id.rdRepeat);
        ((EditText) frequency.requireDialog().findViewById(R.id.edRepeat)).setText("3");
        click(frequency, R.id.llSave);
        ((RecyclerView) screen.findViewById(R.id.rvReminders)).getChildAt(0).findViewById(R.id.icRemove).performClick();
        // Lets the reminder removal finish before Done is pressed.
        settle();
        screen.findViewById(R.id.icDone).performClick();
        settle();

        assertTrue(screen.isFinishing());
        Habit row = TestUtil.load(stored.databaseId);
        assertEquals(Frequency.Type.REPEAT_EVERY, row.getFrequency().frequencyType);
        assertEquals(3, row.getFrequency().repeatEvery);
        assertEquals("Read", row.name);
        // As the dialog warned, the records go; so does the removed reminder's alarm.
        assertTrue(row.getHabitCompleteList().isEmpty());
        // alarmAt looks for the exact trigger time of the reminder that was removed.
        assertNull(alarmAt(stored.getRemindersList().get(0)));
    }

    @Test
    public void archiveThenUnarchiveWithANewEndDate() throws Exception {
        Habit stored = seed("Stretch");
        grant();
        AddEditHabitActivity screen = open(stored);
        // Archiving is a toggle: the label flips to Unarchive at once, and the save also ends the
        // habit today.
        screen.findViewById(R.id.llArchive).performClick();
        assertEquals(context.getString(R.string.unarchive), text(screen, R.id.tvArchive));
        screen.findViewById(R.id.icDone).performClick();
        settle();
        Habit row = TestUtil.load(stored.databaseId);
        assertTrue(row.isArchived);
        assertTrue(row.isEndDate);
        assertEquals(LocalDate.now(), new LocalDate(row.endDate));

        screen = open(row);
        FragmentManager fm = screen.getSupportFragmentManager();
        assertEquals(context.getString(R.string.unarchive), text(screen, R.id.tvArchive));
        screen.findViewById(R.id.llArchive).performClick();
        settle();
        click(topDialog(fm), R.id.btnYes); // ChangeDateDialog: set a new end date
        // The picker opens on today, so the new end date is today again.
        click(topDialog(fm), com.google.android.material.R.id.confirm_button);
        screen.findViewById(R.id.icDone).performClick();
        settle();
        row = TestUtil.load(stored.databaseId);
        assertFalse(row.isArchived);
        assertTrue(row.isEndDate);
        assertEquals(LocalDate.now(), new LocalDate(row.endDate));
    }

    @Test
    public void restartStartsTodayWithoutRecordsAndKeepsTheReminder() throws Exception {
        Habit stored = seed("Swim");
        long reminder = stored.getRemindersList().get(0);
        grant();
        AddEditHabitActivity screen = open(stored);
        // Restart saves and closes the screen by itself, without Done.
        screen.findViewById(R.id.llRestart).performClick();
        onDiskIO(() -> null); // the disk thread may well finish before the main thread is free
        settle();
        assertTrue(screen.isFinishing());
        Habit row = TestUtil.load(stored.databaseId);
        assertEquals(LocalDate.now(), new LocalDate(row.startDate));
        assertTrue(row.getHabitCompleteList().isEmpty());
        // The old row's alarms are cancelled before the new row's are armed, not after.
        assertNotNull(alarmAt(reminder));
    }

    @Test
    public void deleteConfirmedRemovesTheRowAndItsAlarm() throws Exception {
        Habit stored = seed("Walk");
        long reminder = stored.getRemindersList().get(0);
        // Seeding armed the reminder's alarm, so its absence later shows that delete cancelled it.
        assertNotNull(alarmAt(reminder));
        AddEditHabitActivity screen = open(stored);
        screen.findViewById(R.id.llDelete).performClick();
        settle();
        DialogFragment ask = topDialog(screen.getSupportFragmentManager());
        assertEquals(context.getString(R.string.delete_record), ((TextView) ask.requireDialog().findViewById(R.id.tvInfo)).getText().toString());
        // Confirming closes the screen, removes the row and cancels its alarm.
        click(ask, R.id.btnYes);
        assertTrue(screen.isFinishing());
        assertNull(TestUtil.load(stored.databaseId));
        assertNull(alarmAt(reminder));
    }

    @Test
    public void doneRefusesEachMissingOrBadFieldAndSavesNothing() throws Exception {
        grant();
        // A screen with no intent extras is the empty add form. POST_NOTIFICATIONS is granted, so
        // a prompt cannot be what stops the save.
        AddEditHabitActivity screen = Robolectric.buildActivity(AddEditHabitActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.edEventName);
        // Row count before the attempts, compared at the end to show nothing was stored.
        int before = onDiskIO(() -> TestUtil.habitDao().getAllHabitTask().size());

        // Each step fixes one field and expects the next message: the title error on the field,
        // then the icon, goal, leading-space and leading-special-character messages by toast.
        screen.findViewById(R.id.icDone).performClick();
        assertEquals(context.getString(R.string.plz_enter_title), name.getError().toString());
        name.setText("Yoga");
        assertDoneToasts(screen, R.string.plz_select_icon);
        tap(screen, R.id.llIcon);
        // Saving the icon dialog without choosing an icon is enough to pass the icon check.
        click(topDialog(screen.getSupportFragmentManager()), R.id.llSave);
        assertDoneToasts(screen, R.string.pls_select_daily_goal);
        tap(screen, R.id.llAddDailyGoals);
        click(topDialog(screen.getSupportFragmentManager()), R.id.llSuccessOrFail);
        // The name checks are reached only after a goal is chosen, so they are exercised last.
        name.setText(" Yoga");
        assertDoneToasts(screen, R.string.first_character_not_be_space);
        name.setText("#Yoga");
        assertDoneToasts(screen, R.string.first_character_not_be_special_character);

        assertFalse(screen.isFinishing());
        assertEquals(before, (int) onDiskIO(() -> TestUtil.habitDao().getAllHabitTask().size()));
    }

    @Test
    public void aRotationClosesTheFrequencyDialog() throws Exception {
        // The controller is kept so that recreate() can rebuild the activity as a configuration
        // change would.
        ActivityController<AddEditHabitActivity> screen = Robolectric.buildActivity(AddEditHabitActivity.class).setup();
        tap(screen.get(), R.id.llFrequency);
        assertTrue(topDialog(screen.get().getSupportFragmentManager()) instanceof FrequencyDialog);
        screen.recreate();
        settle();
        // The recreated activity's fragment manager holds no frequency dialog.
        assertFalse(topDialog(screen.get().getSupportFragmentManager()) instanceof FrequencyDialog);
    }

    @Test
    public void frequencyDialogRefusesEachBadEntryAndStaysOpen() throws Exception {
        AddEditHabitActivity screen = Robolectric.buildActivity(AddEditHabitActivity.class).setup().get();
        tap(screen, R.id.llFrequency);
        // One dialog instance serves every case, so each case must leave it open for the next.
        DialogFragment dialog = topDialog(screen.getSupportFragmentManager());
        // radio, field, text, period (0 week, 1 month), message, shown on the field (else a toast)
        Object[][] cases = {
                {R.id.rdDayWeek, 0, "", 0, context.getString(R.string.plz_select_day), false},
                {R.id.rdDayYear, 0, "", 0, context.getString(R.string.plz_add_day), false},
                {R.id.rdPeriod, R.id.edPeriodValue, "", 0, context.getString(R.string.plz_enter_days), true},
                {R.id.rdPeriod, R.id.edPeriodValue, "8", 0, context.getString(R.string.frequency_error, "7"), false},
                {R.id.rdPeriod, R.id.edPeriodValue, "29", 1, context.getString(R.string.frequency_error, "28"), false},
                {R.id.rdRepeat, R.id.edRepeat, "", 0, context.getString(R.string.plz_enter_days), true},
                {R.id.rdRepeat, R.id.edRepeat, "366", 0, context.getString(R.string.frequency_error, "365"), false},
                {R.id.rdRepeat, R.id.edRepeat, "1", 0, context.getString(R.string.frequency_error_grater, "2"), false},
        };
        for (Object[] c : cases) {
            // Field 0 marks a radio that has no text field. The spinner's period sets the limit: 8
            // is over 7 for a week and 29 is over 28 for a month, while a repeat needs 2 to 365.
            click(dialog, (int) c[0]);
            if ((int) c[1] != 0) ((EditText) dialog.requireDialog().findViewById((int) c[1])).setText((String) c[2]);
            ((Spinner) dialog.requireDialog().findViewById(R.id.periodSpinner)).setSelection((int) c[3]);
            // Clearing toasts first makes the latest toast this click's message rather than an
            // earlier case's.
            ShadowToast.reset();
            click(dialog, R.id.llSave);
            // String.valueOf turns a missing error into the text null, so a field without an error
            // fails the comparison instead of throwing.
            String shown = (boolean) c[5] ? String.valueOf(((EditText) dialog.requireDialog().findViewById((int) c[1])).getError()) : ShadowToast.getTextOfLatestToast();
            assertEquals(c[4], shown);
            assertSame(dialog, topDialog(screen.getSupportFragmentManager()));
        }
        // None of the refused saves changed the screen's frequency.
        assertEquals(context.getString(R.string.every_day), text(screen, R.id.tvFrequency));

        // A date added through ChooseMonthDayDialog makes the yearly frequency acceptable.
        click(dialog, R.id.rdDayYear);
        click(dialog, R.id.ivAddDays);
        click(topDialog(screen.getSupportFragmentManager()), R.id.btnOk);
        click(dialog, R.id.llSave);
        // A successful save closes the dialog, leaving no dialog on top.
        assertNull(topDialog(screen.getSupportFragmentManager()));
        assertEquals(context.getString(R.string.specific_days_of_the_year), text(screen, R.id.tvFrequency));
    }

    @Test
    public void goalDialogsRefuseAMissingTargetUnlessAnyValue() throws Exception {
        AddEditHabitActivity screen = Robolectric.buildActivity(AddEditHabitActivity.class).setup().get();
        FragmentManager fm = screen.getSupportFragmentManager();
        tap(screen, R.id.llAddDailyGoals);
        // A numeric goal with no number entered is refused on edGoal, and the dialog stays open.
        click(topDialog(fm), R.id.llNumeric);
        DialogFragment numeric = topDialog(fm);
        click(numeric, R.id.llSave);
        assertEquals(context.getString(R.string.plz_enter_goal), String.valueOf(((EditText) numeric.requireDialog().findViewById(R.id.edGoal)).getError()));
        assertSame(numeric, topDialog(fm));
        // The limit popup's last entry, "any value", needs no number.
        click(numeric, R.id.llSelectLimit);
        // The goal-limit list opens in a PopupWindow, so it is reached through the application
        // shadow, not the dialog.
        ViewGroup limits = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvSelectGoalLimit);
        limits.getChildAt(limits.getChildCount() - 1).performClick();
        settle();
        click(numeric, R.id.llSave);
        assertEquals(context.getString(R.string.any_value), text(screen, R.id.tvGoalLimit));
        // With any value chosen, the screen hides the numeric target.
        assertEquals(View.GONE, screen.findViewById(R.id.tvGoal).getVisibility());

        tap(screen, R.id.llChangeGoalType);
        // Switching the goal type to timed; saving without a time puts the error on the tvGoal
        // TextView.
        click(topDialog(fm), R.id.llTimely);
        DialogFragment timely = topDialog(fm);
        click(timely, R.id.llSave);
        assertEquals(context.getString(R.string.plz_enter_goal), String.valueOf(((TextView) timely.requireDialog().findViewById(R.id.tvGoal)).getError()));
        assertSame(timely, topDialog(fm));
    }

    /** The faults found in reading: each made this save store something the user did not ask for. */
    @Test
    public void editDoneKeepsWhatTheUserLeftAndDropsARemovedReminder() throws Exception {
        Habit stored = seed("Journal");
        AddEditHabitActivity screen = open(stored);
        // The icon picker opened on the stored icon and saved without a tap keeps it.
        tap(screen, R.id.llIcon);
        click(topDialog(screen.getSupportFragmentManager()), R.id.llSave);
        // The label still names the stored icon after the untouched save.
        assertEquals(stored.getPreDefineIcon().getName(), text(screen, R.id.tvIcon));
        ((RecyclerView) screen.findViewById(R.id.rvReminders)).getChildAt(0).findViewById(R.id.icRemove).performClick();
        settle();
        ((EditText) screen.findViewById(R.id.edNote)).setText("Evening");
        // Done, not Restart, continues once the permission is granted.
        screen.findViewById(R.id.icDone).performClick();
        settle();
        // Nothing was granted, so Done requested the permission; answering it lets the save run.
        answerGranted(screen, shadowOf(screen).getLastRequestedPermission().requestCode);

        Habit row = TestUtil.load(stored.databaseId);
        assertEquals("Evening", row.note);
        assertEquals(stored.getPreDefineIcon().getName(), row.getPreDefineIcon().getName());
        assertTrue(row.getRemindersList().isEmpty());
        assertNull(alarmAt(stored.getRemindersList().get(0)));
        // Start date and completion records equal the stored ones, so this Done changed neither.
        assertEquals(new LocalDate(stored.startDate), new LocalDate(row.startDate));
        assertEquals(stored.getHabitCompleteList(), row.getHabitCompleteList());
    }

    @Test
    public void aSecondTapOnAReminderBeingRemovedDoesNothing() throws Exception {
        AddEditHabitActivity screen = open(seed("Walk"));
        View remove = ((RecyclerView) screen.findViewById(R.id.rvReminders)).getChildAt(0).findViewById(R.id.icRemove);
        // Both taps land before settle runs the first removal, and the single reminder leaves zero
        // rows.
        remove.performClick();
        remove.performClick();
        settle();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvReminders)).getAdapter().getItemCount());
    }

    @Test
    public void taskEditDropsARemovedReminder() throws Exception {
        // A task built by hand, with isTask set, icon index 5 of the predefined list and a
        // reminder an hour ahead.
        Habit task = new Habit();
        task.isTask = true;
        task.name = "Call the bank";
        task.habitIcon = task.getPreDefineIconJson(DataBinder.getPredefinIconList(context).get(5));
        task.reminders = task.getReminderJson(List.of(System.currentTimeMillis() + 3_600_000));
        task.startDate = System.currentTimeMillis();
        // The screen is opened by task.databaseId, so settle waits for the insert first.
        HabitTaskHelper.getInstance(context).insertHabitInDB(task, () -> { });
        settle();
        grant();
        AddEditTaskActivity screen = Robolectric.buildActivity(AddEditTaskActivity.class,
                new Intent(context, AddEditTaskActivity.class).putExtra(Constant.HABIT_TASK_ID, task.databaseId)).setup().get();
        settle();
        ((RecyclerView) screen.findViewById(R.id.rvReminders)).getChildAt(0).findViewById(R.id.icRemove).performClick();
        settle();
        screen.findViewById(R.id.icDone).performClick();
        settle();
        // The row reloaded after Done has no reminders left.
        assertTrue(TestUtil.load(task.databaseId).getRemindersList().isEmpty());
    }

    /** A changed start or a cleared end date, then the stored day picked again: the stored day is kept. */
    @Test
    public void pickingTheStoredDayAgainKeepsIt() throws Exception {
        Habit stored = seed("Paint");
        // Gives the stored habit an end date of now, so there is a stored end day to pick again.
        stored.isEndDate = true;
        stored.endDate = System.currentTimeMillis();
        TestUtil.update(stored);
        grant();
        AddEditHabitActivity screen = open(stored);
        FragmentManager fm = screen.getSupportFragmentManager();
        tap(screen, R.id.llStartDate);
        // Changing the start date first asks for confirmation; btnYes accepts and the date picker
        // opens.
        click(topDialog(fm), R.id.btnYes);
        // First three days earlier, then the stored day again, so the final start equals the
        // stored one.
        pick(topDialog(fm), LocalDate.now().minusDays(3));
        tap(screen, R.id.llStartDate);
        pick(topDialog(fm), new LocalDate(stored.startDate));
        // Clears the end date, then sets it again through the same confirmation and picker.
        screen.findViewById(R.id.tvEndDateNone).performClick();
        tap(screen, R.id.llEndDate);
        click(topDialog(fm), R.id.btnYes);
        click(topDialog(fm), com.google.android.material.R.id.confirm_button); // opens on today, the stored end day
        screen.findViewById(R.id.icDone).performClick();
        settle();

        Habit row = TestUtil.load(stored.databaseId);
        assertEquals(new LocalDate(stored.startDate), new LocalDate(row.startDate));
        assertTrue(row.isEndDate);
        assertEquals(LocalDate.now(), new LocalDate(row.endDate));
    }

    /**
     * A stored every-day habit with a success-or-fail goal, started a week ago, done yesterday,
     * with a notification reminder an hour from now; saved the way the screen saves one.
     */
    @Test
    public void aReminderTimeAlreadyListedIsRefused_atNoonAndInSpanish() {
        // {language, hour}: 12:30 is hour 0 on the calendar's 12-hour clock; Spanish writes "p. m.".
        Object[][] cases = {{"en", 12}, {"es", 20}};
        // The default locale is saved so that finally restores it for other tests, whatever the
        // loop throws.
        Locale language = Locale.getDefault();
        try {
            for (Object[] c : cases) {
                Locale.setDefault(new Locale((String) c[0]));
                RemindersAdapter reminders = new RemindersAdapter(context, time -> { });
                Calendar at = Calendar.getInstance();
                at.set(Calendar.HOUR_OF_DAY, (int) c[1]);
                at.set(Calendar.MINUTE, 30);
                // Both addData calls pass the same millis, so the second is a duplicate. The list
                // must keep one entry, and the latest toast must be the already-exists message.
                reminders.addData(at.getTimeInMillis());
                reminders.addData(at.getTimeInMillis());
                assertEquals(c[0] + " " + c[1], 1, reminders.remindersList.size());
                assertEquals(context.getString(R.string.reminder_already_exists), ShadowToast.getTextOfLatestToast());
            }
        } finally {
            Locale.setDefault(language);
        }
    }

    /**
     * Every-day success-or-fail habit with notification reminders (type 1), started 7 × 86,400,000
     * ms back, with icon 1 of the predefined list, a reminder an hour ahead and yesterday recorded
     * as done.
     */
    private Habit seed(String name) throws Exception {
        Habit habit = new Habit();
        habit.name = name;
        habit.note = "A stored note";
        habit.habitIcon = habit.getPreDefineIconJson(DataBinder.getPredefinIconList(context).get(1));
        habit.reminders = habit.getReminderJson(List.of(System.currentTimeMillis() + 3_600_000));
        habit.remindersType = 1;
        habit.dailyGoalProgress = habit.getDailyGoalJson(new DailyGoal());
        habit.frequencyMode = habit.getFrequencyModeJson(new Frequency());
        habit.startDate = System.currentTimeMillis() - 7 * 86_400_000L;
        habit.habitCompleteList.add(LocalDate.now().minusDays(1).toString());
        // Serialises the completion list just added into the habit's JSON column.
        habit.setHabitCompleteJson();
        HabitTaskHelper.getInstance(context).insertHabitInDB(habit, () -> { });
        // Waits for the disk insert and the work it posts, so the row and its reminder's alarm
        // exist before a test reads them.
        settle();
        return habit;
    }

    private AddEditHabitActivity open(Habit habit) throws Exception {
        // The id under HABIT_TASK_ID makes the screen load the stored habit; settle lets that disk
        // read fill the form.
        Intent intent = new Intent(context, AddEditHabitActivity.class).putExtra(Constant.HABIT_TASK_ID, habit.databaseId);
        AddEditHabitActivity screen = Robolectric.buildActivity(AddEditHabitActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    private Habit stored(String name) throws Exception {
        Habit last = null;
        // Keeps the last match in getAllHabitTask's order, and returns null when no row has that
        // name.
        for (Habit habit : onDiskIO(() -> TestUtil.habitDao().getAllHabitTask()))
            if (name.equals(habit.name)) last = habit;
        return last;
    }

    private ShadowAlarmManager.ScheduledAlarm alarmAt(long time) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            if (alarm.triggerAtTime == time) return alarm;
        return null;
    }

    private void grant() {
        // Granting on the application lets the screen's permission check pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** What Android does when the user allows the request. */
    private void answerGranted(Activity screen, int requestCode) throws Exception {
        grant();
        // The result is delivered by calling the callback directly with PERMISSION_GRANTED.
        // Granting first means later checks pass too.
        screen.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
    }

    private void assertDoneToasts(AddEditHabitActivity screen, int message) throws Exception {
        // Toasts are not reset here, so each call must expect a message that differs from the one
        // shown before.
        screen.findViewById(R.id.icDone).performClick();
        settle();
        assertEquals(context.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** Types the day into the date picker's text field and confirms it. */
    private static void pick(DialogFragment picker, LocalDate day) throws Exception {
        // The header toggle switches the date picker to its text field, which takes month, day and
        // two-digit year separated by slashes.
        click(picker, com.google.android.material.R.id.mtrl_picker_header_toggle);
        ((TextInputLayout) picker.requireDialog().findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date)).getEditText().setText(day.toString("MM/dd/yy"));
        click(picker, com.google.android.material.R.id.confirm_button);
    }

    /** Taps a row that ignores a second tap within a second of the last one. */
    private void tap(AppCompatActivity screen, int id) throws Exception {
        while (System.currentTimeMillis() - lastTap < 1100) Thread.sleep(50);
        // The loop above waits until 1.1 s have passed since the previous tap, just over the rows'
        // one-second guard.
        screen.findViewById(id).performClick();
        lastTap = System.currentTimeMillis();
        settle();
    }

    /** Taps the row below the selected value of a NumberPickerView wheel. */
    private static void nextOnWheel(DialogFragment dialog, int wheel) throws Exception {
        ((ViewGroup) dialog.requireDialog().findViewById(wheel)).getChildAt(2).performClick();
        settle();
    }

    /**
     * The hour and minute ids name containers; the text goes to the EditText inside each one.
     */
    private static void typeTime(DialogFragment picker, int field, String value) {
        ((EditText) picker.requireDialog().findViewById(field).findViewById(com.google.android.material.R.id.material_timepicker_edit_text)).setText(value);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
