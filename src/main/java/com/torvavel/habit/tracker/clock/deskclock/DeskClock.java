/*
 * Shows a live clock and date by giving two TextClock views patterns fitted to the locale; the
 * views then redraw themselves as time passes.
 */
package com.torvavel.habit.tracker.clock.deskclock;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextClock;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.habit.tracker.R;

import java.util.Locale;

/**
 * The clock screen: the current time and date, which the TextClocks keep up to date.
 */
public class DeskClock extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desk_clock);
        // Time and date are written the way the current locale writes them; the time follows the
        // device's 12/24-hour setting.
        Locale locale = Locale.getDefault();
        TextClock clock = findViewById(R.id.digital_clock);
        // Each skeleton is turned into the locale's own layout. For US English, hma becomes h:mm
        // a, so the clock reads like 3:07 PM.
        clock.setFormat12Hour(DateFormat.getBestDateTimePattern(locale, "hma"));
        clock.setFormat24Hour(DateFormat.getBestDateTimePattern(locale, "Hm"));
        String datePattern = DateFormat.getBestDateTimePattern(locale, "EEEEMMMMd");
        TextClock date = findViewById(R.id.date);
        // The date does not depend on the hour setting, so both modes get the same pattern.
        date.setFormat12Hour(datePattern);
        date.setFormat24Hour(datePattern);
    }
}
