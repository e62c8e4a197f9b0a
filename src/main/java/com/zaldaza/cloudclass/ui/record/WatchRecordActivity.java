/*
 * Shows watch records in a pull-to-refresh list without paging. Tapping a row's action button
 * stamps a watch type on that item and asks the presenter for activity info. The presenter can
 * then call goToLiveActivity to open live playback. The list is filled through
 * setLiveWatchInfoList, both on pull-to-refresh and 500 ms after updateLiveLastPosition is called.
 */
package com.zaldaza.cloudclass.ui.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.adapter.WatchRecordAdapter;
import com.zaldaza.cloudclass.model.LearningData;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.mvp.contract.WatchRecordContract;
import com.zaldaza.cloudclass.mvp.presenter.WatchRecordPresenterImpl;
import com.zaldaza.cloudclass.ui.live.LiveNavigator;
import com.zaldaza.cloudclass.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

@PresenterImpl(WatchRecordPresenterImpl.class)
public class WatchRecordActivity extends AbsMvpActivity<WatchRecordContract.Presenter>
        implements WatchRecordContract.WatchRecordView {

    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private WatchRecordAdapter adapter;

    /**
     * The two strings travel as intent extras under the keys "courseType" and "planclassesId".
     */
    public static void start(Context context, String courseType, String planclassesId) {
        Intent starter = new Intent(context, WatchRecordActivity.class);
        starter.putExtra("courseType", courseType);
        starter.putExtra("planclassesId", planclassesId);
        context.startActivity(starter);
    }

    @Override
    public void goToLiveActivity(LiveVo vo) {
        // The presenter-supplied LiveVo is handed to the live navigator together with the hosting
        // activity.
        LiveNavigator.getInstance().startLive(getCompatActivity(), vo);
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSchemeColors());
        // Pull-to-refresh reloads the whole list, since this screen has no paging.
        swipeRefreshLayout.setOnRefreshListener(this::refreshList);

        adapter = new WatchRecordAdapter();
        // The adapter shows this placeholder whenever the list is empty.
        adapter.setEmptyView(StringUtils.getEmptyView(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .size(DensityUtils.dp2px(mContext, 1.0F))
                .color(Color.parseColor("#dadada"))
                .build());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // Inside the lambda, the adapter parameter shadows the field of the same name, and the
        // click is forwarded to the private handler.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter only receives LearningData lists from setLiveWatchInfoList, so this cast
        // matches what it holds.
        LearningData item = (LearningData) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.text_current_watch:
                // Both buttons make the same presenter call, so the watch type is the only thing
                // that distinguishes them: "0" for the current-watch button and "1" for the
                // next-schedule button.
                item.setWatchType("0");
                presenter.getActivityInfo(item);
                break;
            case R.id.text_next_schedule:
                item.setWatchType("1");
                presenter.getActivityInfo(item);
                break;
        }
    }

    @Override
    public void setLiveWatchInfoList(List<LearningData> learningDatas) {
        // The new data replaces the whole list rather than appending to it.
        adapter.setNewData(learningDatas);
    }

    @Override
    public void setRefreshing(boolean b) {
        swipeRefreshLayout.setRefreshing(b);
    }

    private void refreshList() {
        presenter.getLiveWatchInfoList();
    }

    @Override
    public void updateLiveLastPosition() {
        // After a 500 ms timer the list is fetched again, with the subscription routed through
        // bindLifecycle().
        RxTransformers.timer(500L)
                .as(bindLifecycle())
                .subscribe(this::onLiveTick);
    }

    /**
     * The timer's emitted value is ignored; each tick only triggers one list reload.
     */
    private void onLiveTick(Long aLong) throws Exception {
        presenter.getLiveWatchInfoList();
    }

    @Override
    protected String getPageTag() {
        return "观看记录";
    }

    @Override
    protected String getViewTitle() {
        return "观看记录";
    }

    @Override
    protected int getLayoutResID() {
        // This layout also holds the empty-state views bound on this screen.
        return R.layout.activity_common_planclass;
    }
}
