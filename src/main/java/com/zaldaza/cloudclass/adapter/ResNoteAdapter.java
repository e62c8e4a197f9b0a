package com.zaldaza.cloudclass.adapter;

import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ResNoteVO;
import com.zaldaza.cloudclass.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The notes of a document: content, time, the "mine" mark on the user's own notes and, when all pages'
 * notes are shown (filter "1"), the note's page. A long press opens a note to its full text; collapse
 * closes it again.
 */
public class ResNoteAdapter extends BaseQuickAdapter<ResNoteVO, BaseViewHolder> {

    private static final int COLLAPSED_LINES = 2;

    private String userAccount;
    private String filter = "0";
    private int expandedPosition = -1;

    public ResNoteAdapter(List<ResNoteVO> data) {
        super(R.layout.item_res_note, data);
        setOnItemLongClickListener(this::onItemLongClick);
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    /** "0": the notes of the current page; "1": the notes of all pages, each with its page. */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setData(List<ResNoteVO> notes) {
        expandedPosition = -1;
        setNewData(notes);
    }

    public void addItem(int position, ResNoteVO note) {
        if (expandedPosition != -1 && position <= expandedPosition) expandedPosition++;
        addData(position, note);
    }

    public void collapse() {
        if (expandedPosition == -1) return;
        expandedPosition = -1;
        notifyDataSetChanged();
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        expandedPosition = position;
        notifyDataSetChanged();
        return true;
    }

    @Override
    protected void convert(BaseViewHolder holder, ResNoteVO note) {
        boolean expanded = holder.getAdapterPosition() - getHeaderLayoutCount() == expandedPosition;
        holder.setText(R.id.text_note_content, note.getContent())
                .setText(R.id.text_note_time, DateUtils.dateLongToString(note.getCreateTime()))
                .setGone(R.id.text_note_mine, userAccount != null && userAccount.equals(note.getAccount()))
                .setGone(R.id.text_note_page, "1".equals(filter))
                .setText(R.id.text_note_page, "第" + note.getPage() + "页");
        ((TextView) holder.getView(R.id.text_note_content)).setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
