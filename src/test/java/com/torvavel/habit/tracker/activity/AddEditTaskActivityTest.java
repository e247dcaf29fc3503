/*
 * Robolectric tests drive the one-time task screen through its real views and dialogs, then check
 * the rows the app stores. The first test follows one task through three screens. It is created
 * from the main screen's create button and checked both on disk and in the Today list. It is then
 * reopened by id to rename it, and reopened again to delete it. The second test switches the JVM's
 * default time zone to one west of UTC and checks the day a user types into the date picker. The
 * two static helpers find the dialog on top and the activity that a tap started.
 */
package com.torvavel.habit.tracker.activity;

import static com.torvavel.habit.tracker.TestUtil.habitDao;
import static com.torvavel.habit.tracker.TestUtil.onDiskIO;
import static com.torvavel.habit.tracker.TestUtil.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.AllHabitTaskAdapter;
import com.torvavel.habit.tracker.fragment.TodayFragment;
import com.torvavel.habit.tracker.model.Habit;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.TimeZone;

/** The one-time task job: create it from the Today page's create button, edit it, delete it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the time picker's clock face is slow to lay out in legacy graphics
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddEditTaskActivityTest {

    /**
     * Returns the last DialogFragment in the fragment manager's list, so a dialog opened from
     * another dialog wins. It returns null when none is shown, and the caller's getDialog() call
     * then fails.
     */
    static DialogFragment dialog(FragmentActivity activity) {
        settle();
        DialogFragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) last = (DialogFragment) f;
        return last;
    }

    /**
     * Reads the next intent recorded on from's shadow and asserts that it targets type. It then
     * builds that activity from the same intent, so any extras the app put on it reach the new
     * screen.
     */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void createEditAndDeleteTask() throws InterruptedException {
        // lastDate is a static field, so it outlives a single test in the same JVM. It is reset to
        // today before the main screen is built.
        MainActivity.lastDate = LocalDate.now();
        // Runs each AsyncTask's background work at once on the calling thread instead of leaving
        // it queued.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Granted before anything is tapped, so the app's check for this permission finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The nanoTime suffix makes the name unique to this run, so the name lookup below finds
        // only this task even if the database already holds others.
        String name = "Task " + System.nanoTime();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        // Create: the create button, "one-time task", then the form.
        main.findViewById(R.id.fab_create).performClick();
        dialog(main).getDialog().findViewById(R.id.llOneTimeTask).performClick();
        AddEditTaskActivity add = started(main, AddEditTaskActivity.class);
        ((EditText) add.findViewById(R.id.edEventName)).setText(name);
        ((EditText) add.findViewById(R.id.edNote)).setText("buy milk");
        add.findViewById(R.id.llIcon).performClick();
        DialogFragment icons = dialog(add);
        RecyclerView iconList = icons.getDialog().findViewById(R.id.rvSelectIcon);
        // Position 2 is picked without knowing its icon. The name is read back from tvIcon after
        // saving, so the stored-icon check holds whichever icon sits there.
        iconList.findViewHolderForAdapterPosition(2).itemView.performClick();
        icons.getDialog().findViewById(R.id.llSave).performClick();
        String iconName = ((TextView) add.findViewById(R.id.tvIcon)).getText().toString();
        Thread.sleep(1000); // the pickers ignore a tap within 1 s (wall clock) of the last one
        add.findViewById(R.id.llAddReminders).performClick();
        // Accepts the picker's default time, which yields the single reminder checked below.
        dialog(add).getDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        add.findViewById(R.id.llNotification).performClick();
        Thread.sleep(1000);
        add.findViewById(R.id.llStartDate).performClick();
        // Confirms the date picker's default selection. The stored start date is expected to be
        // the start of today in the default zone.
        dialog(add).getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        ((SwitchCompat) add.findViewById(R.id.switchPendingTask)).setChecked(false);
        add.findViewById(R.id.icDone).performClick();
        settle();
        // The form closing shows that the save path ran to its end.
        assertTrue(add.isFinishing());

        Habit stored = null;
        for (Habit h : onDiskIO(() -> habitDao().getAllHabitTask())) if (name.equals(h.name)) stored = h;
        assertTrue(stored.isTask);
        assertEquals("buy milk", stored.note);
        assertEquals(iconName, stored.getPreDefineIcon().getName());
        assertEquals(1, stored.getRemindersList().size());
        assertEquals(1, stored.remindersType);
        assertFalse(stored.showDailyTask);
        assertEquals(LocalDate.now().toDateTimeAtStartOfDay().getMillis(), stored.startDate);
        boolean onToday = false;
        // TodayFragment.mBinding is static, so the list is reached without holding the fragment.
        // The new task must be in the adapter's list.
        for (Habit h : ((AllHabitTaskAdapter) TodayFragment.mBinding.rvHabitTask.getAdapter()).allHabitList)
            onToday |= name.equals(h.name);
        assertTrue(onToday);

        // Edit: the stored task fills the form; a new name is saved over it.
        long id = stored.databaseId;
        // Built directly with the habit_task_id extra instead of by a tap. That id is what makes
        // the screen load the stored task.
        AddEditTaskActivity edit = Robolectric.buildActivity(AddEditTaskActivity.class,
                new Intent(main, AddEditTaskActivity.class).putExtra("habit_task_id", id)).setup().get();
        settle();
        EditText title = edit.findViewById(R.id.edEventName);
        assertEquals(name, title.getText().toString());
        assertEquals("buy milk", ((EditText) edit.findViewById(R.id.edNote)).getText().toString());
        assertFalse(((SwitchCompat) edit.findViewById(R.id.switchPendingTask)).isChecked());
        // The reminder type chosen at creation must come back as the selected option.
        assertTrue(edit.findViewById(R.id.llNotification).isSelected());
        title.setText(name + " renamed");
        edit.findViewById(R.id.icDone).performClick();
        settle();
        assertEquals(name + " renamed", onDiskIO(() -> habitDao().getHabitById(id)).name);

        // Delete, confirmed.
        AddEditTaskActivity delete = Robolectric.buildActivity(AddEditTaskActivity.class,
                new Intent(main, AddEditTaskActivity.class).putExtra("habit_task_id", id)).setup().get();
        settle();
        delete.findViewById(R.id.llDelete).performClick();
        // btnYes confirms the deletion prompt. Only after that does the row lookup return null.
        dialog(delete).getDialog().findViewById(R.id.btnYes).performClick();
        settle();
        assertNull(onDiskIO(() -> habitDao().getHabitById(id)));
        assertTrue(delete.isFinishing());
    }

    /** West of UTC the picker's UTC day is kept as that day, not the local evening before. */
    @Test
    public void pickedStartDayIsKeptWestOfUtc() {
        // The default zone is JVM-wide and would leak into later tests, so it is saved here and
        // restored in finally.
        TimeZone zone = TimeZone.getDefault();
        // java.util and Joda keep separate defaults, so both are switched.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"));
        try {
            AddEditTaskActivity add = Robolectric.buildActivity(AddEditTaskActivity.class).setup().get();
            add.findViewById(R.id.llStartDate).performClick();
            DialogFragment picker = dialog(add);
            // The header toggle switches the picker to text input so that an exact day can be
            // typed.
            picker.getDialog().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
            settle();
            ((TextInputLayout) picker.getDialog().findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date)).getEditText().setText("12/19/26");
            picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
            assertEquals("19 / 12 / 2026", ((TextView) add.findViewById(R.id.tvStartDate)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone));
        }
    }
}
