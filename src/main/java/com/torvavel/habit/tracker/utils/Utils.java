package com.torvavel.habit.tracker.utils;

import android.content.Context;

/**
 * The "already rated" flag that RateDialog sets and SettingsFragment reads. It is kept in
 * SharedPreferenceUtils under Constant.PREF_RATE_US ("rate_us_dialog").
 */
public class Utils {

    public static boolean isRated(Context context) {
        return SharedPreferenceUtils.getInstance().getIsRateUsShowed();
    }

    public static void setRated(Context context, boolean rated) {
        SharedPreferenceUtils.getInstance().setIsRateUsShowed(rated);
    }
}
