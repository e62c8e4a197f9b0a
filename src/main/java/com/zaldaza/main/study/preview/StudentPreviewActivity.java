/*
 * Lists the preview schedule entries for one course type and plan class, and refreshes on
 * pull-down. start stores both ids as extras, processExtraData reads them back, and loadData
 * passes them to getPreviewScheduleList. A non-empty result is copied into the activity's own
 * items list and handed to the adapter. Tapping an entry opens PreviewResListActivity for that
 * ScheduleVO. An empty result or an error shows the empty layout.
 */
package com.zaldaza.main.study.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.widget.DividerItemDecoration;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.study.viewbinder.StudentPreviewViewBinder;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class StudentPreviewActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;

    private String courseType;
    private String planclassesId;
    private MultiTypeAdapter adapter;
    /**
     * One list instance is kept and refilled on each successful load, so the adapter holds the
     * same object after every refresh.
     */
    private Items items;

    @Override
    protected void doBusiness() {
        this.loadData();
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter gets no items here. The first non-empty response supplies them through
        // setItems.
        adapter = new MultiTypeAdapter();
        items = new Items();
        // Each ScheduleVO row forwards a tap to openPreviewResList.
        adapter.register(ScheduleVO.class, new StudentPreviewViewBinder(data -> openPreviewResList(data)));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, null));
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        courseType = extras.getString("courseType");
        planclassesId = extras.getString("planclassesId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main_preview;
    }

    @Override
    protected String getViewTitle() {
        return "预习";
    }

    /**
     * 加载预习数据
     */
    private void loadData() {
        ApiClient.getInstance()
                .getPreviewScheduleList(courseType, planclassesId)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ScheduleVO>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The adapter is not cleared here, so rows from an earlier successful load
                        // stay in it.
                        layoutEmptyRootView.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<ScheduleVO> scheduleVOList) {
                        // A non-empty list replaces the old rows, and setItems stops the spinner.
                        // An empty list leaves the old rows in the adapter and stops the spinner
                        // directly, because setItems is not reached.
                        if (scheduleVOList.size() > 0) {
                            layoutEmptyRootView.setVisibility(View.GONE);
                            items.clear();
                            items.addAll(scheduleVOList);
                            setItems(items);
                        } else {
                            layoutEmptyRootView.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void openPreviewResList(ScheduleVO data) {
        PreviewResListActivity.start(mContext, data);

    }

    /**
     * Every successful load ends here, which is where the spinner is turned off on that path.
     */
    private void setItems(Items items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The two keys must match the ones processExtraData reads. A missing extra leaves that field
     * null, and the null is then passed to the request.
     */
    public static void start(Context context, String courseType, String planclassesId) {
        Intent intent = new Intent(context, StudentPreviewActivity.class);
        intent.putExtra("courseType", courseType);
        intent.putExtra("planclassesId", planclassesId);
        context.startActivity(intent);
    }
}
