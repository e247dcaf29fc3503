/*
 * Implements AppDatabase for Room. createOpenHelper supplies the callbacks that create, drop, open
 * and check the two tables, createInvalidationTracker names the tables whose changes observers
 * follow, and the DAO getters build each DAO once. Room opens the file through the helper returned
 * here. It runs createAllTables on a fresh file and onValidateSchema when it checks an existing
 * one; the DAOs then share this database and its invalidation tracker.
 */
package com.torvavel.habit.tracker.databaes;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, written in the shape Room's compiler generates for
 * room-runtime 2.6.1 (Room.databaseBuilder finds it by the name AppDatabase_Impl). createAllTables
 * holds the schema of version 1: habittask (the 26 columns HabitDao_Impl reads and writes) and
 * customcategory (the 4 columns CustomCategoriesDao_Impl reads and writes).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Built on first use by habitDao and then reused; volatile so the unlocked read in the getter
    // sees a fully built DAO.
    private volatile HabitDao _habitDao;

    // Same lazy, reused pattern as _habitDao, for categoriesDao.
    private volatile CustomCategoriesDao _customCategoriesDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The delegate's version 1 must equal the version in AppDatabase's annotation.
        // RoomOpenHelper compares it with the file's version to choose between creating, migrating
        // or simply opening.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // TEXT columns hold converter output or strings and may be null, while INTEGER NOT
                // NULL columns hold primitive fields. databaseId uses AUTOINCREMENT, so an id is
                // never reused, even after its row is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `habittask` (`dailyGoal` TEXT, `dailyGoalProgress` TEXT, `databaseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateDailyGoalHashMap` TEXT, `dateDailyGoalJson` TEXT, `endDate` INTEGER NOT NULL, `frequency` TEXT, `frequencyMode` TEXT, `habitCompleteJson` TEXT, `habitCompleteList` TEXT, `habitIcon` TEXT, `icon` TEXT, `isArchived` INTEGER NOT NULL, `isEndDate` INTEGER NOT NULL, `isTask` INTEGER NOT NULL, `isTaskComplete` INTEGER NOT NULL, `longestStreakDay` INTEGER NOT NULL, `name` TEXT, `note` TEXT, `reminders` TEXT, `remindersList` TEXT, `remindersType` INTEGER NOT NULL, `showDailyTask` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `streakDay` INTEGER NOT NULL, `taskCompletedDate` INTEGER NOT NULL)");
                // customcategory rows are PredefineIcon entities: id is an autoincrement key and
                // icon a non-null integer.
                db.execSQL("CREATE TABLE IF NOT EXISTS `customcategory` (`color` TEXT, `icon` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
                // Room keeps the schema's identity hash in this table. The value written must be
                // the identity hash passed to RoomOpenHelper below, or the next open reports the
                // schema as changed.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '495218193088eafb8cc47207e6fee23e')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Drops both tables when Room performs a destructive migration, then lets every
                // callback registered on the builder react; createAllTables runs afterwards to
                // rebuild them.
                db.execSQL("DROP TABLE IF EXISTS `habittask`");
                db.execSQL("DROP TABLE IF EXISTS `customcategory`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // Runs only when the file is first created, after createAllTables, so callbacks
                // can seed the new tables.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set and the invalidation tracker prepared before the callbacks run.
                // Queries a callback makes therefore go through a ready database with change
                // tracking in place.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Drops any full-text sync triggers Room created, before the migration steps run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Each Column gives the name, SQL type, not-null flag, position in the primary key
                // (0 for none) and default value. For example, databaseId is INTEGER, not null,
                // first key column, with no default. The map must list exactly the 26 columns
                // createAllTables creates.
                final HashMap<String, TableInfo.Column> _columnsHabittask = new HashMap<String, TableInfo.Column>(26);
                _columnsHabittask.put("dailyGoal", new TableInfo.Column("dailyGoal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("dailyGoalProgress", new TableInfo.Column("dailyGoalProgress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("databaseId", new TableInfo.Column("databaseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("dateDailyGoalHashMap", new TableInfo.Column("dateDailyGoalHashMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("dateDailyGoalJson", new TableInfo.Column("dateDailyGoalJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("frequencyMode", new TableInfo.Column("frequencyMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("habitCompleteJson", new TableInfo.Column("habitCompleteJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("habitCompleteList", new TableInfo.Column("habitCompleteList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("habitIcon", new TableInfo.Column("habitIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("isEndDate", new TableInfo.Column("isEndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("isTask", new TableInfo.Column("isTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("isTaskComplete", new TableInfo.Column("isTaskComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("longestStreakDay", new TableInfo.Column("longestStreakDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("reminders", new TableInfo.Column("reminders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("remindersList", new TableInfo.Column("remindersList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("remindersType", new TableInfo.Column("remindersType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("showDailyTask", new TableInfo.Column("showDailyTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("streakDay", new TableInfo.Column("streakDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHabittask.put("taskCompletedDate", new TableInfo.Column("taskCompletedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets mean the table is expected to have no foreign keys and no indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysHabittask = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHabittask = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHabittask = new TableInfo("habittask", _columnsHabittask, _foreignKeysHabittask, _indicesHabittask);
                // Reads the table as it exists in the file and compares; any difference in
                // columns, types, nullability or keys fails the check.
                final TableInfo _existingHabittask = TableInfo.read(db, "habittask");
                if (!_infoHabittask.equals(_existingHabittask)) {
                    // A false result makes RoomOpenHelper stop with this message. It names the
                    // table and entity, then prints both schemas, so the differing column can be
                    // found.
                    return new RoomOpenHelper.ValidationResult(false, "habittask(com.torvavel.habit.tracker.model.Habit).\n"
                            + " Expected:\n" + _infoHabittask + "\n"
                            + " Found:\n" + _existingHabittask);
                }
                // Same check for customcategory against its 4 columns.
                final HashMap<String, TableInfo.Column> _columnsCustomcategory = new HashMap<String, TableInfo.Column>(4);
                _columnsCustomcategory.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomcategory.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomcategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomcategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCustomcategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCustomcategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCustomcategory = new TableInfo("customcategory", _columnsCustomcategory, _foreignKeysCustomcategory, _indicesCustomcategory);
                final TableInfo _existingCustomcategory = TableInfo.read(db, "customcategory");
                if (!_infoCustomcategory.equals(_existingCustomcategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "customcategory(com.torvavel.habit.tracker.model.PredefineIcon).\n"
                            + " Expected:\n" + _infoCustomcategory + "\n"
                            + " Found:\n" + _existingCustomcategory);
                }
                // Both tables match, so the file is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "495218193088eafb8cc47207e6fee23e", "14cdabc57eedbc2129ac8558d8053407");
        // The helper comes from the factory in the configuration, with the database name and the
        // callback that drives the steps above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only the two real tables are tracked; a write to
        // either notifies observers of that table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "habittask", "customcategory");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            // DELETE keeps the AUTOINCREMENT counters, so new ids continue from the old highest.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `habittask`");
            _db.execSQL("DELETE FROM `customcategory`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete fails: the transaction is closed and the write-ahead log is
            // checkpointed. VACUUM then reclaims space only when no outer transaction is open,
            // because SQLite refuses VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Lists, for each DAO, the converter classes its implementation reports using; Room reads
        // this map when the database is initialized.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HabitDao.class, HabitDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CustomCategoriesDao.class, CustomCategoriesDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations exist, so the spec set and the migration list are both empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public HabitDao habitDao() {
        // The unlocked read serves every call after the first; the locked check keeps two first
        // callers from building two DAOs.
        if (_habitDao != null) {
            return _habitDao;
        } else {
            synchronized(this) {
                if(_habitDao == null) {
                    _habitDao = new HabitDao_Impl(this);
                }
                return _habitDao;
            }
        }
    }

    @Override
    public CustomCategoriesDao categoriesDao() {
        // Same double-checked creation as habitDao.
        if (_customCategoriesDao != null) {
            return _customCategoriesDao;
        } else {
            synchronized(this) {
                if(_customCategoriesDao == null) {
                    _customCategoriesDao = new CustomCategoriesDao_Impl(this);
                }
                return _customCategoriesDao;
            }
        }
    }
}
