/*
 * Shows a Material time picker preset to the hour and minute of a given moment, and passes the
 * picked time back through the abstract onSelectTime.
 */
package com.torvavel.habit.tracker.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.habit.tracker.R;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.util.Calendar;

public abstract class TimePicker {
    public void show(Activity activity, long timeMills){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMills);
        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTitleText(R.string.select_time)
                .setHour(calendar.get(Calendar.HOUR_OF_DAY))
                .setMinute(calendar.get(Calendar.MINUTE))
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .build();
        // The activity must be an AppCompatActivity, or the cast throws ClassCastException.
        picker.show(((AppCompatActivity)activity).getSupportFragmentManager(), "MATERIAL_TIME_PICKER");
        // Only the positive button reports back. The date, seconds and milliseconds of the
        // original moment are kept, and only the hour and minute are replaced.
        picker.addOnPositiveButtonClickListener(view -> {
            calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
            calendar.set(Calendar.MINUTE, picker.getMinute());
            onSelectTime(calendar.getTimeInMillis());
        });
    }

    public abstract void onSelectTime(long timeMillis);
}
