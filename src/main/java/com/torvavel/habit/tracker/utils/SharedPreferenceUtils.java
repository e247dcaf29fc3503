/*
 * Reads and writes a handful of app settings in one private SharedPreferences file named "Habit
 * tracker". These are the default-reminder flag, the chosen language and its list position,
 * whether a list was added, and whether the rate dialog was shown. Each setter calls commit, which
 * writes synchronously, so the value is stored when the call returns.
 */
package com.torvavel.habit.tracker.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvavel.habit.tracker.MyApplication;

public class SharedPreferenceUtils {

    final SharedPreferences preferences;
    final SharedPreferences.Editor editor;
    public final String PREF_SET_DEFAULT_REMINDER = "set_Default_reminder";

    public SharedPreferenceUtils() {
        preferences = MyApplication.getInstance().getSharedPreferences("Habit tracker", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Builds a fresh object on every call; all instances read and write the same preference file.
     */
    public static SharedPreferenceUtils getInstance() {
        return new SharedPreferenceUtils();
    }

    public void setDefaultReminder(boolean b) {
        editor.putBoolean(PREF_SET_DEFAULT_REMINDER, b).commit();
    }

    public boolean getDefaultReminder() {
        // Falls back to false when the key was never written. The int getter below falls back to
        // 0, and getLanguage falls back to the caller's default.
        return preferences.getBoolean(PREF_SET_DEFAULT_REMINDER, false);
    }

    public String getLanguage(String defaultLanguage) {
        return preferences.getString("Locale.Helper.Selected.Language", defaultLanguage);
    }

    public void setLanguage(String lang) {
        editor.putString("Locale.Helper.Selected.Language", lang).commit();
    }

    public void setSelectedLangPosition(int pos) {
        editor.putInt("selected_lang_position", pos).commit();
    }

    public void setIfListAdded(boolean b) {
        editor.putBoolean("LIST_ADDED", b).commit();
    }

    public boolean getIfListAdded() {
        return preferences.getBoolean("LIST_ADDED", false);
    }

    public int getSelectedLangPosition() {
        return preferences.getInt("selected_lang_position", 0);
    }

    public Boolean getIsRateUsShowed() {
        return preferences.getBoolean("rate_us_dialog", false);
    }

    public void setIsRateUsShowed(Boolean b) {
        editor.putBoolean("rate_us_dialog", b).commit();
    }
}
