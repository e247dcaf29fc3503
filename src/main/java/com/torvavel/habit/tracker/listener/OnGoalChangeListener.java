/*
 * Callback for a habit goal change on a date, with a show-dialog flag, plus dialog dismissal.
 */
package com.torvavel.habit.tracker.listener;

import com.torvavel.habit.tracker.model.Habit;

import org.joda.time.LocalDate;

public interface OnGoalChangeListener {

    void onGoalChange(Habit habit, LocalDate date, boolean showDialog);

    void onDialogDismiss();

}
