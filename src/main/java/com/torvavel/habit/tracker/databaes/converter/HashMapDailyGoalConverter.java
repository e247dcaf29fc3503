/*
 * Serializes a map from string keys to DailyGoal values as one JSON object and parses it back with
 * Gson. Null maps to null both ways, and each call uses a new Gson.
 */
package com.torvavel.habit.tracker.databaes.converter;

import com.torvavel.habit.tracker.model.DailyGoal;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class HashMapDailyGoalConverter {

    public static String fromHashMap(HashMap<String, DailyGoal> obj) {
        if (obj == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, DailyGoal>>() {
        }.getType();
        return gson.toJson(obj, type);
    }

    public static HashMap<String, DailyGoal> toHashMap(String str) {
        if (str == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps both type arguments; parsing with the raw HashMap
        // class would leave values as Gson's own map objects instead of DailyGoal.
        Type type = new TypeToken<HashMap<String, DailyGoal>>() {
        }.getType();
        return gson.fromJson(str, type);
    }

}
