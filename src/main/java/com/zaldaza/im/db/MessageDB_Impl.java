/*
 * Implements MessageDB for Room by building the SQLite open helper and handing out the chat
 * message DAO. The helper's delegate creates, drops, opens and validates the ZYChatMessage table.
 * Room calls createOpenHelper and createInvalidationTracker while it sets up the database. onOpen
 * then stores the live connection and starts change tracking, so DAO queries can watch
 * ZYChatMessage. clearAllTables wipes every row and compacts the file.
 */
package com.zaldaza.im.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class MessageDB_Impl extends MessageDB {
  /**
   * This is volatile so the unlocked first check in getChatMessageDao sees a DAO that another
   * thread has fully built.
   */
  private volatile ChatMessageDao _chatMessageDao;

  @Override
  public ChatMessageDao getChatMessageDao() {
    // This is double-checked locking: once the DAO exists, calls skip the lock. The second null
    // check inside the lock stops two threads that both passed the first check from each building
    // a DAO.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // The delete, checkpoint and VACUUM below are blocking disk work, so calls from the main
    // thread are refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction, so a failure part way leaves the table unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ZYChatMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even when the delete throws. The checkpoint copies
      // write-ahead log pages into the main file. VACUUM is skipped while a caller's outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only ZYChatMessage is registered, so observers can watch only this table name.
    return new InvalidationTracker(this, "ZYChatMessage");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate must equal version = 1 on MessageDB. The first hash string after
    // the delegate is the same value that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZYChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT, `body` TEXT, `from` TEXT, `sysType` TEXT, `cid` TEXT, `cname` TEXT, `ctime` INTEGER, `chatType` INTEGER, `userId` TEXT)");
        // This enforces at most one row per (userId, msgId) pair. Because SQLite treats NULLs as
        // distinct in a unique index, rows whose msgId or userId is null are never rejected as
        // duplicates.
        _db.execSQL("CREATE UNIQUE INDEX `index_ZYChatMessage_userId_msgId` ON `ZYChatMessage` (`userId`, `msgId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table holds the identity hash; INSERT OR REPLACE overwrites it if
        // the row already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e62ac2e1fb2e9fc6d3aae66fdadeb684\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the message table is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `ZYChatMessage`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker and user callbacks run, because they work
        // against it.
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
        // This builds the expected schema. Each Column takes name, type, a not-null flag and a
        // primary key position, so only id is NOT NULL and is key column 1. The map is sized for
        // the 10 columns.
        final HashMap<String, TableInfo.Column> _columnsZYChatMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsZYChatMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsZYChatMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0));
        _columnsZYChatMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        _columnsZYChatMessage.put("from", new TableInfo.Column("from", "TEXT", false, 0));
        _columnsZYChatMessage.put("sysType", new TableInfo.Column("sysType", "TEXT", false, 0));
        _columnsZYChatMessage.put("cid", new TableInfo.Column("cid", "TEXT", false, 0));
        _columnsZYChatMessage.put("cname", new TableInfo.Column("cname", "TEXT", false, 0));
        _columnsZYChatMessage.put("ctime", new TableInfo.Column("ctime", "INTEGER", false, 0));
        _columnsZYChatMessage.put("chatType", new TableInfo.Column("chatType", "INTEGER", false, 0));
        _columnsZYChatMessage.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZYChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZYChatMessage = new HashSet<TableInfo.Index>(1);
        _indicesZYChatMessage.add(new TableInfo.Index("index_ZYChatMessage_userId_msgId", true, Arrays.asList("userId", "msgId")));
        final TableInfo _infoZYChatMessage = new TableInfo("ZYChatMessage", _columnsZYChatMessage, _foreignKeysZYChatMessage, _indicesZYChatMessage);
        final TableInfo _existingZYChatMessage = TableInfo.read(_db, "ZYChatMessage");
        // Any difference from the table actually read, such as an extra column, a changed type or
        // a missing index, aborts the open with both schemas in the message.
        if (! _infoZYChatMessage.equals(_existingZYChatMessage)) {
          throw new IllegalStateException("Migration didn't properly handle ZYChatMessage(com.zaldaza.im.model.ZYChatMessage).\n"
                  + " Expected:\n" + _infoZYChatMessage + "\n"
                  + " Found:\n" + _existingZYChatMessage);
        }
      }
    }, "e62ac2e1fb2e9fc6d3aae66fdadeb684", "8d03167d0c6da6e3693a8215ac0226ab");
    // The context and file name come from Room's configuration. The factory in that configuration
    // chooses the SQLite helper implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
