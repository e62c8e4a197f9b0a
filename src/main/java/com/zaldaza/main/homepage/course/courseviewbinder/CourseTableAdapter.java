/*
 * Turns a list of SalesVO into a grouped RecyclerView of collapsible sections. Every group has a
 * header and no footer, and it has children only while its position is in the expanded set.
 * expandGroup and collapseGroup edit that set and call notifyDataSetChanged. After that,
 * getChildrenCount returns zero or the size of the group's schedule maps, and the header arrow is
 * turned for open groups. setGroups replaces the data and closes every group but does not notify,
 * so the list redraws only on the caller's next notify.
 */
package com.zaldaza.main.homepage.course.courseviewbinder;

import android.content.Context;
import android.widget.TextView;

import com.zaldaza.android.widget.groupedadapter.BaseViewHolder;
import com.zaldaza.android.widget.groupedadapter.GroupedRecyclerViewAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.SalesVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The course table of a goods detail: each class of the goods is a group whose head shows the
 * class; an open group lists its lessons (schedule maps).
 */
public class CourseTableAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Replaced wholesale by setGroups; getGroups returns this same list, not a copy.
     */
    private List<SalesVO> groups = new ArrayList<>();
    /**
     * Positions of the open groups, keyed by index, so they only make sense for the current groups
     * list.
     */
    private final Set<Integer> expanded = new HashSet<>();

    public CourseTableAdapter(Context context) {
        super(context);
    }

    public List<SalesVO> getGroups() {
        return groups;
    }

    public void setGroups(List<SalesVO> groups) {
        // A null list becomes an empty one, so getGroupCount never dereferences null. The expanded
        // positions are cleared because they indexed the old list.
        this.groups = groups == null ? new ArrayList<>() : groups;
        expanded.clear();
    }

    public boolean isExpanded(int groupPosition) {
        return expanded.contains(groupPosition);
    }

    public void expandGroup(int groupPosition) {
        // A position at or past groups.size() is ignored; expanding position 3 of a 3-group list
        // does nothing and triggers no refresh.
        if (groupPosition < groups.size()) {
            expanded.add(groupPosition);
            notifyDataSetChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        // Unlike expandGroup this has no bounds check; removing a position that is not open leaves
        // the set unchanged but still refreshes the list.
        expanded.remove(groupPosition);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<LiveVo> lessons = groups.get(groupPosition).getScheduleMaps();
        // A closed group, or one whose schedule maps are null, has no children; an open group with
        // 4 lessons reports 4.
        return !isExpanded(groupPosition) || lessons == null ? 0 : lessons.size();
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
        return R.layout.item_schedule_details;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        SalesVO group = groups.get(groupPosition);
        ((TextView) holder.get(R.id.text_planclass_name)).setText(group.getClassName());
        ((TextView) holder.get(R.id.text_course_type)).setText(group.getLecturerName());
        // The arrow is turned 180 degrees while the group is open and back to 0 when closed, and
        // it is reset on every bind because header views are recycled.
        holder.get(R.id.image_arrow).setRotation(isExpanded(groupPosition) ? 180 : 0);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        SalesVO group = groups.get(groupPosition);
        // getScheduleMaps is not null-checked here; this is reached only for children that
        // getChildrenCount counted, and that method returns 0 for a null list.
        LiveVo lesson = group.getScheduleMaps().get(childPosition);
        ((TextView) holder.get(R.id.text_planclass_name)).setText(group.getClassName());
        ((TextView) holder.get(R.id.text_classes_name)).setText(lesson.getTitle());
        ((TextView) holder.get(R.id.text_teacher_name)).setText(lesson.getLecturerName());
        ((TextView) holder.get(R.id.data)).setText(lesson.getStartTime());
        ((TextView) holder.get(R.id.status)).setText(lesson.isFinish() ? "已结束" : lesson.isStarting() ? "直播中" : "未开始");
    }
}
