package com.torvavel.habit.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databaes.HabitDao;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Waits for the app's disk executor and main looper, runs DAO calls, and sends touches to views. */
public final class TestUtil {

    /** Lets queued disk work and the main-thread messages it posts run, a few rounds deep. */
    public static void settle() {
        for (int i = 0; i < 4; i++) {
            db(() -> null);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs work on the disk executor (Room refuses the main thread) and returns its result. */
    public static <T> T db(Callable<T> work) {
        try {
            FutureTask<T> task = new FutureTask<>(work);
            AppExecutors.getInstance().diskIO().execute(task);
            return task.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static HabitDao dao() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).habitDao();
    }

    /**
     * Touches the window through the points (x0, y0), (x1, y1), ... given in view's coordinates:
     * down at the first, up at the last, moves between. Two equal points make a tap.
     */
    public static void drag(View view, float... xy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + xy[i], at[1] + xy[i + 1], 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
