/*
 * Callback that reports a habit after a goal update and whether it succeeded.
 */
package com.torvavel.habit.tracker.listener;

import com.torvavel.habit.tracker.model.Habit;

public interface OnUpdateGoalListener {
    void onGoalUpdate(Habit habit, boolean success);
}
