/*
 * Helpers the Robolectric screen tests share: reaching the Room database, waiting on background
 * work, building and storing habits, finding and touching views, locating dialogs, swapping the
 * remote config file and starting activities. Database work goes through onDiskIO on the app's
 * disk executor. settle alternates between that executor and the main looper so work passed back
 * and forth completes. launch and next read the intent a screen started through Robolectric
 * shadows and build that activity. useRemoteConfig sets a system property and ad statics that
 * clearRemoteConfig resets, so tests using one call the other afterwards.
 */
package com.torvavel.habit.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import com.torvavel.habit.tracker.activity.SplashScreenActivity;
import com.torvavel.habit.tracker.ads.AdsUtils;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databaes.HabitDao;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.PredefineIcon;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Small helpers shared by the screen tests. */
public class TestUtil {

    /**
     * Reaches the DAO through the app's database singleton, built for the Robolectric application.
     */
    public static HabitDao habitDao() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).habitDao();
    }

    /** Runs work on the app's single disk thread (Room refuses the main thread) and returns its result. */
    public static <T> T onDiskIO(Callable<T> work) {
        try {
            // FutureTask lets the caller block on the result: get waits up to 10 seconds. A
            // timeout, an interruption or an exception thrown by work all come back wrapped in
            // RuntimeException, so callers need not handle checked exceptions.
            FutureTask<T> task = new FutureTask<>(work);
            AppExecutors.getInstance().diskIO().execute(task);
            return task.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets queued disk work finish, then runs what it posted to the main thread (and a frame). */
    public static void settle() {
        // Runs three rounds because a finished disk task may post to the main thread, whose
        // handler may queue more disk work. Each round waits for an empty task queued behind
        // everything pending, then advances the main looper 50 ms.
        for (int i = 0; i < 3; i++) {
            onDiskIO(() -> null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** An every-day success/fail habit stored as the add screen stores it, started daysAgo days back. */
    public static Habit saveHabit(String name, int daysAgo) throws Exception {
        Habit habit = newHabit(name, false, 0, 0);
        // One day is 86,400,000 ms, and the L suffix keeps the product in long. daysAgo 7 moves
        // the start back 604,800,000 ms; int arithmetic would overflow past about 24 days.
        habit.startDate -= daysAgo * 86_400_000L;
        return insert(habit);
    }

    public static void update(Habit habit) throws Exception {
        // Returns null only because onDiskIO takes a Callable.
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
        // The manager must hold at least one fragment; with none, get(-1) throws.
        Fragment last = fragments.get(fragments.size() - 1);
        List<Fragment> children = last.getChildFragmentManager().getFragments();
        // Only a DialogFragment on top of the child manager is followed; any other child fragment
        // leaves last as the answer.
        boolean overIt = !children.isEmpty() && children.get(children.size() - 1) instanceof DialogFragment;
        return overIt ? top(last.getChildFragmentManager()) : last;
    }

    /** The shown row whose tvTitle is title, or null (a row still animating out does not count). */
    public static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvTitle);
            // Rows animating out have no adapter position, so the NO_POSITION check skips them
            // even when their title matches.
            boolean inList = list.getChildAdapterPosition(list.getChildAt(i)) != RecyclerView.NO_POSITION;
            // contentEquals compares the characters of any CharSequence, so a spanned title still
            // matches the String.
            if (inList && title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** A finger tap (down and up at one point) at x, y inside view, after the view has drawn. */
    public static void tap(View view, float x, float y) {
        // Drawing into a throwaway bitmap runs the view's draw pass before the touch arrives.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t; the up event is stamped 50 ms later.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click or other work that the touch posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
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
        // Every part is set as an object and then as its JSON string through the matching
        // get...Json call. Frequency is serialised as new Habit() leaves it.
        habit.frequencyMode = habit.getFrequencyModeJson(habit.frequency);
        habit.remindersType = remindersType;
        // With no reminder arguments the list stays empty.
        habit.remindersList.addAll(Arrays.asList(reminders));
        habit.reminders = habit.getReminderJson(habit.remindersList);
        habit.startDate = System.currentTimeMillis();
        return habit;
    }

    /** Stores the habit straight through the DAO and keeps the new id on it. */
    public static Habit insert(Habit habit) throws Exception {
        // The DAO's return value becomes databaseId, so later load and update calls find the row.
        habit.databaseId = onDiskIO(() -> habitDao().insertOrUpdateEvent(habit));
        return habit;
    }

    /** The dialog shown last, looking into the dialogs a dialog opened itself. */
    public static DialogFragment topDialog(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        // Walks from the newest fragment back and skips fragments that are not added; returns null
        // when no dialog is found. A dialog that the found dialog opened itself wins over it.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment && fragments.get(i).isAdded()) {
                DialogFragment child = topDialog(fragments.get(i).getChildFragmentManager());
                return child != null ? child : (DialogFragment) fragments.get(i);
            }
        }
        return null;
    }

    /** Clicks the view with this id in the dialog's window, then settles. */
    public static void click(DialogFragment dialog, int id) throws Exception {
        // requireDialog throws IllegalStateException when the fragment has no dialog. settle then
        // lets the click's disk and main-thread work finish.
        dialog.requireDialog().findViewById(id).performClick();
        settle();
    }

    /**
     * Serves the test resource remote_config.json, after edit has changed its "Habit_ads" object,
     * as the Remote Config stand-in's file.
     */
    public static void useRemoteConfig(Edit edit) throws Exception {
        String text;
        try (InputStream in = TestUtil.class.getResourceAsStream("/remote_config.json")) {
            // The resource must be on the test classpath; a missing one leaves in null, and
            // reading it fails.
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject config = new JSONObject(text);
        // getJSONObject returns the nested object itself, so changes made by edit appear in
        // config.toString() below.
        edit.apply(config.getJSONObject("Habit_ads"));
        File file = File.createTempFile("remote_config", ".json");
        // The file is deleted when the JVM exits, and its path is published through the
        // remote.config.file system property.
        file.deleteOnExit();
        Files.write(file.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.config.file", file.getPath());
    }

    public interface Edit {
        /**
         * Declared with throws Exception so lambdas can call JSONObject methods that throw
         * JSONException.
         */
        void apply(JSONObject adsConfig) throws Exception;
    }

    /** Drops the config file and the parsed ad config the app keeps in statics between tests. */
    public static void clearRemoteConfig() {
        // Resets the property and each ad static, so values one test loaded do not carry into the
        // next test's launch.
        System.clearProperty("remote.config.file");
        SplashScreenActivity.adsData = new ArrayList<>();
        AdsUtils.mInterstitialAd = null;
        MyApplication.Ads_Counter = 0;
    }

    /** Starts the app from its splash screen, as the launcher does, and opens the screen it leads to. */
    public static Activity launch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Gives the splash screen three seconds of main-looper time before the intent it started
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash);
    }

    /** Opens the activity that from started last, the way Android would. */
    public static Activity next(Activity from) throws Exception {
        // Idling first runs any start the screen posted rather than made at once.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call moves on to the
        // following start. With none queued, intent is null and the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component name, and setup() creates, starts and
        // resumes the activity with that intent.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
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
            // Every pair after the first is a move, except the last pair, which lifts the finger.
            // xy {10,10, 50,10, 90,10} sends a down at (10,10), a move at (50,10) and an up at
            // (90,10). A single pair sends only the down, and xy must have an even length.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Adds the view's window location because the event goes to the root view; every event
            // carries the same down time.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + xy[i], at[1] + xy[i + 1], 0);
            view.getRootView().dispatchTouchEvent(event);
            // recycle returns the event to MotionEvent's pool once it has been dispatched.
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
