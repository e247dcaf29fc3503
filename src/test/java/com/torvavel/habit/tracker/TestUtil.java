package com.torvavel.habit.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.PredefineIcon;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Small helpers shared by the screen tests. */
public class TestUtil {

    /** Runs work on the app's single disk thread and returns its result. */
    public static <T> T onDiskIO(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        AppExecutors.getInstance().diskIO().execute(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    /** Lets queued disk work finish, then runs what it posted to the main thread. */
    public static void settle() throws Exception {
        for (int i = 0; i < 3; i++) {
            onDiskIO(() -> null);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Habit load(long id) throws Exception {
        return onDiskIO(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).habitDao().getHabitById(id));
    }

    /**
     * An every-day habit (or task) as the add screens build it, started today, with the given
     * reminder type (0 none, 1 notification, 2 alarm), goal type and reminder times; not yet saved.
     */
    public static Habit newHabit(String name, boolean isTask, int remindersType, int goalType, Long... reminders) {
        Habit habit = new Habit();
        habit.name = name;
        habit.note = "";
        habit.isTask = isTask;
        habit.showDailyTask = isTask;
        habit.icon = new PredefineIcon(R.drawable.c_blanket, "Bed", "#15D18D");
        habit.habitIcon = habit.getPreDefineIconJson(habit.icon);
        habit.dailyGoal = new DailyGoal();
        habit.dailyGoal.goalType = goalType;
        habit.dailyGoal.numericGoal = 5;
        habit.dailyGoalProgress = habit.getDailyGoalJson(habit.dailyGoal);
        habit.frequencyMode = habit.getFrequencyModeJson(habit.frequency);
        habit.remindersType = remindersType;
        habit.remindersList.addAll(Arrays.asList(reminders));
        habit.reminders = habit.getReminderJson(habit.remindersList);
        habit.startDate = System.currentTimeMillis();
        return habit;
    }

    /** Stores the habit straight through the DAO and keeps the new id on it. */
    public static Habit insert(Habit habit) throws Exception {
        habit.databaseId = onDiskIO(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).habitDao().insertOrUpdateEvent(habit));
        return habit;
    }
}
