/*
 * Describes when a habit repeats: frequencyType picks one of five kinds, and the other fields hold
 * the data each kind reads. That data covers week-day names, dates in the year kept both as Date
 * objects and as strings, a day count per period with periodType, a repeat interval, and a map
 * from string keys to string lists. Habit keeps it as a JSON string and rebuilds it with Gson
 * through the implicit no-argument constructor, so the field initializers run before the JSON
 * values overwrite them. Those initializers fetch the every_day title from the MyApplication
 * instance, so building one needs that instance in place.
 */
package com.torvavel.habit.tracker.model;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Frequency implements Serializable {
    public enum Type {
        EVERY_DAY, SPECIFIC_DAY_WEEK, SPECIFIC_DAY_YEAR, SOME_DAYS_PERIOD, REPEAT_EVERY
    }

    public String frequencyTitle = MyApplication.getInstance().getString(R.string.every_day);
    public Type frequencyType = Type.EVERY_DAY;
    public List<String> weekDayList;
    public List<String> dateYearStringList;
    public HashMap<String, List<String>> someDaysPeriodList = new HashMap<>();
    public List<Date> dateYearList;
    public int daysPeriod;
    /**
     * Habit.getKey and Habit.getFrequnecyString branch on only these three values; any other value
     * yields an empty key or an empty description.
     */
    public int periodType; // 0: Weekly, 1: Monthly, 2 : Yearly
    public int repeatEvery;

    public String getFrequencyTitle() {
        return frequencyTitle;
    }

    public void setFrequencyTitle(String frequencyTitle) {
        this.frequencyTitle = frequencyTitle;
    }

    public Type getFrequencyType() {
        return frequencyType;
    }

    public void setFrequencyType(Type frequencyType) {
        this.frequencyType = frequencyType;
    }

    public List<String> getWeekDayList() {
        return weekDayList;
    }

    public void setWeekDayList(List<String> weekDayList) {
        this.weekDayList = weekDayList;
    }

    public List<Date> getDateYearList() {
        return dateYearList;
    }

    public void setDateYearList(List<Date> dateYearList) {
        this.dateYearList = dateYearList;
    }

    public int getDaysPeriod() {
        return daysPeriod;
    }

    public void setDaysPeriod(int daysPeriod) {
        this.daysPeriod = daysPeriod;
    }

    public int getPeriodType() {
        return periodType;
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public int getRepeatEvery() {
        return repeatEvery;
    }

    public void setRepeatEvery(int repeatEvery) {
        this.repeatEvery = repeatEvery;
    }

    public List<String> getDateYearStringList() {
        return dateYearStringList;
    }

    public void setDateYearStringList(List<String> dateYearStringList) {
        this.dateYearStringList = dateYearStringList;
    }

    public HashMap<String, List<String>> getSomeDaysPeriodList() {
        return someDaysPeriodList;
    }

    public void setSomeDaysPeriodList(HashMap<String, List<String>> someDaysPeriodList) {
        this.someDaysPeriodList = someDaysPeriodList;
    }

    /**
     * Replaces the map with a new empty one instead of clearing it, so code still holding the old
     * map keeps its entries; every other setting stays.
     */
    public void onRestart() {
        this.someDaysPeriodList = new HashMap<>();
    }

    /**
     * Prints someDaysPeriodList under the label monthPeriodList.
     */
    @Override
    public String toString() {
        return "Frequency{" +
                "frequencyTitle='" + frequencyTitle + '\'' +
                ", frequencyType=" + frequencyType +
                ", weekDayList=" + weekDayList +
                ", dateYearStringList=" + dateYearStringList +
                ", monthPeriodList=" + someDaysPeriodList +
                ", dateYearList=" + dateYearList +
                ", daysPeriod=" + daysPeriod +
                ", periodType=" + periodType +
                ", repeatEvery=" + repeatEvery +
                '}';
    }
}
