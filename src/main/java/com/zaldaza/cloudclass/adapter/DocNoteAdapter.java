/*
 * Binds document notes to item_resource_note rows, one row per note, showing a relative time label
 * and the note text.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ResDocNote;
import com.zaldaza.cloudclass.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DocNoteAdapter extends BaseQuickAdapter<ResDocNote, BaseViewHolder> {

    public DocNoteAdapter(Context context, List<ResDocNote> list) {
        super(context, R.layout.item_resource_note, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResDocNote note) {
        // DateUtils turns the creation time, narrowed to int by the cast, into the time label
        // shown next to the content.
        helper.setText(R.id.text_note_time, DateUtils.getShowTimeByTimeDiff((int) note.getCreateTime()))
                .setText(R.id.text_note_content, note.getContent());
    }
}
