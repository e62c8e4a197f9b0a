/*
 * Room database backing three tables: cached videos, live-video progress requests and course
 * interview videos. createOpenHelper installs a RoomOpenHelper delegate that creates, drops and
 * validates the schema at version 5 and writes the schema hash into room_master_table. onOpen
 * stores the opened database and starts the invalidation tracker built by
 * createInvalidationTracker over the same three table names. The two DAO getters create their
 * implementations lazily, at most once per database instance, under a lock on this object.
 * clearAllTables empties all three tables in one transaction and then checkpoints and compacts the
 * file.
 */
package com.zy.lss.base.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CourseInterviewVideoDao;
import unnamed.InterviewVideoDaoImpl;
import unnamed.CacheVideoDao;
import unnamed.CacheVideoDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseDatabase_Impl extends BaseDatabase {
  // Volatile so that the unlocked first read in getCacheVideoDao sees a fully constructed DAO
  // published by another thread.
  public volatile CacheVideoDao _cacheVideoDao;

  // Plays the same lazily set, double-checked role for getInterviewVideoDao.
  public volatile CourseInterviewVideoDao _interviewVideoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 given to the delegate is the schema version RoomOpenHelper compares with the stored
    // one to choose between create, migrate and validate. The two strings after the delegate are
    // the identity hash, also written in createAllTables, and a legacy hash; both are checked
    // against the stored hash when an existing database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and NOT NULL markers here must stay identical to the TableInfo
        // columns in onValidateSchema, or a freshly created database fails its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheVideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `cacheState` INTEGER, `bitrate` INTEGER, `currentSize` INTEGER, `totalSize` INTEGER, `startTime` INTEGER NOT NULL, `doneTime` INTEGER, `classId` TEXT, `scheduleId` TEXT, `planclassesId` TEXT, `vodId` TEXT, `firstFrame` TEXT, `info` TEXT NOT NULL, `orgId` TEXT, `videoId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LiveVideoProgressReqEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `classesId` TEXT, `planclassesId` TEXT, `scheduleId` TEXT, `state` TEXT, `watchDuration` INTEGER, `videoPlayedTime` INTEGER, `endTime` INTEGER, `endTimeStamp` INTEGER, `startTime` INTEGER, `startTimeStamp` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseInterviewVideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordId` TEXT, `classesId` TEXT, `videoPath` TEXT, `uploadProgress` INTEGER, `uploadState` INTEGER, `companionContent` TEXT, `uploadTime` INTEGER, `uploadSuccessTime` INTEGER, `videoUrl` TEXT, `userId` TEXT, `orgId` TEXT)");
        // Row 42 of room_master_table holds the identity hash, which must equal the first hash
        // string given to RoomOpenHelper. A different stored hash on a later open signals a
        // changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd308e6e69ad7b8c26f4c9369e8d86458')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration; after the tables are dropped, each registered callback
        // is told through onDestructiveMigration that the data was lost.
        _db.execSQL("DROP TABLE IF EXISTS `CacheVideoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LiveVideoProgressReqEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseInterviewVideoEntity`");
        // Every callback loop is skipped when mCallbacks is null, and each loop reads the list
        // size once before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is set up and before user
        // callbacks run, so those later steps work against a database this instance already holds.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, removing FTS sync triggers so they are not present while
        // tables are changed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 16 equals the column count. Each TableInfo.Column gives the name, type,
        // not-null flag, primary-key position and default value. For example, id is INTEGER, not
        // null, at key position 1, while cacheState is nullable at position 0, meaning it is not
        // part of the key.
        final HashMap<String, TableInfo.Column> _columnsCacheVideoEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsCacheVideoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCacheVideoEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsCacheVideoEntity.put("cacheState", new TableInfo.Column("cacheState", "INTEGER", false, 0, null, 1));
        _columnsCacheVideoEntity.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", false, 0, null, 1));
        _columnsCacheVideoEntity.put("currentSize", new TableInfo.Column("currentSize", "INTEGER", false, 0, null, 1));
        _columnsCacheVideoEntity.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", false, 0, null, 1));
        _columnsCacheVideoEntity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsCacheVideoEntity.put("doneTime", new TableInfo.Column("doneTime", "INTEGER", false, 0, null, 1));
        _columnsCacheVideoEntity.put("classId", new TableInfo.Column("classId", "TEXT", false, 0, null, 1));
        _columnsCacheVideoEntity.put("scheduleId", new TableInfo.Column("scheduleId", "TEXT", false, 0, null, 1));
        _columnsCacheVideoEntity.put("planclassesId", new TableInfo.Column("planclassesId", "TEXT", false, 0, null, 1));
        _columnsCacheVideoEntity.put("vodId", new TableInfo.Column("vodId", "TEXT", false, 0, null, 1));
        _columnsCacheVideoEntity.put("firstFrame", new TableInfo.Column("firstFrame", "TEXT", false, 0, null, 1));
        _columnsCacheVideoEntity.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, 1));
        _columnsCacheVideoEntity.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, 1));
        _columnsCacheVideoEntity.put("videoId", new TableInfo.Column("videoId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheVideoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheVideoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheVideoEntity = new TableInfo("CacheVideoEntity", _columnsCacheVideoEntity, _foreignKeysCacheVideoEntity, _indicesCacheVideoEntity);
        // TableInfo.read inspects the live table. Equality with the expected description covers
        // columns, foreign keys and indices; here neither foreign keys nor indices are expected.
        final TableInfo _existingCacheVideoEntity = TableInfo.read(_db, "CacheVideoEntity");
        if (! _infoCacheVideoEntity.equals(_existingCacheVideoEntity)) {
          // The first mismatching table ends validation, and the later tables are not checked. The
          // message prints the expected and found schemas side by side so the differing column can
          // be spotted.
          return new RoomOpenHelper.ValidationResult(false, "CacheVideoEntity(com.zy.lss.base.database.entity.CacheVideoEntity).\n"
                  + " Expected:\n" + _infoCacheVideoEntity + "\n"
                  + " Found:\n" + _existingCacheVideoEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveVideoProgressReqEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsLiveVideoProgressReqEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLiveVideoProgressReqEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsLiveVideoProgressReqEntity.put("classesId", new TableInfo.Column("classesId", "TEXT", false, 0, null, 1));
        _columnsLiveVideoProgressReqEntity.put("planclassesId", new TableInfo.Column("planclassesId", "TEXT", false, 0, null, 1));
        _columnsLiveVideoProgressReqEntity.put("scheduleId", new TableInfo.Column("scheduleId", "TEXT", false, 0, null, 1));
        _columnsLiveVideoProgressReqEntity.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsLiveVideoProgressReqEntity.put("watchDuration", new TableInfo.Column("watchDuration", "INTEGER", false, 0, null, 1));
        _columnsLiveVideoProgressReqEntity.put("videoPlayedTime", new TableInfo.Column("videoPlayedTime", "INTEGER", false, 0, null, 1));
        _columnsLiveVideoProgressReqEntity.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
        _columnsLiveVideoProgressReqEntity.put("endTimeStamp", new TableInfo.Column("endTimeStamp", "INTEGER", false, 0, null, 1));
        _columnsLiveVideoProgressReqEntity.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
        _columnsLiveVideoProgressReqEntity.put("startTimeStamp", new TableInfo.Column("startTimeStamp", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveVideoProgressReqEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveVideoProgressReqEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveVideoProgressReqEntity = new TableInfo("LiveVideoProgressReqEntity", _columnsLiveVideoProgressReqEntity, _foreignKeysLiveVideoProgressReqEntity, _indicesLiveVideoProgressReqEntity);
        final TableInfo _existingLiveVideoProgressReqEntity = TableInfo.read(_db, "LiveVideoProgressReqEntity");
        if (! _infoLiveVideoProgressReqEntity.equals(_existingLiveVideoProgressReqEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LiveVideoProgressReqEntity(com.zy.lss.base.database.entity.LiveVideoProgressReqEntity).\n"
                  + " Expected:\n" + _infoLiveVideoProgressReqEntity + "\n"
                  + " Found:\n" + _existingLiveVideoProgressReqEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCourseInterviewVideoEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsCourseInterviewVideoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCourseInterviewVideoEntity.put("recordId", new TableInfo.Column("recordId", "TEXT", false, 0, null, 1));
        _columnsCourseInterviewVideoEntity.put("classesId", new TableInfo.Column("classesId", "TEXT", false, 0, null, 1));
        _columnsCourseInterviewVideoEntity.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0, null, 1));
        _columnsCourseInterviewVideoEntity.put("uploadProgress", new TableInfo.Column("uploadProgress", "INTEGER", false, 0, null, 1));
        _columnsCourseInterviewVideoEntity.put("uploadState", new TableInfo.Column("uploadState", "INTEGER", false, 0, null, 1));
        _columnsCourseInterviewVideoEntity.put("companionContent", new TableInfo.Column("companionContent", "TEXT", false, 0, null, 1));
        _columnsCourseInterviewVideoEntity.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", false, 0, null, 1));
        _columnsCourseInterviewVideoEntity.put("uploadSuccessTime", new TableInfo.Column("uploadSuccessTime", "INTEGER", false, 0, null, 1));
        _columnsCourseInterviewVideoEntity.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        _columnsCourseInterviewVideoEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsCourseInterviewVideoEntity.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseInterviewVideoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseInterviewVideoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseInterviewVideoEntity = new TableInfo("CourseInterviewVideoEntity", _columnsCourseInterviewVideoEntity, _foreignKeysCourseInterviewVideoEntity, _indicesCourseInterviewVideoEntity);
        final TableInfo _existingCourseInterviewVideoEntity = TableInfo.read(_db, "CourseInterviewVideoEntity");
        if (! _infoCourseInterviewVideoEntity.equals(_existingCourseInterviewVideoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CourseInterviewVideoEntity(com.zy.lss.base.database.entity.CourseInterviewVideoEntity).\n"
                  + " Expected:\n" + _infoCourseInterviewVideoEntity + "\n"
                  + " Found:\n" + _existingCourseInterviewVideoEntity);
        }
        // Reached only when all three tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d308e6e69ad7b8c26f4c9369e8d86458", "0c92fffa8d9a64caec8d4b37250de652");
    // The helper configuration takes the database name from the Room configuration, and the open
    // callback above drives create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration builds the actual SQLite helper, so the helper type
    // is chosen by whoever built that configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has a shadow table and no view is tracked. Only the three
    // listed tables are observed for changes, so a new table must also be named here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheVideoEntity","LiveVideoProgressReqEntity","CourseInterviewVideoEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since this deletes every row and compacts the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so they are committed together or, if a delete
      // throws, none is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CacheVideoEntity`");
      _db.execSQL("DELETE FROM `LiveVideoProgressReqEntity`");
      _db.execSQL("DELETE FROM `CourseInterviewVideoEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended even when a delete throws. A full WAL checkpoint then moves the
      // logged changes into the main database file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. When clearAllTables is called within an
      // outer transaction, the compaction is therefore skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the spec map is ignored and an empty list is returned.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration requires a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so the required
    // type converters can be checked per DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheVideoDao.class, CacheVideoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CourseInterviewVideoDao.class, InterviewVideoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CacheVideoDao getCacheVideoDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock. The second
    // null check inside synchronized stops two threads from each creating a CacheVideoDaoImpl.
    if (_cacheVideoDao != null) {
      return _cacheVideoDao;
    } else {
      synchronized(this) {
        if(_cacheVideoDao == null) {
          _cacheVideoDao = new CacheVideoDaoImpl(this);
        }
        return _cacheVideoDao;
      }
    }
  }

  @Override
  public CourseInterviewVideoDao getInterviewVideoDao() {
    // Same pattern for the interview DAO. Both getters lock on this database object, so a thread
    // creating one DAO briefly blocks the other getter's slow path.
    if (_interviewVideoDao != null) {
      return _interviewVideoDao;
    } else {
      synchronized(this) {
        if(_interviewVideoDao == null) {
          _interviewVideoDao = new InterviewVideoDaoImpl(this);
        }
        return _interviewVideoDao;
      }
    }
  }
}
