/*
 * Renders a GoodVO as a row holding a nested RecyclerView that lists its classes as expandable
 * groups, with each class's schedules as children. The binder inflates the row and hands each item
 * to its holder. The holder owns a CourseTableAdapter whose header clicks expand or collapse a
 * group and whose child clicks resolve a schedule. Open groups are remembered by planclasses id in
 * selectedIds, so bindData can restore the open or closed state for classes whose ids match
 * earlier ones shown by the same holder.
 */
package com.zaldaza.main.homepage.course.courseviewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.widget.groupedadapter.BaseViewHolder;
import com.zaldaza.android.widget.groupedadapter.GroupedRecyclerViewAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.GoodVO;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.SalesVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播列表的事件绑定
 */
public class CourseTableListViewBinder extends me.drakeet.multitype.ItemViewBinder<GoodVO, CourseTableListViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View root = inflater.inflate(R.layout.item_banners_live, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GoodVO user) {
        viewHolder.bindData(user);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        private LiveVo liveVo;
        private me.drakeet.multitype.Items items;
        private Context context;
        private CourseTableAdapter adapter;
        /**
         * Key and value are both the planclasses id; only the keys are read, so this works as a
         * set of open groups kept by this holder across rebinds.
         */
        private Map<String, String> selectedIds = new HashMap<>();
        private List<SalesVO> classList = new ArrayList<>();
        private boolean singleChoice = false;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            adapter = new CourseTableAdapter(context);
            // Header taps go to the toggle and child taps go to the schedule lookup; position is
            // the group index in both.
            adapter.setOnHeaderClickListener(this::onItemSelected);
            adapter.setOnChildClickListener(this::onScheduleClicked);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
        }

        // toggles a class group open or closed and remembers which ones are open
        private void onItemSelected(GroupedRecyclerViewAdapter groupedAdapterGroupedAdapter,
                                    BaseViewHolder section, int position) {
            // Collapsing removes the id and expanding adds it, so selectedIds mirrors the
            // adapter's expanded groups.
            if (adapter.isExpanded(position)) {
                adapter.collapseGroup(position);
                selectedIds.remove(((SalesVO) adapter.getGroups().get(position)).getPlanclassesId());
            } else {
                adapter.expandGroup(position);
                selectedIds.put(((SalesVO) adapter.getGroups().get(position)).getPlanclassesId(),
                ((SalesVO) adapter.getGroups().get(position)).getPlanclassesId());
            }
        }

        private void onScheduleClicked(GroupedRecyclerViewAdapter groupedAdapterGroupedAdapter,
                                       BaseViewHolder section, int position, int childPosition) {
            // Takes the group's schedule map list, picks the entry at childPosition and casts it
            // to LiveVo.
            openLive((LiveVo) ((SalesVO) adapter.getGroups().get(position)).getScheduleMaps().get(childPosition));
        }

        private void openLive(LiveVo liveVo){
        }

        @SuppressWarnings("unchecked")
        public void bindData(GoodVO vo) {
            classList = vo.getClassList();
            adapter.setGroups(classList);
            // When singleChoice is on, group 0 is forced open, and the loop opens it again after
            // any collapse.
            if (singleChoice)
                adapter.expandGroup(0);
            // Every group is set open or closed from selectedIds. Example: ids A, B, C with only B
            // stored gives group 1 expanded and groups 0 and 2 collapsed.
            for (int i = 0; i < classList.size(); i++) {
                if (selectedIds.containsKey(classList.get(i).getPlanclassesId())) {
                    adapter.expandGroup(i);
                } else {
                    adapter.collapseGroup(i);
                    if (singleChoice)
                        adapter.expandGroup(0);
                }
            }
            // One full refresh after all the expand and collapse calls.
            adapter.notifyDataSetChanged();
        }
    }
}
