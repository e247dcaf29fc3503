/*
 * Stores rows through the habit and category DAOs of the shared AppDatabase and reads them back.
 * Every DAO call goes through TestUtil.onDiskIO, which runs the call and hands back its result, so
 * each test can use an insert's id in the read that follows. The habit test checks that nested
 * objects and list fields come back equal after storage. The category test checks counting and
 * listing by name while allowing for rows that other tests left behind.
 */
package com.torvavel.habit.tracker.databaes;

import static com.torvavel.habit.tracker.TestUtil.onDiskIO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Frequency;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.PredefineIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void habitComesBackWithItsConvertedFields() throws Exception {
        // getInstance gives one database per process, so rows written here remain visible to later
        // tests.
        HabitDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).habitDao();
        Habit habit = new Habit();
        habit.name = "Drink water";
        habit.frequency.frequencyType = Frequency.Type.SPECIFIC_DAY_WEEK;
        habit.frequency.weekDayList = Arrays.asList("Mon", "Fri");
        habit.dailyGoal = new DailyGoal();
        habit.dailyGoal.goalType = 1;
        habit.dailyGoal.numericGoal = 8;
        habit.remindersList = new ArrayList<>(Arrays.asList(1000L, 2000L));
        habit.habitCompleteList = new ArrayList<>(Arrays.asList("2026-12-15", "2026-12-16"));
        habit.icon = new PredefineIcon(7, "Drink", "#1FB5E4");
        habit.isTask = true;
        habit.startDate = 1234L;

        // The insert returns the new row's id, which is used below to read the same row back.
        long id = onDiskIO(() -> dao.insertOrUpdateEvent(habit));
        Habit back = onDiskIO(() -> dao.getHabitById(id));

        // databaseId is filled from the stored row's key, so it must equal the id the insert
        // returned.
        assertEquals(id, back.databaseId);
        assertEquals("Drink water", back.name);
        // frequency, dailyGoal, the two lists and icon are not plain columns. Reading them back
        // equal shows they are converted both when stored and when loaded.
        assertEquals(Frequency.Type.SPECIFIC_DAY_WEEK, back.frequency.frequencyType);
        assertEquals(Arrays.asList("Mon", "Fri"), back.frequency.weekDayList);
        assertEquals(1, back.dailyGoal.goalType);
        assertEquals(8, back.dailyGoal.numericGoal);
        assertEquals(Arrays.asList(1000L, 2000L), back.remindersList);
        assertEquals(Arrays.asList("2026-12-15", "2026-12-16"), back.habitCompleteList);
        assertEquals(7, back.icon.getIcon());
        assertEquals("#1FB5E4", back.icon.getColor());
        assertTrue(back.isTask);
        assertEquals(1234L, back.startDate);
        assertTrue(onDiskIO(() -> dao.checkIdExists(id)));
    }

    @Test
    public void customCategoryIsCountedByNameAndListed() throws Exception {
        CustomCategoriesDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).categoriesDao();
        PredefineIcon category = new PredefineIcon(42, "Reading corner", "#5E82EF");
        // The database is one per process, so other tests may have left rows behind.
        int before = onDiskIO(() -> dao.isCategories("Reading corner"));

        // The returned id is written into category.id so that the listing below can pick out this
        // exact row among others with the same name.
        category.id = onDiskIO(() -> dao.insertOrUpdateEvent(category));

        assertTrue(category.id > 0);
        // The count rises by exactly one from its earlier value, whatever rows other tests left.
        assertEquals(before + 1, (int) onDiskIO(() -> dao.isCategories("Reading corner")));
        // isCategories matches the whole name: "Reading corner 2" counts 0 even though it begins
        // with the stored name.
        assertEquals(0, (int) onDiskIO(() -> dao.isCategories("Reading corner 2")));
        PredefineIcon listed = null;
        // The match is by id rather than by name because earlier tests may have stored other rows
        // named "Reading corner".
        for (PredefineIcon icon : onDiskIO(dao::getAllCustomCategory)) {
            if (icon.id == category.id) {
                listed = icon;
            }
        }
        assertNotNull(listed);
        assertEquals("Reading corner", listed.getName());
        assertEquals(42, listed.getIcon());
        assertEquals("#5E82EF", listed.getColor());
    }
}
