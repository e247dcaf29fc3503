package com.torvavel.habit.tracker.model;

import java.util.ArrayList;

/**
 * One month page of the calendar. month is 1-based (Joda 1 to 12). firstDay is the column of the
 * 1st in a Monday-first week: Monday 0 through Sunday 6.
 */
public class MonthModel {

    private String monthName;

    private int month;

    private int noOfDay;

    private int year;

    private int firstDay;

    private ArrayList<DayModel> dayModelArrayList = new ArrayList<>();

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNoOfDay(int noOfDay) {
        this.noOfDay = noOfDay;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(int firstDay) {
        this.firstDay = firstDay;
    }

    public ArrayList<DayModel> getDayModelArrayList() {
        return dayModelArrayList;
    }

    public void setDayModelArrayList(ArrayList<DayModel> dayModelArrayList) {
        this.dayModelArrayList = dayModelArrayList;
    }
}
