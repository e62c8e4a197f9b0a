/*
 * Lists the user's classes grouped by plan class in a two-column grouped grid, loaded from the API
 * when the page opens and again on pull-to-refresh. loadClassData shows the spinner when it
 * subscribes and hands each result to setEmpty and handleClasses. handleClasses regroups the flat
 * class list into PlanClassVO sections and rebuilds the adapter. Expanded groups are remembered in
 * expandMap by plan class id rather than by index, so they stay open across reloads even when
 * group positions shift. Header taps toggle a group and child taps pass the chosen class to
 * ClassEnterManager.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.widget.groupedadapter.BaseViewHolder;
import com.zaldaza.android.widget.groupedadapter.GroupedRecyclerViewAdapter;
import com.zaldaza.android.widget.groupedadapter.GroupedGridLayoutManager;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.adapter.PlanClassAdapter;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewClassListActivity extends BaseActivity {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //空布局
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    private PlanClassAdapter adapter;
    //记录展开的分组
    private Map<String, String> expandMap = new HashMap<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_common_planclass;
    }

    @Override
    protected void processExtraData(@NonNull Bundle savedInstanceState) {

    }

    @Override
    protected String getPageTag() {
        return "选择其他课程";
    }

    @Override
    protected String getViewTitle() {
        return "选择课程";
    }

    @Override
    protected void doBusiness() {
        // Posting defers the first load to a later pass of the UI message queue instead of running
        // it inside doBusiness, so the refresh layout can show the spinner set in showRefreshing.
        swipeRefreshLayout.post(this::loadClassData);
    }

    /**
     * Flips the group's expanded state in the adapter and mirrors the change into expandMap, so
     * handleClasses can restore it after the next load. The groupedAdapter and holder parameters
     * are not used and only match the header click listener's shape.
     */
    private void toggleExpand(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupIndex) {
        if (adapter.isExpanded(groupIndex)) {
            adapter.collapseGroup(groupIndex);
            expandMap.remove(adapter.getData().get(groupIndex).getPlanclassesId());
        } else {
            adapter.expandGroup(groupIndex);
            expandMap.put(adapter.getData().get(groupIndex).getPlanclassesId(), adapter.getData().get(groupIndex).getPlanclassesId());
        }
    }

    private void onChildClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupIndex, int childIndex) {
        // Both indexes go straight into adapter.getData(), so they must refer to the data last
        // passed to setData.
        ClassVO classInfo = adapter.getData().get(groupIndex).getList().get(childIndex);
        setClassItemClick(classInfo);
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSchemeColors());
        swipeRefreshLayout.setOnRefreshListener(this::loadClassData);

        adapter = new PlanClassAdapter(mContext);
        adapter.setOnHeaderClickListener((groupedAdapter, holder, groupIndex) -> {
            toggleExpand(groupedAdapter, holder, groupIndex);
        });
        adapter.setOnChildClickListener(this::onChildClick);
        // Two spans per row; getChildSpanSize decides whether a child fills one span or both.
        GroupedGridLayoutManager layoutManger = new GroupedGridLayoutManager(mContext, 2, adapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int viewType) {
                // If a group's child count is odd, children of viewType 0 take both spans and
                // every other child takes one. If the count is even, every child takes one span.
                // For example, with 3 children, a viewType-0 child fills a whole row. With 4
                // children, they sit two per row.
                int spanCount = 1;
                int itemCount = adapter.getData().get(groupPosition).getList().size();
                if (itemCount % 2 == 1) {
                    if (viewType == 0) {
                        spanCount = 2;
                    } else {
                        spanCount = 1;
                    }
                } else {
                    spanCount = 1;
                }
                return spanCount;
            }
        };
        recyclerView.setLayoutManager(layoutManger);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }


    public static void start(Context context) {
        final Intent intent = new Intent(context, NewClassListActivity.class);
        context.startActivity(intent);
    }

    private void loadClassData() {
        // The subscription is bound to the activity lifecycle. The spinner starts in doOnSubscribe
        // and is stopped in onError or onComplete, not in onNext.
        ApiClient.getInstance().getClassList()
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(this::showRefreshing)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ClassVO>>(mContext) {
                    @Override
                    public void onNext(List<ClassVO> classInfos) {
                        // setEmpty only switches visibility between the empty layout and the list;
                        // handleClasses still rebuilds the adapter, so an empty result leaves it
                        // with no groups.
                        setEmpty(classInfos);
                        handleClasses(classInfos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // In RxJava, onError and onComplete end a stream and only one of them
                        // runs, so the spinner has to be stopped here as well as in onComplete.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void handleClasses(List<ClassVO> classInfos) {
        // rootMap finds an existing section by plan class id, and rootList keeps sections in the
        // order each plan first appears. For example, classes A1 (plan P), B1 (plan Q), A2 (plan
        // P) become [P: A1, A2] and [Q: B1]. A section's name and dates are copied from the first
        // class of that plan.
        Map<String, PlanClassVO> rootMap = new HashMap<>();
        List<PlanClassVO> rootList = new ArrayList<>();
        for (ClassVO classInfo : classInfos) {
            String planclassesId = classInfo.getPlanclassesId();
            if (rootMap.containsKey(planclassesId) == true) {
                rootMap.get(planclassesId).getList().add(classInfo);
            } else {
                List<ClassVO> currentList = new ArrayList<>();
                PlanClassVO rootSection = new PlanClassVO();
                rootSection.setPlanclassesId(classInfo.getPlanclassesId());
                rootSection.setPlanclassesName(classInfo.getPlanclassesName());
                rootSection.setBeginDate(classInfo.getBeginDate());
                rootSection.setEndDate(classInfo.getEndDate());
                currentList.add(classInfo);
                rootSection.setList(currentList);
                rootList.add(rootSection);
                rootMap.put(planclassesId, rootSection);
            }
        }
        // Groups must be set before their expansion state is applied, because the loop below
        // addresses them by index in rootList.
        adapter.setData(rootList);
        //重新加载时，还原之前的展开状态
        for (int i = 0; i < rootList.size(); i++) {
            // Every group is set explicitly: it is expanded if its id is in expandMap and
            // collapsed otherwise. Ids of plans that no longer appear stay in expandMap but match
            // nothing.
            if (expandMap.containsKey(rootList.get(i).getPlanclassesId())) {
                adapter.expandGroup(i);
            } else {
                adapter.collapseGroup(i);
            }
        }
    }

    //显示刷新
    private void showRefreshing(Disposable disposable) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Also the target of onChildClick; entry into the class is left to ClassEnterManager with this
     * activity as the caller.
     */
    public void setClassItemClick(ClassVO classInfo) {
        ClassEnterManager.getInstance().enter(this, classInfo);
    }


    /**
     * A null or empty list shows the empty layout with its message and hides the list; any other
     * list does the reverse.
     */
    private void setEmpty(List<ClassVO> classList) {
        if (classList == null || classList.size() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("没有数据");
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

}
