/*
 * Keeps one eagerly built UiDataModel for the process; init stores the application context and the
 * given preferences on it.
 */
package com.torvavel.habit.tracker.clock.deskclock.uidata;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The clock's user interface data: the application context and the preferences it is kept in.
 */
public final class UiDataModel {

    private static final UiDataModel sUiDataModel = new UiDataModel();

    private Context mContext;
    private SharedPreferences mPrefs;

    private UiDataModel() {
    }

    public static UiDataModel getUiDataModel() {
        return sUiDataModel;
    }

    public void init(Context context, SharedPreferences prefs) {
        // The context is reduced to the application context while the preferences object is kept
        // as given; a second init replaces both.
        mContext = context.getApplicationContext();
        mPrefs = prefs;
    }
}
