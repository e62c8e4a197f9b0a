/*
 * Shows one tab of audition classes in a two-column grouped grid, with pull-to-refresh and an
 * empty-state panel. Each load passes the enter type from the arguments to the presenter, which
 * drives the spinner and then calls showClassList. showClassList swaps in the data and reapplies
 * selection. Selection is kept by planclasses id in selectedIds so that it survives a reload, and
 * pendingRefresh decides whether the first item is forced to be selected.
 */
package com.zaldaza.main.audition;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.widget.groupedadapter.GroupedGridLayoutManager;
import com.zaldaza.android.widget.groupedadapter.BaseViewHolder;
import com.zaldaza.android.widget.groupedadapter.GroupedRecyclerViewAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.AuditionClassAdapter;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.AuditionClassVO;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.ui.classroom.ClassEnterManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterImpl(AuditionClassPresenterImpl.class)
public class AuditionClassFragment extends AbsMvpFragment<AuditionClassContract.Presenter> implements AuditionClassContract.AuditionClassView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    private AuditionClassAdapter classAdapter;
    private String enterType;
    /**
     * The first load sets this to true, and a pull-to-refresh clears it when item 0 is not
     * selected; while it is true, showClassList selects index 0.
     */
    private boolean pendingRefresh = false;

    private void loadFirstPage() {
        pendingRefresh = true;
        presenter.loadAuditionClassData(enterType);
    }

    /**
     * Keeps pendingRefresh only if item 0 is still selected, so a refresh after item 0 was cleared
     * does not reselect it.
     */
    private void onRefreshRequested() {
        if (!classAdapter.isSelected(0)) {
            pendingRefresh = false;
        }
        presenter.loadAuditionClassData(enterType);
    }

    /**
     * The planclasses id is both key and value, and only the keys are read, in showClassList.
     */
    private Map<String, String> selectedIds = new HashMap<>();

    /**
     * Flips the selection of the group at index and mirrors it in selectedIds; the adapter and
     * viewHolder arguments are not used.
     */
    private void toggleSelection(GroupedRecyclerViewAdapter adapter, BaseViewHolder viewHolder, int index) {
        if(classAdapter.isSelected(index)){
            classAdapter.removeSelection(index);
            selectedIds.remove(classAdapter.getItems().get(index).getPlanclassesId());
        }else {
            classAdapter.select(index);
            selectedIds.put(classAdapter.getItems().get(index).getPlanclassesId(), classAdapter.getItems().get(index).getPlanclassesId());

        }
    }

    private void onClassClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder viewHolder, int groupPosition, int childPosition) {
        // groupPosition picks the AuditionClassVO, and childPosition picks the ClassVO in that
        // group's list.
        openClassDetail(classAdapter.getItems().get(groupPosition).getList().get(childPosition));
    }

    public static AuditionClassFragment newInstance(String enterType) {
        AuditionClassFragment fragment = new AuditionClassFragment();
        Bundle arguments = new Bundle();
        arguments.putString("enterType", enterType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void lazyLoad(Context context) {
        // Posting queues the first load on the UI thread instead of running it inside lazyLoad.
        swipeRefreshLayout.post(this::loadFirstPage);
    }

    @Override
    protected void initView(Context context) {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSwipeColors());
        swipeRefreshLayout.setOnRefreshListener(this::onRefreshRequested);

        classAdapter = new AuditionClassAdapter(mContext);
        classAdapter.setOnItemCheckedListener((holder, item, position) -> {
            toggleSelection(holder, item, position);
        });
        classAdapter.setOnChildClickListener((holder, group, groupIndex, childIndex) -> {
            onClassClick(holder, group, groupIndex, childIndex);
        });

        final GroupedGridLayoutManager gridLayoutManager = new GroupedGridLayoutManager(mContext, 2, classAdapter) {

            // 数量为奇数时, 第一项占满整行
            @Override
            public int getChildSpanSize(int viewType, int spanCount) {
                // With a nonzero spanCount both branches return 1, and only an odd item type with
                // a spanCount of 0 returns 2, so in this two-column grid each child takes one
                // column.
                return classAdapter.getItemType(viewType) % 2 == 1 ? (spanCount != 0 ? 1 : 2) : 1;
            }
        };

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(classAdapter);
        recyclerView.setHasFixedSize(true);

    }

    @Override
    public void notifyDataSetChanged() {
        classAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_common_planclass;
    }


    @Override
    protected void processExtraData(Bundle extraData) {
        super.processExtraData(extraData);
        // Bundle.getString gives null when the key is absent, and that null is then what the
        // presenter receives as the type.
        enterType = extraData.getString("enterType");
    }


    public void openClassDetail(ClassVO classVO) {

        ClassEnterManager.getInstance().enter(getCompatActivity(), classVO);
    }

    @Override
    public void startSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 根据数据是否为空切换空视图和列表的显示
     *
     */
    private void updateEmptyState(List<AuditionClassVO> arrayList) {
        if (arrayList == null || arrayList.size() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("没有试听课程数据" );
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showClassList(List<AuditionClassVO> data) {

        updateEmptyState(data);

        classAdapter.setData(data);
        // The loop below reselects index 0 after any removeSelection(0), so a forced first
        // selection is not undone.
        if (pendingRefresh) classAdapter.select(0);

        // Example: with three items, pendingRefresh true and only item 2's id in selectedIds,
        // index 0 is cleared and then reselected, index 1 is cleared, and index 2 is selected.
        for(int i = 0; i < data.size(); i++){
            if(selectedIds.containsKey(data.get(i).getPlanclassesId())){
                classAdapter.select(i);
            }else {
                classAdapter.removeSelection(i);
                if (pendingRefresh) classAdapter.select(0);
            }
        }



    }

}
