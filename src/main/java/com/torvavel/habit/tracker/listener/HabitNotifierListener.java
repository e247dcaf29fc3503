/*
 * Callback for habit insert, update, delete and reschedule events; update and reschedule also
 * receive the earlier habit.
 */
package com.torvavel.habit.tracker.listener;

import com.torvavel.habit.tracker.model.Habit;

public interface HabitNotifierListener {
    void onInsertEvent(Habit habit);
    void onUpdateEvent(Habit originalHabit, Habit habit);
    void onDeleteEvent(Habit habit);
    void onReschedule(Habit oldHabit, Habit habit);

}
