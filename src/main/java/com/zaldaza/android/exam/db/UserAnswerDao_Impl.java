/*
 * Room-side UserAnswerDao: holds the database handle only, as the interface declares no queries.
 */
package com.zaldaza.android.exam.db;

import android.arch.persistence.room.RoomDatabase;

public class UserAnswerDao_Impl implements UserAnswerDao {
  private final RoomDatabase __db;

  public UserAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
