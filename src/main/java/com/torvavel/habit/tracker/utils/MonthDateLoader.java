/*
 * Builds month-by-month calendar data. For each month in a range it makes a MonthModel with its
 * name, number, year, day count, the weekday column of its first day, and one DayModel per day.
 * With no habit the range runs from DateUtils.minDate to DateUtils.maxDate; with a habit it runs
 * from the habit's start month to the current month. A single shared instance caches the no-habit
 * list in monthModelArrayList, which the getters fill on first use.
 */
package com.torvavel.habit.tracker.utils;

import com.torvavel.habit.tracker.model.DayModel;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.MonthModel;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.Months;

public class MonthDateLoader {
    public static MonthDateLoader monthDateLoader;
    public final ArrayList<MonthModel> monthModelArrayList = new ArrayList<>();

    /**
     * Creates the shared instance lazily on the first call; later calls return the same object.
     */
    public static MonthDateLoader getInstance() {
        if (monthDateLoader == null) {
            monthDateLoader = new MonthDateLoader();
        }
        return monthDateLoader;
    }

    /**
     * Appends without clearing, so each call adds another full copy of the month range to the
     * cached list.
     */
    public void LoadMonthList() {
        monthModelArrayList.addAll(getMonthList(null));
    }

    public ArrayList<MonthModel> getMonthModelArrayList() {
        if (monthModelArrayList.isEmpty()) {
            monthModelArrayList.addAll(getMonthList(null));
        }
        return monthModelArrayList;
    }

    /**
     * Returns the same shared list as getMonthModelArrayList, filled from the no-habit range when
     * it is empty.
     */
    public ArrayList<MonthModel> getSpecificmonthModelArrayList(Habit habit) {
        if (monthModelArrayList.isEmpty()) {
            monthModelArrayList.addAll(getMonthList(null));
        }
        return monthModelArrayList;
    }

    public ArrayList<MonthModel> getMonthList(Habit habit) {
        DateTime currentDate = new DateTime();
        ArrayList<MonthModel> monthModelArrayList = new ArrayList<>();
        DateTime firstDate;
        DateTime lastDate;
        if (habit == null) {
            firstDate = DateUtils.minDate.toDateTimeAtStartOfDay();
            lastDate = DateUtils.maxDate.toDateTimeAtStartOfDay();
        } else {
            // Both ends are taken at the start of their day, so the time of day of startDate and
            // of now does not change the month count.
            firstDate = new LocalDate(habit.startDate).toDateTimeAtStartOfDay();
            lastDate = new LocalDate(System.currentTimeMillis()).toDateTimeAtStartOfDay();
        }
        Months month = Months.monthsBetween(firstDate, lastDate);
        int iterateInt = month.getMonths();
        if (habit != null) {
            DateTime firstD = new LocalDate(habit.startDate).toDateTimeAtStartOfDay();
            DateTime lastD = new LocalDate(System.currentTimeMillis()).toDateTimeAtStartOfDay();
            long startDate = firstD.getMillis();
            long endDate = lastD.getMillis();
            monthsBetweenDates(startDate, endDate);

            // For a habit, the count is the whole months from the first of its start month to now.
            // For example, a start on 20 January seen on 5 March gives 2, and the inclusive loop
            // then builds January to March.
            int monthCount = Months.monthsBetween(firstDate.dayOfMonth().withMinimumValue(), currentDate).getMonths();
            iterateInt = monthCount;
        }

        // The bound is inclusive, so a count of n whole months yields n + 1 month models, with the
        // first and last months both included.
        for (int i = 0; i <= iterateInt; i++) {
            // Joda numbers Monday as 1 through Sunday as 7, so subtracting 1 gives a Monday-based
            // column from 0 to 6. A month starting on a Wednesday gets 2.
            int firstDayOfMonth = firstDate.dayOfMonth().withMinimumValue().getDayOfWeek() - 1;
            if (firstDayOfMonth == -1)
                firstDayOfMonth = 6;
            MonthModel monthModel = new MonthModel();
            monthModel.setMonthName(firstDate.toString("MMMM"));
            monthModel.setMonth(firstDate.getMonthOfYear());
            // This is the last day of firstDate's month, so February of a leap year gives 29.
            int noOfDay = firstDate.dayOfMonth().getMaximumValue();
            monthModel.setNoOfDay(noOfDay);
            monthModel.setYear(firstDate.getYear());
            monthModel.setFirstDay(firstDayOfMonth);
            ArrayList<DayModel> dayModels = new ArrayList<>();
            // Starts from the first of the month even when firstDate lies mid-month, so each month
            // model holds all of its days.
            DateTime tempdate = firstDate.dayOfMonth().withMinimumValue().withTimeAtStartOfDay();
            for (int j = 1; j <= noOfDay; j++) {
                DayModel dayModel = new DayModel();
                dayModel.setDay(tempdate.getDayOfMonth());
                dayModel.setMonth(tempdate.getMonthOfYear());
                dayModel.setYear(tempdate.getYear());
                dayModels.add(dayModel);
                tempdate = tempdate.plusDays(1);
            }
            monthModel.setDayModelArrayList(dayModels);
            monthModelArrayList.add(monthModel);
            // Joda clamps to the end of shorter months: 31 January plus one month gives 28 or 29
            // February, which still lands in the right month.
            firstDate = firstDate.plusMonths(1);
        }


        return monthModelArrayList;
    }

    public void monthsBetweenDates(long startDate, long endDate) {
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(startDate);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(endDate);

        int dateEnd = calendarEnd.get(Calendar.DAY_OF_MONTH) - calendarStart.get(Calendar.DAY_OF_MONTH);
        int monthEnd = calendarEnd.get(Calendar.MONTH);
        int monthStart = calendarStart.get(Calendar.MONTH);
        int yearEnd = calendarEnd.get(Calendar.YEAR);
        int yearStart = calendarStart.get(Calendar.YEAR);

        if (dateEnd < 0) {
            dateEnd = calendarEnd.get(Calendar.DAY_OF_MONTH);
            dateEnd = calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
            dateEnd = calendarStart.get(Calendar.DAY_OF_MONTH);
        }
    }
}
