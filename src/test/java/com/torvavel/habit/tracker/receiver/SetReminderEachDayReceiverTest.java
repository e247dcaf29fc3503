/*
 * Covers the daily re-arm. Starting MainActivity arms one SetReminderEachDayReceiver alarm at
 * DateUtils.getNextDayTimestamp(). Firing that alarm arms a fresh one and schedules the reminders
 * due today for stored habits, with their time of day moved to today. Deleting a habit then
 * cancels what the re-arm set.
 */
package com.torvavel.habit.tracker.receiver;

import static com.torvavel.habit.tracker.TestUtil.insert;
import static com.torvavel.habit.tracker.TestUtil.newHabit;
import static com.torvavel.habit.tracker.TestUtil.settle;
import static com.torvavel.habit.tracker.receiver.ReminderReceiverTest.remindersOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;

import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetReminderEachDayReceiverTest {

    final Application app = RuntimeEnvironment.getApplication();
    final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    /**
     * Every armed alarm whose intent targets SetReminderEachDayReceiver, whatever its extras.
     */
    List<ScheduledAlarm> midnightAlarms() {
        List<ScheduledAlarm> found = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (SetReminderEachDayReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                found.add(alarm);
            }
        }
        return found;
    }

    @Test
    public void firstStartArmsMidnightReArm_whichReArmsAndSchedulesTodaysDueReminders() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Reminders set days ago at 23:59; the re-arm moves them to 23:59 today.
        Calendar set = Calendar.getInstance();
        set.add(Calendar.DAY_OF_YEAR, -5);
        set.set(Calendar.HOUR_OF_DAY, 23);
        set.set(Calendar.MINUTE, 59);
        Habit due = newHabit("Due today", false, 1, 0, set.getTimeInMillis());
        Habit none = newHabit("No reminder type", false, 0, 0, set.getTimeInMillis());
        Habit later = newHabit("Starts tomorrow", false, 2, 0, set.getTimeInMillis());
        // due and none began five days ago; later starts a day from now, so it is not due today
        // even though it has a reminder kind.
        due.startDate = none.startDate = set.getTimeInMillis();
        later.startDate = System.currentTimeMillis() + 86_400_000L;
        insert(due);
        insert(none);
        insert(later);

        // The first start of MainActivity must arm the re-arm alarm.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        List<ScheduledAlarm> midnight = midnightAlarms();
        assertEquals(1, midnight.size());
        assertEquals(DateUtils.getNextDayTimestamp(), midnight.get(0).getTriggerAtMs());

        alarms.fireAlarm(midnight.get(0));
        settle();

        // Firing replaces the alarm instead of adding one, so exactly one remains.
        assertEquals(1, midnightAlarms().size());
        List<ScheduledAlarm> armed = remindersOf(alarms, due.databaseId);
        assertEquals(1, armed.size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(armed.get(0).getTriggerAtMs());
        // Today's day of year at 23:59: the five-day-old time moved to today with its hour and
        // minute kept.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(23, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(59, at.get(Calendar.MINUTE));
        // none has reminder kind 0 and later starts tomorrow, so neither gets an alarm.
        assertEquals(0, remindersOf(alarms, none.databaseId).size());
        assertEquals(0, remindersOf(alarms, later.databaseId).size());

        // Deleting the habit cancels the alarm the re-arm set for today.
        HabitTaskHelper.getInstance(app).deleteHabitFromDB(due, () -> { });
        settle();
        assertEquals(0, remindersOf(alarms, due.databaseId).size());
    }
}
