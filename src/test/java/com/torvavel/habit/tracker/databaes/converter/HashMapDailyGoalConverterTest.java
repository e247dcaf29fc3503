package com.torvavel.habit.tracker.databaes.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvavel.habit.tracker.model.DailyGoal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HashMapDailyGoalConverterTest {

    @Test
    public void dayGoalsSurviveTheStoredJson() {
        DailyGoal goal = new DailyGoal();
        goal.isSuccess = true;
        goal.numericProgress = 7;
        HashMap<String, DailyGoal> days = new HashMap<>();
        days.put("2026-12-16", goal);

        DailyGoal back = HashMapDailyGoalConverter.toHashMap(HashMapDailyGoalConverter.fromHashMap(days)).get("2026-12-16");

        assertTrue(back.isSuccess);
        assertEquals(7, back.numericProgress);
    }
}
