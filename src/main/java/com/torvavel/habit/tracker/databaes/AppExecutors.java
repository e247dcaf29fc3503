/*
 * Keeps one process-wide executor for database work. Callers reach it through
 * getInstance().diskIO() and pass it Runnables.
 */
package com.torvavel.habit.tracker.databaes;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs database work off the main thread. diskIO has a single thread, so tasks run one at a time
 * in the order they are handed in: a delete queued before an insert is done before the insert.
 */
public class AppExecutors {

    /**
     * Built when the class loads, so every caller shares the same worker thread and its queue.
     */
    private static final AppExecutors INSTANCE = new AppExecutors();

    private final Executor diskIO = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
