/*
 * Stores and reads interview-video upload records in one SQLite table through Room, with each call
 * running as a coroutine via CoroutinesRoom.execute. Writes go through one of two entity adapters
 * or through one of six reusable SQL statements built once in the constructor; each is bound, then
 * run inside its own transaction. Progress, state and video-URL changes find rows by the pair
 * classesId and uploadTime, while delete and whole-entity update find them by id. Reads bind their
 * filters into a pooled query, walk the cursor column by column into CourseInterviewVideoEntity
 * objects, and release the cursor and query in a finally block.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zy.lss.base.database.entity.CourseInterviewVideoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the CourseInterviewVideoDao contract, so each suspend method here returns Object:
 * either the finished value or the coroutine suspension marker, as CoroutinesRoom.execute decides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InterviewVideoDaoImpl implements CourseInterviewVideoDao {
  // One database instance shared by every adapter, statement and query below; transactions opened
  // on it in one method must be ended before another method can use the same connection.
  public final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so a row that clashes on a unique key is
  // replaced rather than raising an error.
  public final EntityInsertionAdapter<CourseInterviewVideoEntity> __insertionAdapterOfCourseInterviewVideoEntity;

  // Rewrites every column of the row whose id matches the entity's id; used only by
  // updateInterviewVideo.
  public final EntityDeletionOrUpdateAdapter<CourseInterviewVideoEntity> __updateAdapterOfCourseInterviewVideoEntity;

  // Each SharedSQLiteStatement compiles its SQL once and lends the same statement out on
  // acquire(); every caller must release() it afterwards so the next call can reuse it.
  public final SharedSQLiteStatement __updateProgressStatement;

  public final SharedSQLiteStatement __updateProgressAndStatusStatement;

  public final SharedSQLiteStatement __updateStatusStatement;

  public final SharedSQLiteStatement __updateVideoUrlStatement;

  public final SharedSQLiteStatement __deleteStatement;

  // Takes no arguments and touches every row in the table, whatever its user, org or class.
  public final SharedSQLiteStatement __updatePauseStatement;

  // Builds all adapters and statements eagerly; their SQL text is only requested through
  // createQuery when a statement is first needed.
  public InterviewVideoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseInterviewVideoEntity = new EntityInsertionAdapter<CourseInterviewVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 is inserted with a
        // NULL id, which SQLite fills in for an integer primary key; any other id is written as
        // given.
        return "INSERT OR REPLACE INTO `CourseInterviewVideoEntity` (`id`,`recordId`,`classesId`,`videoPath`,`uploadProgress`,`uploadState`,`companionContent`,`uploadTime`,`uploadSuccessTime`,`videoUrl`,`userId`,`orgId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseInterviewVideoEntity value) {
        // The id getter yields a primitive, so it is bound with no null check; every other column
        // below may be NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable field is bound as SQL NULL when absent, since bindString cannot take a
        // null value.
        if (value.getRecordId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecordId());
        }
        if (value.getClassesId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassesId());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoPath());
        }
        // Boxed Integer and Long fields are unboxed only after the null check, which keeps a
        // missing value from throwing a NullPointerException.
        if (value.getUploadProgress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUploadProgress());
        }
        if (value.getUploadState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUploadState());
        }
        if (value.getCompanionContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanionContent());
        }
        if (value.getUploadTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUploadTime());
        }
        if (value.getUploadSuccessTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUploadSuccessTime());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVideoUrl());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrgId());
        }
      }
    };
    this.__updateAdapterOfCourseInterviewVideoEntity = new EntityDeletionOrUpdateAdapter<CourseInterviewVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint clash fail the statement and throw, which the calling
        // transaction then rolls back.
        return "UPDATE OR ABORT `CourseInterviewVideoEntity` SET `id` = ?,`recordId` = ?,`classesId` = ?,`videoPath` = ?,`uploadProgress` = ?,`uploadState` = ?,`companionContent` = ?,`uploadTime` = ?,`uploadSuccessTime` = ?,`videoUrl` = ?,`userId` = ?,`orgId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseInterviewVideoEntity value) {
        // Parameters 1 to 12 repeat the insert's binding order exactly; moving one column means
        // changing both adapters and both read loops.
        stmt.bindLong(1, value.getId());
        if (value.getRecordId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecordId());
        }
        if (value.getClassesId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassesId());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoPath());
        }
        if (value.getUploadProgress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUploadProgress());
        }
        if (value.getUploadState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUploadState());
        }
        if (value.getCompanionContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanionContent());
        }
        if (value.getUploadTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUploadTime());
        }
        if (value.getUploadSuccessTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUploadSuccessTime());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVideoUrl());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrgId());
        }
        // Parameter 13 feeds the WHERE clause, so the row is located by the entity's current id;
        // with no such id nothing changes and no error is raised.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__updateProgressStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Finds rows by classesId plus uploadTime, so every row sharing that pair is changed,
        // whichever userId or orgId it holds.
        final String _query = "UPDATE CourseInterviewVideoEntity SET uploadProgress =? WHERE classesId = ? AND uploadTime = ?";
        return _query;
      }
    };
    this.__updateProgressAndStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CourseInterviewVideoEntity SET uploadProgress =?, uploadState =? WHERE classesId = ? AND uploadTime = ?";
        return _query;
      }
    };
    this.__updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same row key as the progress statement, changing only uploadState.
        final String _query = "UPDATE CourseInterviewVideoEntity SET uploadState =? WHERE classesId = ? AND uploadTime = ?";
        return _query;
      }
    };
    this.__updateVideoUrlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same classesId and uploadTime key, writing the videoUrl column; a null URL is stored as
        // NULL.
        final String _query = "UPDATE CourseInterviewVideoEntity SET videoUrl =? WHERE classesId = ? AND uploadTime = ?";
        return _query;
      }
    };
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; an id with no row deletes nothing and is not an error.
        final String _query = "DELETE FROM CourseInterviewVideoEntity WHERE id = ?";
        return _query;
      }
    };
    this.__updatePauseStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flips every row whose uploadState is 0 to 1 and leaves rows holding any other value,
        // including NULL, untouched.
        final String _query = "UPDATE CourseInterviewVideoEntity SET uploadState =1 where uploadState = 0";
        return _query;
      }
    };
  }

  @Override
  public Object insertInterviewVideo(final CourseInterviewVideoEntity entity,
      Continuation<? super Long> $completion) {
    // Passing true runs the callable on Room's transaction executor, so it does not block the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id SQLite reports for the written row, which for a 0
          // id is the key the database just chose.
          long _result = __insertionAdapterOfCourseInterviewVideoEntity.insertAndReturnId(entity);
          // Marking success before endTransaction is what commits; if the insert throws, this line
          // is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always ends the transaction, even on an exception, so the connection is not left
          // inside an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateInterviewVideo(final CourseInterviewVideoEntity entity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of changed rows, which is dropped here, so callers cannot
          // tell whether the id existed.
          __updateAdapterOfCourseInterviewVideoEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateInterviewVideoPause(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared statement before the transaction; it must reach release in the
        // finally block on every path.
        final SupportSQLiteStatement _stmt = __updatePauseStatement.acquire();
        __db.beginTransaction();
        try {
          // Returns the number of rows changed, which is discarded; zero matches is treated the
          // same as success.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is not lent to another caller
          // while still in use here.
          __updatePauseStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets uploadProgress for the rows matching classesId and uploadTime; the int progress is
  // widened to long for binding.
  @Override
  public Object updateInterviewVideoProgress(final int progress, final String classesId,
      final long uploadTime, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateProgressStatement.acquire();
        _stmt.bindLong(1, progress);
        // A null classesId is bound as NULL, and since "classesId = NULL" is never true in SQL,
        // such a call updates no rows.
        if (classesId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, classesId);
        }
        _stmt.bindLong(3, uploadTime);
        // Binding happens before the transaction opens; only the execute step runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateProgressStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes progress and state in one statement, so a reader never sees one changed without the
  // other, unlike two separate calls.
  @Override
  public Object updateInterviewVideoProgressAndStatus(final int progress, final int uploadState,
      final String classesId, final long uploadTime, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateProgressAndStatusStatement.acquire();
        _stmt.bindLong(1, progress);
        // Parameter order is progress, state, classesId, uploadTime, matching the SET and WHERE
        // order of the SQL.
        _stmt.bindLong(2, uploadState);
        if (classesId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, classesId);
        }
        _stmt.bindLong(4, uploadTime);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateProgressAndStatusStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes only uploadState for rows with the given classesId and uploadTime.
  @Override
  public Object updateInterviewVideoStatus(final int uploadState, final String classesId,
      final long uploadTime, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateStatusStatement.acquire();
        _stmt.bindLong(1, uploadState);
        if (classesId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, classesId);
        }
        _stmt.bindLong(3, uploadTime);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateStatusStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Although named like the status update, this overload binds its String into videoUrl and leaves
  // uploadState as it was.
  @Override
  public Object updateInterviewVideoStatus(final String videoUrl, final String classesId,
      final long uploadTime, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateVideoUrlStatement.acquire();
        if (videoUrl == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, videoUrl);
        }
        if (classesId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, classesId);
        }
        // uploadTime is a primitive long, so it is always bound as a number and never as NULL.
        _stmt.bindLong(3, uploadTime);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateVideoUrlStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the single row with this id inside its own transaction.
  @Override
  public Object deleteInterviewVideo(final int id, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __deleteStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns at most one entity matching all four filters, or null when none match.
  @Override
  public Object getInterviewVideo(final String classesId, final long uploadTime,
      final String userId, final String orgId,
      Continuation<? super CourseInterviewVideoEntity> $completion) {
    final String _sql = "SELECT * FROM CourseInterviewVideoEntity where classesId = ? AND uploadTime = ? AND userId=? AND orgId = ?";
    // Borrows a pooled query object sized for four arguments; it is handed back in the finally
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (classesId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, classesId);
    }
    // Any null filter is bound as NULL, which never equals a stored value, so a null argument
    // always leads to a null result.
    _statement.bindLong(2, uploadTime);
    if (userId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, userId);
    }
    if (orgId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, orgId);
    }
    // The signal lets coroutine cancellation stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CourseInterviewVideoEntity>() {
      @Override
      public CourseInterviewVideoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column positions are looked up once by name; a missing column throws at once rather
          // than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfClassesId = CursorUtil.getColumnIndexOrThrow(_cursor, "classesId");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
          final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadProgress");
          final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadState");
          final int _cursorIndexOfCompanionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "companionContent");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfUploadSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadSuccessTime");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final CourseInterviewVideoEntity _result;
          // Only the first row is read; if several rows match the four filters, the rest are
          // ignored and which one comes first is left to SQLite.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read straight into an int with no NULL check, unlike every column after it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            }
            final String _tmpClassesId;
            if (_cursor.isNull(_cursorIndexOfClassesId)) {
              _tmpClassesId = null;
            } else {
              _tmpClassesId = _cursor.getString(_cursorIndexOfClassesId);
            }
            final String _tmpVideoPath;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideoPath = null;
            } else {
              _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
            }
            // Numeric columns that may be NULL are read into boxed types so the missing value
            // survives as null instead of becoming 0.
            final Integer _tmpUploadProgress;
            if (_cursor.isNull(_cursorIndexOfUploadProgress)) {
              _tmpUploadProgress = null;
            } else {
              _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
            }
            final Integer _tmpUploadState;
            if (_cursor.isNull(_cursorIndexOfUploadState)) {
              _tmpUploadState = null;
            } else {
              _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            }
            final String _tmpCompanionContent;
            if (_cursor.isNull(_cursorIndexOfCompanionContent)) {
              _tmpCompanionContent = null;
            } else {
              _tmpCompanionContent = _cursor.getString(_cursorIndexOfCompanionContent);
            }
            final Long _tmpUploadTime;
            if (_cursor.isNull(_cursorIndexOfUploadTime)) {
              _tmpUploadTime = null;
            } else {
              _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
            }
            final Long _tmpUploadSuccessTime;
            if (_cursor.isNull(_cursorIndexOfUploadSuccessTime)) {
              _tmpUploadSuccessTime = null;
            } else {
              _tmpUploadSuccessTime = _cursor.getLong(_cursorIndexOfUploadSuccessTime);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            // Constructor arguments follow the table's column order; a new column must be added
            // here and in both list readers.
            _result = new CourseInterviewVideoEntity(_tmpId,_tmpRecordId,_tmpClassesId,_tmpVideoPath,_tmpUploadProgress,_tmpUploadState,_tmpCompanionContent,_tmpUploadTime,_tmpUploadSuccessTime,_tmpVideoUrl,_tmpUserId,_tmpOrgId);
          } else {
            // An empty cursor gives null, which the caller receives as the coroutine result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the query object is released, so the borrowed query is not
          // reused while still in use.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns all rows for one class, user and org whose uploadState is not 2.
  @Override
  public Object getInterviewVideoList(final String classesId, final String userId,
      final String orgId,
      Continuation<? super List<CourseInterviewVideoEntity>> $completion) {
    // "uploadState != 2" is unknown for a NULL state in SQL, so rows with no state are left out as
    // well as rows holding 2.
    final String _sql = "SELECT * FROM CourseInterviewVideoEntity where classesId = ? AND userId=? AND orgId = ? AND uploadState !=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (classesId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, classesId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    if (orgId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, orgId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CourseInterviewVideoEntity>>() {
      @Override
      public List<CourseInterviewVideoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfClassesId = CursorUtil.getColumnIndexOrThrow(_cursor, "classesId");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
          final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadProgress");
          final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadState");
          final int _cursorIndexOfCompanionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "companionContent");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfUploadSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadSuccessTime");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          // The list is sized from the cursor's row count, so it needs no resizing while filling.
          final List<CourseInterviewVideoEntity> _result = new ArrayList<CourseInterviewVideoEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop does not run for an empty result.
          while(_cursor.moveToNext()) {
            final CourseInterviewVideoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            }
            final String _tmpClassesId;
            if (_cursor.isNull(_cursorIndexOfClassesId)) {
              _tmpClassesId = null;
            } else {
              _tmpClassesId = _cursor.getString(_cursorIndexOfClassesId);
            }
            final String _tmpVideoPath;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideoPath = null;
            } else {
              _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final Integer _tmpUploadProgress;
            if (_cursor.isNull(_cursorIndexOfUploadProgress)) {
              _tmpUploadProgress = null;
            } else {
              _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
            }
            final Integer _tmpUploadState;
            if (_cursor.isNull(_cursorIndexOfUploadState)) {
              _tmpUploadState = null;
            } else {
              _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            }
            final String _tmpCompanionContent;
            if (_cursor.isNull(_cursorIndexOfCompanionContent)) {
              _tmpCompanionContent = null;
            } else {
              _tmpCompanionContent = _cursor.getString(_cursorIndexOfCompanionContent);
            }
            final Long _tmpUploadTime;
            if (_cursor.isNull(_cursorIndexOfUploadTime)) {
              _tmpUploadTime = null;
            } else {
              _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
            }
            final Long _tmpUploadSuccessTime;
            if (_cursor.isNull(_cursorIndexOfUploadSuccessTime)) {
              _tmpUploadSuccessTime = null;
            } else {
              _tmpUploadSuccessTime = _cursor.getLong(_cursorIndexOfUploadSuccessTime);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            _item = new CourseInterviewVideoEntity(_tmpId,_tmpRecordId,_tmpClassesId,_tmpVideoPath,_tmpUploadProgress,_tmpUploadState,_tmpCompanionContent,_tmpUploadTime,_tmpUploadSuccessTime,_tmpVideoUrl,_tmpUserId,_tmpOrgId);
            _result.add(_item);
          }
          // No matches give an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns, for one user and org, the rows that meet every condition in the query, across all
  // classes.
  @Override
  public Object getPreUploadInterviewVideoList(final String userId, final String orgId,
      Continuation<? super List<CourseInterviewVideoEntity>> $completion) {
    // Needs uploadState other than 2 (NULL excluded), uploadProgress exactly 99 and a non-NULL
    // videoUrl; a row that fails any one is skipped.
    final String _sql = "SELECT * FROM CourseInterviewVideoEntity where userId=? AND orgId = ? AND uploadState !=2 AND uploadProgress == 99 AND videoUrl is not NULL ";
    // Two arguments, userId then orgId; a null in either makes the query match no rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (orgId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, orgId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CourseInterviewVideoEntity>>() {
      @Override
      public List<CourseInterviewVideoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfClassesId = CursorUtil.getColumnIndexOrThrow(_cursor, "classesId");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
          final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadProgress");
          final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadState");
          final int _cursorIndexOfCompanionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "companionContent");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfUploadSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadSuccessTime");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          // Rows are built the same way as in getInterviewVideoList, one entity per cursor row, in
          // cursor order.
          final List<CourseInterviewVideoEntity> _result = new ArrayList<CourseInterviewVideoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CourseInterviewVideoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            }
            final String _tmpClassesId;
            if (_cursor.isNull(_cursorIndexOfClassesId)) {
              _tmpClassesId = null;
            } else {
              _tmpClassesId = _cursor.getString(_cursorIndexOfClassesId);
            }
            final String _tmpVideoPath;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideoPath = null;
            } else {
              _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final Integer _tmpUploadProgress;
            if (_cursor.isNull(_cursorIndexOfUploadProgress)) {
              _tmpUploadProgress = null;
            } else {
              _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
            }
            final Integer _tmpUploadState;
            if (_cursor.isNull(_cursorIndexOfUploadState)) {
              _tmpUploadState = null;
            } else {
              _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            }
            final String _tmpCompanionContent;
            if (_cursor.isNull(_cursorIndexOfCompanionContent)) {
              _tmpCompanionContent = null;
            } else {
              _tmpCompanionContent = _cursor.getString(_cursorIndexOfCompanionContent);
            }
            final Long _tmpUploadTime;
            if (_cursor.isNull(_cursorIndexOfUploadTime)) {
              _tmpUploadTime = null;
            } else {
              _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
            }
            final Long _tmpUploadSuccessTime;
            if (_cursor.isNull(_cursorIndexOfUploadSuccessTime)) {
              _tmpUploadSuccessTime = null;
            } else {
              _tmpUploadSuccessTime = _cursor.getLong(_cursorIndexOfUploadSuccessTime);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            _item = new CourseInterviewVideoEntity(_tmpId,_tmpRecordId,_tmpClassesId,_tmpVideoPath,_tmpUploadProgress,_tmpUploadState,_tmpCompanionContent,_tmpUploadTime,_tmpUploadSuccessTime,_tmpVideoUrl,_tmpUserId,_tmpOrgId);
            _result.add(_item);
          }
          // Returns the filled list, empty when nothing qualifies.
          return _result;
        } finally {
          // Cursor and query are freed here on every path, including an exception thrown while
          // reading a row.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Every column maps to a String, number or primitive, so this DAO declares no type converters
  // and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
