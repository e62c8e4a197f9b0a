package com.zaldaza.cloudclass.adapter;

import android.text.TextUtils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.im.model.ZYChatMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The chat of a live: sender and text of each message; the lecturer's messages are marked.
 */
public class ChatMessageAdapter extends BaseQuickAdapter<ZYChatMessage, BaseViewHolder> {

    private String lecturerName;

    public ChatMessageAdapter() {
        super(R.layout.item_live_message);
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    /**
     * A message already shown (same id) is replaced in place, e.g. once the server has it.
     */
    public void updateMessage(ZYChatMessage message) {
        List<ZYChatMessage> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getMsgId(), message.getMsgId())) {
                setData(i, message);
                return;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ZYChatMessage item) {
        boolean isLecturer = lecturerName != null && lecturerName.equals(item.getCname());
        holder.setText(R.id.text_name, (isLecturer ? "[老师] " : "") + (item.getCname() == null ? "" : item.getCname()))
                .setText(R.id.text_content, item.getBody());
    }
}
