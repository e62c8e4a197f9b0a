package com.zaldaza.cloudclass;

import android.util.SparseArray;

import com.zaldaza.android.book.db.BookDB;
import com.zaldaza.android.book.model.Book;
import com.zaldaza.android.book.model.BookNote;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.cloudclass.app.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' access to "book.db": where a user got to in each book (page, audio position, last
 * read) and the user's page notes. A book is one row per user, book, plan class and class.
 */
public class BookDao {

    private static com.zaldaza.android.book.db.BookDao books() {
        return BookDB.getInstance().getBookDao();
    }

    private static com.zaldaza.android.book.db.NoteDao notes() {
        return BookDB.getInstance().getNoteDao();
    }

    private static String userId(Book book) {
        if (book.getUserId() == null) {
            book.setUserId(App.me().getUserId());
        }
        return book.getUserId();
    }

    /** A fetched book: gets the stored reading state, or is stored as new. */
    public static synchronized void insert(Book book) {
        Book stored = books().find(userId(book), book.getId(), book.getPlanclassesId(), book.getClassesId());
        if (stored == null) {
            book.setUid((int) books().insert(book));
        } else {
            book.setUid(stored.getUid());
            book.setCurrentPage(stored.getCurrentPage());
            book.setTotalPage(stored.getTotalPage());
            book.setCurrentTime(stored.getCurrentTime());
            book.setTotalTime(stored.getTotalTime());
            book.setLastReadTime(stored.getLastReadTime());
        }
    }

    /** Stores the book's reading state as read now. */
    public static synchronized void save(Book book) {
        book.setLastReadTime(System.currentTimeMillis());
        Book stored = books().find(userId(book), book.getId(), book.getPlanclassesId(), book.getClassesId());
        if (stored == null) {
            book.setUid((int) books().insert(book));
        } else {
            book.setUid(stored.getUid());
            books().update(book);
        }
    }

    public static void update(Book book) {
        save(book);
    }

    public static void saveEBook(EBook book) {
        save(book);
    }

    public static List<BookNote> getNotes(Book book) {
        return notes().getNotes(userId(book), book.getId(), book.getPlanclassesId(), book.getClassesId());
    }

    /** The book's notes by page. */
    public static SparseArray<List<BookNote>> getNoteMap(Book book) {
        SparseArray<List<BookNote>> map = new SparseArray<>();
        for (BookNote note : getNotes(book)) {
            List<BookNote> page = map.get(note.getPage());
            if (page == null) {
                page = new ArrayList<>();
                map.put(note.getPage(), page);
            }
            page.add(note);
        }
        return map;
    }

    public static List<BookNote> getPageNotes(Book book, int page) {
        return notes().getPageNotes(userId(book), book.getId(), book.getPlanclassesId(), book.getClassesId(), page);
    }

    /** Stores a new note or the edit of a stored one; emits the stored note. */
    public static RxObservable<BookNote> saveNote(BookNote note) {
        return RxObservable.fromCallable(() -> {
            if (note.getUid() > 0) {
                notes().update(note);
            } else {
                note.setUid((int) notes().insert(note));
            }
            return note;
        });
    }

    public static void deleteNote(BookNote note) {
        notes().delete(note);
    }
}
