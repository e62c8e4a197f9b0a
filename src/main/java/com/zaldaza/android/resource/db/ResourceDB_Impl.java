/*
 * Implements ResourceDB for Room. The open helper creates both tables and the unique index on a
 * new database, records the schema identity hash, and after a migration checks the on-disk tables
 * against the expected shape. It also sets up change tracking for both tables, clears them on
 * request, and creates each DAO lazily once per database object. Room calls createOpenHelper and
 * createInvalidationTracker while the database initialises, and onOpen must run before the tracker
 * can watch the connection.
 */
package com.zaldaza.android.resource.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class ResourceDB_Impl extends ResourceDB {
  /**
   * volatile lets the unlocked fast path in resourceDao see a fully built DAO published by another
   * thread.
   */
  private volatile ResourceDao _resourceDao;

  private volatile ResNoteDao _resNoteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version, and it must match version = 1 on
    // ResourceDB.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Resource` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `resId` TEXT, `planclassesId` TEXT, `classesId` TEXT, `lastPage` INTEGER NOT NULL, `modTime` INTEGER NOT NULL)");
        // Allows at most one Resource row for each combination of the four ids. SQLite treats
        // NULLs in a unique index as distinct, though, so rows with a null id are not blocked.
        _db.execSQL("CREATE UNIQUE INDEX `index_Resource_userId_resId_planclassesId_classesId` ON `Resource` (`userId`, `resId`, `planclassesId`, `classesId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResNote` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resId` TEXT, `page` INTEGER NOT NULL, `content` TEXT, `userId` TEXT, `createTime` INTEGER NOT NULL)");
        // room_master_table keeps a single row (fixed id 42) with the identity hash, which
        // RoomOpenHelper compares on open to see whether the stored schema matches. INSERT OR
        // REPLACE keeps it to one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7cfabef260096bbb3d27c10f6355abc3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is left in place, and createAllTables rewrites its row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `Resource`");
        _db.execSQL("DROP TABLE IF EXISTS `ResNote`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // ResourceDB.getInstance adds no callbacks, so this list may be null or empty.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the invalidation tracker is initialised on it and before
        // any user callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsResource = new HashMap<String, TableInfo.Column>(7);
        // The last argument is the primary-key position: 1 for uid and 0 for columns outside the
        // key.
        _columnsResource.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsResource.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsResource.put("resId", new TableInfo.Column("resId", "TEXT", false, 0));
        _columnsResource.put("planclassesId", new TableInfo.Column("planclassesId", "TEXT", false, 0));
        _columnsResource.put("classesId", new TableInfo.Column("classesId", "TEXT", false, 0));
        _columnsResource.put("lastPage", new TableInfo.Column("lastPage", "INTEGER", true, 0));
        _columnsResource.put("modTime", new TableInfo.Column("modTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResource = new HashSet<TableInfo.Index>(1);
        _indicesResource.add(new TableInfo.Index("index_Resource_userId_resId_planclassesId_classesId", true, Arrays.asList("userId", "resId", "planclassesId", "classesId")));
        final TableInfo _infoResource = new TableInfo("Resource", _columnsResource, _foreignKeysResource, _indicesResource);
        final TableInfo _existingResource = TableInfo.read(_db, "Resource");
        // Any difference in columns, types, nullability or indices throws, so the database never
        // opens with a schema the DAOs do not expect.
        if (! _infoResource.equals(_existingResource)) {
          throw new IllegalStateException("Migration didn't properly handle Resource(com.zaldaza.android.resource.model.Resource).\n"
                  + " Expected:\n" + _infoResource + "\n"
                  + " Found:\n" + _existingResource);
        }
        final HashMap<String, TableInfo.Column> _columnsResNote = new HashMap<String, TableInfo.Column>(6);
        _columnsResNote.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsResNote.put("resId", new TableInfo.Column("resId", "TEXT", false, 0));
        _columnsResNote.put("page", new TableInfo.Column("page", "INTEGER", true, 0));
        _columnsResNote.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsResNote.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsResNote.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResNote = new TableInfo("ResNote", _columnsResNote, _foreignKeysResNote, _indicesResNote);
        final TableInfo _existingResNote = TableInfo.read(_db, "ResNote");
        // Same check for ResNote, which expects no indices.
        if (! _infoResNote.equals(_existingResNote)) {
          throw new IllegalStateException("Migration didn't properly handle ResNote(com.zaldaza.android.resource.model.ResNote).\n"
                  + " Expected:\n" + _infoResNote + "\n"
                  + " Found:\n" + _existingResNote);
        }
      }
    }, "7cfabef260096bbb3d27c10f6355abc3", "225027f4ea884fcd18bf99dcd1cc8394");
    // The helper is configured with the database name and the callback above, so table creation,
    // migration checks and opening all go through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration creates the actual SQLite helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracking both tables lets observers of either one hear about writes made through this
    // database.
    return new InvalidationTracker(this, "Resource","ResNote");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Resource`");
      _db.execSQL("DELETE FROM `ResNote`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint writes the changes back to the main file
      // so VACUUM can reclaim the space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ResourceDao resourceDao() {
    // Double-checked locking: the fast path needs no lock, and the locked recheck ensures only one
    // ResourceDao_Impl is ever created.
    if (_resourceDao != null) {
      return _resourceDao;
    } else {
      synchronized(this) {
        if(_resourceDao == null) {
          _resourceDao = new ResourceDao_Impl(this);
        }
        return _resourceDao;
      }
    }
  }

  @Override
  public ResNoteDao resNoteDao() {
    // Same lazy, single-instance pattern as resourceDao, using the same monitor.
    if (_resNoteDao != null) {
      return _resNoteDao;
    } else {
      synchronized(this) {
        if(_resNoteDao == null) {
          _resNoteDao = new ResNoteDao_Impl(this);
        }
        return _resNoteDao;
      }
    }
  }
}
