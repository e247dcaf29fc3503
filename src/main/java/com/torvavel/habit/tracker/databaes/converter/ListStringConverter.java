/*
 * Stores a list of strings as one JSON text column through Gson and reads it back. For example, a
 * list holding a and b becomes a JSON array of those two strings, and an empty list becomes [].
 */
package com.torvavel.habit.tracker.databaes.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Converts a list of String to and from a JSON array string. Null maps to null both ways.
 */
public class ListStringConverter {

    public static String fromList(List<String> obj) {
        if (obj == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<String> element type, so Gson builds
        // String elements when reading.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.toJson(obj, type);
    }

    public static List<String> toList(String str) {
        if (str == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(str, type);
    }

}
