/*
 * Stores Habit objects in the habittask table through Room and rebuilds them from query rows. On
 * the write side, an insert adapter and a full-row update adapter bind all 26 columns in one fixed
 * order, turning structured fields into strings through the static converters and booleans into 1
 * or 0, while two shared statements delete a row by id or overwrite its frequencyMode column. On
 * the read side, each query looks up its column indexes by name once and then fills a new Habit
 * per row, applying the same converters in reverse. Every method works through the single
 * RoomDatabase given to the constructor. Each write runs inside its own transaction that commits
 * only if the statement finished, and each read closes its cursor and releases its pooled query in
 * a finally block.
 */
package com.torvavel.habit.tracker.databaes;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvavel.habit.tracker.databaes.converter.DailyGoalConverter;
import com.torvavel.habit.tracker.databaes.converter.FrequencyConverter;
import com.torvavel.habit.tracker.databaes.converter.HashMapDailyGoalConverter;
import com.torvavel.habit.tracker.databaes.converter.ListStringConverter;
import com.torvavel.habit.tracker.databaes.converter.LongArrayListConverter;
import com.torvavel.habit.tracker.databaes.converter.PredefineIconConverter;
import com.torvavel.habit.tracker.model.Habit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the HabitDao contract against one RoomDatabase. The constructor builds all adapters
 * and shared statements up front, so any instance is ready for every method. Apart from those
 * reusable statement holders, no state survives between calls, which lets one instance serve the
 * whole app.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HabitDao_Impl implements HabitDao {
    // The database that every adapter, shared statement and query in this class runs against.
    // Transactions are begun and ended on it, so all writes from this class go through its single
    // transaction mechanism.
    private final RoomDatabase __db;

    // Builds and caches the INSERT statement for Habit rows. insertOrUpdateEvent is its only user.
    private final EntityInsertionAdapter<Habit> __insertionAdapterOfHabit;

    // Builds and caches the UPDATE statement that rewrites a whole Habit row matched by
    // databaseId. UpdateEvent is its only user.
    private final EntityDeletionOrUpdateAdapter<Habit> __updateAdapterOfHabit;

    // Reusable compiled DELETE-by-id statement. It must be acquired before binding and released
    // afterwards, so that a later call can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteHabitById;

    // Reusable compiled statement that changes only the frequencyMode column of one row. It
    // follows the same acquire, bind, execute and release cycle as the delete statement.
    private final SharedSQLiteStatement __preparedStmtOfUpdateFrequency;

    // Creates the two adapters and the two shared statements, all bound to the same database. Each
    // one only supplies SQL text and binding logic here, and the statement itself is compiled
    // later, when it is first used.
    public HabitDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHabit = new EntityInsertionAdapter<Habit>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                // Lists the columns in alphabetical order, with 26 placeholders that bind() must
                // fill in exactly this order. The third placeholder, databaseId, is wrapped in
                // nullif(?, 0), so a bound 0 is stored as NULL rather than as 0. OR ABORT means a
                // constraint conflict makes the statement throw instead of replacing or skipping
                // the row.
                return "INSERT OR ABORT INTO `habittask` (`dailyGoal`,`dailyGoalProgress`,`databaseId`,`dateDailyGoalHashMap`,`dateDailyGoalJson`,`endDate`,`frequency`,`frequencyMode`,`habitCompleteJson`,`habitCompleteList`,`habitIcon`,`icon`,`isArchived`,`isEndDate`,`isTask`,`isTaskComplete`,`longestStreakDay`,`name`,`note`,`reminders`,`remindersList`,`remindersType`,`showDailyTask`,`startDate`,`streakDay`,`taskCompletedDate`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one Habit into the statement. The index passed to each bind call is the
            // placeholder position in the INSERT text. Example: the index for dailyGoal is 1 and
            // the index for databaseId is 3, so reordering columns in the SQL without renumbering
            // here would store values in the wrong columns.
            @Override
            protected void bind(SupportSQLiteStatement stmt, Habit value) {
                final String _tmp;
                // The converter flattens the dailyGoal object to a string. A null result is
                // written as SQL NULL through bindNull instead of being passed to bindString.
                _tmp = DailyGoalConverter.fromDailyGoal(value.dailyGoal);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                // This plain String column has no converter, so the only special case is null,
                // which becomes SQL NULL.
                if (value.dailyGoalProgress == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.dailyGoalProgress);
                }
                // The id is bound as a plain long. The nullif in the SQL then decides its fate: a
                // Habit with databaseId 0 is inserted with NULL in that column, while one with
                // databaseId 42 is inserted with 42.
                stmt.bindLong(3, value.databaseId);
                final String _tmp_1;
                // The map of per-date daily goals is stored as one string produced by the
                // converter, and its reverse, toHashMap, restores it on read.
                _tmp_1 = HashMapDailyGoalConverter.fromHashMap(value.dateDailyGoalHashMap);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                if (value.dateDailyGoalJson == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.dateDailyGoalJson);
                }
                // Primitive long fields are always bound directly, because they can never be null.
                // An unset endDate is therefore stored as 0, not as NULL.
                stmt.bindLong(6, value.endDate);
                final String _tmp_2;
                // The frequency object is stored as the converter's string form. That column is
                // separate from frequencyMode, which is bound at position 8 as a raw string.
                _tmp_2 = FrequencyConverter.fromFrequency(value.frequency);
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_2);
                }
                if (value.frequencyMode == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.frequencyMode);
                }
                if (value.habitCompleteJson == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.habitCompleteJson);
                }
                final String _tmp_3;
                // The completion list is saved as one string column. Whatever
                // ListStringConverter.fromList returns for an empty list is what gets stored.
                _tmp_3 = ListStringConverter.fromList(value.habitCompleteList);
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_3);
                }
                if (value.habitIcon == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.habitIcon);
                }
                final String _tmp_4;
                // The predefined icon is stored through its converter at position 12. The raw
                // habitIcon string is a separate column at position 11.
                _tmp_4 = PredefineIconConverter.fromPredefineIcon(value.icon);
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_4);
                }
                final int _tmp_5;
                // Booleans are stored as integers, with true as 1 and false as 0. The read paths
                // turn them back into booleans by testing for non-zero.
                _tmp_5 = value.isArchived ? 1 : 0;
                stmt.bindLong(13, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.isEndDate ? 1 : 0;
                stmt.bindLong(14, _tmp_6);
                final int _tmp_7;
                _tmp_7 = value.isTask ? 1 : 0;
                stmt.bindLong(15, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.isTaskComplete ? 1 : 0;
                stmt.bindLong(16, _tmp_8);
                stmt.bindLong(17, value.longestStreakDay);
                if (value.name == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.name);
                }
                if (value.note == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.note);
                }
                if (value.reminders == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.reminders);
                }
                final String _tmp_9;
                // The reminder times list is serialised to a single string, and
                // LongArrayListConverter.toArrayList rebuilds it when the row is read.
                _tmp_9 = LongArrayListConverter.fromArrayList(value.remindersList);
                if (_tmp_9 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_9);
                }
                // The int remindersType widens to long for bindLong without any loss.
                stmt.bindLong(22, value.remindersType);
                final int _tmp_10;
                _tmp_10 = value.showDailyTask ? 1 : 0;
                stmt.bindLong(23, _tmp_10);
                stmt.bindLong(24, value.startDate);
                stmt.bindLong(25, value.streakDay);
                // Position 26 is the last placeholder, so the count of bind calls here must stay
                // equal to the number of question marks in the INSERT text.
                stmt.bindLong(26, value.taskCompletedDate);
            }
        };
        this.__updateAdapterOfHabit = new EntityDeletionOrUpdateAdapter<Habit>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                // Rewrites every column of the matching row, including databaseId itself, with the
                // value it was matched on. The 27th placeholder is the WHERE key. Unlike the
                // insert, there is no nullif here, so an id of 0 is matched as the literal 0.
                return "UPDATE OR ABORT `habittask` SET `dailyGoal` = ?,`dailyGoalProgress` = ?,`databaseId` = ?,`dateDailyGoalHashMap` = ?,`dateDailyGoalJson` = ?,`endDate` = ?,`frequency` = ?,`frequencyMode` = ?,`habitCompleteJson` = ?,`habitCompleteList` = ?,`habitIcon` = ?,`icon` = ?,`isArchived` = ?,`isEndDate` = ?,`isTask` = ?,`isTaskComplete` = ?,`longestStreakDay` = ?,`name` = ?,`note` = ?,`reminders` = ?,`remindersList` = ?,`remindersType` = ?,`showDailyTask` = ?,`startDate` = ?,`streakDay` = ?,`taskCompletedDate` = ? WHERE `databaseId` = ?";
            }

            // Binds positions 1 to 26 in the same order as the insert adapter. It then adds the id
            // again as position 27 for the WHERE clause, so any change to the column list has to
            // be mirrored in both bind methods.
            @Override
            protected void bind(SupportSQLiteStatement stmt, Habit value) {
                final String _tmp;
                _tmp = DailyGoalConverter.fromDailyGoal(value.dailyGoal);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                if (value.dailyGoalProgress == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.dailyGoalProgress);
                }
                // Here databaseId is bound raw into the SET list. Because the same value is used
                // in WHERE, the stored id of the matched row does not change.
                stmt.bindLong(3, value.databaseId);
                final String _tmp_1;
                _tmp_1 = HashMapDailyGoalConverter.fromHashMap(value.dateDailyGoalHashMap);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                if (value.dateDailyGoalJson == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.dateDailyGoalJson);
                }
                stmt.bindLong(6, value.endDate);
                final String _tmp_2;
                _tmp_2 = FrequencyConverter.fromFrequency(value.frequency);
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_2);
                }
                if (value.frequencyMode == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.frequencyMode);
                }
                if (value.habitCompleteJson == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.habitCompleteJson);
                }
                final String _tmp_3;
                _tmp_3 = ListStringConverter.fromList(value.habitCompleteList);
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_3);
                }
                if (value.habitIcon == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.habitIcon);
                }
                final String _tmp_4;
                _tmp_4 = PredefineIconConverter.fromPredefineIcon(value.icon);
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_4);
                }
                final int _tmp_5;
                // Boolean columns are encoded as 1 or 0 exactly as on insert, which keeps the
                // not-zero test on read valid for rows written by either path.
                _tmp_5 = value.isArchived ? 1 : 0;
                stmt.bindLong(13, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.isEndDate ? 1 : 0;
                stmt.bindLong(14, _tmp_6);
                final int _tmp_7;
                _tmp_7 = value.isTask ? 1 : 0;
                stmt.bindLong(15, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.isTaskComplete ? 1 : 0;
                stmt.bindLong(16, _tmp_8);
                stmt.bindLong(17, value.longestStreakDay);
                if (value.name == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.name);
                }
                if (value.note == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.note);
                }
                if (value.reminders == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.reminders);
                }
                final String _tmp_9;
                _tmp_9 = LongArrayListConverter.fromArrayList(value.remindersList);
                if (_tmp_9 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_9);
                }
                // Same widening of the int remindersType as on insert.
                stmt.bindLong(22, value.remindersType);
                final int _tmp_10;
                _tmp_10 = value.showDailyTask ? 1 : 0;
                stmt.bindLong(23, _tmp_10);
                stmt.bindLong(24, value.startDate);
                stmt.bindLong(25, value.streakDay);
                stmt.bindLong(26, value.taskCompletedDate);
                // This second use of the id fills the WHERE placeholder. Example: a Habit with
                // databaseId 7 updates only the row whose databaseId is 7, and leaves the table
                // unchanged if no such row exists.
                stmt.bindLong(27, value.databaseId);
            }
        };
        this.__preparedStmtOfDeleteHabitById = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Removes the row whose databaseId equals the single bound argument. A missing id
                // deletes nothing and raises no error.
                final String _query = "DELETE from habittask where databaseId= ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFrequency = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Sets only frequencyMode. The converted frequency column and all other columns
                // are left as they are.
                final String _query = "UPDATE habittask Set frequencyMode= ? WHERE databaseId= ?";
                return _query;
            }
        };
    }

    // Despite the method's name, this only inserts, through INSERT OR ABORT, and never updates an
    // existing row. It returns the row id that insertAndReturnId reports for the new row, and if
    // the insert throws, the exception propagates after the transaction is rolled back.
    @Override
    public long insertOrUpdateEvent(Habit habit) {
        // Room check that fails fast if this blocking call is made from within a suspending
        // transaction. It is kept ahead of the transaction so that misuse is caught before any
        // work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the insert adapter's statement for this Habit and captures the id before the
            // commit is marked, so the value is available to return after the finally block ends
            // the transaction.
            long _result = __insertionAdapterOfHabit.insertAndReturnId(habit);
            // Marks the transaction as successful, which can only happen once the insert has not
            // thrown. Without this line, endTransaction would roll the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Always ends the transaction. It commits if it was marked successful and rolls back
            // otherwise, which includes an OR ABORT conflict.
            __db.endTransaction();
        }
    }

    // Overwrites the stored row that has this Habit's databaseId with every field of the Habit,
    // inside a transaction that commits only if the update completes.
    @Override
    public void UpdateEvent(Habit habit) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() runs the UPDATE and returns the number of changed rows, which this method
            // discards. Callers therefore cannot tell whether a row with that id existed;
            // checkIdExists answers that question.
            __updateAdapterOfHabit.handle(habit);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes one habit row by id in its own transaction. Deleting an id that is not present is a
    // silent no-op.
    @Override
    public void deleteHabitById(long id) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement. If another caller is already using it,
        // SharedSQLiteStatement hands out a separate one instead of sharing the bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHabitById.acquire();
        int _argIndex = 1;
        // The id fills the only placeholder, at index 1.
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                // Executes the DELETE. The returned count of removed rows is not used, so 0 and 1
                // look the same to the caller.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the statement to the shared holder, even when the delete threw, so that the
            // next call can reuse it.
            __preparedStmtOfDeleteHabitById.release(_stmt);
        }
    }

    // Writes newFrequency into frequencyMode for the row with the given id, in its own
    // transaction, using the shared statement.
    @Override
    public void updateFrequency(String newFrequency, long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFrequency.acquire();
        int _argIndex = 1;
        // A null newFrequency is stored as SQL NULL rather than being passed to bindString.
        if (newFrequency == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newFrequency);
        }
        // The second placeholder is the id in the WHERE clause. Example: passing "weekly" and 5
        // sets frequencyMode to "weekly" only where databaseId is 5.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                // The count of updated rows is ignored, so an unknown id leaves the table
                // unchanged with no signal to the caller.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateFrequency.release(_stmt);
        }
    }

    // Returns archived habits that are not tasks, meaning rows with isTask 0 and isArchived 1. The
    // SQL has no ORDER BY, so the order of the list is whatever SQLite yields.
    @Override
    public List<Habit> getAllArchiveHabit() {
        // The filter compares the stored integer flags. Given how they are written, 0 means false
        // and 1 means true.
        final String _sql = "SELECT * FROM habittask where isTask = 0 And isArchived=1 ";
        // Borrows a pooled query object with zero argument slots. It must be released after use,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query directly on the database, with no cancellation signal and no cursor copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All column indexes are resolved by name once, before the loop, so each row only does
            // index lookups. A missing column makes getColumnIndexOrThrow throw before any row is
            // read.
            final int _cursorIndexOfDailyGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyGoal");
            final int _cursorIndexOfDailyGoalProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyGoalProgress");
            final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
            final int _cursorIndexOfDateDailyGoalHashMap = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDailyGoalHashMap");
            final int _cursorIndexOfDateDailyGoalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDailyGoalJson");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfFrequencyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyMode");
            final int _cursorIndexOfHabitCompleteJson = CursorUtil.getColumnIndexOrThrow(_cursor, "habitCompleteJson");
            final int _cursorIndexOfHabitCompleteList = CursorUtil.getColumnIndexOrThrow(_cursor, "habitCompleteList");
            final int _cursorIndexOfHabitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "habitIcon");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
            final int _cursorIndexOfIsEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEndDate");
            final int _cursorIndexOfIsTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isTask");
            final int _cursorIndexOfIsTaskComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskComplete");
            final int _cursorIndexOfLongestStreakDay = CursorUtil.getColumnIndexOrThrow(_cursor, "longestStreakDay");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfRemindersList = CursorUtil.getColumnIndexOrThrow(_cursor, "remindersList");
            final int _cursorIndexOfRemindersType = CursorUtil.getColumnIndexOrThrow(_cursor, "remindersType");
            final int _cursorIndexOfShowDailyTask = CursorUtil.getColumnIndexOrThrow(_cursor, "showDailyTask");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfStreakDay = CursorUtil.getColumnIndexOrThrow(_cursor, "streakDay");
            final int _cursorIndexOfTaskCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompletedDate");
            // The list is pre-sized from the row count. When no rows match, the method returns an
            // empty list, never null.
            final List<Habit> _result = new ArrayList<Habit>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Habit _item;
                // A fresh Habit is built for each row, and every mapped field is then assigned
                // from the cursor, overwriting whatever the constructor set.
                _item = new Habit();
                final String _tmp;
                // Columns that go through a converter are first read as a String, or null when the
                // column holds NULL, and that value is then handed to the converter's to-method.
                if (_cursor.isNull(_cursorIndexOfDailyGoal)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDailyGoal);
                }
                _item.dailyGoal = DailyGoalConverter.toDailyGoal(_tmp);
                if (_cursor.isNull(_cursorIndexOfDailyGoalProgress)) {
                    _item.dailyGoalProgress = null;
                } else {
                    _item.dailyGoalProgress = _cursor.getString(_cursorIndexOfDailyGoalProgress);
                }
                final long _tmpDatabaseId;
                // Primitive columns are read without a null check, so they rely on the column not
                // holding NULL.
                _tmpDatabaseId = _cursor.getLong(_cursorIndexOfDatabaseId);
                _item.databaseId = _tmpDatabaseId;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateDailyGoalHashMap)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDateDailyGoalHashMap);
                }
                _item.dateDailyGoalHashMap = HashMapDailyGoalConverter.toHashMap(_tmp_1);
                if (_cursor.isNull(_cursorIndexOfDateDailyGoalJson)) {
                    _item.dateDailyGoalJson = null;
                } else {
                    _item.dateDailyGoalJson = _cursor.getString(_cursorIndexOfDateDailyGoalJson);
                }
                final long _tmpEndDate;
                _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                _item.endDate = _tmpEndDate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
                }
                _item.frequency = FrequencyConverter.toFrequency(_tmp_2);
                if (_cursor.isNull(_cursorIndexOfFrequencyMode)) {
                    _item.frequencyMode = null;
                } else {
                    _item.frequencyMode = _cursor.getString(_cursorIndexOfFrequencyMode);
                }
                if (_cursor.isNull(_cursorIndexOfHabitCompleteJson)) {
                    _item.habitCompleteJson = null;
                } else {
                    _item.habitCompleteJson = _cursor.getString(_cursorIndexOfHabitCompleteJson);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfHabitCompleteList)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfHabitCompleteList);
                }
                _item.habitCompleteList = ListStringConverter.toList(_tmp_3);
                if (_cursor.isNull(_cursorIndexOfHabitIcon)) {
                    _item.habitIcon = null;
                } else {
                    _item.habitIcon = _cursor.getString(_cursorIndexOfHabitIcon);
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
                }
                _item.icon = PredefineIconConverter.toPredefineIcon(_tmp_4);
                final boolean _tmpIsArchived;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsArchived);
                // Any non-zero stored value becomes true. For example, 1 gives true and 0 gives
                // false.
                _tmpIsArchived = _tmp_5 != 0;
                _item.isArchived = _tmpIsArchived;
                final boolean _tmpIsEndDate;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsEndDate);
                _tmpIsEndDate = _tmp_6 != 0;
                _item.isEndDate = _tmpIsEndDate;
                final boolean _tmpIsTask;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsTask);
                _tmpIsTask = _tmp_7 != 0;
                _item.isTask = _tmpIsTask;
                final boolean _tmpIsTaskComplete;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsTaskComplete);
                _tmpIsTaskComplete = _tmp_8 != 0;
                _item.isTaskComplete = _tmpIsTaskComplete;
                final long _tmpLongestStreakDay;
                _tmpLongestStreakDay = _cursor.getLong(_cursorIndexOfLongestStreakDay);
                _item.longestStreakDay = _tmpLongestStreakDay;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _item.note = null;
                } else {
                    _item.note = _cursor.getString(_cursorIndexOfNote);
                }
                if (_cursor.isNull(_cursorIndexOfReminders)) {
                    _item.reminders = null;
                } else {
                    _item.reminders = _cursor.getString(_cursorIndexOfReminders);
                }
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfRemindersList)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfRemindersList);
                }
                // The reminders string column is turned back into a list by the converter,
                // reversing the fromArrayList call in the bind methods.
                _item.remindersList = LongArrayListConverter.toArrayList(_tmp_9);
                final int _tmpRemindersType;
                _tmpRemindersType = _cursor.getInt(_cursorIndexOfRemindersType);
                _item.remindersType = _tmpRemindersType;
                final boolean _tmpShowDailyTask;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfShowDailyTask);
                _tmpShowDailyTask = _tmp_10 != 0;
                _item.showDailyTask = _tmpShowDailyTask;
                final long _tmpStartDate;
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                _item.startDate = _tmpStartDate;
                final long _tmpStreakDay;
                _tmpStreakDay = _cursor.getLong(_cursorIndexOfStreakDay);
                _item.streakDay = _tmpStreakDay;
                final long _tmpTaskCompletedDate;
                _tmpTaskCompletedDate = _cursor.getLong(_cursorIndexOfTaskCompletedDate);
                _item.taskCompletedDate = _tmpTaskCompletedDate;
                // Rows are appended in the order the cursor returns them.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run even if mapping a row throws,
            // so neither resource is left open.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns active habits, meaning rows with isTask 0 and isArchived 0. Together with
    // getAllArchiveHabit it covers every non-task row exactly once, split by the archive flag.
    @Override
    public List<Habit> getAllHabit() {
        // Same mapping as the archive query; only the isArchived value in the filter differs.
        final String _sql = "SELECT * FROM habittask where isTask = 0 And isArchived=0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name rather than position, because SELECT * returns columns
            // in table order, and that order is not guaranteed to match any order this code
            // assumes.
            final int _cursorIndexOfDailyGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyGoal");
            final int _cursorIndexOfDailyGoalProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyGoalProgress");
            final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
            final int _cursorIndexOfDateDailyGoalHashMap = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDailyGoalHashMap");
            final int _cursorIndexOfDateDailyGoalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDailyGoalJson");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfFrequencyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyMode");
            final int _cursorIndexOfHabitCompleteJson = CursorUtil.getColumnIndexOrThrow(_cursor, "habitCompleteJson");
            final int _cursorIndexOfHabitCompleteList = CursorUtil.getColumnIndexOrThrow(_cursor, "habitCompleteList");
            final int _cursorIndexOfHabitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "habitIcon");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
            final int _cursorIndexOfIsEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEndDate");
            final int _cursorIndexOfIsTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isTask");
            final int _cursorIndexOfIsTaskComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskComplete");
            final int _cursorIndexOfLongestStreakDay = CursorUtil.getColumnIndexOrThrow(_cursor, "longestStreakDay");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfRemindersList = CursorUtil.getColumnIndexOrThrow(_cursor, "remindersList");
            final int _cursorIndexOfRemindersType = CursorUtil.getColumnIndexOrThrow(_cursor, "remindersType");
            final int _cursorIndexOfShowDailyTask = CursorUtil.getColumnIndexOrThrow(_cursor, "showDailyTask");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfStreakDay = CursorUtil.getColumnIndexOrThrow(_cursor, "streakDay");
            final int _cursorIndexOfTaskCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompletedDate");
            // With no matches this is an empty list, so callers can iterate over it without a null
            // check.
            final List<Habit> _result = new ArrayList<Habit>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Habit _item;
                _item = new Habit();
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDailyGoal)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDailyGoal);
                }
                _item.dailyGoal = DailyGoalConverter.toDailyGoal(_tmp);
                if (_cursor.isNull(_cursorIndexOfDailyGoalProgress)) {
                    _item.dailyGoalProgress = null;
                } else {
                    _item.dailyGoalProgress = _cursor.getString(_cursorIndexOfDailyGoalProgress);
                }
                final long _tmpDatabaseId;
                _tmpDatabaseId = _cursor.getLong(_cursorIndexOfDatabaseId);
                _item.databaseId = _tmpDatabaseId;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateDailyGoalHashMap)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDateDailyGoalHashMap);
                }
                _item.dateDailyGoalHashMap = HashMapDailyGoalConverter.toHashMap(_tmp_1);
                if (_cursor.isNull(_cursorIndexOfDateDailyGoalJson)) {
                    _item.dateDailyGoalJson = null;
                } else {
                    _item.dateDailyGoalJson = _cursor.getString(_cursorIndexOfDateDailyGoalJson);
                }
                final long _tmpEndDate;
                _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                _item.endDate = _tmpEndDate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
                }
                _item.frequency = FrequencyConverter.toFrequency(_tmp_2);
                if (_cursor.isNull(_cursorIndexOfFrequencyMode)) {
                    _item.frequencyMode = null;
                } else {
                    _item.frequencyMode = _cursor.getString(_cursorIndexOfFrequencyMode);
                }
                if (_cursor.isNull(_cursorIndexOfHabitCompleteJson)) {
                    _item.habitCompleteJson = null;
                } else {
                    _item.habitCompleteJson = _cursor.getString(_cursorIndexOfHabitCompleteJson);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfHabitCompleteList)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfHabitCompleteList);
                }
                _item.habitCompleteList = ListStringConverter.toList(_tmp_3);
                if (_cursor.isNull(_cursorIndexOfHabitIcon)) {
                    _item.habitIcon = null;
                } else {
                    _item.habitIcon = _cursor.getString(_cursorIndexOfHabitIcon);
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
                }
                _item.icon = PredefineIconConverter.toPredefineIcon(_tmp_4);
                final boolean _tmpIsArchived;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsArchived);
                _tmpIsArchived = _tmp_5 != 0;
                _item.isArchived = _tmpIsArchived;
                final boolean _tmpIsEndDate;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsEndDate);
                _tmpIsEndDate = _tmp_6 != 0;
                _item.isEndDate = _tmpIsEndDate;
                final boolean _tmpIsTask;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsTask);
                _tmpIsTask = _tmp_7 != 0;
                _item.isTask = _tmpIsTask;
                final boolean _tmpIsTaskComplete;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsTaskComplete);
                _tmpIsTaskComplete = _tmp_8 != 0;
                _item.isTaskComplete = _tmpIsTaskComplete;
                final long _tmpLongestStreakDay;
                _tmpLongestStreakDay = _cursor.getLong(_cursorIndexOfLongestStreakDay);
                _item.longestStreakDay = _tmpLongestStreakDay;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _item.note = null;
                } else {
                    _item.note = _cursor.getString(_cursorIndexOfNote);
                }
                if (_cursor.isNull(_cursorIndexOfReminders)) {
                    _item.reminders = null;
                } else {
                    _item.reminders = _cursor.getString(_cursorIndexOfReminders);
                }
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfRemindersList)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfRemindersList);
                }
                _item.remindersList = LongArrayListConverter.toArrayList(_tmp_9);
                final int _tmpRemindersType;
                _tmpRemindersType = _cursor.getInt(_cursorIndexOfRemindersType);
                _item.remindersType = _tmpRemindersType;
                final boolean _tmpShowDailyTask;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfShowDailyTask);
                _tmpShowDailyTask = _tmp_10 != 0;
                _item.showDailyTask = _tmpShowDailyTask;
                final long _tmpStartDate;
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                _item.startDate = _tmpStartDate;
                final long _tmpStreakDay;
                _tmpStreakDay = _cursor.getLong(_cursorIndexOfStreakDay);
                _item.streakDay = _tmpStreakDay;
                final long _tmpTaskCompletedDate;
                _tmpTaskCompletedDate = _cursor.getLong(_cursorIndexOfTaskCompletedDate);
                _item.taskCompletedDate = _tmpTaskCompletedDate;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Releases the cursor and the pooled query whether mapping finished or threw.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row in the table, with no filter on isTask or isArchived, so tasks and
    // archived habits are included alongside active ones.
    @Override
    public List<Habit> getAllHabitTask() {
        // No WHERE clause and no ORDER BY, so the list holds the whole table in SQLite's own row
        // order.
        final String _sql = "SELECT * FROM habittask";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDailyGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyGoal");
            final int _cursorIndexOfDailyGoalProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyGoalProgress");
            final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
            final int _cursorIndexOfDateDailyGoalHashMap = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDailyGoalHashMap");
            final int _cursorIndexOfDateDailyGoalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDailyGoalJson");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfFrequencyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyMode");
            final int _cursorIndexOfHabitCompleteJson = CursorUtil.getColumnIndexOrThrow(_cursor, "habitCompleteJson");
            final int _cursorIndexOfHabitCompleteList = CursorUtil.getColumnIndexOrThrow(_cursor, "habitCompleteList");
            final int _cursorIndexOfHabitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "habitIcon");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
            final int _cursorIndexOfIsEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEndDate");
            final int _cursorIndexOfIsTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isTask");
            final int _cursorIndexOfIsTaskComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskComplete");
            final int _cursorIndexOfLongestStreakDay = CursorUtil.getColumnIndexOrThrow(_cursor, "longestStreakDay");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfRemindersList = CursorUtil.getColumnIndexOrThrow(_cursor, "remindersList");
            final int _cursorIndexOfRemindersType = CursorUtil.getColumnIndexOrThrow(_cursor, "remindersType");
            final int _cursorIndexOfShowDailyTask = CursorUtil.getColumnIndexOrThrow(_cursor, "showDailyTask");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfStreakDay = CursorUtil.getColumnIndexOrThrow(_cursor, "streakDay");
            final int _cursorIndexOfTaskCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompletedDate");
            // The initial capacity equals the full table size, because every row is returned.
            final List<Habit> _result = new ArrayList<Habit>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Habit _item;
                _item = new Habit();
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDailyGoal)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDailyGoal);
                }
                _item.dailyGoal = DailyGoalConverter.toDailyGoal(_tmp);
                if (_cursor.isNull(_cursorIndexOfDailyGoalProgress)) {
                    _item.dailyGoalProgress = null;
                } else {
                    _item.dailyGoalProgress = _cursor.getString(_cursorIndexOfDailyGoalProgress);
                }
                final long _tmpDatabaseId;
                _tmpDatabaseId = _cursor.getLong(_cursorIndexOfDatabaseId);
                _item.databaseId = _tmpDatabaseId;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateDailyGoalHashMap)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDateDailyGoalHashMap);
                }
                _item.dateDailyGoalHashMap = HashMapDailyGoalConverter.toHashMap(_tmp_1);
                if (_cursor.isNull(_cursorIndexOfDateDailyGoalJson)) {
                    _item.dateDailyGoalJson = null;
                } else {
                    _item.dateDailyGoalJson = _cursor.getString(_cursorIndexOfDateDailyGoalJson);
                }
                final long _tmpEndDate;
                _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                _item.endDate = _tmpEndDate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
                }
                _item.frequency = FrequencyConverter.toFrequency(_tmp_2);
                if (_cursor.isNull(_cursorIndexOfFrequencyMode)) {
                    _item.frequencyMode = null;
                } else {
                    _item.frequencyMode = _cursor.getString(_cursorIndexOfFrequencyMode);
                }
                if (_cursor.isNull(_cursorIndexOfHabitCompleteJson)) {
                    _item.habitCompleteJson = null;
                } else {
                    _item.habitCompleteJson = _cursor.getString(_cursorIndexOfHabitCompleteJson);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfHabitCompleteList)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfHabitCompleteList);
                }
                _item.habitCompleteList = ListStringConverter.toList(_tmp_3);
                if (_cursor.isNull(_cursorIndexOfHabitIcon)) {
                    _item.habitIcon = null;
                } else {
                    _item.habitIcon = _cursor.getString(_cursorIndexOfHabitIcon);
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
                }
                // The icon is rebuilt from its stored string through the converter, and a NULL
                // column passes null into toPredefineIcon.
                _item.icon = PredefineIconConverter.toPredefineIcon(_tmp_4);
                final boolean _tmpIsArchived;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsArchived);
                _tmpIsArchived = _tmp_5 != 0;
                _item.isArchived = _tmpIsArchived;
                final boolean _tmpIsEndDate;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsEndDate);
                _tmpIsEndDate = _tmp_6 != 0;
                _item.isEndDate = _tmpIsEndDate;
                final boolean _tmpIsTask;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsTask);
                _tmpIsTask = _tmp_7 != 0;
                _item.isTask = _tmpIsTask;
                final boolean _tmpIsTaskComplete;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsTaskComplete);
                _tmpIsTaskComplete = _tmp_8 != 0;
                _item.isTaskComplete = _tmpIsTaskComplete;
                final long _tmpLongestStreakDay;
                _tmpLongestStreakDay = _cursor.getLong(_cursorIndexOfLongestStreakDay);
                _item.longestStreakDay = _tmpLongestStreakDay;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _item.note = null;
                } else {
                    _item.note = _cursor.getString(_cursorIndexOfNote);
                }
                if (_cursor.isNull(_cursorIndexOfReminders)) {
                    _item.reminders = null;
                } else {
                    _item.reminders = _cursor.getString(_cursorIndexOfReminders);
                }
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfRemindersList)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfRemindersList);
                }
                _item.remindersList = LongArrayListConverter.toArrayList(_tmp_9);
                final int _tmpRemindersType;
                _tmpRemindersType = _cursor.getInt(_cursorIndexOfRemindersType);
                _item.remindersType = _tmpRemindersType;
                final boolean _tmpShowDailyTask;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfShowDailyTask);
                _tmpShowDailyTask = _tmp_10 != 0;
                _item.showDailyTask = _tmpShowDailyTask;
                final long _tmpStartDate;
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                _item.startDate = _tmpStartDate;
                final long _tmpStreakDay;
                _tmpStreakDay = _cursor.getLong(_cursorIndexOfStreakDay);
                _item.streakDay = _tmpStreakDay;
                final long _tmpTaskCompletedDate;
                _tmpTaskCompletedDate = _cursor.getLong(_cursorIndexOfTaskCompletedDate);
                _item.taskCompletedDate = _tmpTaskCompletedDate;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs on both the normal and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up a single habit by its databaseId. It returns the mapped Habit, or null when no row
    // has that id.
    @Override
    public Habit getHabitById(long id) {
        final String _sql = "SELECT * From habittask where databaseId= ?";
        // The pooled query is created with one argument slot, matching the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound to the query object itself before running it, since RoomSQLiteQuery
        // carries its own bindings.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDailyGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyGoal");
            final int _cursorIndexOfDailyGoalProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyGoalProgress");
            final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
            final int _cursorIndexOfDateDailyGoalHashMap = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDailyGoalHashMap");
            final int _cursorIndexOfDateDailyGoalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDailyGoalJson");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfFrequencyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyMode");
            final int _cursorIndexOfHabitCompleteJson = CursorUtil.getColumnIndexOrThrow(_cursor, "habitCompleteJson");
            final int _cursorIndexOfHabitCompleteList = CursorUtil.getColumnIndexOrThrow(_cursor, "habitCompleteList");
            final int _cursorIndexOfHabitIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "habitIcon");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
            final int _cursorIndexOfIsEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEndDate");
            final int _cursorIndexOfIsTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isTask");
            final int _cursorIndexOfIsTaskComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskComplete");
            final int _cursorIndexOfLongestStreakDay = CursorUtil.getColumnIndexOrThrow(_cursor, "longestStreakDay");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfRemindersList = CursorUtil.getColumnIndexOrThrow(_cursor, "remindersList");
            final int _cursorIndexOfRemindersType = CursorUtil.getColumnIndexOrThrow(_cursor, "remindersType");
            final int _cursorIndexOfShowDailyTask = CursorUtil.getColumnIndexOrThrow(_cursor, "showDailyTask");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfStreakDay = CursorUtil.getColumnIndexOrThrow(_cursor, "streakDay");
            final int _cursorIndexOfTaskCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCompletedDate");
            final Habit _result;
            // Only the first row is read. If more than one row had the same id, the rest would be
            // ignored.
            if (_cursor.moveToFirst()) {
                _result = new Habit();
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDailyGoal)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDailyGoal);
                }
                _result.dailyGoal = DailyGoalConverter.toDailyGoal(_tmp);
                if (_cursor.isNull(_cursorIndexOfDailyGoalProgress)) {
                    _result.dailyGoalProgress = null;
                } else {
                    _result.dailyGoalProgress = _cursor.getString(_cursorIndexOfDailyGoalProgress);
                }
                // Primitive fields here are assigned straight from the cursor, which gives the
                // same values as the temporary-variable form used by the list queries.
                _result.databaseId = _cursor.getLong(_cursorIndexOfDatabaseId);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateDailyGoalHashMap)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDateDailyGoalHashMap);
                }
                _result.dateDailyGoalHashMap = HashMapDailyGoalConverter.toHashMap(_tmp_1);
                if (_cursor.isNull(_cursorIndexOfDateDailyGoalJson)) {
                    _result.dateDailyGoalJson = null;
                } else {
                    _result.dateDailyGoalJson = _cursor.getString(_cursorIndexOfDateDailyGoalJson);
                }
                _result.endDate = _cursor.getLong(_cursorIndexOfEndDate);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
                }
                _result.frequency = FrequencyConverter.toFrequency(_tmp_2);
                if (_cursor.isNull(_cursorIndexOfFrequencyMode)) {
                    _result.frequencyMode = null;
                } else {
                    _result.frequencyMode = _cursor.getString(_cursorIndexOfFrequencyMode);
                }
                if (_cursor.isNull(_cursorIndexOfHabitCompleteJson)) {
                    _result.habitCompleteJson = null;
                } else {
                    _result.habitCompleteJson = _cursor.getString(_cursorIndexOfHabitCompleteJson);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfHabitCompleteList)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfHabitCompleteList);
                }
                _result.habitCompleteList = ListStringConverter.toList(_tmp_3);
                if (_cursor.isNull(_cursorIndexOfHabitIcon)) {
                    _result.habitIcon = null;
                } else {
                    _result.habitIcon = _cursor.getString(_cursorIndexOfHabitIcon);
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
                }
                _result.icon = PredefineIconConverter.toPredefineIcon(_tmp_4);
                final boolean _tmpIsArchived;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsArchived);
                _tmpIsArchived = _tmp_5 != 0;
                _result.isArchived = _tmpIsArchived;
                final boolean _tmpIsEndDate;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsEndDate);
                _tmpIsEndDate = _tmp_6 != 0;
                _result.isEndDate = _tmpIsEndDate;
                final boolean _tmpIsTask;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsTask);
                _tmpIsTask = _tmp_7 != 0;
                _result.isTask = _tmpIsTask;
                final boolean _tmpIsTaskComplete;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsTaskComplete);
                _tmpIsTaskComplete = _tmp_8 != 0;
                _result.isTaskComplete = _tmpIsTaskComplete;
                _result.longestStreakDay = _cursor.getLong(_cursorIndexOfLongestStreakDay);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _result.note = null;
                } else {
                    _result.note = _cursor.getString(_cursorIndexOfNote);
                }
                if (_cursor.isNull(_cursorIndexOfReminders)) {
                    _result.reminders = null;
                } else {
                    _result.reminders = _cursor.getString(_cursorIndexOfReminders);
                }
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfRemindersList)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfRemindersList);
                }
                _result.remindersList = LongArrayListConverter.toArrayList(_tmp_9);
                _result.remindersType = _cursor.getInt(_cursorIndexOfRemindersType);
                final boolean _tmpShowDailyTask;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfShowDailyTask);
                _tmpShowDailyTask = _tmp_10 != 0;
                _result.showDailyTask = _tmpShowDailyTask;
                _result.startDate = _cursor.getLong(_cursorIndexOfStartDate);
                _result.streakDay = _cursor.getLong(_cursorIndexOfStreakDay);
                _result.taskCompletedDate = _cursor.getLong(_cursorIndexOfTaskCompletedDate);
            } else {
                // No matching row yields null rather than an exception, so callers must check the
                // result before using it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query object goes back to the pool only after the cursor is closed.
            _statement.release();
        }
    }

    // Reports whether any row has the given databaseId by counting matches rather than loading the
    // row.
    @Override
    public boolean checkIdExists(long id) {
        // COUNT(*) always produces exactly one row, holding the number of matches.
        final String _sql = "SELECT COUNT(*) FROM habittask WHERE databaseId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // The count is the only column, so index 0 is read directly without a name lookup.
                _tmp = _cursor.getInt(0);
                // Any count above zero means the id exists. For example, a count of 1 gives true
                // and a count of 0 gives false.
                _result = _tmp != 0;
            } else {
                // This branch only runs if the cursor has no row at all, and it treats that case
                // as the id not existing.
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every converter in this class is called through a static
    // method, so Room has no converter instances to supply.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
