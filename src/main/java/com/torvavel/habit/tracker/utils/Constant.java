/*
 * Holds shared keys and codes. The notification keys and the action codes 1 to 3 tie
 * ReminderReceiver's PendingIntents to NotificationActionReceiver.
 */
package com.torvavel.habit.tracker.utils;

import java.util.regex.Pattern;

public class Constant {
    /**
     * Matches any one character that is not a letter, digit or space, so "a-b!" gives two matches;
     * CASE_INSENSITIVE makes capital letters count as letters.
     */
    public static final Pattern pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE);
    public final static String PREF_RATE_US = "rate_us_dialog";
    public final static int PERMISSION_NOTIFICATION = 200;
    public final static String POLICY = "https://www.privacypolicycenter.com/view.php?v=YOUR_POLICY_ID&n=Habit-Tracker";


    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    public static final String IS_LANGUAGE_SELECTED = "IS_LANGUAGE_SELECTED";
    public static final String SELECTED_LANG_POSITION = "selected_lang_position";

    //notification
    public static final String HABIT_TASK_ID = "habit_task_id";
    /**
     * Action codes are added to the notification id to form request codes, so they must stay
     * distinct and nonzero. 0 is also the default read for a missing action extra.
     */
    public final static int ACTION_DISMISS = 1;
    public final static int ACTION_DONE = 2;
    public final static int ACTION_SNOOZE = 3;
    public final static String NOTIFICATION_ACTION = "notification_action";
    public final static String NOTIFICATION_ID = "notification_id";

    //App metrica
    public final static String APP_METRICA = "YOUR_APPMETRICA_API_KEY";
    public final static String LIST_ADDED = "LIST_ADDED";
    public final static String LANG_FROM = "lang_from";


}
