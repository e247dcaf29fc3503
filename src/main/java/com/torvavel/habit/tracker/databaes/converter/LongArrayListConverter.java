/*
 * Stores a list of Long values as a JSON array string via Gson and rebuilds the list from that
 * text. Null maps to null, and each call builds its own Gson.
 */
package com.torvavel.habit.tracker.databaes.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LongArrayListConverter {

    public static String fromArrayList(ArrayList<Long> obj) {
        if (obj == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Long>>() {
        }.getType();
        return gson.toJson(obj, type);
    }

    public static ArrayList<Long> toArrayList(String str) {
        if (str == null) {
            return null;
        }
        Gson gson = new Gson();
        // With only the raw ArrayList class, Gson reads JSON numbers as Double; this full generic
        // type makes "[3,5]" come back as the Long values 3 and 5.
        Type type = new TypeToken<ArrayList<Long>>() {
        }.getType();
        return gson.fromJson(str, type);
    }

}
