/*
 * Drives each button of a posted reminder as the system would. remind stores a habit and
 * broadcasts to ReminderReceiver with its id, so the real notification gets posted. press then
 * sends the PendingIntent of the action with the given title. Outcomes are read back from the
 * database through load, and from the posted notifications through notificationOf from
 * ReminderReceiverTest.
 */
package com.torvavel.habit.tracker.receiver;

import static com.torvavel.habit.tracker.TestUtil.habitDao;
import static com.torvavel.habit.tracker.TestUtil.insert;
import static com.torvavel.habit.tracker.TestUtil.load;
import static com.torvavel.habit.tracker.TestUtil.newHabit;
import static com.torvavel.habit.tracker.TestUtil.onDiskIO;
import static com.torvavel.habit.tracker.TestUtil.settle;
import static com.torvavel.habit.tracker.receiver.ReminderReceiverTest.notificationOf;
import static com.torvavel.habit.tracker.receiver.ReminderReceiverTest.remindersOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.activity.UpdateGoalNotificationActivity;
import com.torvavel.habit.tracker.dialog.NumericUpdateProgressDialog;
import com.torvavel.habit.tracker.dialog.TimelyUpdateProgressDialog;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.Helper;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

/** The buttons of a posted reminder: each is pressed as the user would, through its PendingIntent. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionReceiverTest {

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * ISO date string, the form used as key by the day maps and the complete list checked below.
     */
    final String today = LocalDate.now().toString();

    /** Saves the habit and lets its reminder fire: ReminderReceiver posts the notification. */
    Notification remind(Habit habit) throws Exception {
        insert(habit);
        // Carries the same extra name the armed alarms carry, so this broadcast acts as the alarm
        // firing.
        app.sendBroadcast(new Intent(app, ReminderReceiver.class).putExtra("habit_task_id", habit.databaseId));
        settle();
        Notification notification = notificationOf(habit);
        assertNotNull(habit.name, notification);
        return notification;
    }

    /** Presses the button of the notification that has this title. */
    static void press(Notification notification, String title) throws Exception {
        // Every action whose title matches is sent. A title no action has sends nothing and raises
        // no error, so the assertions after press must catch it.
        for (Notification.Action action : notification.actions) {
            if (action.title.toString().equals(title)) {
                action.actionIntent.send();
            }
        }
        settle();
    }

    @Test
    public void dismissRemovesTheNotification() throws Exception {
        // From their use across these tests, the arguments are: name, whether it is a task,
        // reminder kind (1 posts Done, 2 an alarm with Snooze), and goal type (1 and 2 open the
        // numeric and timed dialogs).
        Habit habit = newHabit("Dismissed habit", false, 1, 0);
        press(remind(habit), "Dismiss");

        assertNull(notificationOf(habit));
        // Dismiss logs nothing: no day is added to the complete list.
        assertTrue(load(habit.databaseId).getHabitCompleteList().isEmpty());
    }

    @Test
    public void doneCompletesTheTaskOrTheHabitsDay() throws Exception {
        Habit task = newHabit("Done task", true, 1, 0);
        // Two days before now, so the task is carried over to today rather than starting today.
        task.startDate = System.currentTimeMillis() - 2 * 86_400_000L;
        Habit habit = newHabit("Done habit", false, 1, 0);
        press(remind(task), "Done");
        press(remind(habit), "Done");

        Habit doneTask = load(task.databaseId);
        assertTrue(doneTask.isTaskComplete);
        assertEquals(today, new LocalDate(doneTask.taskCompletedDate).toString());
        // A task carried over from earlier days stays on today's list, shown completed.
        assertTrue(Helper.isAddHabitInDate(doneTask, LocalDate.now(), 0));
        Habit doneHabit = load(habit.databaseId);
        assertTrue(doneHabit.getHabitCompleteList().contains(today));
        assertTrue(doneHabit.getDateDailyGoalHashMap().get(today).isSuccess);
        assertNull(notificationOf(task));
        assertNull(notificationOf(habit));
    }

    @Test
    public void doneOnAHabitDeletedSinceTheReminderClearsTheNotification() throws Exception {
        Habit habit = newHabit("Deleted since", false, 1, 0);
        Notification notification = remind(habit);
        // Deleted after the notification is up but before Done is pressed; the action must still
        // clear the notification.
        onDiskIO(() -> { habitDao().deleteHabitById(habit.databaseId); return null; });
        press(notification, "Done");

        assertNull(notificationOf(habit));
    }

    @Test
    public void doneOnNumericOrTimedGoalOpensItsUpdateDialogForToday() throws Exception {
        // The Today page was last left on another day.
        MainActivity.lastDate = LocalDate.now().minusDays(3);
        // Pairs each goal type with the dialog Done must open instead of logging the day at once.
        Object[][] cases = {{1, NumericUpdateProgressDialog.class}, {2, TimelyUpdateProgressDialog.class}};
        for (Object[] c : cases) {
            Habit habit = newHabit("Goal type " + c[0], false, 1, (int) c[0]);
            Notification notification = remind(habit);
            // From Android 12 a receiver started by a notification button may not start an activity.
            assertTrue(shadowOf(notification.actions[0].actionIntent).isActivityIntent());
            press(notification, "Done");

            // The activity started by the action is taken from the shadow's queue and launched by
            // hand.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(UpdateGoalNotificationActivity.class.getName(), opened.getComponent().getClassName());
            UpdateGoalNotificationActivity screen = Robolectric.buildActivity(UpdateGoalNotificationActivity.class, opened).setup().get();
            settle();
            assertNull(notificationOf(habit));
            DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
            assertEquals(c[1], dialog.getClass());
            View view = dialog.requireView();
            // Clicked only where the dialog has a plus button, then the dialog saves.
            if (view.findViewById(R.id.ivPlus) != null) view.findViewById(R.id.ivPlus).performClick();
            view.findViewById(R.id.llSave).performClick();
            settle();

            Habit saved = load(habit.databaseId);
            assertTrue(saved.getDateDailyGoalHashMap().containsKey(today));
            // The entry is keyed by today even though lastDate points three days back, so the save
            // goes to today.
            assertFalse(saved.getDateDailyGoalHashMap().containsKey(MainActivity.lastDate.toString()));
            assertTrue(screen.isFinishing());
        }
        // Restored so the static does not carry the old date into later tests.
        MainActivity.lastDate = LocalDate.now();
    }

    @Test
    public void snoozeRemindsAgainTenMinutesLater() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Habit habit = newHabit("Snoozed alarm", false, 2, 0);
        Notification notification = remind(habit);
        // Read before the press, so the trigger time minus this value is at least the ten minutes,
        // 600,000 ms.
        long pressed = System.currentTimeMillis();
        press(notification, "Snooze");

        assertNull(notificationOf(habit));
        List<ScheduledAlarm> armed = remindersOf(shadowOf(app.getSystemService(AlarmManager.class)), habit.databaseId);
        assertEquals(1, armed.size());
        long delay = armed.get(0).getTriggerAtMs() - pressed;
        // The 5,000 ms slack covers the time between reading the clock and arming the alarm; a
        // delay of 601,200 passes.
        assertTrue(String.valueOf(delay), delay >= 600_000L && delay < 605_000L);
    }
}
