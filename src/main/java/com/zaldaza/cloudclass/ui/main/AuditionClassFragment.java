/*
 * Shows trial classes as an expandable, grouped two-column grid with pull-to-refresh and an empty
 * state. Classes are loaded through the presenter using the enterType read from the fragment
 * arguments. showAuditionClasses replaces the data and restores the open groups from selectedIds,
 * which the header clicks maintain. scrollToTop forces group 0 open from the first load until the
 * user closes that group. Tapping any child opens that class directly.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.mvp.CreatePresenter;
import com.zaldaza.android.widget.groupedadapter.GroupedGridLayoutManager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.AuditionClassAdapter;
import com.zaldaza.cloudclass.ThemeUtils;
import com.zaldaza.cloudclass.model.AuditionClassVO;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.mvp.contract.AuditionClassContract;
import com.zaldaza.cloudclass.mvp.presenter.AuditionClassPresenterImpl;
import com.zaldaza.cloudclass.ui.classroom.ClassRoomLauncher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreatePresenter(presenter = AuditionClassPresenterImpl.class)
public class AuditionClassFragment extends AbsMvpFragment<AuditionClassContract.Presenter>
        implements AuditionClassContract.View2 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;

    private AuditionClassAdapter adapter;
    /**
     * Stored under "enterType" by newInstance and read back in readArguments. It is sent to the
     * presenter on every load and refresh, and is null if the argument is absent.
     */
    private String enterType;

    private boolean scrollToTop = false;
    /**
     * Ids of the groups the user has expanded, with the plan class id as both key and value.
     * Matching by id keeps expansion correct after the list is reloaded or reordered.
     */
    private Map<String, String> selectedIds = new HashMap<>();


    public static AuditionClassFragment newInstance(String enterType) {
        AuditionClassFragment fragment = new AuditionClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("enterType", enterType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        enterType = bundle.getString("enterType");
    }

    @Override
    public void showAuditionClasses(List<AuditionClassVO> list) {
        updateEmptyState(list);
        adapter.setData(list);
        if (scrollToTop)
            adapter.expandGroup(0);
        if (list == null)
            return;

        // Saved groups are reopened and the rest closed. Group 0 is reopened in the collapse
        // branch while scrollToTop is set, because closing it at index 0 would undo the
        // expandGroup(0) above.
        for (int i = 0; i < list.size(); i++) {
            if (selectedIds.containsKey(list.get(i).getPlanclassesId())) {
                adapter.expandGroup(i);
            } else {
                adapter.collapseGroup(i);
                if (scrollToTop)
                    adapter.expandGroup(0);
            }
        }
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onDataLoaded() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_planclass;
    }

    @Override
    protected void initViews(Context context) {
        swipeRefreshLayout.setColorSchemeResources(ThemeUtils.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Once the user has closed group 0, later refreshes stop forcing it open.
            if (!adapter.isExpand(0)) {
                scrollToTop = false;
            }
            mPresenter.loadAuditionClassData(enterType);
        });
        this.adapter = new AuditionClassAdapter(mContext);
        this.adapter.setOnHeaderClickListener((rootView, holder, groupPosition) -> {
            if (adapter.isExpand(groupPosition)) {
                adapter.collapseGroup(groupPosition);
                selectedIds.remove(adapter.getData().get(groupPosition).getPlanclassesId());
            } else {
                adapter.expandGroup(groupPosition);
                selectedIds.put(adapter.getData().get(groupPosition).getPlanclassesId(), adapter.getData().get(groupPosition).getPlanclassesId());
            }
        });
        // Children map one to one onto the group's class list, since this grid has no headline or
        // learning-path rows.
        this.adapter.setOnChildClickListener((rootView, holder, groupPosition, childPosition) -> openClassRoom(adapter.getData().get(groupPosition).getList().get(childPosition)));
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(mContext, 2, adapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                // With an odd child count, the first child spans both columns so the rest fill
                // complete pairs. Example: 3 children give a full-width child 0, then children 1
                // and 2 side by side; 4 children give two rows of two.
                int m = AuditionClassFragment.this.adapter.getChildrenCount(groupPosition);
                if (m % 2 == 1) {
                    return childPosition == 0 ? 2 : 1;
                } else {
                    return 1;
                }
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected void loadInitialData(Context context) {
        // The first load is posted to the refresh layout's message queue. It sets scrollToTop
        // first so the first list shown opens group 0.
        swipeRefreshLayout.post(() -> {
            scrollToTop = true;
            mPresenter.loadAuditionClassData(enterType);
        });
    }

    public void openClassRoom(ClassVO vo) {
        ClassRoomLauncher.open(getCompatActivity(), vo);
    }

    private void updateEmptyState(List<AuditionClassVO> classData) {
        // A null or empty list shows the empty layout with its fixed message and hides the grid.
        if (classData == null || classData.size() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("没有试听课程数据");
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
