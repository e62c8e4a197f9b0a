package com.zaldaza.android.book.db;

import com.zaldaza.android.book.model.Book;

/**
 * Table Book of BookDB: one row per user, book, plan class and class.
 */
public interface BookDao {

    Book find(String userId, String bookId, String planclassesId, String classesId);

    long insert(Book book);

    void update(Book book);
}
