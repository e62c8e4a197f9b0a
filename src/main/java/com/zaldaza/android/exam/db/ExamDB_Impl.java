/*
 * Concrete Room implementation of ExamDB: it creates and checks the SQLite schema, hands out one
 * DAO object per type, and empties the tables on request. When Room opens the file, RoomOpenHelper
 * calls the delegate below: createAllTables on a new file, validateMigration after a migration,
 * then onOpen, which stores the connection and starts the invalidation tracker. Each DAO receives
 * this instance as its database.
 */
package com.zaldaza.android.exam.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class ExamDB_Impl extends ExamDB {
  /**
   * Cached DAOs are volatile so that the unlocked first read in each getter sees a fully built
   * object published by another thread.
   */
  private volatile SubjectDao subjectDao;

  private volatile UserAnswerDao userAnswerDao;

  private volatile ExamDao examDao;

  @Override
  public SubjectDao getSubjectDao() {
    // Double-checked: once set, the fast path skips locking, and the second null check inside the
    // lock stops two threads from each building a SubjectDao_Impl; the other two getters follow
    // the same pattern.
    if (subjectDao != null) {
      return subjectDao;
    } else {
      synchronized(this) {
        if(subjectDao == null) {
          subjectDao = new SubjectDao_Impl(this);
        }
        return subjectDao;
      }
    }
  }

  @Override
  public UserAnswerDao getUserAnswerDao() {
    if (userAnswerDao != null) {
      return userAnswerDao;
    } else {
      synchronized(this) {
        if(userAnswerDao == null) {
          userAnswerDao = new UserAnswerDao_Impl(this);
        }
        return userAnswerDao;
      }
    }
  }

  @Override
  public ExamDao getExamDao() {
    if (examDao != null) {
      return examDao;
    } else {
      synchronized(this) {
        if(examDao == null) {
          examDao = new ExamDao_Impl(this);
        }
        return examDao;
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version, and the two trailing strings are the
    // identity hashes RoomOpenHelper checks against room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column lists mirror the entity fields: uid is the autoincrement primary key, and every
        // other column is nullable TEXT except Exam.beginTime, which is NOT NULL INTEGER because
        // that field is a primitive int.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subject` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `code` TEXT, `parentCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserAnswer` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `examId` TEXT, `planclassesId` TEXT, `classesId` TEXT, `queId` TEXT, `isRight` TEXT, `score` TEXT, `type` TEXT, `answer` TEXT)");
        // Inserting a second UserAnswer row with equal userId, examId, planclassesId, classesId
        // and queId is a constraint conflict; under SQLite rules, rows with NULL in any of these
        // columns never conflict.
        _db.execSQL("CREATE UNIQUE INDEX `index_UserAnswer_userId_examId_planclassesId_classesId_queId` ON `UserAnswer` (`userId`, `examId`, `planclassesId`, `classesId`, `queId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Exam` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `examId` TEXT, `userId` TEXT, `planclassesId` TEXT, `classesId` TEXT, `beginTime` INTEGER NOT NULL, `status` TEXT)");
        // The same rule applies to Exam across four columns, giving one row per userId, examId,
        // planclassesId and classesId.
        _db.execSQL("CREATE UNIQUE INDEX `index_Exam_userId_examId_planclassesId_classesId` ON `Exam` (`userId`, `examId`, `planclassesId`, `classesId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This row holds the hash that RoomOpenHelper reads on later opens to spot a schema
        // mismatch, so it must stay equal to the identity hash argument passed below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bb00583d29b0f045cccee52ee98572a4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity tables; room_master_table stays and is overwritten by the INSERT
        // OR REPLACE in createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `Subject`");
        _db.execSQL("DROP TABLE IF EXISTS `UserAnswer`");
        _db.execSQL("DROP TABLE IF EXISTS `Exam`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks registered on the builder and may be null when none were
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker set up before the callbacks run, so code in
        // those callbacks sees an open, tracked database.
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
        // Builds the expected schema for each table and compares it with what TableInfo.read finds
        // in the file; the first mismatch throws IllegalStateException with both descriptions and
        // aborts the open. Column arguments are name, SQL type, not-null flag and primary-key
        // position, 1 for uid and 0 otherwise.
        final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<String, TableInfo.Column>(4);
        _columnsSubject.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsSubject.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSubject.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsSubject.put("parentCode", new TableInfo.Column("parentCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubject = new TableInfo("Subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
        final TableInfo _existingSubject = TableInfo.read(_db, "Subject");
        if (! _infoSubject.equals(_existingSubject)) {
          throw new IllegalStateException("Migration didn't properly handle Subject(com.zaldaza.android.exam.model.Subject).\n"
                  + " Expected:\n" + _infoSubject + "\n"
                  + " Found:\n" + _existingSubject);
        }
        final HashMap<String, TableInfo.Column> _columnsUserAnswer = new HashMap<String, TableInfo.Column>(10);
        _columnsUserAnswer.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsUserAnswer.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsUserAnswer.put("examId", new TableInfo.Column("examId", "TEXT", false, 0));
        _columnsUserAnswer.put("planclassesId", new TableInfo.Column("planclassesId", "TEXT", false, 0));
        _columnsUserAnswer.put("classesId", new TableInfo.Column("classesId", "TEXT", false, 0));
        _columnsUserAnswer.put("queId", new TableInfo.Column("queId", "TEXT", false, 0));
        _columnsUserAnswer.put("isRight", new TableInfo.Column("isRight", "TEXT", false, 0));
        _columnsUserAnswer.put("score", new TableInfo.Column("score", "TEXT", false, 0));
        _columnsUserAnswer.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsUserAnswer.put("answer", new TableInfo.Column("answer", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAnswer = new HashSet<TableInfo.ForeignKey>(0);
        // Index comparison covers the name, the uniqueness flag and the column order, so an index
        // changed in createAllTables but not here fails validation.
        final HashSet<TableInfo.Index> _indicesUserAnswer = new HashSet<TableInfo.Index>(1);
        _indicesUserAnswer.add(new TableInfo.Index("index_UserAnswer_userId_examId_planclassesId_classesId_queId", true, Arrays.asList("userId","examId","planclassesId","classesId","queId")));
        final TableInfo _infoUserAnswer = new TableInfo("UserAnswer", _columnsUserAnswer, _foreignKeysUserAnswer, _indicesUserAnswer);
        final TableInfo _existingUserAnswer = TableInfo.read(_db, "UserAnswer");
        if (! _infoUserAnswer.equals(_existingUserAnswer)) {
          throw new IllegalStateException("Migration didn't properly handle UserAnswer(com.zaldaza.android.exam.model.UserAnswer).\n"
                  + " Expected:\n" + _infoUserAnswer + "\n"
                  + " Found:\n" + _existingUserAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsExam = new HashMap<String, TableInfo.Column>(7);
        _columnsExam.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsExam.put("examId", new TableInfo.Column("examId", "TEXT", false, 0));
        _columnsExam.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsExam.put("planclassesId", new TableInfo.Column("planclassesId", "TEXT", false, 0));
        _columnsExam.put("classesId", new TableInfo.Column("classesId", "TEXT", false, 0));
        _columnsExam.put("beginTime", new TableInfo.Column("beginTime", "INTEGER", true, 0));
        _columnsExam.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExam = new HashSet<TableInfo.Index>(1);
        _indicesExam.add(new TableInfo.Index("index_Exam_userId_examId_planclassesId_classesId", true, Arrays.asList("userId","examId","planclassesId","classesId")));
        final TableInfo _infoExam = new TableInfo("Exam", _columnsExam, _foreignKeysExam, _indicesExam);
        final TableInfo _existingExam = TableInfo.read(_db, "Exam");
        if (! _infoExam.equals(_existingExam)) {
          throw new IllegalStateException("Migration didn't properly handle Exam(com.zaldaza.android.exam.model.Exam).\n"
                  + " Expected:\n" + _infoExam + "\n"
                  + " Found:\n" + _existingExam);
        }
      }
    }, "bb00583d29b0f045cccee52ee98572a4", "cdace78c21efe88608a10c23cb5a34b6");
    // The callback goes into the helper configuration; the factory set on the builder, framework
    // SQLite by default, creates the real open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to these tables trigger change notifications for observers; the names must match the
    // tables created above.
    return new InvalidationTracker(this, "Subject","UserAnswer","Exam");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so either all tables are emptied or, on failure,
      // none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Subject`");
      _db.execSQL("DELETE FROM `UserAnswer`");
      _db.execSQL("DELETE FROM `Exam`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete: the checkpoint moves the write-ahead log into the main
      // file, and VACUUM then shrinks it. VACUUM is skipped while a transaction is still open
      // because SQLite refuses it inside one, for example when this method is called inside an
      // outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
