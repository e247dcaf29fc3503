/*
 * Drives the archive screen through Robolectric: habits are saved straight into an archived state,
 * and the screen is reached the way a user reaches it, from the main screen's Habits tab. The
 * tests then use its rows, its row menu and the edit screen that menu opens. The menu and edit
 * helpers build on each other: menu taps a row's more button and returns the fragment now on top,
 * and edit goes through that menu and builds the edit screen from the intent the archive recorded.
 * The main looper is idled after each click so posted work, such as the menu fragment being added,
 * has run before the next lookup.
 */
package com.torvavel.habit.tracker.activity;

import static com.torvavel.habit.tracker.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.fragment.HabitsFragment;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArchiveActivityTest {

    /**
     * Saves a habit with the shared helper, marks it archived with an end date three days back (3
     * × 86,400,000 ms) and writes it back, giving a habit of the kind the archive list is expected
     * to show.
     */
    private static Habit archived(String name) throws Exception {
        Habit habit = saveHabit(name, 20);
        habit.isArchived = true;
        habit.isEndDate = true;
        habit.endDate = System.currentTimeMillis() - 3 * 86_400_000L;
        update(habit);
        return habit;
    }

    private static Fragment menu(ArchiveActivity archive, String title) {
        // row finds the list row shown under that title; it must be there, since the click is made
        // on its rlMore button.
        row(archive.findViewById(R.id.rvHabit), title).findViewById(R.id.rlMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns whatever fragment is on top after the click, which callers treat as the row
        // menu.
        return top(archive);
    }

    /** Opens the row's edit screen from the row menu, as the user does. */
    private static AddEditHabitActivity edit(ArchiveActivity archive, String title) throws Exception {
        menu(archive, title).getView().findViewById(R.id.llEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not start the edit screen itself; the intent the archive recorded is
        // taken and used to build the activity, so it carries the archive's extras.
        Intent intent = shadowOf(archive).getNextStartedActivity();
        AddEditHabitActivity screen = Robolectric.buildActivity(AddEditHabitActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    @Test
    public void archiveListsArchivedHabitsAndTheirRowActions() throws Exception {
        // Granted before MainActivity is built, so its setup already holds POST_NOTIFICATIONS.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Habit run = archived("Old run");
        Habit swim = archived("Old swim");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The archive button sits on the Habits tab's operation row, so that tab is selected and
        // settled before icArchive is clicked.
        main.findViewById(R.id.menu_habits).performClick();
        settle();
        main.findViewById(R.id.icArchive).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ArchiveActivity archive = Robolectric.buildActivity(ArchiveActivity.class, open).setup().get();
        settle();
        RecyclerView list = archive.findViewById(R.id.rvHabit);
        assertNotNull(row(list, "Old run"));
        assertNotNull(row(list, "Old swim"));
        Fragment menu = menu(archive, "Old run");
        // For an archived habit the menu's archive entry must read as the unarchive string.
        assertEquals(archive.getString(R.string.unarchive), ((TextView) menu.getView().findViewById(R.id.tvArchive)).getText().toString());
        // Closed so the next menu call finds a newly opened menu on top, not this one.
        menu.getView().findViewById(R.id.ivCancel).performClick();

        // Renamed in its edit screen, the archived habit keeps its row under the new name.
        AddEditHabitActivity screen = edit(archive, "Old run");
        ((EditText) screen.findViewById(R.id.edEventName)).setText("Old run renamed");
        screen.findViewById(R.id.icDone).performClick();
        settle();
        // load reads the stored habit by databaseId, so the rename is checked in storage as well
        // as in the list held from before the edit.
        assertEquals("Old run renamed", load(run.databaseId).name);
        assertNotNull(row(list, "Old run renamed"));

        // Restarted (stored again from today), it is still archived and stays listed.
        edit(archive, "Old run renamed").findViewById(R.id.llRestart).performClick();
        settle();
        // Only the dates are compared, since startDate is kept in milliseconds and the time of day
        // of the restart varies.
        assertEquals(org.joda.time.LocalDate.now(), new org.joda.time.LocalDate(load(run.databaseId).startDate));
        assertTrue(load(run.databaseId).isArchived);
        assertNotNull(row(list, "Old run renamed"));

        // Unarchived without a new end date, it leaves the archive for the Habits page.
        menu(archive, "Old swim").getView().findViewById(R.id.llArchive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog on top after the archive entry is dismissed with btnCancel; this is the path
        // expected to leave isEndDate false.
        top(archive).getView().findViewById(R.id.btnCancel).performClick();
        settle();
        Habit back = load(swim.databaseId);
        assertFalse(back.isArchived);
        assertFalse(back.isEndDate);
        assertNull(row(list, "Old swim"));
        // HabitsFragment.mBinding is static, so the Habits list built by the main screen earlier
        // in this test can still be read here.
        assertNotNull(row(HabitsFragment.mBinding.rvHabit, "Old swim"));
    }

    /** A new habit that is not archived stays out of the list, and the closed screen is let go. */
    @Test
    public void newActiveHabitStaysOutAndTheClosedScreenIsReleased() throws Exception {
        ActivityController<ArchiveActivity> controller = Robolectric.buildActivity(ArchiveActivity.class).setup();
        settle();
        ArchiveActivity archive = controller.get();
        // Inserted through HabitTaskHelper with an empty callback, the same call the app uses,
        // while the archive screen is open.
        HabitTaskHelper.getInstance(archive).insertHabitInDB(newHabit("New walk", false, 0, 0), () -> { });
        settle();
        assertNull(row(archive.findViewById(R.id.rvHabit), "New walk"));
        controller.destroy();
        // Once destroyed, the screen must have taken itself out of the application's
        // habitNotifierListeners; a closed screen left there would stay reachable from the
        // application.
        assertFalse(MyApplication.getInstance().habitNotifierListeners.contains(archive));
    }
}
