/*
 * Runs SubjectDao.getAll against the Room database: it queries the Subject table and copies each
 * cursor row into a new Subject through its setters.
 */
package com.zaldaza.android.exam.db;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.zaldaza.android.exam.model.Subject;

import java.util.ArrayList;
import java.util.List;

public class SubjectDao_Impl implements SubjectDao {
  private final RoomDatabase __db;

  public SubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Subject> getAll() {
    final String _sql = "SELECT * FROM Subject";
    // Taken from a shared pool with no bind arguments; it is released in the finally block so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfParentCode = _cursor.getColumnIndexOrThrow("parentCode");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subject _item = new Subject();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setParentCode(_cursor.getString(_cursorIndexOfParentCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
