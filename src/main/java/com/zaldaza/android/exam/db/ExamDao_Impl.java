/*
 * Room-side ExamDao: keeps the database handle but has no queries to run.
 */
package com.zaldaza.android.exam.db;

import android.arch.persistence.room.RoomDatabase;

public class ExamDao_Impl implements ExamDao {
  private final RoomDatabase __db;

  public ExamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
