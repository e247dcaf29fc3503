package com.torvavel.habit.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databaes.HabitDao;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.PredefineIcon;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Small helpers shared by the screen tests. */
public class TestUtil {

    public static HabitDao habitDao() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).habitDao();
    }

    /** Runs work on the app's single disk thread and returns its result. */
    public static <T> T onDiskIO(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        AppExecutors.getInstance().diskIO().execute(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    /** Lets queued disk work finish, then runs what it posted to the main thread (and a frame). */
    public static void settle() throws Exception {
        for (int i = 0; i < 3; i++) {
            onDiskIO(() -> null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** An every-day success/fail habit stored as the add screen stores it, started daysAgo days back. */
    public static Habit saveHabit(String name, int daysAgo) throws Exception {
        Habit habit = new Habit();
        habit.name = name;
        habit.note = "";
        habit.icon = new PredefineIcon(R.drawable.c_blanket, "Bed", "#15D18D");
        habit.habitIcon = habit.getPreDefineIconJson(habit.icon);
        habit.dailyGoal = new DailyGoal();
        habit.dailyGoalProgress = habit.getDailyGoalJson(habit.dailyGoal);
        habit.frequencyMode = habit.getFrequencyModeJson(habit.frequency);
        habit.startDate = System.currentTimeMillis() - daysAgo * 86_400_000L;
        habit.databaseId = onDiskIO(() -> habitDao().insertOrUpdateEvent(habit));
        return habit;
    }

    public static void update(Habit habit) throws Exception {
        onDiskIO(() -> {
            habitDao().UpdateEvent(habit);
            return null;
        });
    }

    public static Habit load(long id) throws Exception {
        return onDiskIO(() -> habitDao().getHabitById(id));
    }

    /** The dialog on top: the last fragment, or the last dialog it opened over itself. */
    public static Fragment top(FragmentActivity activity) {
        return top(activity.getSupportFragmentManager());
    }

    private static Fragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        Fragment last = fragments.get(fragments.size() - 1);
        List<Fragment> children = last.getChildFragmentManager().getFragments();
        boolean overIt = !children.isEmpty() && children.get(children.size() - 1) instanceof DialogFragment;
        return overIt ? top(last.getChildFragmentManager()) : last;
    }

    /** The shown row whose tvTitle is title, or null (a row still animating out does not count). */
    public static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvTitle);
            boolean inList = list.getChildAdapterPosition(list.getChildAt(i)) != RecyclerView.NO_POSITION;
            if (inList && title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** A finger tap (down and up at one point) at x, y inside view, after the view has drawn. */
    public static void tap(View view, float x, float y) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
