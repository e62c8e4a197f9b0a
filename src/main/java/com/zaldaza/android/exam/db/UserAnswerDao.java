package com.zaldaza.android.exam.db;

import android.arch.persistence.room.Dao;

/** Stored UserAnswer rows; the app reads and writes them through no query yet. */
@Dao
public interface UserAnswerDao {
}
