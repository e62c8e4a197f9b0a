/*
 * Renders a home list that mixes section headers with work rows and schedule rows, each wrapped in
 * SectionData. An item's getType value is used directly as its view type, which picks the layout
 * in onCreateDefViewHolder and the binding in convert. The payload from getObject must match that
 * type: a String for headers, ExamData for work rows and ScheduleVO for schedule rows. Otherwise
 * the casts in convert throw.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ExamData;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.SectionData;
import com.zaldaza.cloudclass.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainHomeAdapter extends BaseQuickAdapter<SectionData, BaseViewHolder> {

    /**
     * These values must equal what SectionData.getType returns; types outside 0 to 5 get the base
     * adapter's default holder and no binding.
     */
    private static final int TYPE_SECTION_WORK = 0;
    private static final int TYPE_SECTION_SCHEDULES = 1;
    private static final int TYPE_WORK_ITEM = 2;
    private static final int TYPE_WORK_ITEM_LAST = 3;
    private static final int TYPE_SCHEDULES_ITEM = 4;
    private static final int TYPE_SCHEDULES_ITEM_LAST = 5;

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getType();
    }

    public MainHomeAdapter(Context context, List<SectionData> data) {
        super(data);
    }

    /**
     * Both section types share one layout, and the plain and "last" variants of work and schedule
     * rows share the list and list-last layouts. The holder subclasses add no behaviour of their
     * own.
     */
    private int sectionLayoutId = R.layout.item_main_home_section;
    private int itemLayoutId = R.layout.item_main_home_list;
    private int itemLastLayoutId = R.layout.item_main_home_list_last;

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case TYPE_SECTION_WORK:
                holder = new SectionViewHolder(getItemView(sectionLayoutId, parent));
                break;
            case TYPE_SECTION_SCHEDULES:
                holder = new SectionViewHolder(getItemView(sectionLayoutId, parent));
                break;
            case TYPE_WORK_ITEM:
                holder = new WorkItemViewHolder(getItemView(itemLayoutId, parent));
                break;
            case TYPE_WORK_ITEM_LAST:
                holder = new WorkItemLastViewHolder(getItemView(itemLastLayoutId, parent));
                break;
            case TYPE_SCHEDULES_ITEM:
                holder = new ScheduleItemViewHolder(getItemView(itemLayoutId, parent));
                break;
            case TYPE_SCHEDULES_ITEM_LAST:
                holder = new ScheduleItemLastViewHolder(getItemView(itemLastLayoutId, parent));
                break;
            default:
                holder = super.onCreateDefViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, SectionData item) {
        // Each view type has its own recycling pool, so hiding the more button only for schedule
        // headers cannot leak into work headers.
        switch (holder.getItemViewType()) {
            case TYPE_SECTION_WORK:
                holder.setText(R.id.text_home_section_name, (String) item.getObject())
                        .setTextColor(R.id.text_home_section_name, ContextCompat.getColor(App.getContext(), R.color.main_blue))
                        .setImageResource(R.id.image_home_section_icon, R.drawable.ic_home_section_example);
                break;
            case TYPE_SECTION_SCHEDULES:
                holder.setText(R.id.text_home_section_name, (String) item.getObject())
                        .setTextColor(R.id.text_home_section_name, ContextCompat.getColor(App.getContext(), R.color.main_orange))
                        .setImageResource(R.id.image_home_section_icon, R.drawable.ic_home_section_class)
                        .setVisible(R.id.button_home_section_more, false);
                break;
            case TYPE_WORK_ITEM:
            case TYPE_WORK_ITEM_LAST:
                ExamData work = (ExamData) item.getObject();
                holder.setText(R.id.text_home_list_title, work.getName())
                        .setImageResource(R.id.image_home_list_icon, R.drawable.ic_home_list_example_icon);
                // The work type is compared as the string "1". Other types clear the summary so
                // that a recycled row does not keep the previous time limit.
                if ("1".equals(work.getType())) {
                    holder.setText(R.id.text_home_list_summary, "限时：" + work.getTestTime() + "分钟");
                } else {
                    holder.setText(R.id.text_home_list_summary, "");
                }
                break;
            case TYPE_SCHEDULES_ITEM:
            case TYPE_SCHEDULES_ITEM_LAST:
                ScheduleVO schedule = (ScheduleVO) item.getObject();
                String scheduleTitle = schedule.getClassesName();
                // The title is the class name, a newline, then the class time; an empty name
                // leaves just the time.
                if (Toolkit.isEmpty(scheduleTitle)) {
                    scheduleTitle = schedule.getClassTime();
                } else {
                    scheduleTitle = scheduleTitle + "\n" + schedule.getClassTime();
                }
                String scheduleSummary = "";
                // Schedules with a null id get an empty summary; otherwise the summary is the
                // learn date, the week, two spaces, then the day interval.
                if (schedule.getId() != null) {
                    scheduleSummary = schedule.getLearnDate() + schedule.getWeek() + "  " + schedule.getDayInterval();
                }
                holder.setText(R.id.text_home_list_title, scheduleTitle)
                        .setText(R.id.text_home_list_summary, scheduleSummary)
                        .setImageResource(R.id.image_home_list_icon, R.drawable.ic_home_list_class_icon);
                break;
            default:
                break;
        }
    }

    /**
     * These holder subclasses only pass the view to BaseViewHolder; each view type builds its
     * holder from a separate class.
     */
    public class SectionViewHolder extends BaseViewHolder {
        protected SectionViewHolder(View view) {
            super(view);
        }
    }

    public class WorkItemViewHolder extends BaseViewHolder {
        protected WorkItemViewHolder(View view) {
            super(view);
        }
    }

    public class WorkItemLastViewHolder extends BaseViewHolder {
        protected WorkItemLastViewHolder(View view) {
            super(view);
        }
    }

    public class ScheduleItemViewHolder extends BaseViewHolder {
        protected ScheduleItemViewHolder(View view) {
            super(view);
        }
    }

    public class ScheduleItemLastViewHolder extends BaseViewHolder {
        protected ScheduleItemLastViewHolder(View view) {
            super(view);
        }
    }

}
