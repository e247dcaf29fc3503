/*
 * Models one habit or task, pairing live objects with JSON strings that Gson converts between.
 * Reminders, daily goal, frequency, per-date goals, completion dates and icon each have an object
 * field and a JSON string. getDailyGoal, getFrequency, getDateDailyGoalHashMap and
 * getHabitCompleteList parse the string on every call and overwrite their field. The get...Json(x)
 * helpers only return a string, so callers must assign it themselves. setHabitCompleteJson is the
 * one helper that writes its string back. Serialize an edited object before calling its getter
 * again, or the getter replaces the edit with the stored JSON.
 */
package com.torvavel.habit.tracker.model;

import android.content.Context;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.Helper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDate;

public class Habit {

    public long databaseId;

    public boolean isTask = false;

    public boolean isTaskComplete = false;

    public boolean showDailyTask = false;

    public long taskCompletedDate = 0;

    public String name;

    public PredefineIcon icon;

    public String habitIcon;

    public String note;

    /**
     * Set only through setRemindersList; getRemindersList ignores it and parses reminders instead,
     * returning a new empty list while reminders is null.
     */
    public ArrayList<Long> remindersList = new ArrayList<>();

    public String reminders;

    public int remindersType;

    public DailyGoal dailyGoal;

    public String dailyGoalProgress;

    public Frequency frequency = new Frequency();

    /**
     * getFrequency returns null while this is null, even though the frequency field starts as a
     * default Frequency.
     */
    public String frequencyMode;

    public long startDate = 0;

    public long endDate = 0;

    public boolean isEndDate;

    public HashMap<String, DailyGoal> dateDailyGoalHashMap = new HashMap<>();

    public String dateDailyGoalJson;

    public long streakDay = 0;

    public long longestStreakDay = 0;

    public boolean isArchived = false;

    public List<String> habitCompleteList = new ArrayList<>();

    public String habitCompleteJson;

    public Habit() {
    }

    /**
     * Copies field by field, but lists, maps, the goal, the frequency and the icon are shared
     * references, so changing one through the copy changes the original too; only primitives and
     * strings are independent.
     */
    public Habit(Habit habit) {
        databaseId = habit.databaseId;
        isTask = habit.isTask;
        isTaskComplete = habit.isTaskComplete;
        showDailyTask = habit.showDailyTask;
        taskCompletedDate = habit.taskCompletedDate;
        name = habit.name;
        icon = habit.icon;
        habitIcon = habit.habitIcon;
        note = habit.note;
        remindersList = habit.remindersList;
        reminders = habit.reminders;
        remindersType = habit.remindersType;
        dailyGoal = habit.dailyGoal;
        dailyGoalProgress = habit.dailyGoalProgress;
        frequency = habit.frequency;
        frequencyMode = habit.frequencyMode;
        startDate = habit.startDate;
        endDate = habit.endDate;
        isEndDate = habit.isEndDate();
        dateDailyGoalHashMap = habit.dateDailyGoalHashMap;
        dateDailyGoalJson = habit.dateDailyGoalJson;
        streakDay = habit.streakDay;
        longestStreakDay = habit.longestStreakDay;
        habitCompleteList = habit.habitCompleteList;
        habitCompleteJson = habit.habitCompleteJson;
        isArchived = habit.isArchived;
    }

    public long getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(long id) {
        this.databaseId = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PredefineIcon getIcon() {
        return icon;
    }

    public void setIcon(PredefineIcon icon) {
        this.icon = icon;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRemindersList(ArrayList<Long> remindersList) {
        this.remindersList = remindersList;
    }

    public int getRemindersType() {
        return remindersType;
    }

    public void setRemindersType(int remindersType) {
        this.remindersType = remindersType;
    }

    /**
     * Returns the cached dailyGoal field as is, unlike getDailyGoal, which reparses
     * dailyGoalProgress and replaces that field.
     */
    public DailyGoal getGoalType() {
        return dailyGoal;
    }

    public void setGoalType(DailyGoal goalType) {
        this.dailyGoal = goalType;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public boolean isEndDate() {
        return isEndDate;
    }

    /**
     * Overload of the long setter: a boolean argument sets the isEndDate flag, while a long sets
     * the endDate value.
     */
    public void setEndDate(boolean endDate) {
        isEndDate = endDate;
    }

    public long getStreakDay() {
        return streakDay;
    }

    public void setStreakDay(long streakDay) {
        this.streakDay = streakDay;
    }

    public long getLongestStreakDay() {
        return longestStreakDay;
    }

    public void setLongestStreakDay(long longestStreakDay) {
        this.longestStreakDay = longestStreakDay;
    }

    /**
     * Counts entries parsed from habitCompleteJson, so it is 0 while that string is null, counts
     * duplicates separately and, through getHabitCompleteList, replaces the in-memory list.
     */
    public long getTotalTimesCompleted() {
        return getHabitCompleteList().size();
    }

    /**
     * Parses a new PredefineIcon from habitIcon on each call and leaves the icon field untouched.
     */
    public PredefineIcon getPreDefineIcon() {
        if(habitIcon == null)
            return null;
        return new Gson().fromJson(habitIcon, new TypeToken<PredefineIcon>() {
        }.getType());
    }

    public String getPreDefineIconJson(PredefineIcon predefineHabitIcon) {
        if(predefineHabitIcon == null)
            return null;

        return new Gson().toJson(predefineHabitIcon, new TypeToken<PredefineIcon>() {
        }.getType());
    }

    public String getReminderJson(List<Long> reminderList) {
        return new Gson().toJson(reminderList, new TypeToken<List<Long>>() {
        }.getType());
    }

    public List<Long> getRemindersList() {
        if(reminders == null)
            return new ArrayList<>();

        return new Gson().fromJson(reminders, new TypeToken<List<Long>>() {
        }.getType());
    }

    public DailyGoal getDailyGoal() {
        if(dailyGoalProgress == null)
            return null;

        // Replaces the dailyGoal field, so edits made to the earlier object and not yet saved into
        // dailyGoalProgress are dropped from this habit.
        dailyGoal = new Gson().fromJson(dailyGoalProgress, new TypeToken<DailyGoal>() {
        }.getType());
        return dailyGoal;
    }

    public String getDailyGoalJson(DailyGoal dailyGoal) {
        if(dailyGoal == null)
            return null;

        return new Gson().toJson(dailyGoal, new TypeToken<DailyGoal>() {
        }.getType());
    }

    public Frequency getFrequency() {
        if(frequencyMode == null)
            return null;

        frequency = new Gson().fromJson(frequencyMode, new TypeToken<Frequency>() {
        }.getType());
        return frequency;
    }

    public String getFrequencyModeJson(Frequency frequency) {
        if(frequency == null)
            return null;

        return new Gson().toJson(frequency, new TypeToken<Frequency>() {
        }.getType());
    }

    public HashMap<String, DailyGoal> getDateDailyGoalHashMap() {
        if(dateDailyGoalJson == null)
            return new HashMap<>();

        // When parsing yields null the field is left null, but a new empty map is returned, so
        // callers never get null here.
        dateDailyGoalHashMap = new Gson().fromJson(this.dateDailyGoalJson, new TypeToken<HashMap<String, DailyGoal>>() {
        }.getType());
        return dateDailyGoalHashMap == null ? new HashMap<>() : dateDailyGoalHashMap;
    }

    public String getDateDailyGoalJson(HashMap<String, DailyGoal> dailyGoalHashMap) {
        if(dailyGoalHashMap == null)
            return null;

        return new Gson().toJson(dailyGoalHashMap, new TypeToken<HashMap<String, DailyGoal>>() {
        }.getType());
    }

    public List<String> getHabitCompleteList() {
        if(habitCompleteJson == null)
            return new ArrayList<>();

        // Follows the goal-map pattern: the field takes the parse result, and a null result gives
        // a fresh empty list.
        habitCompleteList = new Gson().fromJson(habitCompleteJson, new TypeToken<List<String>>() {
        }.getType());
        return habitCompleteList == null ? new ArrayList<>() : habitCompleteList;
    }

    public void setHabitCompleteJson() {
        // A null list leaves habitCompleteJson unchanged; an empty list writes the JSON empty
        // array.
        if(habitCompleteList != null)
            this.habitCompleteJson = new Gson().toJson(habitCompleteList, new TypeToken<List<String>>() {
            }.getType());
    }

    /**
     * Reads the frequency field directly rather than parsing frequencyMode, so call getFrequency
     * first when only the JSON has been loaded. periodType 2 turns the date's year into its
     * decimal string, 0 and 1 use the helper formats, and any other value gives the empty key.
     */
    public String getKey(LocalDate selectedDate) {
        String key;
        if (frequency.periodType == 0) {
            key = Helper.getWeekNumber(selectedDate);
        } else if (frequency.periodType == 1) {
            key = DateUtils.getMonthYear(selectedDate);
        } else if (frequency.periodType == 2) {
            key = String.valueOf(selectedDate.getYear());
        } else {
            key = "";
        }

        return key;
    }

    public String getFrequnecyString(Context context){
        // Needs frequencyMode to be set: getFrequency returns null otherwise, and the switch reads
        // its type straight away.
        Frequency frequency = getFrequency();
        switch (frequency.getFrequencyType()) {
            case EVERY_DAY:
                return frequency.getFrequencyTitle();
            case SPECIFIC_DAY_WEEK:
                // A separator follows each day whose first index in the list is not the last
                // position, so the list Mon, Wed, Fri gives "Mon - Wed - Fri".
                StringBuilder weekDays = new StringBuilder();
                for (String weekDay : frequency.getWeekDayList()) {
                    weekDays.append(weekDay);
                    if (frequency.getWeekDayList().indexOf(weekDay) != frequency.getWeekDayList().size() - 1)
                        weekDays.append(" - ");
                }
                return weekDays.toString();
            case SPECIFIC_DAY_YEAR:
                // Starts with the date string resource and a space, then lists each date's day of
                // the month from Date.getDate, so days 5 and 20 end in "5, 20".
                StringBuilder specificDays = new StringBuilder();
                specificDays.append(context.getResources().getString(R.string.date))
                        .append(" ");
                for (Date date : frequency.getDateYearList()) {
                    specificDays.append(date.getDate());
                    if (frequency.getDateYearList().indexOf(date) != frequency.getDateYearList().size() - 1)
                        specificDays.append(", ");
                }
                return specificDays.toString();
            // Passes the count as a string into the format resource matching periodType; other
            // periodType values break out to the empty string, as REPEAT_EVERY does, having no
            // case.
            case SOME_DAYS_PERIOD:
                if (frequency.periodType == 0) {
                    return context.getResources().getString(R.string.day_per_week, String.valueOf(frequency.daysPeriod));
                } else if (frequency.periodType == 1) {
                    return context.getResources().getString(R.string.day_per_month, String.valueOf(frequency.daysPeriod));
                } else if (frequency.periodType == 2) {
                    return context.getResources().getString(R.string.day_per_year, String.valueOf(frequency.daysPeriod));
                }
                break;
        }

        return "";
    }

    /**
     * Uses the dailyGoal and frequency fields directly, so dailyGoal must be non-null. Resets the
     * goal flags, the per-period map, the longest streak, the completion list and the per-date
     * goal map, while streakDay stays. The per-date JSON becomes empty and the completion JSON is
     * rebuilt, but dailyGoalProgress and frequencyMode are not rewritten, so a later getDailyGoal
     * or getFrequency reparses the old JSON unless the caller serializes first.
     */
    public void onRestart() {
       dailyGoal.onRestart();
       frequency.onRestart();
       longestStreakDay = 0;
       habitCompleteList = new ArrayList<>();
       dateDailyGoalHashMap = new HashMap<>();
       this.dateDailyGoalJson = "";
       setHabitCompleteJson();
    }

}
