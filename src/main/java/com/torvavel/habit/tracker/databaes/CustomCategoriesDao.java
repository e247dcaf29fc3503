/*
 * Declares the synchronous reads and writes on saved categories: insert a new one, rewrite one by
 * id, count those with a given name, and load them all.
 */
package com.torvavel.habit.tracker.databaes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.torvavel.habit.tracker.model.PredefineIcon;

import java.util.List;

/**
 * Categories in the customcategory table. CustomCategoriesDao_Impl is the checked-in
 * implementation.
 */
@Dao
public interface CustomCategoriesDao {

    /**
     * Returns the new row id; the category's own id is not changed.
     */
    @Insert
    long insertOrUpdateEvent(PredefineIcon predefineIcon);

    /**
     * Finds the row by id and rewrites all four columns. An id with no row changes nothing and
     * raises no error.
     */
    @Update
    void updateCategory(PredefineIcon predefineIcon);

    /**
     * How many categories have exactly this name.
     */
    @Query("SELECT COUNT(*) FROM customcategory WHERE name = :name")
    int isCategories(String name);

    /**
     * Gives an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM customcategory")
    List<PredefineIcon> getAllCustomCategory();
}
