package com.torvavel.habit.tracker.listener;

import com.torvavel.habit.tracker.view.HourMinutePickerView;

/**
 * Lets an HourMinutePickerView report the chosen hour and minute to its owner.
 */
public interface OnTimeChangedListener {

    /**
     * Called upon a time change.
     *
     * @param view The view associated with this listener.
     * @param hour The hour that was set.
     * @param minute The minute that was set.
     */
    void onTimeChanged(HourMinutePickerView view, int hour,
                       int minute);

}
