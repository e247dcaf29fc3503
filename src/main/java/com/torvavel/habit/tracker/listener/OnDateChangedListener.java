package com.torvavel.habit.tracker.listener;

import com.torvavel.habit.tracker.view.MonthDayPickerView;

/**
 * Lets a MonthDayPickerView report the year, month and day chosen to its owner.
 */
public interface OnDateChangedListener {

    /**
     * Called upon a date change.
     *
     * @param view The view associated with this listener.
     * @param year The year that was set.
     * @param month The month that was set.
     * @param dayOfMonth The day of the month that was set.
     */
    void onDateChanged(MonthDayPickerView view, int year, int month,
                       int dayOfMonth);
}
