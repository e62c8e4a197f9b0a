/*
 * Holds the single Room database for exam data, stored in the file exam.db and covering the
 * Subject, UserAnswer and Exam tables; callers reach each table's DAO through the instance
 * returned by getInstance.
 */
package com.zaldaza.android.exam.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.zaldaza.android.exam.model.Exam;
import com.zaldaza.android.exam.model.Subject;
import com.zaldaza.android.exam.model.UserAnswer;
import com.zaldaza.android.utilcode.util.Utils;

@Database(entities = {Subject.class,UserAnswer.class, Exam.class},version = 1)
public abstract class ExamDB extends RoomDatabase {
    private static ExamDB instance;
    private static final Object lock=new Object();
    // Builds the database lazily on the first call, using the application context from
    // Utils.getApp(); the lock makes concurrent first calls share one instance. The builder does
    // not allow main-thread queries, so Room rejects queries run on the UI thread.
    public static ExamDB getInstance(){
        synchronized(lock) {
            if (null == instance) {
                instance = Room.databaseBuilder(Utils.getApp(), ExamDB.class, "exam.db").build();
            }
            return instance;
        }
    }
    public abstract SubjectDao getSubjectDao();
    public abstract UserAnswerDao getUserAnswerDao();
    public abstract ExamDao getExamDao();

    public SubjectDao subjectDao() {
        return getSubjectDao();
    }
}
