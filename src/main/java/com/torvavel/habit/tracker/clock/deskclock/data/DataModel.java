/*
 * Keeps one eagerly built DataModel for the process; init stores the application context and the
 * given preferences on it.
 */
package com.torvavel.habit.tracker.clock.deskclock.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The clock's data: the application context and the preferences it is kept in.
 */
public final class DataModel {

    private static final DataModel sDataModel = new DataModel();

    private Context mContext;
    private SharedPreferences mPrefs;

    private DataModel() {
    }

    public static DataModel getDataModel() {
        return sDataModel;
    }

    public void init(Context context, SharedPreferences prefs) {
        // Calling init again replaces both values.
        mContext = context.getApplicationContext();
        mPrefs = prefs;
    }
}
