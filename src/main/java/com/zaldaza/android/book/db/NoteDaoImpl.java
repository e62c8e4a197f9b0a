package com.zaldaza.android.book.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldaza.android.book.model.BookNote;

import java.util.ArrayList;
import java.util.List;

/**
 * NoteDao on the tables BookDB_Impl creates (the code Room's compiler would write).
 */
public class NoteDaoImpl implements NoteDao {

    private static final String BOOK = "`userId` IS ? AND `bookId` IS ? AND `planclassesId` IS ? AND `classesId` IS ?";

    private final RoomDatabase db;

    public NoteDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    private SupportSQLiteDatabase sql() {
        return db.getOpenHelper().getWritableDatabase();
    }

    @Override
    public List<BookNote> getNotes(String userId, String bookId, String planclassesId, String classesId) {
        return query("SELECT * FROM `BookNote` WHERE " + BOOK + " ORDER BY `page`, `createTime` DESC",
                new Object[]{userId, bookId, planclassesId, classesId});
    }

    @Override
    public List<BookNote> getPageNotes(String userId, String bookId, String planclassesId, String classesId, int page) {
        return query("SELECT * FROM `BookNote` WHERE " + BOOK + " AND `page` = ? ORDER BY `createTime` DESC",
                new Object[]{userId, bookId, planclassesId, classesId, page});
    }

    private List<BookNote> query(String sql, Object[] args) {
        List<BookNote> notes = new ArrayList<>();
        try (Cursor c = sql().query(sql, args)) {
            while (c.moveToNext()) {
                BookNote note = new BookNote();
                note.setUid(c.getInt(c.getColumnIndexOrThrow("uid")));
                note.setUserId(c.getString(c.getColumnIndexOrThrow("userId")));
                note.setBookId(c.getString(c.getColumnIndexOrThrow("bookId")));
                note.setPlanclassesId(c.getString(c.getColumnIndexOrThrow("planclassesId")));
                note.setClassesId(c.getString(c.getColumnIndexOrThrow("classesId")));
                note.setPage(c.getInt(c.getColumnIndexOrThrow("page")));
                note.setNoteContent(c.getString(c.getColumnIndexOrThrow("noteContent")));
                note.setCreateTime(c.getInt(c.getColumnIndexOrThrow("createTime")));
                notes.add(note);
            }
        }
        return notes;
    }

    private static ContentValues values(BookNote note) {
        ContentValues v = new ContentValues();
        v.put("userId", note.getUserId());
        v.put("bookId", note.getBookId());
        v.put("planclassesId", note.getPlanclassesId());
        v.put("classesId", note.getClassesId());
        v.put("page", note.getPage());
        v.put("noteContent", note.getNoteContent());
        v.put("createTime", note.getCreateTime());
        return v;
    }

    @Override
    public long insert(BookNote note) {
        return sql().insert("BookNote", SQLiteDatabase.CONFLICT_REPLACE, values(note));
    }

    @Override
    public void update(BookNote note) {
        sql().update("BookNote", SQLiteDatabase.CONFLICT_REPLACE, values(note), "uid = ?", new Object[]{note.getUid()});
    }

    @Override
    public void delete(BookNote note) {
        sql().delete("BookNote", "uid = ?", new Object[]{note.getUid()});
    }
}
