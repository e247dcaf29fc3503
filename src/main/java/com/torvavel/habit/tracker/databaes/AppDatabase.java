/*
 * Declares the Room database and its two DAOs, and hands out a single lazily built instance
 * through getInstance. The entities, type converters and schema version in the annotation must
 * agree with AppDatabase_Impl, which Room builds in place of this abstract class.
 */
package com.torvavel.habit.tracker.databaes;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.torvavel.habit.tracker.databaes.converter.DailyGoalConverter;
import com.torvavel.habit.tracker.databaes.converter.FrequencyConverter;
import com.torvavel.habit.tracker.databaes.converter.HashMapDailyGoalConverter;
import com.torvavel.habit.tracker.databaes.converter.ListStringConverter;
import com.torvavel.habit.tracker.databaes.converter.LongArrayListConverter;
import com.torvavel.habit.tracker.databaes.converter.PredefineIconConverter;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.PredefineIcon;

/**
 * The app's Room database: habits and tasks in habittask, categories in customcategory. No
 * annotation processor runs in this build, so AppDatabase_Impl and the DAO implementations are
 * checked in; the schema is the one AppDatabase_Impl creates.
 */
@Database(entities = {Habit.class, PredefineIcon.class}, version = 1, exportSchema = false)
@TypeConverters({DailyGoalConverter.class, FrequencyConverter.class, HashMapDailyGoalConverter.class,
        ListStringConverter.class, LongArrayListConverter.class, PredefineIconConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    // Name of the database file Room opens; changing it starts an empty database under the new
    // name.
    private static final String DATABASE_NAME = "habit_database";

    // Volatile so that a thread reading a non-null instance without the lock also sees it fully
    // built.
    private static volatile AppDatabase instance;

    /**
     * One instance for the process, on a database file in the app's storage. Built lazily; the
     * application context is kept, never the caller's activity.
     */
    public static AppDatabase getInstance(Context context) {
        // The first check skips the lock once the instance exists. The second, under the lock,
        // keeps two racing first callers from building two databases.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The builder does not allow main-thread queries, so DAO calls must run off
                    // the main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract HabitDao habitDao();

    public abstract CustomCategoriesDao categoriesDao();
}
