/*
 * Carries out the CacheVideoDao queries through Room's coroutine helpers. Writes go through
 * write(), which opens a transaction on Room's transaction path. Reads go through query(), which
 * maps each cursor row with readCacheVideo or readProgress. Inserts and updates use the adapters
 * built in the constructor, whose placeholders are filled by bindCacheVideo and bindProgress.
 * SELECTs and DELETEs are built by statement(), which binds every argument as text or NULL, and
 * each such query is released once its cursor or compiled statement is done with.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zy.lss.base.database.entity.CacheVideoEntity;
import com.zy.lss.base.database.entity.LiveVideoProgressReqEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the CacheVideoEntity and LiveVideoProgressReqEntity rows, in the form Room's
 * compiler writes (the build runs no annotation processor). info is stored as JSON by
 * PlayInfoConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheVideoDaoImpl implements CacheVideoDao {
  // Column order here fixes placeholder order: bindCacheVideo binds index 1 to id through 16 to
  // videoId in exactly this sequence, so a column added or moved needs the same change there.
  private static final String CACHE_COLUMNS = "`id`,`userId`,`cacheState`,`bitrate`,`currentSize`,`totalSize`,`startTime`,`doneTime`,`classId`,`scheduleId`,`planclassesId`,`vodId`,`firstFrame`,`info`,`orgId`,`videoId`";

  // bindProgress binds its indexes 1 to 12 in this order, from id to startTimeStamp.
  private static final String PROGRESS_COLUMNS = "`id`,`userId`,`classesId`,`planclassesId`,`scheduleId`,`state`,`watchDuration`,`videoPlayedTime`,`endTime`,`endTimeStamp`,`startTime`,`startTimeStamp`";

  public final RoomDatabase __db;

  // One converter per DAO instance, used both when binding info for writes and when reading it
  // back.
  public final PlayInfoConverter __playInfoConverter = new PlayInfoConverter();

  public final EntityInsertionAdapter<CacheVideoEntity> __insertionAdapterOfCacheVideoEntity;

  public final EntityDeletionOrUpdateAdapter<CacheVideoEntity> __updateAdapterOfCacheVideoEntity;

  public final EntityInsertionAdapter<LiveVideoProgressReqEntity> __insertionAdapterOfLiveVideoProgressReqEntity;

  public final EntityDeletionOrUpdateAdapter<LiveVideoProgressReqEntity> __updateAdapterOfLiveVideoProgressReqEntity;

  public CacheVideoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheVideoEntity = new EntityInsertionAdapter<CacheVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL rather than an id of 0, so an entity not yet saved is not
        // written with id 0. With OR REPLACE, a non-zero id that already exists overwrites that
        // row.
        return "INSERT OR REPLACE INTO `CacheVideoEntity` (" + CACHE_COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheVideoEntity value) {
        bindCacheVideo(stmt, value);
      }
    };
    this.__updateAdapterOfCacheVideoEntity = new EntityDeletionOrUpdateAdapter<CacheVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders: 1 to 16 set every column, and the 17th is the WHERE id, bound
        // separately after bindCacheVideo. If no row has that id, nothing changes and no error is
        // raised.
        return "UPDATE OR ABORT `CacheVideoEntity` SET `id` = ?,`userId` = ?,`cacheState` = ?,`bitrate` = ?,`currentSize` = ?,`totalSize` = ?,`startTime` = ?,`doneTime` = ?,`classId` = ?,`scheduleId` = ?,`planclassesId` = ?,`vodId` = ?,`firstFrame` = ?,`info` = ?,`orgId` = ?,`videoId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheVideoEntity value) {
        bindCacheVideo(stmt, value);
        // The WHERE id is the same id bound at index 1, so an update can never move a row to
        // another id.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__insertionAdapterOfLiveVideoProgressReqEntity = new EntityInsertionAdapter<LiveVideoProgressReqEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LiveVideoProgressReqEntity` (" + PROGRESS_COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveVideoProgressReqEntity value) {
        bindProgress(stmt, value);
      }
    };
    this.__updateAdapterOfLiveVideoProgressReqEntity = new EntityDeletionOrUpdateAdapter<LiveVideoProgressReqEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LiveVideoProgressReqEntity` SET `id` = ?,`userId` = ?,`classesId` = ?,`planclassesId` = ?,`scheduleId` = ?,`state` = ?,`watchDuration` = ?,`videoPlayedTime` = ?,`endTime` = ?,`endTimeStamp` = ?,`startTime` = ?,`startTimeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveVideoProgressReqEntity value) {
        bindProgress(stmt, value);
        // Index 13 is the WHERE id, the same id bound at index 1, so the row keeps its id.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  // Binds SQL NULL for a null value and the text otherwise; used for entity fields and for every
  // argument of statement().
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // The same null handling for boxed Long values.
  private static void bindLong(SupportSQLiteProgram stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private void bindCacheVideo(SupportSQLiteStatement stmt, CacheVideoEntity value) {
    stmt.bindLong(1, value.getId());
    bindString(stmt, 2, value.getUserId());
    // cacheState and bitrate are widened from Integer to long, keeping null as NULL.
    bindLong(stmt, 3, value.getCacheState() == null ? null : (long) value.getCacheState());
    bindLong(stmt, 4, value.getBitrate() == null ? null : (long) value.getBitrate());
    bindLong(stmt, 5, value.getCurrentSize());
    bindLong(stmt, 6, value.getTotalSize());
    stmt.bindLong(7, value.getStartTime());
    bindLong(stmt, 8, value.getDoneTime());
    bindString(stmt, 9, value.getClassId());
    bindString(stmt, 10, value.getScheduleId());
    bindString(stmt, 11, value.getPlanclassesId());
    bindString(stmt, 12, value.getVodId());
    bindString(stmt, 13, value.getFirstFrame());
    // info goes through the converter's string form; bindString then writes NULL if that string is
    // null.
    bindString(stmt, 14, __playInfoConverter.fromPlayInfo(value.getInfo()));
    bindString(stmt, 15, value.getOrgId());
    bindLong(stmt, 16, value.getVideoId());
  }

  private static void bindProgress(SupportSQLiteStatement stmt, LiveVideoProgressReqEntity value) {
    stmt.bindLong(1, value.getId());
    bindString(stmt, 2, value.getUserId());
    bindString(stmt, 3, value.getClassesId());
    bindString(stmt, 4, value.getPlanclassesId());
    bindString(stmt, 5, value.getScheduleId());
    bindString(stmt, 6, value.getState());
    bindLong(stmt, 7, value.getWatchDuration());
    bindLong(stmt, 8, value.getVideoPlayedTime());
    bindLong(stmt, 9, value.getEndTime());
    bindLong(stmt, 10, value.getEndTimeStamp());
    bindLong(stmt, 11, value.getStartTime());
    bindLong(stmt, 12, value.getStartTimeStamp());
  }

  // Looks the column up by name, so the column order of SELECT * does not matter.
  // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing, and a NULL
  // cell returns null.
  private static String getString(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Long getLong(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static Integer getInt(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  // Constructor arguments follow the entity's parameter order, id first and videoId last; info is
  // rebuilt from its stored string.
  private CacheVideoEntity readCacheVideo(Cursor cursor) {
    return new CacheVideoEntity(getInt(cursor, "id"), getString(cursor, "userId"), getInt(cursor, "cacheState"),
        getInt(cursor, "bitrate"), getLong(cursor, "currentSize"), getLong(cursor, "totalSize"),
        getLong(cursor, "startTime"), getLong(cursor, "doneTime"), getString(cursor, "classId"),
        getString(cursor, "scheduleId"), getString(cursor, "planclassesId"), getString(cursor, "vodId"),
        getString(cursor, "firstFrame"), __playInfoConverter.toPlayInfo(getString(cursor, "info")),
        getString(cursor, "orgId"), getLong(cursor, "videoId"));
  }

  // Reads the progress columns in the order of the entity's constructor.
  private static LiveVideoProgressReqEntity readProgress(Cursor cursor) {
    return new LiveVideoProgressReqEntity(getInt(cursor, "id"), getString(cursor, "userId"),
        getString(cursor, "classesId"), getString(cursor, "planclassesId"), getString(cursor, "scheduleId"),
        getString(cursor, "state"), getLong(cursor, "watchDuration"), getLong(cursor, "videoPlayedTime"),
        getLong(cursor, "endTime"), getLong(cursor, "endTimeStamp"), getLong(cursor, "startTime"),
        getLong(cursor, "startTimeStamp"));
  }

  /** Runs one write in its own transaction on Room's transaction path. */
  private <T> Object write(final Callable<T> body, Continuation<? super T> $completion) {
    // true marks the call as a transaction, so Room runs it on its transaction path. Inside, the
    // explicit begin and end wrap the body, so a thrown exception skips setTransactionSuccessful
    // and endTransaction rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<T>() {
      @Override
      public T call() throws Exception {
        __db.beginTransaction();
        try {
          final T _result = body.call();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /** Runs a SELECT or DELETE with its arguments bound in order. */
  private RoomSQLiteQuery statement(String sql, String... args) {
    // One placeholder per argument; with no arguments, as in deleteCachingVideoPlv, nothing is
    // bound. Every argument is text or NULL, which is why deleteCacheVideo passes its int id
    // through String.valueOf.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      bindString(_statement, i + 1, args[i]);
    }
    return _statement;
  }

  private <T> Object query(final RoomSQLiteQuery _statement, final boolean single, final boolean cache,
      Continuation<? super T> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: reads run outside a transaction, and the cancellation signal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<Object> _result = new ArrayList<Object>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // cache chooses the mapper: true reads CacheVideoEntity rows, false reads
            // LiveVideoProgressReqEntity rows.
            _result.add(cache ? readCacheVideo(_cursor) : readProgress(_cursor));
          }
          // single gives the first row, or null when there are none (its SQL has LIMIT 1).
          // Otherwise it returns the whole list, which is empty when nothing matched.
          return (T) (single ? (_result.isEmpty() ? null : _result.get(0)) : _result);
        } finally {
          // The cursor is closed and the query released to Room's pool even if mapping throws, so
          // the RoomSQLiteQuery must not be used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a bound DELETE: it compiles the SQL, copies the query's bindings onto the compiled
  // statement and runs it within write()'s transaction.
  private Object execute(final RoomSQLiteQuery _statement, Continuation<? super Unit> $completion) {
    return write(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_statement.getSql());
        try {
          _statement.bindTo(_stmt);
          _stmt.executeUpdateDelete();
        } finally {
          _stmt.close();
          // Releases the query back to Room's pool once executed, whether or not the statement
          // threw.
          _statement.release();
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object insertCacheVideo(final CacheVideoEntity entity, Continuation<? super Long> $completion) {
    return write(new Callable<Long>() {
      @Override
      public Long call() {
        // Returns the row id SQLite gives the inserted row.
        return __insertionAdapterOfCacheVideoEntity.insertAndReturnId(entity);
      }
    }, $completion);
  }

  @Override
  public Object updateCacheVideo(final CacheVideoEntity entity, Continuation<? super Unit> $completion) {
    return write(new Callable<Unit>() {
      @Override
      public Unit call() {
        // The adapter's count of changed rows is dropped, so a missing row goes unnoticed by the
        // caller.
        __updateAdapterOfCacheVideoEntity.handle(entity);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object deleteCacheVideo(final int id, Continuation<? super Unit> $completion) {
    // The id is bound as text, because statement() only binds strings.
    return execute(statement("DELETE FROM CacheVideoEntity WHERE id = ?", String.valueOf(id)), $completion);
  }

  @Override
  public Object getCachedVideo(final String userId, final String classesId, final String videoId,
      final String scheduleId, final String planClassesId, Continuation<? super CacheVideoEntity> $completion) {
    // Arguments are passed in placeholder order, with classesId going to the classId column. IS
    // makes null arguments match NULL columns, and the single and cache flags give one
    // CacheVideoEntity or null.
    return query(statement("SELECT * FROM CacheVideoEntity WHERE userId IS ? AND classId IS ? AND videoId IS ? AND scheduleId IS ? AND planclassesId IS ? LIMIT 1",
        userId, classesId, videoId, scheduleId, planClassesId), true, true, $completion);
  }

  @Override
  public Object getCacheCompleteList(final String userId, Continuation<? super List<CacheVideoEntity>> $completion) {
    // Finished downloads, newest doneTime first; a null userId matches no row because of =.
    return query(statement("SELECT * FROM CacheVideoEntity WHERE userId = ? AND cacheState = 0 ORDER BY doneTime DESC", userId), false, true, $completion);
  }

  @Override
  public Object getUndoneVideoList(final String userId, Continuation<? super List<CacheVideoEntity>> $completion) {
    return query(statement("SELECT * FROM CacheVideoEntity WHERE userId = ? AND cacheState != 0 ORDER BY startTime", userId), false, true, $completion);
  }

  @Override
  public Object getCachingVideoList(final String userId, Continuation<? super List<CacheVideoEntity>> $completion) {
    return query(statement("SELECT * FROM CacheVideoEntity WHERE userId = ? AND cacheState IN (1, 3) ORDER BY startTime", userId), false, true, $completion);
  }

  @Override
  public Object deleteCachingVideoPlv(Continuation<? super Unit> $completion) {
    // No arguments: this statement has no placeholders to bind.
    return execute(statement("DELETE FROM CacheVideoEntity WHERE cacheState != 0 AND (videoId IS NULL OR videoId = 0)"), $completion);
  }

  @Override
  public Object insertOfflineVideoProgress(final LiveVideoProgressReqEntity entity, Continuation<? super Long> $completion) {
    return write(new Callable<Long>() {
      @Override
      public Long call() {
        return __insertionAdapterOfLiveVideoProgressReqEntity.insertAndReturnId(entity);
      }
    }, $completion);
  }

  @Override
  public Object updateOfflineVideoProgress(final LiveVideoProgressReqEntity entity, Continuation<? super Unit> $completion) {
    return write(new Callable<Unit>() {
      @Override
      public Unit call() {
        __updateAdapterOfLiveVideoProgressReqEntity.handle(entity);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object getOfflineVideoProgress(final String userId, final String classesId, final String planclassesId,
      final String scheduleId, Continuation<? super LiveVideoProgressReqEntity> $completion) {
    // single with the progress mapper: one LiveVideoProgressReqEntity, or null.
    return query(statement("SELECT * FROM LiveVideoProgressReqEntity WHERE userId IS ? AND classesId IS ? AND planclassesId IS ? AND scheduleId IS ? LIMIT 1",
        userId, classesId, planclassesId, scheduleId), true, false, $completion);
  }

  @Override
  public Object getOfflineVideoProgressList(final String userId, Continuation<? super List<LiveVideoProgressReqEntity>> $completion) {
    // This path returns a list, empty when the user has no rows, and never null.
    return query(statement("SELECT * FROM LiveVideoProgressReqEntity WHERE userId IS ?", userId), false, false, $completion);
  }

  @Override
  public Object deleteOfflineVideoProgress(final String userId, final String classesId, final String planclassesId,
      final String scheduleId, Continuation<? super Unit> $completion) {
    // Runs through execute(), so the DELETE commits in its own transaction.
    return execute(statement("DELETE FROM LiveVideoProgressReqEntity WHERE userId IS ? AND classesId IS ? AND planclassesId IS ? AND scheduleId IS ?",
        userId, classesId, planclassesId, scheduleId), $completion);
  }

  // Empty: PlayInfoConverter is created inside this class, so no converter instance has to be
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
