/*
 * Shows the classes of a course as a two-column grid, loaded from the server with the suitId and
 * noInPlanclassesId passed in by start(). processExtraData reads those extras, initView builds the
 * grid and its swipe-to-refresh, and doBusiness fires the first load. A pull on the list repeats
 * the same load. Each response replaces the whole list and sets the heading from the first plan
 * class, and tapping a class hands it to ClassEnterManager.
 */
package com.zaldaza.main.study.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.ui.classroom.ClassEnterManager;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.study.viewbinder.ClassItemBinder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 *  课程列表
 */
public class CourseListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.class_name)
    TextView className;

    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Taken from the first plan class of the last non-empty response; an empty response leaves the
     * previous value, which is null before any data has come.
     */
    private String courseName;

    private String suitId;
    private String noInPlanclassesId;

    @Override
    protected void doBusiness() {
        loadData();
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeColors(ThemeColors.getSchemeColors());
        // A pull calls the same loadData as the first load, so a refresh fetches and replaces
        // everything rather than paging.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        // With two spans, five classes for example fill three rows, and the last row is half full.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 2); // 课程列表显示为2列格式
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no item list; setItems attaches the list that loadData fills.
        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.register(ClassVO.class, new ClassItemBinder(this::onClassSelected));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        // The keys must match those written by start(); a missing key leaves the field null, and
        // that null is passed on to the request.
        suitId=bundle.getString("suitId");
        noInPlanclassesId=bundle.getString("noInPlanclassesId");
    }

    private void loadData() {
        // doFinally stops the refresh spinner after success and after error alike, so a failed
        // pull does not leave it spinning.
        ApiClient.getInstance().getMainClassesList(suitId, noInPlanclassesId)
                .doFinally(() -> swipeRefreshLayout.setRefreshing(false))
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<MainClassesList>(mContext) {
                    @Override
                    public void onNext(MainClassesList mainClassesList) {
                        // The list is cleared first, so each response replaces the previous
                        // contents, even when the new response is empty.
                        items.clear();
                        if (mainClassesList.getList().size() > 0) {
                            courseName = mainClassesList.getList().get(0).getPlanclassesName();
                            // Flattens all plan classes into one list of ClassVO. For example,
                            // plan classes with 3 and 0 classes give 3 grid items, with the
                            // heading taken from the first.
                            for (PlanClassVO classesVO : mainClassesList.getList()) {
                                if (classesVO.getList().size() > 0)
                                    items.addAll(classesVO.getList());
                            }
                        }
                        setItems(items);
                    }
                });
    }

    private void setItems(Items items) {
        className.setText(courseName);
        // notifyDataSetChanged redraws every cell, which matches a list that is replaced as a
        // whole each time.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_course_list;
    }

    @Override
    protected String getViewTitle() {
        return "";
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
    }

    /**
     * The extras written here are read back by processExtraData under the same keys.
     */
    public static void start(Context context,String suitId,String noInPlanclassesId) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("suitId",suitId);
        intent.putExtra("noInPlanclassesId",noInPlanclassesId);
        context.startActivity(intent);
    }
    private void onClassSelected(ClassVO classVO) {
        ClassEnterManager.getInstance().enterClass(getCompatActivity(), classVO);
    }
}
