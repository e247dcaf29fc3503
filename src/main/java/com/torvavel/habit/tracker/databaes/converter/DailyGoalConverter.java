/*
 * Serializes a DailyGoal to a JSON string with Gson and parses it back, returning null for null in
 * both directions. Each call creates its own Gson, so the two methods share no state.
 */
package com.torvavel.habit.tracker.databaes.converter;

import com.torvavel.habit.tracker.model.DailyGoal;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class DailyGoalConverter {

    public static String fromDailyGoal(DailyGoal obj) {
        if (obj == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<DailyGoal>() {
        }.getType();
        return gson.toJson(obj, type);
    }

    public static DailyGoal toDailyGoal(String str) {
        if (str == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<DailyGoal>() {
        }.getType();
        // Malformed JSON makes Gson throw JsonSyntaxException; only a null input is turned into a
        // null result without parsing.
        return gson.fromJson(str, type);
    }

}
