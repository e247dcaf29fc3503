package com.torvavel.habit.tracker.model;

/**
 * One day of a calendar row. month is 1-based (1 = January), as Joda's getMonthOfYear gives it.
 */
public class DayModel {

    private int day;

    private int month;

    private int year;

    private boolean selected;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
