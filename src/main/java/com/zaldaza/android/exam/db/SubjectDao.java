/*
 * Room access to stored Subject rows; getAll returns every row with no ordering or filter.
 */
package com.zaldaza.android.exam.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.zaldaza.android.exam.model.Subject;

import java.util.List;

@Dao
public interface SubjectDao {

    @Query("SELECT * FROM Subject")
    List<Subject> getAll();
}
