/*
 * Tests for the Today page run through MainActivity. The habit, task, item and store helpers write
 * rows to the habit database; the test then opens the screen and drives it with taps, long
 * presses, swipes, strip-day taps and search text. Results are read back from the adapter's list,
 * from the shown DialogFragments and from the stored daily goal. Each name carries the
 * per-instance tag, so rows and row see only this test's items. open sets main and today, and most
 * tests write their rows before calling it, since the page loads them when opened.
 * MainActivity.lastDate is static and is reset before each test. Every gesture helper ends with
 * settle, so loads and fragment transactions finish before any assertion.
 */
package com.torvavel.habit.tracker.fragment;

import static com.torvavel.habit.tracker.TestUtil.habitDao;
import static com.torvavel.habit.tracker.TestUtil.onDiskIO;
import static com.torvavel.habit.tracker.TestUtil.drag;
import static com.torvavel.habit.tracker.TestUtil.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.AddEditHabitActivity;
import com.torvavel.habit.tracker.activity.AddEditTaskActivity;
import com.torvavel.habit.tracker.activity.HabitReportActivity;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.adapter.AllHabitTaskAdapter;
import com.torvavel.habit.tracker.adapter.MonthPagerAdapter;
import com.torvavel.habit.tracker.dialog.DeleteRecordAlertDialog;
import com.torvavel.habit.tracker.dialog.GreatJobDialog;
import com.torvavel.habit.tracker.dialog.HabitTaskDetailsDialog;
import com.torvavel.habit.tracker.dialog.JumpToDateDialog;
import com.torvavel.habit.tracker.dialog.NumericUpdateProgressDialog;
import com.torvavel.habit.tracker.dialog.SuccessFailUpdateProgressDialog;
import com.torvavel.habit.tracker.dialog.TimelyUpdateProgressDialog;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Frequency;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.PredefineIcon;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Today page's jobs, run through MainActivity as a user taps them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TodayFragmentTest {

    /**
     * Milliseconds in a day: 24 * 3600 = 86,400, times 1000L gives 86,400,000 as a long.
     */
    static final long DAY = 24 * 3600 * 1000L;
    /**
     * nanoTime makes the prefix differ for each test instance, so rows left in the database by
     * other tests are ignored. The trailing space separates the prefix from the name that rows
     * strips it back to.
     */
    final String tag = "t" + System.nanoTime() + " ";
    MainActivity main;
    TodayFragment today;

    @Before
    public void setUp() {
        // lastDate is static, so a date picked in an earlier test would otherwise still be
        // selected when this one opens the page.
        MainActivity.lastDate = LocalDate.now();
        // AsyncTasks run inline on the calling thread, so their results are in place by the time
        // settle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** An every-day habit started ten days ago, stored, as AddEditHabitActivity writes one. */
    Habit habit(String name, DailyGoal goal) {
        Habit h = item(name);
        // The goal and the frequency are stored as JSON strings produced by the habit's own
        // helpers.
        h.dailyGoalProgress = h.getDailyGoalJson(goal);
        h.frequencyMode = h.getFrequencyModeJson(new Frequency());
        // Starting ten days back keeps today and the nearby past strip days (tapStripDay(-1) is
        // yesterday) inside the habit's range.
        h.startDate = System.currentTimeMillis() - 10 * DAY;
        return store(h);
    }

    /** A task starting daysFromToday, stored, as AddEditTaskActivity writes one. */
    Habit task(String name, int daysFromToday, boolean showDailyTask) {
        Habit h = item(name);
        h.isTask = true;
        h.showDailyTask = showDailyTask;
        // A negative offset starts the task in the past. For example, pending at -3 with
        // showDailyTask set is expected on today's list, while later at +1 is not.
        h.startDate = System.currentTimeMillis() + daysFromToday * DAY;
        return store(h);
    }

    Habit item(String name) {
        Habit h = new Habit();
        h.name = tag + name;
        h.note = "";
        h.habitIcon = h.getPreDefineIconJson(new PredefineIcon(R.drawable.c_milk_1, "Milk", "#1FB5E4"));
        return h;
    }

    static Habit store(Habit h) {
        // The id returned by insertOrUpdateEvent is kept on the object, because later UpdateEvent
        // calls and getHabitById lookups use it.
        h.databaseId = onDiskIO(() -> habitDao().insertOrUpdateEvent(h));
        return h;
    }

    /**
     * Tests use goal type 0 for success-or-fail, 1 for numeric and 2 for timed, matching the
     * progress dialog each one opens.
     */
    static DailyGoal goal(int goalType) {
        DailyGoal goal = new DailyGoal();
        goal.goalType = goalType;
        return goal;
    }

    void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settling after setup lets the page finish loading before its fragments are read.
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TodayFragment) today = (TodayFragment) f;
    }

    RecyclerView list() {
        // mBinding is static on TodayFragment, so it refers to the most recently bound instance.
        return TodayFragment.mBinding.rvHabitTask;
    }

    /** Names of this test's rows on the Today page. */
    List<String> rows() {
        List<String> names = new ArrayList<>();
        // Reads the adapter's displayed list, so search filtering shows here. Only tagged names
        // are kept, and sorting makes the comparison independent of display order.
        for (Habit h : today.mAllHabitAdapter.allHabitList)
            if (h.name.startsWith(tag)) names.add(h.name.substring(tag.length()));
        Collections.sort(names);
        return names;
    }

    /** Searches for the item by name and returns its row, the only one left. */
    View row(Habit h) {
        // The full tagged name is the search text, so exactly one row should remain; the assertion
        // fails if the search matches none or several.
        main.mBinding.edSearchEvent.setText(h.name);
        settle();
        assertEquals(1, list().getChildCount());
        return list().getChildAt(0);
    }

    /** A tap, a moment after the last one (two taps within 300 ms make a double tap). */
    void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Starting and ending the drag at the same centre point produces a tap without movement,
        // in the view's own coordinates.
        drag(view, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() / 2f, view.getHeight() / 2f);
        settle();
    }

    void longPress(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Both events share one down time, which ties them into a single gesture. The coordinates
        // are window positions because the events go to the root view. The one-second idle between
        // them goes well past the platform long-press timeout.
        long down = SystemClock.uptimeMillis();
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * Settles first, then returns the last fragment of the type whose dialog is showing, or null
     * when there is none.
     */
    static <T extends DialogFragment> T shown(FragmentManager fm, Class<T> type) {
        settle();
        T found = null;
        for (Fragment f : fm.getFragments())
            if (type.isInstance(f) && ((DialogFragment) f).getDialog().isShowing()) found = type.cast(f);
        return found;
    }

    /** The Today fragment's open dialog of this type, or null. */
    <T extends DialogFragment> T dialog(Class<T> type) {
        // The progress and details dialogs live in Today's child fragment manager. The delete
        // confirmation and the jump dialog are looked up on the activity's manager with shown.
        return shown(today.getChildFragmentManager(), type);
    }

    static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        settle();
    }

    DailyGoal stored(Habit h) {
        // Re-reads the row from the database and takes today's entry from the map keyed by
        // LocalDate.toString(); it returns null when nothing is stored for today.
        return onDiskIO(() -> habitDao().getHabitById(h.databaseId)).getDateDailyGoalHashMap().get(LocalDate.now().toString());
    }

    void tapStripDay(int offsetFromToday) {
        // The strip has 141 positions with today at 70 (asserted in the first test), so the offset
        // is added to 70. For example, -1 gives position 69, yesterday. Only nearby days are used,
        // because findViewHolderForAdapterPosition returns null for positions that are not laid
        // out.
        tap(TodayFragment.mBinding.rvDate.findViewHolderForAdapterPosition(70 + offsetFromToday).itemView);
    }

    @Test
    public void todayListsItemsDueOnTheChosenDateAndSearchFilters() {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        Habit once = task("once", 0, false);
        task("later", 1, false);
        Habit pending = task("pending", -3, true);
        // The reminder and note are added after the insert and written back with UpdateEvent
        // before the page opens.
        pending.reminders = pending.getReminderJson(Collections.singletonList(System.currentTimeMillis()));
        pending.note = "call mom";
        onDiskIO(() -> { habitDao().UpdateEvent(pending); return null; });
        Habit weekly = habit("weekly", goal(0));
        // The habit is made due only on tomorrow's weekday, and frequencyMode is rebuilt from the
        // changed frequency, since that JSON is what gets stored.
        weekly.frequency.frequencyType = Frequency.Type.SPECIFIC_DAY_WEEK;
        weekly.frequency.weekDayList = Collections.singletonList(DateUtils.getShortDayName(tomorrow));
        weekly.frequencyMode = weekly.getFrequencyModeJson(weekly.frequency);
        onDiskIO(() -> { habitDao().UpdateEvent(weekly); return null; });
        open();

        // 141 days: 70 on each side of today, plus today itself.
        assertEquals(141, TodayFragment.mBinding.rvDate.getAdapter().getItemCount());
        assertEquals(70, today.mHomeDateAdapter.select);
        assertEquals(main.getString(R.string.today), main.mBinding.tvTitle.getText().toString());
        // later starts tomorrow and weekly is due only tomorrow, so neither is listed today;
        // pending began three days ago and is still listed.
        assertEquals(List.of("once", "pending"), rows());

        // Search keeps the matching rows; a row reused from one without reminders or note shows
        // the next one's.
        assertEquals(View.GONE, row(once).findViewById(R.id.tvTime).getVisibility());
        // This search reuses the row that showed once, which has no reminder or note, so the time
        // and note views must switch back to visible.
        View row = row(pending);
        assertEquals(List.of("pending"), rows());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvTime).getVisibility());
        assertEquals(DateUtils.getTime(pending.getRemindersList().get(0)), ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvNote).getVisibility());
        assertEquals("call mom", ((TextView) row.findViewById(R.id.tvNote)).getText().toString());
        main.mBinding.edSearchEvent.setText(tag + "nothing");
        settle();
        assertEquals(List.of(), rows());
        // The create prompt appears when no rows match.
        assertEquals(View.VISIBLE, TodayFragment.mBinding.llCreate.getVisibility());
        main.mBinding.edSearchEvent.setText("");
        settle();
        assertEquals(List.of("once", "pending"), rows());

        tapStripDay(1);
        // Tapping a strip day updates the static lastDate and puts the formatted date in the title
        // in place of Today.
        assertEquals(tomorrow, MainActivity.lastDate);
        assertEquals(DateUtils.getDate(DateUtils.getTimestampUsingLocalDate(tomorrow)), main.mBinding.tvTitle.getText().toString());
        // On tomorrow, once and pending drop off the list while later and weekly appear.
        assertEquals(List.of("later", "weekly"), rows());
    }

    @Test
    public void anUnarchivedHabitStaysOffADayItIsNotDue() {
        Habit later = habit("later", goal(0));
        // Archived and starting tomorrow, written before open, so the page starts without it.
        later.startDate = System.currentTimeMillis() + DAY;
        later.isArchived = true;
        onDiskIO(() -> { habitDao().UpdateEvent(later); return null; });
        open();
        Habit back = new Habit(later);
        back.isArchived = false;
        // back is the new state and later the old one; the empty callback means the page refreshes
        // only through the helper's own update.
        HabitTaskHelper.getInstance(main).updateHabitWithourReminderInDB(back, later, () -> { });
        settle();
        assertEquals(List.of(), rows());
    }

    @Test
    public void anArchivedUpdateDropsTheHabitFromTheFullList() {
        // The adapter is exercised directly with the application context, without an activity.
        AllHabitTaskAdapter adapter = new AllHabitTaskAdapter(RuntimeEnvironment.getApplication());
        Habit h = item("archived");
        adapter.setAllHabitList(new ArrayList<>(List.of(h)));
        Habit archived = new Habit(h);
        archived.isArchived = true;
        adapter.updateHabit(archived);
        // oriHabitList is the unfiltered list, and the archived update removes the habit from it
        // too.
        assertEquals(List.of(), adapter.oriHabitList);
    }

    @Test
    public void tappingARowRecordsTheDaysProgress() {
        Habit yesNo = habit("yes-no", goal(0));
        DailyGoal count = goal(1);
        count.numericGoal = 3;
        Habit numeric = habit("numeric", count);
        DailyGoal hour = goal(2);
        hour.hour = 1;
        Habit timed = habit("timed", hour);
        Habit task = task("task", 0, false);
        open();

        // Success or fail: the first success of the day is celebrated, the next save is not.
        tap(row(yesNo));
        SuccessFailUpdateProgressDialog successFail = dialog(SuccessFailUpdateProgressDialog.class);
        // llComplete selects success and llSave stores it; the first success of the day then shows
        // GreatJobDialog, closed here with its own save.
        click(successFail, R.id.llComplete);
        click(successFail, R.id.llSave);
        assertTrue(stored(yesNo).isSuccess);
        click(dialog(GreatJobDialog.class), R.id.llSave);
        tap(row(yesNo));
        successFail = dialog(SuccessFailUpdateProgressDialog.class);
        // Reopening the dialog shows the saved success as already selected.
        assertTrue(successFail.getDialog().findViewById(R.id.llComplete).isSelected());
        click(successFail, R.id.llSave);
        assertNull(dialog(GreatJobDialog.class));

        // Numeric: plus, minus and a typed value.
        tap(row(numeric));
        NumericUpdateProgressDialog numericDialog = dialog(NumericUpdateProgressDialog.class);
        EditText typed = numericDialog.getDialog().findViewById(R.id.edGoal);
        // Starting from 0, two plus clicks and one minus click leave 1, displayed with two digits
        // as "01".
        click(numericDialog, R.id.ivPlus);
        click(numericDialog, R.id.ivPlus);
        click(numericDialog, R.id.ivMinus);
        assertEquals("01", typed.getText().toString());
        typed.setText("3");
        click(numericDialog, R.id.llSave);
        // A typed 3 meets numericGoal 3, so the day counts as a success.
        assertEquals(3, stored(numeric).numericProgress);
        assertTrue(stored(numeric).isSuccess);
        // This time the celebration is closed with its cancel button instead of save.
        click(dialog(GreatJobDialog.class), R.id.ivCancel);
        tap(row(numeric));
        numericDialog = dialog(NumericUpdateProgressDialog.class);
        assertEquals("03", ((EditText) numericDialog.getDialog().findViewById(R.id.edGoal)).getText().toString());
        click(numericDialog, R.id.ivCancel);

        // Timed: one step of the hour wheel.
        tap(row(timed));
        TimelyUpdateProgressDialog timedDialog = dialog(TimelyUpdateProgressDialog.class);
        ((ViewGroup) timedDialog.getDialog().findViewById(R.id.cpHour)).getChildAt(2).performClick();
        click(timedDialog, R.id.llSave);
        assertEquals(1, stored(timed).hour);
        assertTrue(stored(timed).isSuccess);

        // A task is completed as a whole.
        tap(row(task));
        SuccessFailUpdateProgressDialog taskDialog = dialog(SuccessFailUpdateProgressDialog.class);
        click(taskDialog, R.id.llComplete);
        click(taskDialog, R.id.llSave);
        // A task's completion is stored on the row itself as isTaskComplete, not in today's daily
        // goal map.
        assertTrue(onDiskIO(() -> habitDao().getHabitById(task.databaseId)).isTaskComplete);

        // A future date only opens the details.
        main.mBinding.edSearchEvent.setText("");
        tapStripDay(1);
        tap(row(yesNo));
        HabitTaskDetailsDialog details = dialog(HabitTaskDetailsDialog.class);
        // On a future day only the details dialog opens; no progress dialog is shown.
        assertNull(dialog(SuccessFailUpdateProgressDialog.class));
        click(details, R.id.ivCancel);
        // A past date records progress as today does.
        tapStripDay(-1);
        tap(row(yesNo));
        assertTrue(dialog(SuccessFailUpdateProgressDialog.class) != null);
    }

    @Test
    public void longPressOpensDetailsToEditReportRescheduleAndDelete() {
        Habit yesNo = habit("yes-no", goal(0));
        DailyGoal done = goal(0);
        done.isSuccess = true;
        // Today's goal is seeded as a success so that the Reschedule step further down can be seen
        // clearing it.
        yesNo.dateDailyGoalJson = yesNo.getDateDailyGoalJson(new HashMap<>(Map.of(LocalDate.now().toString(), done)));
        onDiskIO(() -> { habitDao().UpdateEvent(yesNo); return null; });
        Habit pending = task("pending", 0, false);
        Habit finished = task("finished", 0, false);
        finished.isTaskComplete = true;
        finished.taskCompletedDate = System.currentTimeMillis();
        onDiskIO(() -> { habitDao().UpdateEvent(finished); return null; });
        open();

        longPress(row(pending));
        HabitTaskDetailsDialog details = dialog(HabitTaskDetailsDialog.class);
        // The details of an incomplete task show Pending selected.
        assertTrue(details.getDialog().findViewById(R.id.llPending).isSelected());
        assertFalse(details.getDialog().findViewById(R.id.llCompleted).isSelected());
        click(details, R.id.ivCancel);

        longPress(row(finished));
        // Reschedule on a completed task clears isTaskComplete in the database and closes the
        // details dialog.
        click(dialog(HabitTaskDetailsDialog.class), R.id.llReschedule);
        assertFalse(onDiskIO(() -> habitDao().getHabitById(finished.databaseId)).isTaskComplete);
        assertNull(dialog(HabitTaskDetailsDialog.class));

        longPress(row(yesNo));
        click(dialog(HabitTaskDetailsDialog.class), R.id.llEdit);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(AddEditHabitActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the database id under "habit_task_id".
        assertEquals(yesNo.databaseId, edit.getLongExtra("habit_task_id", 0));
        longPress(row(yesNo));
        click(dialog(HabitTaskDetailsDialog.class), R.id.llReport);
        assertEquals(HabitReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        longPress(row(yesNo));
        click(dialog(HabitTaskDetailsDialog.class), R.id.llReschedule);
        // Reschedule on a habit clears today's stored success.
        assertFalse(stored(yesNo).isSuccess);

        longPress(row(yesNo));
        click(dialog(HabitTaskDetailsDialog.class), R.id.llDelete);
        // The delete confirmation is shown on the activity's fragment manager, not Today's child
        // manager.
        click(shown(main.getSupportFragmentManager(), DeleteRecordAlertDialog.class), R.id.btnYes);
        assertNull(onDiskIO(() -> habitDao().getHabitById(yesNo.databaseId)));
        main.mBinding.edSearchEvent.setText("");
        settle();
        // Search is cleared so all of this test's remaining rows are listed; the deleted habit is
        // gone.
        assertEquals(List.of("finished", "pending"), rows());
        assertNull(dialog(HabitTaskDetailsDialog.class));
    }

    @Test
    public void aRotationClosesTheProgressAndDetailsDialogs() {
        Habit count = habit("count", goal(1));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Two passes over the same controller: a tap that opens the progress dialog, then a long
        // press that opens the details dialog. main and today are re-read on each pass because
        // recreate replaces them, and Today is taken as the first attached fragment.
        for (boolean details : new boolean[]{false, true}) {
            settle();
            main = screen.get();
            today = (TodayFragment) main.getSupportFragmentManager().getFragments().get(0);
            if (details) longPress(row(count));
            else tap(row(count));
            assertTrue((details ? dialog(HabitTaskDetailsDialog.class) : dialog(NumericUpdateProgressDialog.class)) != null);
            screen.recreate();
            settle();
            // After the recreate, Today's child manager holds no fragments, so neither dialog came
            // back with it.
            assertTrue(screen.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().isEmpty());
        }
    }

    @Test
    public void swipingARowRevealsEditWhichOpensTheEditor() {
        Habit task = task("swiped", 0, false);
        open();

        View row = row(task);
        float y = row.getHeight() / 2f;
        // The drag moves left from x = 600 to x = 300 at the row's mid height, a 300 px swipe.
        // Afterwards the container sits shifted left by exactly the edit button's width, within
        // 0.5 px.
        drag(row, 600, y, 560, y, 480, y, 400, y, 300, y);
        View edit = row.findViewById(R.id.llEdit);
        assertEquals(-edit.getWidth(), row.findViewById(R.id.clEventContainer).getTranslationX(), 0.5f);
        tap(edit);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(AddEditTaskActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(task.databaseId, editor.getLongExtra("habit_task_id", 0));
        // Tapping edit also slides the row back to its resting position at 0.
        assertEquals(0f, row.findViewById(R.id.clEventContainer).getTranslationX(), 0f);
    }

    @Test
    public void jumpToDateMovesTheTodayPage() {
        open();
        main.findViewById(R.id.icJumpDate).performClick();
        JumpToDateDialog jump = shown(main.getSupportFragmentManager(), JumpToDateDialog.class);
        Dialog window = jump.getDialog();
        TextView month = window.findViewById(R.id.tvMonthYear);
        LocalDate now = LocalDate.now();
        // The header uses the Joda pattern "MMMM yyyy": the full month name followed by the year.
        assertEquals(now.toString("MMMM yyyy"), month.getText().toString());
        click(jump, R.id.ivNext);
        assertEquals(now.plusMonths(1).toString("MMMM yyyy"), month.getText().toString());
        click(jump, R.id.ivPrevious);
        click(jump, R.id.ivPrevious);
        assertEquals(now.minusMonths(1).toString("MMMM yyyy"), month.getText().toString());

        // Tapping the 15th of last month (the month view is drawn first, as on a screen).
        View root = window.getWindow().getDecorView();
        // The bitmap is the decor view's size, so the whole dialog, month grid included, is drawn
        // once.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        ViewPager2 pager = window.findViewById(R.id.viewpager);
        // The pager's first child is its internal RecyclerView; the holder at the current item
        // gives the month grid view.
        View days = ((MonthPagerAdapter.MonthViewHolder) ((RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(pager.getCurrentItem())).monthView;
        LocalDate first = now.minusMonths(1).withDayOfMonth(1);
        // Joda numbers days Monday = 1 to Sunday = 7, so on this Monday-first grid the 1st sits in
        // cell getDayOfWeek - 1 and the 15th 14 cells later. For example, a month starting on a
        // Wednesday (3) gives cell 16: column 2, row 2. x and y are that cell's centre on a
        // 7-column by 6-row grid.
        int cell = first.getDayOfWeek() - 1 + 14;
        float x = (cell % 7 + 0.5f) * days.getWidth() / 7f, y = (cell / 7 + 0.5f) * days.getHeight() / 6f;
        drag(days, x, y, x, y);
        settle();
        LocalDate picked = first.withDayOfMonth(15);
        assertEquals(picked, MainActivity.lastDate);
        assertNull(shown(main.getSupportFragmentManager(), JumpToDateDialog.class));
        // The strip's selection stays at 70, so the strip is re-centred on the picked date.
        assertEquals(70, today.mHomeDateAdapter.select);
        assertEquals(DateUtils.getDate(DateUtils.getTimestampUsingLocalDate(picked)), main.mBinding.tvTitle.getText().toString());

        // Today brings it back; Cancel leaves it.
        main.findViewById(R.id.icJumpDate).performClick();
        // btnToday puts lastDate back to today and restores the Today title.
        click(shown(main.getSupportFragmentManager(), JumpToDateDialog.class), R.id.btnToday);
        assertEquals(now, MainActivity.lastDate);
        assertEquals(main.getString(R.string.today), main.mBinding.tvTitle.getText().toString());
        main.findViewById(R.id.icJumpDate).performClick();
        // Cancel closes the dialog and leaves the date unchanged.
        click(shown(main.getSupportFragmentManager(), JumpToDateDialog.class), R.id.btnCancel);
        assertNull(shown(main.getSupportFragmentManager(), JumpToDateDialog.class));
        assertEquals(now, MainActivity.lastDate);
    }
}
