package com.zaldaza.cloudclass.widget.bookView;

import com.zaldaza.cloudclass.model.BookNoteVO;

/**
 * Told when the note mark of a book page is tapped.
 */
public interface BookMarkListener {
    void onNoteClick(BookNoteVO note);
}
