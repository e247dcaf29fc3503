/*
 * Carries out CustomCategoriesDao against a RoomDatabase. Each write runs inside its own
 * transaction, so a failure rolls back everything that call did. Each read borrows a pooled
 * statement, binds its argument, reads the cursor and hands the statement back in a finally block.
 * Two statement adapters are built once in the constructor and reused by every insert and update.
 */
package com.torvavel.habit.tracker.databaes;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvavel.habit.tracker.model.PredefineIcon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps PredefineIcon objects to rows of the customcategory table and back. The 4 columns appear
 * in the same order in the insert, the update and the read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomCategoriesDao_Impl implements CustomCategoriesDao {
    // The database that all statements and transactions of this DAO go through.
    private final RoomDatabase __db;

    // Holds the INSERT text and the binding of fields to its four placeholders.
    private final EntityInsertionAdapter<PredefineIcon> __insertionAdapterOfPredefineIcon;

    // Holds the UPDATE text. Its bind fills five placeholders: four columns, then the id used in
    // WHERE.
    private final EntityDeletionOrUpdateAdapter<PredefineIcon> __updateAdapterOfPredefineIcon;

    public CustomCategoriesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPredefineIcon = new EntityInsertionAdapter<PredefineIcon>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                // An id of 0 is written as NULL, so the database picks the key.
                return "INSERT OR ABORT INTO `customcategory` (`color`,`icon`,`id`,`name`) VALUES (?,?,nullif(?, 0),?)";
            }

            // Placeholders 1 to 4 follow the column list color, icon, id, name. bindString gets
            // only non-null text; a null color or name is bound as SQL NULL instead.
            @Override
            protected void bind(SupportSQLiteStatement stmt, PredefineIcon value) {
                if (value.getColor() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getColor());
                }
                stmt.bindLong(2, value.getIcon());
                // Goes through nullif in the SQL. An id of 5 is stored as 5, while an id of 0 lets
                // the database choose the key, which insertAndReturnId then returns.
                stmt.bindLong(3, value.id);
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
            }
        };
        this.__updateAdapterOfPredefineIcon = new EntityDeletionOrUpdateAdapter<PredefineIcon>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                // The id is both set and matched, from the same value.id, so the row keeps its id.
                // The other columns are overwritten, nulls included.
                return "UPDATE OR ABORT `customcategory` SET `color` = ?,`icon` = ?,`id` = ?,`name` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, PredefineIcon value) {
                if (value.getColor() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getColor());
                }
                stmt.bindLong(2, value.getIcon());
                stmt.bindLong(3, value.id);
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                // The fifth placeholder is the WHERE id, so the update touches only the row whose
                // id equals value.id.
                stmt.bindLong(5, value.id);
            }
        };
    }

    @Override
    public long insertOrUpdateEvent(PredefineIcon predefineIcon) {
        // The transaction starts only after this check. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the work back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The returned row id is the only way a caller learns the key chosen for an id of 0.
            // The predefineIcon passed in is not given that key.
            long _result = __insertionAdapterOfPredefineIcon.insertAndReturnId(predefineIcon);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateCategory(PredefineIcon predefineIcon) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle reports how many rows changed, but that count is dropped here. A missing row
            // therefore looks the same to the caller as a successful update.
            __updateAdapterOfPredefineIcon.handle(predefineIcon);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int isCategories(String name) {
        final String _sql = "SELECT COUNT(*) FROM customcategory WHERE name = ?";
        // Borrows a statement with one argument slot from a shared pool. The finally block must
        // release it, and it must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // In SQL, name = NULL never matches, so a null name always counts 0, even for rows whose
        // name is NULL.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always yields one row. The 0 branch only covers a cursor that has no first
            // row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PredefineIcon> getAllCustomCategory() {
        final String _sql = "SELECT * FROM customcategory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name once, before the loop, so their order in SELECT * does not
            // matter. A missing column throws here.
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final List<PredefineIcon> _result = new ArrayList<PredefineIcon>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one. A
            // table with no rows gives an empty list.
            while(_cursor.moveToNext()) {
                final PredefineIcon _item;
                _item = new PredefineIcon();
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                _item.setColor(_tmpColor);
                final int _tmpIcon;
                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                _item.setIcon(_tmpIcon);
                // The id goes straight into the field, while the other columns go through setters.
                _item.id = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty, because every column maps directly to a String, int or long.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
