/*
 * Feeds a GroupedRecyclerViewAdapter from a list of PlanClassVO, one group each, with a header and
 * no footer. An expanded group's children form one flat index range: first the attribute rows
 * (only when showClassesAuth), then one learning-path row (only when showLearningPath), then the
 * group's classes. attrCount and pathCount give the offsets that both getChildViewType and
 * onBindChildViewHolder use to map a child position back to its source. The expanded state lives
 * in each PlanClassVO, and expanding or collapsing refreshes the whole list.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaldaza.android.widget.groupedadapter.BaseViewHolder;
import com.zaldaza.android.widget.groupedadapter.GroupedRecyclerViewAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Plan classes as groups: the head shows the plan class; an open group's children run as its
 * headlines (when showClassesAuth), one learning-path row (when showLearningPath), then its classes.
 */
public class PlanClassAdapter extends GroupedRecyclerViewAdapter {

    /**
     * These are the child view types. TYPE_ATTR and TYPE_PATH share the plain text layout, while
     * TYPE_CLASS uses item_class.
     */
    private static final int TYPE_ATTR = 10;
    private static final int TYPE_PATH = 11;
    private static final int TYPE_CLASS = 12;

    /**
     * This list is kept non-null, because setData swaps null for an empty list.
     */
    private List<PlanClassVO> data = new ArrayList<>();

    public PlanClassAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the live list itself, so a caller that changes it must notify the adapter.
     */
    public List<PlanClassVO> getData() {
        return data;
    }

    public void setData(List<PlanClassVO> data) {
        // Null becomes an empty list, so getGroupCount returns 0 instead of throwing.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public boolean isExpanded(int groupPosition) {
        // A position at or past the end counts as collapsed instead of throwing.
        return groupPosition < data.size() && data.get(groupPosition).isExpanded();
    }

    public void expandGroup(int groupPosition) {
        // A position at or past the end is ignored.
        if (groupPosition < data.size()) {
            data.get(groupPosition).setExpanded(true);
            // The whole set is refreshed because this group's child count changes from 0 to its
            // full count.
            notifyDataSetChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        if (groupPosition < data.size()) {
            data.get(groupPosition).setExpanded(false);
            notifyDataSetChanged();
        }
    }

    private int attrCount(PlanClassVO group) {
        // When showClassesAuth is off, the attribute rows count as zero even if attrList has
        // entries.
        return group.isShowClassesAuth() ? group.getAttrList().size() : 0;
    }

    private int pathCount(PlanClassVO group) {
        // A group has at most one learning-path row.
        return group.isShowLearningPath() ? 1 : 0;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        PlanClassVO group = data.get(groupPosition);
        // A collapsed group shows only its header.
        if (!group.isExpanded()) return 0;
        // For example, 2 attributes with showClassesAuth, showLearningPath on and 3 classes give 2
        // + 1 + 3 = 6 children.
        return attrCount(group) + pathCount(group) + group.getList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header, which is the plan-class row.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        PlanClassVO group = data.get(groupPosition);
        // For the same example, children 0–1 are TYPE_ATTR, child 2 is TYPE_PATH and children 3–5
        // are TYPE_CLASS.
        if (childPosition < attrCount(group)) return TYPE_ATTR;
        if (childPosition < attrCount(group) + pathCount(group)) return TYPE_PATH;
        return TYPE_CLASS;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_planclass_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No footer layout is given; hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Attribute and path rows share item_planclass_text and its text_title view.
        return viewType == TYPE_CLASS ? R.layout.item_class : R.layout.item_planclass_text;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        PlanClassVO group = data.get(groupPosition);
        ((TextView) holder.get(R.id.text_planclass_name)).setText(group.getPlanclassesName());
        ((TextView) holder.get(R.id.text_course_type)).setText(group.getCourseTypeName());
        // The arrow is turned 180 degrees while the group is open.
        holder.get(R.id.image_arrow).setRotation(group.isExpanded() ? 180 : 0);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        PlanClassVO group = data.get(groupPosition);
        // The type is recomputed from the same offsets, so the data bound here matches the layout
        // chosen for this child.
        int type = getChildViewType(groupPosition, childPosition);
        if (type == TYPE_ATTR) {
            ((TextView) holder.get(R.id.text_title)).setText(group.getAttrList().get(childPosition).getTitle());
        } else if (type == TYPE_PATH) {
            ((TextView) holder.get(R.id.text_title)).setText("学习路径");
        } else {
            // The offsets are subtracted to reach the class list: in the example, child 4 gives 4
            // − 2 − 1 = 1, the second class.
            ClassVO item = group.getList().get(childPosition - attrCount(group) - pathCount(group));
            // The cover path is turned into a full url, and ic_course_bg is passed along as the
            // default image.
            ImageLoader.getInstance().load(holder.get(R.id.image_class), UrlUtils.getFullUrl(item.getCover()), R.drawable.ic_course_bg);
            ((TextView) holder.get(R.id.text_class_name)).setText(TextUtils.isEmpty(item.getClassName()) ? item.getTitle() : item.getClassName());
            // Both overdue markers follow isOverdueClass together.
            holder.get(R.id.image_translation).setVisibility(item.isOverdueClass() ? View.VISIBLE : View.GONE);
            holder.get(R.id.image_invalid_course).setVisibility(item.isOverdueClass() ? View.VISIBLE : View.GONE);
            TextView teacher = holder.get(R.id.text_teacher_name);
            // INVISIBLE rather than GONE keeps the lecturer line's space, so rows without a
            // lecturer keep the same height.
            teacher.setVisibility(TextUtils.isEmpty(item.getLecturerName()) ? View.INVISIBLE : View.VISIBLE);
            teacher.setText(item.getLecturerName());
        }
    }
}
