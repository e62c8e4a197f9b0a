package com.zaldaza.android.book.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldaza.android.book.model.Book;

/**
 * BookDao on the tables BookDB_Impl creates (the code Room's compiler would write).
 */
public class BookDaoImpl implements BookDao {

    private final RoomDatabase db;

    public BookDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    private SupportSQLiteDatabase sql() {
        return db.getOpenHelper().getWritableDatabase();
    }

    /** "x IS ?" matches NULL keys too (plain "=" would not). */
    @Override
    public Book find(String userId, String bookId, String planclassesId, String classesId) {
        try (Cursor c = sql().query("SELECT * FROM `Book` WHERE `userId` IS ? AND `bookId` IS ? AND `planclassesId` IS ? AND `classesId` IS ? LIMIT 1",
                new Object[]{userId, bookId, planclassesId, classesId})) {
            if (!c.moveToFirst()) {
                return null;
            }
            Book book = new Book();
            book.setUid(c.getInt(c.getColumnIndexOrThrow("uid")));
            book.setUserId(c.getString(c.getColumnIndexOrThrow("userId")));
            book.setId(c.getString(c.getColumnIndexOrThrow("bookId")));
            book.setPlanclassesId(c.getString(c.getColumnIndexOrThrow("planclassesId")));
            book.setClassesId(c.getString(c.getColumnIndexOrThrow("classesId")));
            book.setCurrentPage(c.getInt(c.getColumnIndexOrThrow("currentPage")));
            book.setTotalPage(c.getInt(c.getColumnIndexOrThrow("totalPage")));
            book.setCurrentTime(c.getInt(c.getColumnIndexOrThrow("currentTime")));
            book.setTotalTime(c.getInt(c.getColumnIndexOrThrow("totalTime")));
            book.setLastReadTime(c.getLong(c.getColumnIndexOrThrow("lastReadTime")));
            return book;
        }
    }

    private static ContentValues values(Book book) {
        ContentValues v = new ContentValues();
        v.put("userId", book.getUserId());
        v.put("bookId", book.getId());
        v.put("planclassesId", book.getPlanclassesId());
        v.put("classesId", book.getClassesId());
        v.put("currentPage", book.getCurrentPage());
        v.put("totalPage", book.getTotalPage());
        v.put("currentTime", book.getCurrentTime());
        v.put("totalTime", book.getTotalTime());
        v.put("lastReadTime", book.getLastReadTime());
        return v;
    }

    @Override
    public long insert(Book book) {
        return sql().insert("Book", SQLiteDatabase.CONFLICT_REPLACE, values(book));
    }

    @Override
    public void update(Book book) {
        sql().update("Book", SQLiteDatabase.CONFLICT_REPLACE, values(book), "uid = ?", new Object[]{book.getUid()});
    }
}
