package com.torvavel.habit.tracker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;
import com.torvavel.habit.tracker.utils.Helper;

import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Re-arms reminders for today. setDefaultReminder runs first, then every habit due today whose
 * reminder type is not none gets one alarm per stored reminder time.
 */
public class SetReminderEachDayReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        HabitTaskHelper.getInstance(context).setDefaultReminder();
        // Keeps the broadcast, and so the process, alive until the alarms are scheduled.
        final PendingResult pendingResult = goAsync();
        AppExecutors.getInstance().diskIO().execute(() -> {
            // The database read runs on the disk executor. Scheduling is posted back to the main
            // looper.
            List<Habit> allHabits = AppDatabase.getInstance(context).habitDao().getAllHabitTask();
            new Handler(Looper.getMainLooper()).post(()->{
                for (Habit habit : allHabits) {
                    if (habit.remindersType != 0 && Helper.isAddHabitInDate(habit, new LocalDate(System.currentTimeMillis()), 0) && !habit.getRemindersList().isEmpty()) {
                        for (long reminderMilli : habit.getRemindersList())
                            HabitTaskHelper.getInstance(context).scheduleHabitTask(getTodayRemindersTime(reminderMilli), habit.databaseId);
                    }
                }
                pendingResult.finish();
            });
        });
    }

    /**
     * Keeps the hour, minute, second and millis of the stored time and puts them on today's date,
     * so HabitTaskHelper can rebuild the request code to cancel it. E.g. a reminder stored at 07:30
     * on any earlier day becomes 07:30 today.
     */
    public static long getTodayRemindersTime(long reminderMilli) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(reminderMilli);

        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
        dateCalendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
        dateCalendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
        dateCalendar.set(Calendar.MILLISECOND, calendar.get(Calendar.MILLISECOND));

        return dateCalendar.getTimeInMillis();
    }

}
