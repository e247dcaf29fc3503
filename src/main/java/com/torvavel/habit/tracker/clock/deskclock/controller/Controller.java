/*
 * Holds one eagerly built Controller for the process. Callers reach it through getController, and
 * setContext and addEventTracker store state on it.
 */
package com.torvavel.habit.tracker.clock.deskclock.controller;

import android.content.Context;

import com.torvavel.habit.tracker.clock.deskclock.events.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * The clock's application-wide controller: it holds the application context and the event
 * trackers.
 */
public final class Controller {

    private static final Controller sController = new Controller();

    private Context mContext;
    private final List<EventTracker> mEventTrackers = new ArrayList<>();

    private Controller() {
    }

    public static Controller getController() {
        return sController;
    }

    public void setContext(Context context) {
        // Only the application context is kept, so an activity passed in is not held after it is
        // destroyed.
        mContext = context.getApplicationContext();
    }

    public void addEventTracker(EventTracker eventTracker) {
        // Trackers are kept in the order added; adding one twice keeps both entries.
        mEventTrackers.add(eventTracker);
    }

    /**
     * The clock publishes no launcher shortcuts, so there is nothing to update.
     */
    public void updateShortcuts() {
    }
}
