/*
 * Reads and writes rows of the ResNote table through the writable database of the RoomDatabase it
 * is given. getNotes maps each matching row column by column onto a new ResNote, and insert writes
 * one note's columns. Both go through sql() on every call.
 */
package com.zaldaza.android.resource.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldaza.android.resource.model.ResNote;

import java.util.ArrayList;
import java.util.List;

/**
 * ResNoteDao on the tables ResourceDB_Impl creates (the code Room's compiler would write).
 */
public class ResNoteDao_Impl implements ResNoteDao {

    private final RoomDatabase db;

    public ResNoteDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Asked for on each call rather than kept in a field, so each query or insert uses whatever
     * writable database the open helper gives at that moment.
     */
    private SupportSQLiteDatabase sql() {
        return db.getOpenHelper().getWritableDatabase();
    }

    @Override
    public List<ResNote> getNotes(String userId, String resId) {
        List<ResNote> notes = new ArrayList<>();
        // IS instead of = lets a null userId or resId match rows whose column is NULL, and ORDER
        // BY createTime returns the notes oldest first. The try-with-resources closes the cursor
        // even when a column lookup throws.
        try (Cursor c = sql().query("SELECT * FROM `ResNote` WHERE `userId` IS ? AND `resId` IS ? ORDER BY `createTime`",
                new Object[]{userId, resId})) {
            while (c.moveToNext()) {
                ResNote note = new ResNote();
                note.setUid(c.getInt(c.getColumnIndexOrThrow("uid")));
                note.setUserId(c.getString(c.getColumnIndexOrThrow("userId")));
                note.setResId(c.getString(c.getColumnIndexOrThrow("resId")));
                note.setPage(c.getInt(c.getColumnIndexOrThrow("page")));
                note.setContent(c.getString(c.getColumnIndexOrThrow("content")));
                note.setCreateTime(c.getLong(c.getColumnIndexOrThrow("createTime")));
                notes.add(note);
            }
        }
        return notes;
    }

    @Override
    public long insert(ResNote note) {
        // uid is left out of the values, so the note's own uid is never written. CONFLICT_REPLACE
        // replaces any existing row that clashes with this one on a unique constraint instead of
        // failing.
        ContentValues v = new ContentValues();
        v.put("resId", note.getResId());
        v.put("page", note.getPage());
        v.put("content", note.getContent());
        v.put("userId", note.getUserId());
        v.put("createTime", note.getCreateTime());
        return sql().insert("ResNote", SQLiteDatabase.CONFLICT_REPLACE, v);
    }
}
