package com.torvavel.habit.tracker.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common parent of the app's own screens. It adds nothing to AppCompatActivity; pickers and
 * calendars cast their activity to AppCompatActivity or FragmentActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
