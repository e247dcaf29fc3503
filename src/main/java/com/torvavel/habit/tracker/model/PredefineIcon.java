package com.torvavel.habit.tracker.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A habit category: icon drawable id, name and colour ("#RRGGBB"). Rows of the customcategory
 * table (the predefined ones are seeded there too) and, as Gson JSON, the icon of a Habit.
 * id is 0 until the row is inserted.
 */
@Entity(tableName = "customcategory")
public class PredefineIcon {

    @PrimaryKey(autoGenerate = true)
    public long id;

    private int icon;

    private String name;

    private String color;

    public PredefineIcon() {
    }

    @Ignore
    public PredefineIcon(int icon, String name, String color) {
        this.icon = icon;
        this.name = name;
        this.color = color;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
