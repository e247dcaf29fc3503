/*
 * Holds a habit's goal settings and the progress made toward them, as public mutable fields with
 * plain getters and setters. A numeric goal keeps a limit type, target, progress and unit, and a
 * timed goal keeps a limit type plus hour and minute, with goalType as an integer code for which
 * kind applies. Habit stores it as a JSON string through Gson, so every field is written out and
 * read back by its name. It is also Serializable, so Java serialization can carry it.
 */
package com.torvavel.habit.tracker.model;

import java.io.Serializable;

public class DailyGoal implements Serializable {

    /**
     * Numeric fields default to 0 and the flags to false; numericUnit starts null, and
     * timelyLimitType, lacking an initializer, is 0 as well.
     */
    public int goalType = 0;
    public boolean isSuccess = false;
    public int numericLimitType = 0 ;
    public int numericGoal = 0;
    public int numericProgress = 0;
    public String numericUnit;
    public int timelyLimitType;
    public int hour = 0, min = 0;
    public boolean dialogShowed = false;

    public int getGoalType() {
        return goalType;
    }

    public void setGoalType(int goalType) {
        this.goalType = goalType;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public int getNumericLimitType() {
        return numericLimitType;
    }

    public void setNumericLimitType(int numericLimitType) {
        this.numericLimitType = numericLimitType;
    }

    public int getNumericGoal() {
        return numericGoal;
    }

    public void setNumericGoal(int numericGoal) {
        this.numericGoal = numericGoal;
    }

    public String getNumericUnit() {
        return numericUnit;
    }

    public void setNumericUnit(String numericUnit) {
        this.numericUnit = numericUnit;
    }

    public int getTimelyLimitType() {
        return timelyLimitType;
    }

    public void setTimelyLimitType(int timelyLimitType) {
        this.timelyLimitType = timelyLimitType;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getNumericProgress() {
        return numericProgress;
    }

    public void setNumericProgress(int numericProgress) {
        this.numericProgress = numericProgress;
    }

    public boolean isDialogShowed() {
        return dialogShowed;
    }

    public void setDialogShowed(boolean dialogShowed) {
        this.dialogShowed = dialogShowed;
    }

    /**
     * Clears only the success and dialog flags, so the goal settings and numericProgress carry
     * over after a restart.
     */
    public void onRestart() {
        this.dialogShowed = false;
        this.isSuccess = false;
    }

    @Override
    public String toString() {
        return "DailyGoal{" +
                "goalType=" + goalType +
                ", isSuccess=" + isSuccess +
                ", numericLimitType=" + numericLimitType +
                ", numericGoal=" + numericGoal +
                ", numericProgress=" + numericProgress +
                ", numericUnit='" + numericUnit + '\'' +
                ", timelyLimitType=" + timelyLimitType +
                ", hour=" + hour +
                ", min=" + min +
                ", dialogShowed=" + dialogShowed +
                '}';
    }
}
