/*
 * Writes each event as one debug log line that starts with the package name.
 */
package com.torvavel.habit.tracker.clock.deskclock.events;

import android.content.Context;
import android.util.Log;

/**
 * An event tracker that writes each event to the log.
 */
public final class LogEventTracker implements EventTracker {

    private static final String TAG = "Events";

    private final Context mContext;

    public LogEventTracker(Context context) {
        mContext = context;
    }

    @Override
    public void sendEvent(String category, String action) {
        // For category alarm and action create, the line reads package: [alarm] [create]; a null
        // value prints as null.
        Log.d(TAG, mContext.getPackageName() + ": [" + category + "] [" + action + "]");
    }
}
