package com.zaldaza.android.book.db;

import com.zaldaza.android.book.model.BookNote;

import java.util.List;

/**
 * Table BookNote of BookDB: a user's notes on the pages of a book, newest first.
 */
public interface NoteDao {

    List<BookNote> getNotes(String userId, String bookId, String planclassesId, String classesId);

    List<BookNote> getPageNotes(String userId, String bookId, String planclassesId, String classesId, int page);

    long insert(BookNote note);

    void update(BookNote note);

    void delete(BookNote note);
}
