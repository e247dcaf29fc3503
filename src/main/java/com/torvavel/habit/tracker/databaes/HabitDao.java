/*
 * Declares the queries on the habittask table. getAllHabit and getAllArchiveHabit keep only rows
 * with isTask = 0 and choose between isArchived = 0 and isArchived = 1. getAllHabitTask returns
 * every row, tasks and archived ones included.
 */
package com.torvavel.habit.tracker.databaes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.torvavel.habit.tracker.model.Habit;

import java.util.List;

/**
 * Habits and tasks in the habittask table. HabitDao_Impl is the checked-in implementation.
 */
@Dao
public interface HabitDao {

    /**
     * Returns the new row id; the habit's own databaseId is not changed.
     */
    @Insert
    long insertOrUpdateEvent(Habit habit);

    /**
     * Like the insert, this takes the whole Habit object. The delete and frequency methods take
     * only ids.
     */
    @Update
    void UpdateEvent(Habit habit);

    /**
     * An id that matches no row deletes nothing and raises no error.
     */
    @Query("DELETE from habittask where databaseId= :id")
    void deleteHabitById(long id);

    /**
     * Changes only frequencyMode and leaves the other columns as they are. The new value is the
     * first argument and the id the second.
     */
    @Query("UPDATE habittask Set frequencyMode= :newFrequency WHERE databaseId= :id")
    void updateFrequency(String newFrequency, long id);

    @Query("SELECT * FROM habittask where isTask = 0 And isArchived=1 ")
    List<Habit> getAllArchiveHabit();

    @Query("SELECT * FROM habittask where isTask = 0 And isArchived=0 ")
    List<Habit> getAllHabit();

    @Query("SELECT * FROM habittask")
    List<Habit> getAllHabitTask();

    /**
     * Null when no row has that id.
     */
    @Query("SELECT * From habittask where databaseId= :id")
    Habit getHabitById(long id);

    /**
     * The count is read as a boolean: 0 gives false and any higher count gives true.
     */
    @Query("SELECT COUNT(*) FROM habittask WHERE databaseId = :id")
    boolean checkIdExists(long id);
}
