/*
 * Opened from a habit reminder, this activity removes that notification, loads the habit whose id
 * arrives in habit_task_id on the disk executor, and shows a progress dialog for today on the main
 * thread. Dismissing the dialog closes the activity, and a missing habit closes it at once.
 */
package com.torvavel.habit.tracker.activity;

import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.dialog.NumericUpdateProgressDialog;
import com.torvavel.habit.tracker.dialog.TimelyUpdateProgressDialog;
import com.torvavel.habit.tracker.listener.OnGoalChangeListener;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.Constant;

import org.joda.time.LocalDate;

public class UpdateGoalNotificationActivity extends AppCompatActivity {
    /**
     * Stays 0 when the intent carries no habit_task_id extra.
     */
    long id = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar; sticky immersive mode brings it back only briefly on a swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setContentView(R.layout.activity_update_goal_notification);
        id = getIntent().getLongExtra("habit_task_id", 0);
        // A reminder's Done button opens this screen itself, so the screen removes its notification.
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(getIntent().getIntExtra(Constant.NOTIFICATION_ID, 0));
        init();
    }

    public void init() {
        // The database read runs on the disk IO executor, off the main thread, and the dialog is
        // shown back on the main looper because fragment transactions need that thread.
        AppExecutors.getInstance().diskIO().execute(() -> {
            AppDatabase database = AppDatabase.getInstance(this);
            Habit habit = database.habitDao().getHabitById(id);
            // With no matching habit no dialog appears, and this activity closes.
            if (habit == null) {
                runOnUiThread(this::finish);
                return;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // Goal type 1 is numeric, 2 is timed
                if (habit.getDailyGoal().goalType == 1) {
                    // The reminder is for today, whatever day the Today page last showed.
                    NumericUpdateProgressDialog.getInstance(habit, LocalDate.now(), onGoalChangeListener).show(getSupportFragmentManager(), "");
                } else if (habit.getDailyGoal().goalType == 2) {
                    TimelyUpdateProgressDialog.getInstance(habit, LocalDate.now(), onGoalChangeListener).show(getSupportFragmentManager(), "");
                }
            });

        });
    }

    /**
     * Goal changes are ignored here; only dismissal matters, and it finishes this activity so no
     * empty screen is left behind.
     */
    final OnGoalChangeListener onGoalChangeListener = new OnGoalChangeListener() {
        @Override
        public void onGoalChange(Habit task, LocalDate date, boolean isReached) {

        }

        @Override
        public void onDialogDismiss() {
            finish();
        }
    };

}
