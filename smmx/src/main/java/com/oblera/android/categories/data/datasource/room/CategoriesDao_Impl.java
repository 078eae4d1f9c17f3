/*
 * Reads and writes CategoryEntity rows in the categories table for CategoriesDao through a
 * RoomDatabase. Writes run synchronously on the calling thread inside a transaction. Reads return
 * an RxJava Single whose query runs only when it is subscribed. The nested category list is stored
 * as one text column and turned back into a list by the CategoryTypeConverter field, so both
 * directions must agree on that string form. The insert and delete statements are prepared once
 * per DAO and reused, and each read holds a pooled query that is released when its Callable is
 * finalized.
 */
package com.oblera.android.categories.data.datasource.room;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDao_Impl implements CategoriesDao {
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE. nullif(?, 0) turns an id of 0 into NULL, so SQLite
  // assigns the next AUTOINCREMENT id, while a nonzero id replaces the row that already has it.
  // For example, id 0 inserts a new row and id 5 overwrites row 5.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final CategoryTypeConverter __categoryTypeConverter = new CategoryTypeConverter();

  // One compiled DELETE is shared by every delete() call; acquire and release hand it out and take
  // it back so it is reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `categories` (`id`,`categories`,`code`,`icon`,`label`,`max_images`,`region_picker_level`,`level`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        stmt.bindLong(1, value.getId());
        // The nested list goes through the converter so it fits in the single text column; a null
        // string from the converter is bound as NULL.
        final String _tmp = __categoryTypeConverter.fromCategoryEntityList(value.getCategoryEntities());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        stmt.bindLong(6, value.getMaxImages());
        if (value.getRegionPickerLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegionPickerLevel());
        }
        stmt.bindLong(8, value.getLevel());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<CategoryEntity> categoryEntityList) {
    // All entities go in one transaction. If any insert throws, endTransaction runs without
    // setTransactionSuccessful and every row of the batch is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(categoryEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Single<List<CategoryEntity>> getAll() {
    final String _sql = "SELECT * FROM categories";
    // Takes zero bind arguments. The pooled query is kept until the Callable's finalize releases
    // it, so the same Single can be subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        // Runs each time the Single is subscribed; the cursor is closed in finally even when a
        // column lookup or a conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so a missing column throws
          // here and not partway through the rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfMaxImages = CursorUtil.getColumnIndexOrThrow(_cursor, "max_images");
          final int _cursorIndexOfRegionPickerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "region_picker_level");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          // Sized from the row count; an empty table yields an empty list, not an error.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final List<CategoryEntity> _tmpCategoryEntities;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategoryEntities)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategoryEntities);
            }
            // The converter receives the stored string, or null when the column is NULL, and its
            // result becomes the entity's nested list.
            _tmpCategoryEntities = __categoryTypeConverter.toStateEntityList(_tmp);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final int _tmpMaxImages;
            _tmpMaxImages = _cursor.getInt(_cursorIndexOfMaxImages);
            final String _tmpRegionPickerLevel;
            if (_cursor.isNull(_cursorIndexOfRegionPickerLevel)) {
              _tmpRegionPickerLevel = null;
            } else {
              _tmpRegionPickerLevel = _cursor.getString(_cursorIndexOfRegionPickerLevel);
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            // Constructor arguments follow the table's column order: id, categories, code, icon,
            // label, max_images, region_picker_level, level.
            _item = new CategoryEntity(_tmpId,_tmpCategoryEntities,_tmpCode,_tmpIcon,_tmpLabel,_tmpMaxImages,_tmpRegionPickerLevel,_tmpLevel);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<CategoryEntity> get(final String code) {
    // LIMIT 1 returns at most one row even if several share the code. A null code binds NULL, and
    // because code = NULL matches no row in SQL, that Single always fails with
    // EmptyResultSetException.
    final String _sql = "SELECT * FROM categories WHERE code = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return RxRoom.createSingle(new Callable<CategoryEntity>() {
      @Override
      public CategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfMaxImages = CursorUtil.getColumnIndexOrThrow(_cursor, "max_images");
          final int _cursorIndexOfRegionPickerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "region_picker_level");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final CategoryEntity _result;
          // With no matching row, _result stays null, and the check below turns that into an
          // EmptyResultSetException that the Single delivers as its error.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final List<CategoryEntity> _tmpCategoryEntities;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategoryEntities)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategoryEntities);
            }
            _tmpCategoryEntities = __categoryTypeConverter.toStateEntityList(_tmp);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final int _tmpMaxImages;
            _tmpMaxImages = _cursor.getInt(_cursorIndexOfMaxImages);
            final String _tmpRegionPickerLevel;
            if (_cursor.isNull(_cursorIndexOfRegionPickerLevel)) {
              _tmpRegionPickerLevel = null;
            } else {
              _tmpRegionPickerLevel = _cursor.getString(_cursorIndexOfRegionPickerLevel);
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _result = new CategoryEntity(_tmpId,_tmpCategoryEntities,_tmpCode,_tmpIcon,_tmpLabel,_tmpMaxImages,_tmpRegionPickerLevel,_tmpLevel);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the DAO builds its own CategoryTypeConverter above; the database's
  // getRequiredTypeConverters reports this list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
