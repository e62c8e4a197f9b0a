/*
 * Shows offline plan classes as expandable groups in a two-column grid. Each group's children are,
 * in order, optional headline items, an optional learning-path entry and then its classes. The
 * presenter loads the data and calls back into setPlanclassData. That method shows the empty view
 * or the data and restores which groups are open, using expandMap and the isFirst flag. Span sizes
 * and child clicks both map a child position to headline, path or class with the same index
 * arithmetic, so the two must change together.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.widget.groupedadapter.GroupedGridLayoutManager;
import com.zaldaza.android.widget.groupedadapter.BaseViewHolder;
import com.zaldaza.android.widget.groupedadapter.GroupedRecyclerViewAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.PlanClassAdapter;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.mvp.contract.UnderLineGuidanceContract;
import com.zaldaza.cloudclass.mvp.presenter.UnderLineGuidancePresenterImpl;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.classroom.ClassEnterManager;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterImpl(UnderLineGuidancePresenterImpl.class)
public class UnderLineGuidanceActivity extends AbsMvpActivity<UnderLineGuidanceContract.Presenter>
        implements UnderLineGuidanceContract.UnderLineGuidanceView {

    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private PlanClassAdapter adapter;
    @BindView(R.id.rLayout_rootView)
    RelativeLayout rLayoutRootView;
    /**
     * Read from the extras by processExtraData. It gives the title, so it is needed before
     * getViewTitle runs.
     */
    private MainClassesList.StickTop stickTop;
    /**
     * True while the first group should be forced open on each data set. It is set by the first
     * load and cleared by a refresh once the user has closed group 0.
     */
    private boolean isFirst = false;
    /**
     * Used as a set of expanded group ids, with key and value both the planclassesId. Keying by id
     * keeps groups open across reloads even if their positions change.
     */
    private Map<String,String> expandMap = new HashMap<>();

    @Override
    protected String getViewTitle() {
        // Falls back to an empty title when the name is empty.
        if (!TextUtils.isEmpty(stickTop.getName()))
            return stickTop.getName();
        return "";
    }

    @Override
    public void goToMockExam(BaseUrl baseUrl, String basePath) {
        // The formatted base URL is passed as rich text and basePath as the page URL.
        new CommonTXHtmlActivity.WebPageParams()
                .setRichText(UrlUtils.formatUrl(baseUrl.getUrl()))
                .setUrl(basePath).launch(mContext);
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(this::reloadPlanClasses);
        adapter = new PlanClassAdapter(mContext);
        adapter.setOnHeaderClickListener((groupedAdapter, holder, groupPosition) -> toggleGroupExpand(groupedAdapter, holder, groupPosition));
        adapter.setOnChildClickListener((groupedAdapter, holder, groupPosition, childPosition) -> onChildItemClick(groupedAdapter, holder, groupPosition, childPosition));
        // The grid has 2 columns, so a span of 2 fills a whole row and a span of 1 fills half of
        // it.
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(mContext, 2, adapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                if (adapter.getData() != null && !adapter.getData().isEmpty()) {
                    PlanClassVO classGroup = adapter.getData().get(groupPosition); // 取出该组数据信息
                    // A group holding exactly one class gives every child, headlines included, the
                    // full row.
                    if (classGroup.getList().size() == 1) return 2;
                    if (classGroup.isShowClassesAuth() && classGroup.isShowLearningPath()) {
                        // With both headlines and a path, headline count n means children 0 to n-1
                        // are headlines, child n is the path and n+1 onward are classes. With n =
                        // 2, child 2 is the path and child 3 is the first class.
                        if (childPosition < classGroup.getAttrList().size()) { // 对应资讯列表span为2
                            return 2;
                        } else if (childPosition == classGroup.getAttrList().size()) {
                            return 2;// 对应进阶路径span为2
                        } else {
                            return 1; // 对应课程span为1
                        }
                    } else if (classGroup.isShowClassesAuth() && !classGroup.isShowLearningPath()) {
                        if (childPosition < classGroup.getAttrList().size()) { // 对应资讯列表span为2
                            return 2;
                        } else {
                            return 1; // 对应课程span为1
                        }
                    } else if (!classGroup.isShowClassesAuth() && classGroup.isShowLearningPath()) {
                        // With only a path, child 0 is the path and the classes after it fall to
                        // the default span of 1. With neither flag, every child also gets 1.
                        if (childPosition == 0) {
                            return 2;// 对应进阶路径span为2
                        }
                    }
                }
                return 1; // 默认span为1
            }
        };
        rLayoutRootView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    public void setClassItemClick(ClassVO classVO) {
        ClassEnterManager.getInstance().enterClass(getCompatActivity(), classVO);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_common_planclass;
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void doBusiness() {
        super.doBusiness();
        // Queued with post, so the first request starts after the current setup work rather than
        // inside doBusiness.
        swipeRefreshLayout.post(this::loadFirstPlanClasses);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        super.processExtraData(extras);
        stickTop = extras.getParcelable("stickTop");
    }

    private void reloadPlanClasses() {
        // If the user has closed group 0, a refresh stops forcing it open. Otherwise isFirst stays
        // as it was.
        if (!adapter.isExpanded(0)) isFirst = false;
        presenter.getOfflinePlanClasses();
    }

    private void loadFirstPlanClasses() {
        isFirst=true;
        presenter.getOfflinePlanClasses();
    }

    @Override
    public void setPlanclassData(List<PlanClassVO> planClassVOS) {
        // Runs before the null return, so a null list still shows the empty view.
        setDataEmpty(planClassVOS);
        adapter.setData(planClassVOS);
        if (isFirst) adapter.expandGroup(0);
        if (planClassVOS == null) {
            return;
        }
        // Each group is opened or closed to match expandMap, which overrides what the adapter kept
        // from earlier.
        for (int i = 0; i < planClassVOS.size(); i++) { // 不为空，分组循环操作
            if (expandMap.containsKey(planClassVOS.get(i).getPlanclassesId())) {
                adapter.expandGroup(i); // 展开分组
            } else {
                adapter.collapseGroup(i); // 收缩分组
                // Group 0 can be collapsed by this loop, so it is opened again. For example, on
                // first load with an empty map and 3 groups, only group 0 ends up open. Group 0
                // opened this way is not added to expandMap.
                if (isFirst) {
                    adapter.expandGroup(0);
                }
            }
        }
    }

    @Override
    public void startSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setDataEmpty(List<PlanClassVO> planClassVOS) { // 空视图情况处理
        if (planClassVOS == null || planClassVOS.size() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("暂无数据");
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void toggleGroupExpand(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition) { // 对应分组点击展开
        // Clicks act on this activity's adapter, not the groupedAdapter argument, and the open
        // state is mirrored into expandMap.
        if (adapter.isExpanded(groupPosition)) {
            adapter.collapseGroup(groupPosition); // 收缩分组
            expandMap.remove(adapter.getData().get(groupPosition).getPlanclassesId());
        } else {
            adapter.expandGroup(groupPosition); // 展开分组
            expandMap.put(adapter.getData().get(groupPosition).getPlanclassesId(),adapter.getData().get(groupPosition).getPlanclassesId());
        }
    }

    private void onChildItemClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition, int childPosition) { // 子项点击处理
        // Guards against clicks that arrive while there is no data.
        if (adapter.getData() == null || adapter.getData().isEmpty()) return;
        PlanClassVO classGroup = adapter.getData().get(groupPosition);
        if (classGroup.isShowClassesAuth() && classGroup.isShowLearningPath()) {
            // Uses the same layout as getChildSpanSize. With 2 headlines, child 2 opens the
            // learning path and child 3 opens list[3 - 2 - 1], which is list[0].
            if (childPosition < classGroup.getAttrList().size()) { // 对应Headline
                StringUtils.openHeadline(getCompatActivity(), classGroup.getAttrList().get(childPosition), false);
            } else if (childPosition == classGroup.getAttrList().size()) {
                LearningPathActivity.start(mContext, presenter.getLearningStateUrl(classGroup.getLearningState().getPlanclassesId()));// 学习路径
            } else {
                setClassItemClick(classGroup.getList().get(childPosition - classGroup.getAttrList().size() - 1));// 其他课程
            }
        } else if (classGroup.isShowClassesAuth() && !classGroup.isShowLearningPath()) {
            if (childPosition < classGroup.getAttrList().size()) { // 对应Headline
                StringUtils.openHeadline(getCompatActivity(), classGroup.getAttrList().get(childPosition), false);
            } else {
                // With no path entry, classes start right after the headlines, so child n maps to
                // list[0].
                setClassItemClick(classGroup.getList().get(childPosition - classGroup.getAttrList().size()));
            }
        } else if (!classGroup.isShowClassesAuth() && classGroup.isShowLearningPath()) {
            if (childPosition == 0) {// 学习路径判断
                LearningPathActivity.start(mContext, presenter.getLearningStateUrl(classGroup.getLearningState().getPlanclassesId()));// 学习路径
            } else {// 其它Classvo
                // The path takes child 0, so child k maps to list[k - 1].
                setClassItemClick(classGroup.getList().get(childPosition - 1));
            }
        } else {
            // With neither headlines nor a path, child positions index the class list directly.
            setClassItemClick(classGroup.getList().get(childPosition));// 其它课程
        }
    }

    @Override
    protected String getPageTag() {
        return "智慧课堂列表";
    }

    public static void start(Context context, MainClassesList.StickTop data) {
        // Stored under "stickTop", the key processExtraData reads.
        Intent launch = new Intent(context, UnderLineGuidanceActivity.class);
        launch.putExtra("stickTop", data);
        context.startActivity(launch);
    }
}
