package com.zaldaza.cloudclass.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.android.resource.model.ResNote;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The notes of a resource: content, time and, when all pages' notes are shown (filter "1"), the note's
 * page. A long press opens a note to its full text; clearSelection / closeAllItems close it again.
 */
public class NoteAdapter extends BaseQuickAdapter<ResNote, BaseViewHolder> {

    private static final int COLLAPSED_LINES = 2;

    private int itemWidth;
    private String filter = "0";
    private int selectedPosition = -1;

    public NoteAdapter() {
        super(R.layout.item_res_note);
        setOnItemLongClickListener(this::onItemLongClick);
    }

    /** The width of a row in px; 0 keeps the layout's width. */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /** "0": the notes of the current page; "1": the notes of all pages, each with its page. */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setNotes(List<ResNote> notes) {
        selectedPosition = -1;
        setNewData(notes);
    }

    public void clearSelection() {
        if (selectedPosition == -1) return;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void closeAllItems() {
        clearSelection();
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        return true;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        if (itemWidth > 0) {
            holder.itemView.getLayoutParams().width = itemWidth;
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, ResNote note) {
        boolean selected = holder.getAdapterPosition() - getHeaderLayoutCount() == selectedPosition;
        holder.setText(R.id.text_note_content, note.getContent())
                .setText(R.id.text_note_time, DateUtils.dateLongToString(note.getCreateTime()))
                .setGone(R.id.text_note_page, "1".equals(filter))
                .setText(R.id.text_note_page, "第" + note.getPage() + "页");
        ((TextView) holder.getView(R.id.text_note_content)).setMaxLines(selected ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
