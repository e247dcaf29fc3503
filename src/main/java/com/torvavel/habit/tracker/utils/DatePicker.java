package com.torvavel.habit.tracker.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.model.Habit;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * Subclasses receive the chosen date through onSelectDate, which fires only when the positive
 * button is pressed.
 */
public abstract class DatePicker {

    public void show(Activity activity,Habit habit, boolean isEndDate) {
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(R.string.select_date);
        // An end date of 0 or less counts as unset and opens the picker on today. The picker
        // works in UTC days, so it gets the stored local day at UTC midnight.
        builder.setSelection(new LocalDate(isEndDate ? (habit.endDate > 0 ? habit.endDate : System.currentTimeMillis()) : habit.startDate).toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis());
        if (isEndDate) {
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            // Placing the point one day before now keeps today selectable.
            constraintsBuilder.setValidator(DateValidatorPointForward.from(DateUtils.getTimeStampBeforeDays(1, System.currentTimeMillis())));
            builder.setCalendarConstraints(constraintsBuilder.build());
        }
        MaterialDatePicker<Long> picker = builder.build();
        picker.addOnPositiveButtonClickListener(selection -> {
            // The picked UTC day is handed on at local midnight.
            onSelectDate(new LocalDate((long) selection, DateTimeZone.UTC).toDateTimeAtStartOfDay().getMillis());
        });
        // activity must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        picker.show(((AppCompatActivity) activity).getSupportFragmentManager(), "MATERIAL_DATE_PICKER");
    }

    public abstract void onSelectDate(long time);
}
