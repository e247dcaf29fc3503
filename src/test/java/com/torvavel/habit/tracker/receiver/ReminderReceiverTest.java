/*
 * Follows reminders end to end. Storing a habit through HabitTaskHelper arms ReminderReceiver
 * alarms, and rescheduling replaces them. Firing one posts a notification whose actions, channel
 * sound and tap target depend on the reminder kind. remindersOf and notificationOf pick one
 * habit's alarms and notification out of the shadow managers, by intent extra and by title; the
 * other receiver tests reuse them.
 */
package com.torvavel.habit.tracker.receiver;

import static com.torvavel.habit.tracker.TestUtil.load;
import static com.torvavel.habit.tracker.TestUtil.newHabit;
import static com.torvavel.habit.tracker.TestUtil.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Looper;

import com.torvavel.habit.tracker.activity.AlarmActivity;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest {

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Lists every alarm armed in the application, so lookups filter by receiver and habit id.
     */
    final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    /** The ReminderReceiver alarms armed for one habit. */
    public static List<ScheduledAlarm> remindersOf(ShadowAlarmManager alarms, long habitId) {
        List<ScheduledAlarm> found = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // The intent the PendingIntent was made from, read through the shadow, holds the
            // target component and the extras.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (ReminderReceiver.class.getName().equals(intent.getComponent().getClassName())
                    && intent.getLongExtra("habit_task_id", -1) == habitId) {
                found.add(alarm);
            }
        }
        return found;
    }

    /** The posted notification whose title is the habit's name. */
    public static Notification notificationOf(Habit habit) {
        for (Notification notification : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            // Matches the title only and returns the first match, so the tests give each habit a
            // distinct name.
            if (habit.name.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                return notification;
            }
        }
        // null when no notification carries the name; the action tests assert this after Dismiss
        // and Done.
        return null;
    }

    @Test
    public void savingArmsTodaysFutureRemindersOfItsType_exactWhenAllowed() throws Exception {
        // One hour ahead and one minute back: only the future time may be armed.
        long soon = System.currentTimeMillis() + 3_600_000L;
        long past = System.currentTimeMillis() - 60_000L;
        // Runs the same cases with exact alarms allowed and refused; the flag is in the names, so
        // each pass's habits are told apart.
        for (boolean exactAllowed : new boolean[]{true, false}) {
            ShadowAlarmManager.setCanScheduleExactAlarms(exactAllowed);
            // Two reminder times, soon and past, yet the check below expects exactly one alarm, at
            // soon.
            Habit notified = newHabit("Stretch " + exactAllowed, false, 1, 0, soon, past);
            Habit task = newHabit("Call " + exactAllowed, true, 2, 0, soon);
            // Reminder kind 0, which must arm nothing even though it has a time.
            Habit silent = newHabit("Walk " + exactAllowed, false, 0, 0, soon);
            for (Habit habit : Arrays.asList(notified, task, silent)) {
                HabitTaskHelper.getInstance(app).insertHabitInDB(habit, () -> { });
            }
            settle();

            for (Habit habit : Arrays.asList(notified, task)) {
                List<ScheduledAlarm> armed = remindersOf(alarms, habit.databaseId);
                assertEquals(habit.name, 1, armed.size());
                assertEquals(soon, armed.get(0).getTriggerAtMs());
                assertEquals(AlarmManager.RTC_WAKEUP, armed.get(0).getType());
                // The exact window applies only when allowed. Otherwise the alarm is inexact, but
                // still RTC_WAKEUP with soon as its trigger.
                assertEquals(exactAllowed, armed.get(0).getWindowLengthMs() == ShadowAlarmManager.WINDOW_EXACT);
            }
            assertEquals(0, remindersOf(alarms, silent.databaseId).size());
        }
    }

    @Test
    public void restartingAHabitArmsOnlyItsNewReminders() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        long first = System.currentTimeMillis() + 3_600_000L;
        long moved = first + 600_000L;
        Habit habit = newHabit("Restarted", false, 1, 0, first);
        HabitTaskHelper.getInstance(app).insertHabitInDB(habit, () -> { });
        settle();
        // As the edit screen's restart does: the loaded habit, edited, and the copy taken at load.
        Habit restarted = load(habit.databaseId);
        // Copied before the reminder edit, so old still holds first and the reschedule can cancel
        // it.
        Habit old = new Habit(restarted);
        restarted.reminders = restarted.getReminderJson(Arrays.asList(moved));
        HabitTaskHelper.getInstance(app).rescheduleHabitFromDB(old, restarted, () -> { });
        settle();

        List<ScheduledAlarm> armed = remindersOf(alarms, restarted.databaseId);
        // A single alarm at moved means the one at first was cancelled rather than left beside it.
        assertEquals(1, armed.size());
        assertEquals(moved, armed.get(0).getTriggerAtMs());
    }

    @Test
    public void reminderFiresAndPostsNotificationWhoseTapOpensTheScreen() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // type 1 notification: Done, notification sound, opens MainActivity; type 2 alarm: Snooze,
        // alarm sound, opens AlarmActivity; both have Dismiss.
        Object[][] cases = {
                {1, "Done", RingtoneManager.TYPE_NOTIFICATION, AudioAttributes.USAGE_NOTIFICATION, MainActivity.class},
                {2, "Snooze", RingtoneManager.TYPE_ALARM, AudioAttributes.USAGE_ALARM, AlarmActivity.class},
        };
        for (Object[] c : cases) {
            Habit habit = newHabit("Read type " + c[0], false, (int) c[0], 0, System.currentTimeMillis() + 60_000L);
            HabitTaskHelper.getInstance(app).insertHabitInDB(habit, () -> { });
            settle();
            // Fires the habit's first armed alarm through the shadow, which sends its intent to
            // ReminderReceiver.
            alarms.fireAlarm(remindersOf(alarms, habit.databaseId).get(0));
            settle();

            Notification notification = notificationOf(habit);
            assertNotNull(habit.name, notification);
            assertEquals(Arrays.asList(c[1], "Dismiss"), Arrays.asList(notification.actions[0].title.toString(), notification.actions[1].title.toString()));
            NotificationChannel channel = notifications.getNotificationChannel(notification.getChannelId());
            // Sound and usage are read from the channel found by the notification's channel id.
            assertEquals(RingtoneManager.getDefaultUri((int) c[2]), channel.getSound());
            assertEquals(c[3], channel.getAudioAttributes().getUsage());

            notification.contentIntent.send();
            // Runs the main looper until idle so the send has started the activity before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) c[4]).getName(), opened.getComponent().getClassName());
            assertEquals(habit.databaseId, opened.getLongExtra("habit_task_id", 0));
            // Auto-cancel, so a tap also removes the notification.
            assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        }
    }
}
