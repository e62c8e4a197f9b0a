/*
 * Shows a list of AuditionClassVO groups through GroupedRecyclerViewAdapter: every group gets a
 * head row and no footer, and a group adds child rows only while its expanded flag is set. That
 * flag lives on the data objects themselves. select and removeSelection therefore change the list
 * handed to setData and then redraw everything. getChildrenCount combines isSelected with
 * getItemType to decide how many class rows follow each head.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaldaza.android.widget.groupedadapter.BaseViewHolder;
import com.zaldaza.android.widget.groupedadapter.GroupedRecyclerViewAdapter;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.AuditionClassVO;
import com.zaldaza.cloudclass.model.ClassVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Audition plan classes as groups: the head shows the plan class; a selected (open) group's
 * children are its classes. Tapping a head reports it to the item-checked listener.
 */
public class AuditionClassAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Starts empty so every count is zero before setData. setData stores the caller's list itself,
     * so the expanded flags set here are visible to whoever holds that list.
     */
    private List<AuditionClassVO> items = new ArrayList<>();

    public AuditionClassAdapter(Context context) {
        super(context);
    }

    public List<AuditionClassVO> getItems() {
        return items;
    }

    public void setData(List<AuditionClassVO> data) {
        // A null list becomes an empty one, so getGroupCount and the index checks below never read
        // a null list.
        this.items = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public boolean isSelected(int groupPosition) {
        // A position at or past the end reads as not selected instead of throwing.
        return groupPosition < items.size() && items.get(groupPosition).isExpanded();
    }

    public void select(int groupPosition) {
        // A position at or past the end is ignored and nothing is redrawn.
        if (groupPosition < items.size()) {
            items.get(groupPosition).setExpanded(true);
            notifyDataSetChanged();
        }
    }

    public void removeSelection(int groupPosition) {
        if (groupPosition < items.size()) {
            items.get(groupPosition).setExpanded(false);
            notifyDataSetChanged();
        }
    }

    /** The number of classes in the group, open or not. */
    public int getItemType(int groupPosition) {
        // For example, a group whose list holds 3 classes gives 3 whether it is open or closed; a
        // group with a null list gives 0.
        return items.get(groupPosition).getList() == null ? 0 : items.get(groupPosition).getList().size();
    }

    public void setOnItemCheckedListener(OnHeaderClickListener listener) {
        // This is the plain header click listener. A tap on a head only reports the group, and
        // opening or closing it is left to the listener calling select or removeSelection.
        setOnHeaderClickListener(listener);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, a group with 4 classes adds 4 child rows when expanded and 0 when
        // collapsed, so toggling only changes the rows after its head.
        return isSelected(groupPosition) ? getItemType(groupPosition) : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_planclass_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_class;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        AuditionClassVO group = items.get(groupPosition);
        ((TextView) holder.get(R.id.text_planclass_name)).setText(group.getPlanclassesName());
        // The arrow is turned 180 degrees while the group is open.
        holder.get(R.id.image_arrow).setRotation(group.isExpanded() ? 180 : 0);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Children are only requested for an expanded group, and their count came from this same
        // list, which is non-null whenever that count is above zero.
        ClassVO item = items.get(groupPosition).getList().get(childPosition);
        ImageLoader.getInstance().load(holder.get(R.id.image_class), UrlUtils.getFullUrl(item.getCover()), R.drawable.ic_course_bg);
        ((TextView) holder.get(R.id.text_class_name)).setText(TextUtils.isEmpty(item.getClassName()) ? item.getTitle() : item.getClassName());
        // An overdue class shows both this overlay and the invalid-course mark below.
        holder.get(R.id.image_translation).setVisibility(item.isOverdueClass() ? View.VISIBLE : View.GONE);
        holder.get(R.id.image_invalid_course).setVisibility(item.isOverdueClass() ? View.VISIBLE : View.GONE);
        TextView teacher = holder.get(R.id.text_teacher_name);
        // INVISIBLE rather than GONE keeps the name's space in the row when a class has no
        // lecturer.
        teacher.setVisibility(TextUtils.isEmpty(item.getLecturerName()) ? View.INVISIBLE : View.VISIBLE);
        teacher.setText(item.getLecturerName());
    }
}
