/*
 * Binds cached video tasks to item_download_task rows and keeps a check-box selection for edit
 * mode. convert trims the name's tag, computes the percent and state text, sets the play button
 * icon, and restores the check box from selectionMap by task key. A check change writes the map
 * and notifies OnSelectChangedListener. setEditMode and setSelectable only change flags read on
 * the next bind; setSelectable(false) also empties the selection.
 */
package com.zaldaza.cloudclass.adapter;

import android.widget.CheckBox;

import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.cloudclass.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Locale;

/**
 * The cached videos of one class: name (without its "*直播"/"*视频" tag), progress and state, with
 * the play/pause button. In edit mode each row has a check box; the selection is kept by task key.
 */
public class TaskListAdapter extends BaseQuickAdapter<TaskInfo, BaseViewHolder> {

    public interface OnSelectChangedListener {
        void onSelectChanged();
    }

    /**
     * Maps task key to checked state. An unchecked box stays as a false entry, so readers of
     * getSelectionMap must test the value, not only the key.
     */
    private final Map<String, Boolean> selectionMap = new LinkedHashMap<>();
    private boolean editMode;
    private boolean selectable;
    private String userId;
    private OnSelectChangedListener onSelectChangedListener;

    public TaskListAdapter() {
        super(R.layout.item_download_task);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.onSelectChangedListener = listener;
    }

    /**
     * Returns the live map, so changes made through it show on the next bind.
     */
    public Map<String, Boolean> getSelectionMap() {
        return selectionMap;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        if (!selectable) {
            selectionMap.clear();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskInfo item) {
        String name = item.getName();
        // A tag is the first three characters, so "*直播Lesson" becomes "Lesson". A name of three
        // characters or fewer is left whole.
        if (name != null && name.startsWith("*") && name.length() > 3) {
            name = name.substring(3);
        }
        // A length of zero or less gives 0 instead of dividing by zero. Progress 512 of 2048 gives
        // 25, shown as "25%  下载中".
        int percent = item.getFileLength() > 0 ? (int) (item.getProgress() * 100 / item.getFileLength()) : 0;
        String state = item.getState() == TaskInfo.STATE_3 ? "已完成" : item.getState() == TaskInfo.STATE_1 ? "下载中"
                : item.getState() == TaskInfo.STATE_2 ? "已暂停" : item.getState() == TaskInfo.STATE_0 ? "等待中" : "";
        holder.setText(R.id.text_name, name)
                .setText(R.id.text_state, String.format(Locale.CHINA, "%d%%  %s", percent, state))
                .setImageResource(R.id.fab_play, item.getState() == TaskInfo.STATE_1 ? R.drawable.ic_book_voice_start : R.drawable.ic_book_voice_stop)
                .setGone(R.id.check_select, editMode)
                .addOnClickListener(R.id.fab_play);
        CheckBox check = holder.getView(R.id.check_select);
        // The listener is removed before setChecked because a recycled box still carries its
        // earlier item's listener. That listener would write this item's state under the old key.
        check.setOnCheckedChangeListener(null);
        check.setChecked(Boolean.TRUE.equals(selectionMap.get(item.getKey())));
        // When the adapter is not selectable, the box still shows its state but cannot be toggled.
        check.setEnabled(selectable);
        check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectionMap.put(item.getKey(), isChecked);
            if (onSelectChangedListener != null) {
                onSelectChangedListener.onSelectChanged();
            }
        });
    }
}
