/*
 * Wraps a BookNote as a sectioned-list row, or builds a header row that carries only a title
 * string.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.book.model.BookNote;
import com.chad.library.adapter.base.entity.SectionEntity;

public class BookNoteSection extends SectionEntity<BookNote> {
    public BookNoteSection(BookNote note) {
        super(note);
    }

    public BookNoteSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
