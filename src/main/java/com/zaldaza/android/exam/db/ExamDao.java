package com.zaldaza.android.exam.db;

import android.arch.persistence.room.Dao;

/** Stored Exam rows; the app reads and writes them through no query yet. */
@Dao
public interface ExamDao {
}
