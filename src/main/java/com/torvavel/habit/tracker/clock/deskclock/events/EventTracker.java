/*
 * Contract for sinks that receive each event as a category and action pair.
 */
package com.torvavel.habit.tracker.clock.deskclock.events;

/**
 * Receives the clock's usage events.
 */
public interface EventTracker {

    void sendEvent(String category, String action);
}
