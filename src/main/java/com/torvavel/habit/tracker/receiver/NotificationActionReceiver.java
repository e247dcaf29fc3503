/*
 * Handles the buttons on a reminder notification, using an action code, a habit id and a
 * notification id read from the broadcast's extras. Dismiss cancels the notification. Snooze
 * schedules the same habit again ten minutes from now and cancels the notification. Done loads the
 * habit on the disk executor and cancels the notification. It then marks a task complete, or marks
 * today's yes/no goal as a success, or opens the update screen for goal types 1 and 2. When it
 * changed the habit itself, it saves the changed habit together with an unchanged copy.
 */
package com.torvavel.habit.tracker.receiver;

import static com.torvavel.habit.tracker.utils.Constant.ACTION_DISMISS;
import static com.torvavel.habit.tracker.utils.Constant.ACTION_DONE;
import static com.torvavel.habit.tracker.utils.Constant.ACTION_SNOOZE;
import static com.torvavel.habit.tracker.utils.Constant.HABIT_TASK_ID;
import static com.torvavel.habit.tracker.utils.Constant.NOTIFICATION_ACTION;
import static com.torvavel.habit.tracker.utils.Constant.NOTIFICATION_ID;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvavel.habit.tracker.activity.UpdateGoalNotificationActivity;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;

import java.util.Calendar;
import java.util.HashMap;

import org.joda.time.LocalDate;

public class NotificationActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        // A missing extra reads as 0, which matches none of the action codes 1, 2 or 3, so such a
        // broadcast does nothing.
        final int actionType = intent.getIntExtra(NOTIFICATION_ACTION, 0);
        final long habitTaskId = intent.getLongExtra(HABIT_TASK_ID, 0);
        final int notificationID = intent.getIntExtra(NOTIFICATION_ID, 0);

        if (actionType == ACTION_DISMISS) {
            dismissNotification(context, notificationID);
        } else if (actionType == ACTION_DONE) {
            // The database read runs on the disk executor and not on the main thread.
            AppExecutors.getInstance().diskIO().execute(() -> {
                Habit habit = AppDatabase.getInstance(context).habitDao().getHabitById(habitTaskId);
                // A habit deleted after the notification was posted has nothing to complete.
                if (habit == null) {
                    dismissNotification(context, notificationID);
                    return;
                }
                // The copy is taken before any field changes so that
                // updateHabitWithourReminderInDB gets both the old state and the new state.
                Habit originalHabit = new Habit(habit);
                dismissNotification(context, notificationID);
                if (habit.isTask) {
                    habit.isTaskComplete = true;
                    habit.taskCompletedDate = System.currentTimeMillis();
                } else if (habit.getDailyGoal().goalType == 0) {
                    HashMap<String, DailyGoal> dateDailyGoalHashMap = habit.getDateDailyGoalHashMap();
                    // Goals are keyed by Joda's ISO date text, so a check on 5 March 2024 reads
                    // the key "2024-03-05".
                    DailyGoal dailyGoal = dateDailyGoalHashMap.get(LocalDate.now().toString());
                    // When today has no stored entry, a fresh goal is created and then added to
                    // the map below.
                    if (dailyGoal == null) dailyGoal = new DailyGoal();

                    dailyGoal.dialogShowed = true;
                    dailyGoal.isSuccess = true;

                    // The contains check keeps a second Done on the same day from adding the date
                    // twice.
                    if (!habit.habitCompleteList.contains(LocalDate.now().toString()))
                        habit.habitCompleteList.add(LocalDate.now().toString());

                    // This runs after the list update, so today's date is included.
                    habit.setHabitCompleteJson();

                    dateDailyGoalHashMap.put(LocalDate.now().toString(), dailyGoal);

                    // The map is written back into the stored JSON field, because the map alone is
                    // not what gets saved.
                    habit.dateDailyGoalJson = habit.getDateDailyGoalJson(dateDailyGoalHashMap);


                } else if (habit.getDailyGoal().goalType == 1 || habit.getDailyGoal().goalType == 2) {
                    // The try means a failed start leaves the notification in place rather than
                    // ending the background task.
                    try {
                        context.startActivity(new Intent(context, UpdateGoalNotificationActivity.class).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(HABIT_TASK_ID, habitTaskId));
                        dismissNotification(context, notificationID);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                // Only the task branch and the goal type 0 branch changed the habit, so only they
                // save it; goal types 1 and 2 are not saved here.
                if (habit.isTask || habit.getDailyGoal().goalType == 0)
                    HabitTaskHelper.getInstance(context).updateHabitWithourReminderInDB(habit, originalHabit, ()->{
                        dismissNotification(context, notificationID);
                    });
            });

        } else if (actionType == ACTION_SNOOZE) {
            // Snoozing a reminder at 08:00 reschedules it for 08:10 local time.
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.add(Calendar.MINUTE, 10);
            HabitTaskHelper.getInstance(context).scheduleHabitTask(calendar.getTimeInMillis(), habitTaskId);
            dismissNotification(context, notificationID);
        }
    }

    /**
     * Cancelling an id that is not showing does nothing, including the default id 0.
     */
    public void dismissNotification(Context context, int notificationID) {
        NotificationManager notificationManager =  (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationID);
    }


}
