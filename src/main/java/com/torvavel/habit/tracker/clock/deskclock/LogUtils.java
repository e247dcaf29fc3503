/*
 * Static helpers that log for the clock screens under the single DeskClock tag; the private
 * constructor blocks instances.
 */
package com.torvavel.habit.tracker.clock.deskclock;

import android.util.Log;

/**
 * Logging for the clock screens.
 */
public final class LogUtils {

    public static final String LOGTAG = "DeskClock";

    private LogUtils() {
    }

    /**
     * Reports a condition that should never happen.
     */
    public static void wtf(String message) {
        Log.wtf(LOGTAG, message);
    }
}
