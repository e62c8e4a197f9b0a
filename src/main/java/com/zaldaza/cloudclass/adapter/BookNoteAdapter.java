/*
 * One adapter, two view types. getDefItemViewType marks head sections as TYPE_HEADER,
 * onCreateDefViewHolder inflates the header layout for them, and convert fills either the page
 * heading or the note's content and time.
 */
package com.zaldaza.cloudclass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.BookNoteSection;
import com.zaldaza.cloudclass.util.DateUtils;

/**
 * A book's notes by page: a head row per page ("第n页"), then that page's notes; the edit and content
 * texts of a note report child clicks.
 */
public class BookNoteAdapter extends BaseQuickAdapter<BookNoteSection, BaseViewHolder> {

    /**
     * Any type other than 0; the note rows use the default type 0.
     */
    private static final int TYPE_HEADER = 1;

    public BookNoteAdapter() {
        super(R.layout.item_book_note);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).isHeader ? TYPE_HEADER : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(android.view.ViewGroup parent, int viewType) {
        // mLayoutResId is item_book_note, set by the constructor.
        return createBaseViewHolder(parent, viewType == TYPE_HEADER ? R.layout.item_book_note_header : mLayoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookNoteSection item) {
        if (item.isHeader) {
            helper.setText(R.id.text_header, item.header);
            // Head rows stop here, so the note fields of item.t are only read for note rows.
            return;
        }
        // Taps on the edit and content texts reach the adapter's child click listener with the
        // row's position.
        helper.setText(R.id.text_note_content, item.t.getNoteContent())
                .setText(R.id.text_note_time, DateUtils.getShowTimeByTimeDiff(item.t.getCreateTime()))
                .addOnClickListener(R.id.text_note_edit, R.id.text_note_content);
    }
}
