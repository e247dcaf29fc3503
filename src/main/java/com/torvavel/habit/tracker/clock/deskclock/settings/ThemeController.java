/*
 * Static holder for the application, set by initialize; no instances can be created.
 */
package com.torvavel.habit.tracker.clock.deskclock.settings;

import android.app.Application;

/**
 * Theming of the clock screens. They use the application's theme, so initializing only keeps the
 * application.
 */
public final class ThemeController {

    private static Application sApplication;

    private ThemeController() {
    }

    public static void initialize(Application application) {
        // A later call replaces the stored application.
        sApplication = application;
    }
}
