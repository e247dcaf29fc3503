/*
 * Converts a Frequency to Gson JSON text and back, passing null straight through as null. A fresh
 * Gson is built per call, so no state carries between calls.
 */
package com.torvavel.habit.tracker.databaes.converter;

import com.torvavel.habit.tracker.model.Frequency;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class FrequencyConverter {

    public static String fromFrequency(Frequency obj) {
        if (obj == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Frequency>() {
        }.getType();
        return gson.toJson(obj, type);
    }

    public static Frequency toFrequency(String str) {
        if (str == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Frequency>() {
        }.getType();
        // Text that is not valid JSON for Frequency makes Gson throw JsonSyntaxException instead
        // of returning null.
        return gson.fromJson(str, type);
    }

}
