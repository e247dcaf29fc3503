/*
 * Forwards search text separately to a habit fragment and a today fragment.
 */
package com.torvavel.habit.tracker.listener;

public interface SearchHabitListener {
    void notifyHabitFragment(CharSequence charSequence);
    void notifyTodayFragment(CharSequence charSequence);
}
