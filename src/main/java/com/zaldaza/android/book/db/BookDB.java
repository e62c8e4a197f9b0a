/*
 * Room database holding the Book and BookNote tables at schema version 1, exposed through one
 * process-wide instance and two abstract DAO accessors that a concrete subclass implements.
 */
package com.zaldaza.android.book.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.zaldaza.android.book.model.Book;
import com.zaldaza.android.book.model.BookNote;
import com.zaldaza.android.utilcode.util.Utils;

@Database(entities = { Book.class, BookNote.class }, version = 1)
public abstract class BookDB extends RoomDatabase {

    private static final Object lock = new Object();

    private static BookDB instance;

    // Builds the book.db database on the first call from the application context; every call takes
    // the lock, so concurrent first callers share one instance.
    public static BookDB getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = Room.databaseBuilder(Utils.getApp(), BookDB.class, "book.db").build();
            }
            return instance;
        }
    }

    public abstract BookDao getBookDao();

    public abstract NoteDao getNoteDao();
}
