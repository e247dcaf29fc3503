/*
 * Saves, updates and deletes habits through HabitDao on the disk executor. It mirrors each change
 * into the application's in-memory state through MyApplication's refresh calls, and arms or
 * cancels reminder alarms with AlarmManager. The habit field is shared state:
 * CancelNotificationAndPendingIntent cancels the alarms of whichever habit it holds, so each
 * method that cancels assigns it before queuing its disk task. The refresh call and the caller's
 * callback run on the calling thread as soon as the task is queued, so they can run before the
 * database write. updateGoal edits a habit's completion records and saves it along the path that
 * leaves alarms alone.
 */
package com.torvavel.habit.tracker.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databaes.HabitDao;
import com.torvavel.habit.tracker.listener.OnUpdateGoalListener;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Frequency;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.receiver.ReminderReceiver;
import com.torvavel.habit.tracker.receiver.SetReminderEachDayReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDate;

public class HabitTaskHelper {
    final Context context;
    final HabitDao mHabitDao;
    /**
     * The habit whose alarms CancelNotificationAndPendingIntent cancels; it is read on the disk
     * thread, after the calling method has assigned it.
     */
    Habit habit;

    public HabitTaskHelper(Context context) {
        this.context = context;
        mHabitDao = AppDatabase.getInstance(context).habitDao();
    }

    /**
     * Returns a new helper on each call, so the habit and showDialog fields are never shared
     * between callers.
     */
    public static HabitTaskHelper getInstance(Context context) {
        return new HabitTaskHelper(context);
    }


    public void insertHabitInDB(Habit habit, Runnable onInsert) {
        this.habit = habit;
        AppExecutors.getInstance().diskIO().execute(() -> {
            try {
                // A habit whose id is not yet stored gets the id returned by the insert written
                // back before setReminder, because the alarm request codes are built from
                // databaseId.
                if (!mHabitDao.checkIdExists(habit.databaseId)) {
                    habit.databaseId = mHabitDao.insertOrUpdateEvent(habit);
                    setReminder(habit);
                } else {
                    mHabitDao.UpdateEvent(habit);
                    setReminder(habit);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        });
        // Runs as soon as the task is queued, on the calling thread, so the cache refresh and
        // onInsert do not wait for the write or the alarms.
        MyApplication.getInstance().refreshInsertHabit(habit);
        onInsert.run();
    }

    /**
     * The alarms of oldHabit's reminders are cancelled first, on the disk thread, so a reminder
     * the edit removed or moved no longer rings; setReminder then arms the habit's own.
     */
    public void updateHabitInDB(Habit habit, Habit oldHabit, Runnable onUpdate) {
        // oldHabit is the one cancelled, so its stored reminder times and id, not the edited ones,
        // decide which alarms are removed.
        this.habit = oldHabit;
        AppExecutors.getInstance().diskIO().execute(() -> {
            try {
                CancelNotificationAndPendingIntent();
                if (!mHabitDao.checkIdExists(habit.databaseId)) {
                    habit.databaseId = mHabitDao.insertOrUpdateEvent(habit);
                    setReminder(habit);
                } else {
                    mHabitDao.UpdateEvent(habit);
                    setReminder(habit);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        });
        MyApplication.getInstance().refreshUpdateHabit(oldHabit, habit);
        onUpdate.run();
    }

    /**
     * Saves the same way as updateHabitInDB but neither cancels nor sets any alarm; updateGoal
     * saves through here, so recording progress leaves the alarms as they are.
     */
    public void updateHabitWithourReminderInDB(Habit habit, Habit oldHabit, Runnable onUpdate) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            try {
                if (!mHabitDao.checkIdExists(habit.databaseId)) {
                    mHabitDao.insertOrUpdateEvent(habit);
                } else {
                    mHabitDao.UpdateEvent(habit);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        });
        MyApplication.getInstance().refreshUpdateHabit(oldHabit, habit);
        onUpdate.run();
    }

    /**
     * Writes only the frequency JSON for the row habitId, leaving the rest of the stored habit as
     * it is.
     */
    public void updateHabitFrequencyInDB(String frequencyModel, long habitId) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            try {
                mHabitDao.updateFrequency(frequencyModel, habitId);
            } catch (Exception e) {
                e.getMessage();
            }
        });
    }


    /**
     * The alarms are cancelled right after the delete, on the disk thread, from this.habit, so an
     * insert queued next arms its alarms after that. That field is assigned before the task is
     * queued.
     */
    public void deleteHabitFromDB(Habit habit, Runnable onDelete) {
        this.habit = habit;
        AppExecutors.getInstance().diskIO().execute(() -> {
            try {
                mHabitDao.deleteHabitById(habit.databaseId);
                CancelNotificationAndPendingIntent();
            } catch (Exception e) {
                e.getMessage();
            }
        });
        MyApplication.getInstance().refreshDeleteEvent(habit);
        onDelete.run();
    }


    /**
     * Replaces oldHabit with habit: the old row is deleted and its alarms cancelled, then habit is
     * inserted as a new row and gets the new id that its alarms are keyed on. Returns this for
     * chaining.
     */
    public HabitTaskHelper rescheduleHabitFromDB(Habit oldHabit, Habit habit, Runnable onInsert) {
        this.habit = oldHabit;
        AppExecutors.getInstance().diskIO().execute(() -> {
            try {
                mHabitDao.deleteHabitById(oldHabit.databaseId);
                CancelNotificationAndPendingIntent();
                habit.databaseId = mHabitDao.insertOrUpdateEvent(habit);
                setReminder(habit);
            } catch (Exception e) {
                e.getMessage();
            }
        });
        MyApplication.getInstance().refreshReScheduleEvent(oldHabit, habit);
        onInsert.run();
        return this;
    }

    public void setReminder(Habit habit) {
        // A remindersType of 0 schedules nothing.
        if (habit.remindersType != 0) {
            LocalDate today = new LocalDate(System.currentTimeMillis());

            // Only a habit due today, as Helper.isAddHabitInDate decides for the current date,
            // gets alarms armed.
            if (!Helper.isAddHabitInDate(habit, today, 0)) {
                return;
            }

            List<Long> remindersList = habit.getRemindersList();
            for (Long reminderTime : remindersList) {
                // Reminders already in the past are skipped
                if (System.currentTimeMillis() > reminderTime) {
                    continue;
                }
                scheduleHabitTask(reminderTime, habit.databaseId);
            }
        }
    }

    /**
     * The request code is generatePendingIntentId(time, id_key) cast to int, the same code
     * CancelNotificationAndPendingIntent rebuilds. With FLAG_UPDATE_CURRENT, scheduling the same
     * time and id again yields the same PendingIntent, so AlarmManager replaces the earlier alarm
     * instead of adding one. The receiver reads the habit id from the habit_task_id extra.
     */
    public void scheduleHabitTask(long time, long id_key) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra("habit_task_id", id_key);

        try {
            int pendingIntentId = (int) Helper.generatePendingIntentId(time, id_key);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pendingIntentId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // Below API level S exact alarms need no grant; from S on they are used only when
            // canScheduleExactAlarms allows. Otherwise the alarm may fire late, but it still wakes
            // the device while idle.
            if ((isSPlus() && alarmManager.canScheduleExactAlarms()) || !isSPlus()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
            }
        } catch (Exception e) {
            // Any failure reaches the caller as an IllegalArgumentException carrying only the
            // message; when this is called from the disk tasks above, their catch absorbs it.
            throw new IllegalArgumentException(e.getMessage());
        }
    }


    /**
     * Arms SetReminderEachDayReceiver for DateUtils.getNextDayTimestamp(), using that timestamp
     * cast to int as the request code. It then records in preferences that the daily alarm is set;
     * that flag is written only after the alarm call succeeds.
     */
    public void setDefaultReminder() {
        try {
            long nextDayTimestamp = DateUtils.getNextDayTimestamp();

            int pendingIntentId = (int) nextDayTimestamp;
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pendingIntentId, new Intent(context, SetReminderEachDayReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            if ((isSPlus() && alarmManager.canScheduleExactAlarms()) || !isSPlus()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextDayTimestamp, pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextDayTimestamp, pendingIntent);
            }
            SharedPreferenceUtils.getInstance().setDefaultReminder(true);
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public boolean isSPlus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Rebuilds each PendingIntent with the same request code and receiver used when scheduling so
     * AlarmManager can match it. Extras take no part in that match, so leaving out habit_task_id
     * still cancels. Each reminder's stored time and its time today, as the midnight re-arm sets
     * it, are cancelled. Each has its own try, so one failure does not stop the rest.
     */
    public void CancelNotificationAndPendingIntent() {
        if (!habit.getRemindersList().isEmpty()) {
            for (Long reminder : habit.getRemindersList()) {
                for (long alarmTime : new long[]{reminder, SetReminderEachDayReceiver.getTodayRemindersTime(reminder)}) {
                    try {
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        // The code is keyed on this.habit.databaseId rather than on a parameter,
                        // so the id must be the one the alarms were armed with; in updateHabitInDB
                        // and rescheduleHabitFromDB that is the old habit's id.
                        int pendingIntentId = (int) Helper.generatePendingIntentId(alarmTime, this.habit.databaseId);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pendingIntentId, new Intent(context, ReminderReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.cancel(pendingIntent);
                    } catch (Exception exception) {
                        exception.getMessage();
                    }
                }
            }
        }
    }


    /**
     * Set by updateGoal and read in the callback it posts to the main thread; it is true only when
     * this update is the first to mark the day's goal a success.
     */
    boolean showDialog = false;

    /**
     * For a non-task habit, records dailyGoal for currentDate and updates the completion list and
     * JSON columns. It then saves without touching alarms and reports to the listener on the main
     * thread. Task habits skip this bookkeeping and are only saved.
     */
    public void updateGoal(Habit habit, Habit oldHabit, DailyGoal dailyGoal, LocalDate currentDate, OnUpdateGoalListener onUpdateGoalListener) {
        showDialog = false;
        if (!habit.isTask) {
            // For SOME_DAYS_PERIOD, completion is kept per period: someDaysPeriodList maps the
            // period key from getKey to the ISO dates marked done within it. The key itself enters
            // habitCompleteList once enough days are marked.
            if (habit.getFrequency().getFrequencyType() == Frequency.Type.SOME_DAYS_PERIOD) {
                String key = habit.getKey(currentDate);
                if (!habit.getFrequency().someDaysPeriodList.containsKey(key)) {
                    habit.getFrequency().someDaysPeriodList.put(key, new ArrayList<>());
                    habit.frequencyMode = habit.getFrequencyModeJson(habit.frequency);
                }

                if (dailyGoal.isSuccess) {
                    // The contains check keeps a date from being listed twice when the same
                    // success is recorded again.
                    if (!habit.frequency.someDaysPeriodList.get(habit.getKey(currentDate)).contains(currentDate.toString()))
                        habit.frequency.someDaysPeriodList.get(habit.getKey(currentDate)).add(currentDate.toString());
                } else {
                    habit.frequency.someDaysPeriodList.get(habit.getKey(currentDate)).remove(currentDate.toString());
                }

                habit.frequencyMode = habit.getFrequencyModeJson(habit.frequency);
                // The frequency column gets its own write here, in addition to the full save
                // queued at the end.
                updateHabitFrequencyInDB(habit.frequencyMode, habit.databaseId);

                List<String> periodStringList = habit.frequency.someDaysPeriodList.get(habit.getKey(currentDate));
                if (periodStringList != null) {
                    // With daysPeriod 3, a third marked date adds the period key to
                    // habitCompleteList; unmarking one of the three removes it again.
                    if (periodStringList.size() >= habit.frequency.daysPeriod) {
                        if (!habit.habitCompleteList.contains(habit.getKey(currentDate))) {
                            habit.habitCompleteList.add(habit.getKey(currentDate));
                        }
                    } else {
                        habit.habitCompleteList.remove(habit.getKey(currentDate));
                    }
                }
            } else {
                // Other frequencies record completion by the date's ISO string from
                // LocalDate.toString.
                if (dailyGoal.isSuccess) {
                    if (!habit.habitCompleteList.contains(currentDate.toString()))
                        habit.habitCompleteList.add(currentDate.toString());
                } else {
                    habit.habitCompleteList.remove(currentDate.toString());
                }
            }
            // Called after both branches, so the stored JSON follows habitCompleteList whichever
            // branch ran.
            habit.setHabitCompleteJson();

            // dialogShowed makes the dialog flag true only the first time this DailyGoal turns
            // successful; later saves of the same goal report false.
            if (!dailyGoal.dialogShowed && dailyGoal.isSuccess) {
                dailyGoal.dialogShowed = true;
                showDialog = true;
            }

            if (habit.dateDailyGoalHashMap == null) {
                habit.dateDailyGoalHashMap = new HashMap<>();
            }

            // The goal is stored under the same ISO date key that Helper's repeat-every checks
            // look up.
            habit.dateDailyGoalHashMap.put(currentDate.toString(), dailyGoal);
            habit.dateDailyGoalJson = habit.getDateDailyGoalJson(habit.dateDailyGoalHashMap);
        }

        // onUpdate runs right after the save is queued and posts to the main looper, so the
        // listener runs on the UI thread whichever thread called updateGoal.
        updateHabitWithourReminderInDB(habit, oldHabit, () -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                onUpdateGoalListener.onGoalUpdate(habit, showDialog);
            });
        });
    }
}
