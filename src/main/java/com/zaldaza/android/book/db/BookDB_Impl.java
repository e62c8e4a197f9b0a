/*
 * Concrete BookDB that connects Room's runtime to the Book and BookNote tables. createOpenHelper
 * supplies a delegate that creates the schema, checks the file's layout against the expected one
 * after migrations, and forwards create and open events to registered callbacks. Opening also
 * binds the live database and starts the invalidation tracker, which watches both tables. The two
 * DAO getters each lazily create one DAO bound to this database, and clearAllTables empties both
 * tables in a single transaction before compacting the file.
 */
package com.zaldaza.android.book.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({ "unchecked", "deprecation" })
public class BookDB_Impl extends BookDB {
    
    // Volatile so the unlocked read in getBookDao sees a fully constructed DAO published by
    // another thread.
    private volatile BookDao _bookDao;
    
    private volatile NoteDao _noteDao;
    
    /**
     * Gets the DAO.
     *
     * @return The DAO.
     */
    @Override
    public BookDao getBookDao() {
        // Double-checked locking: once the field is set, the fast path skips the monitor, and the
        // second null test under the lock stops two threads from each building a BookDaoImpl.
        if (_bookDao != null) {
            return _bookDao;
        } else {
            synchronized (this) {
                if (_bookDao == null) {
                    _bookDao = new BookDaoImpl(this);
                }
                return _bookDao;
            }
        }
    }
    
    /**
     * Gets the DAO.
     *
     * @return The DAO.
     */
    @Override
    public NoteDao getNoteDao() {
        if (_noteDao != null) {
            return _noteDao;
        } else {
            // Same pattern as getBookDao, locking on this database object, so both DAO getters
            // share one monitor.
            synchronized (this) {
                if (_noteDao == null) {
                    _noteDao = new NoteDaoImpl(this);
                }
                return _noteDao;
            }
        }
    }
    
    @Override
    public void clearAllTables() {
        // Fails when run on the main thread unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or, if a
            // delete throws, neither change is kept.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Book`");
            _db.execSQL("DELETE FROM `BookNote`");
            super.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls the deletes back; the cleanup below
            // still runs in either case.
            super.endTransaction();
            // Forces the write-ahead log back into the main file so VACUUM can reclaim the freed
            // pages; the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
    
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Lists the tables whose writes notify observers; a table left out here would never
        // trigger refreshes.
        return new InvalidationTracker(this, "Book","BookNote");
    }
    
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration _configuration) {
        // Delegate version 1 must equal the @Database version; the two hash strings passed after
        // the delegate are the schema identities RoomOpenHelper checks against room_master_table
        // on open.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Book` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT, `planclassesId` TEXT, `classesId` TEXT, `userId` TEXT, `currentPage` INTEGER NOT NULL, `totalPage` INTEGER NOT NULL, `currentTime` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `lastReadTime` INTEGER NOT NULL)");
                // Unique across the four columns, so a second Book row with the same userId,
                // bookId, planclassesId and classesId conflicts; SQLite treats NULLs as distinct
                // here, so rows with a null in any of them never collide.
                _db.execSQL("CREATE UNIQUE INDEX `index_Book_userId_bookId_planclassesId_classesId` ON `Book` (`userId`, `bookId`, `planclassesId`, `classesId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookNote` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `bookId` TEXT, `planclassesId` TEXT, `classesId` TEXT, `page` INTEGER NOT NULL, `noteContent` TEXT, `createTime` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity under the fixed row id 42; the value must equal the
                // first hash given to RoomOpenHelper or opening fails.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"78121e06e4f3d637e72fcc10436e4895\")");
            }
            
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Dropping a table also drops its unique index; room_master_table is left in
                // place.
                _db.execSQL("DROP TABLE IF EXISTS `Book`");
                _db.execSQL("DROP TABLE IF EXISTS `BookNote`");
            }
            
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callbacks were added to the builder, so it is checked
                // before iterating.
                if (BookDB_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = BookDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        BookDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }
            
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker starts, so the tracker and the callbacks see
                // the opened connection.
                BookDB_Impl.this.mDatabase = _db;
                BookDB_Impl.this.internalInitInvalidationTracker(_db);
                if (BookDB_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = BookDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        BookDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }
            
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Column arguments are name, SQL type, not-null flag and primary-key position; uid
                // is key position 1 and every other column is 0.
                final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(10);
                _columnsBook.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
                _columnsBook.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0));
                _columnsBook.put("planclassesId", new TableInfo.Column("planclassesId", "TEXT", false, 0));
                _columnsBook.put("classesId", new TableInfo.Column("classesId", "TEXT", false, 0));
                _columnsBook.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
                _columnsBook.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0));
                _columnsBook.put("totalPage", new TableInfo.Column("totalPage", "INTEGER", true, 0));
                _columnsBook.put("currentTime", new TableInfo.Column("currentTime", "INTEGER", true, 0));
                _columnsBook.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0));
                _columnsBook.put("lastReadTime", new TableInfo.Column("lastReadTime", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(1);
                _indicesBook.add(new TableInfo.Index("index_Book_userId_bookId_planclassesId_classesId", true, Arrays.asList("userId","bookId","planclassesId","classesId")));
                final TableInfo _infoBook = new TableInfo("Book", _columnsBook, _foreignKeysBook, _indicesBook);
                // Reads the actual layout of Book from the file and compares columns, foreign keys
                // and indices, including the unique index, against the expectation.
                final TableInfo _existingBook = TableInfo.read(_db, "Book");
                // A mismatch means a migration left a different schema, so opening stops with both
                // layouts in the message instead of using the wrong tables.
                if (! _infoBook.equals(_existingBook)) {
                    throw new IllegalStateException("Migration didn't properly handle Book(com.zaldaza.android.book.model.Book).\n"
                            + " Expected:\n" + _infoBook + "\n"
                            + " Found:\n" + _existingBook);
                }
                final HashMap<String, TableInfo.Column> _columnsBookNote = new HashMap<String, TableInfo.Column>(8);
                _columnsBookNote.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
                _columnsBookNote.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
                _columnsBookNote.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0));
                _columnsBookNote.put("planclassesId", new TableInfo.Column("planclassesId", "TEXT", false, 0));
                _columnsBookNote.put("classesId", new TableInfo.Column("classesId", "TEXT", false, 0));
                _columnsBookNote.put("page", new TableInfo.Column("page", "INTEGER", true, 0));
                _columnsBookNote.put("noteContent", new TableInfo.Column("noteContent", "TEXT", false, 0));
                _columnsBookNote.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookNote = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookNote = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookNote = new TableInfo("BookNote", _columnsBookNote, _foreignKeysBookNote, _indicesBookNote);
                final TableInfo _existingBookNote = TableInfo.read(_db, "BookNote");
                if (! _infoBookNote.equals(_existingBookNote)) {
                    throw new IllegalStateException("Migration didn't properly handle BookNote(com.zaldaza.android.book.model.BookNote).\n"
                            + " Expected:\n" + _infoBookNote + "\n"
                            + " Found:\n" + _existingBookNote);
                }
            }
        }, "78121e06e4f3d637e72fcc10436e4895", "7261beb91fa17248649d1044e64848cd");
        // Hands RoomOpenHelper to the factory as its callback, so create, upgrade and open on the
        // file all pass through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context)
                .name(_configuration.name)
                .callback(_openHelper)
                .build();
        final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
