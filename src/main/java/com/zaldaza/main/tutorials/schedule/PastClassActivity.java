/*
 * Shows a paged list of the user's past class sessions with pull-to-refresh and load-more, and
 * opens the classroom for a tapped session. The activity asks its presenter for rows through
 * signScheduleList, and the presenter answers through setRefreshing, addData, loadMoreComplete,
 * loadMoreEnd and loadMoreFail. The page field is shared state: load-more raises it before the
 * request, refresh resets it to 1, and a failed load-more lowers it again. Tapping a row's data
 * view either shows a toast or makes that session current and starts InClassActivity.
 */
package com.zaldaza.main.tutorials.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.ui.classroom.InClassActivity;
import com.zaldaza.cloudclass.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

@PresenterImpl(PastClassPresenterImpl.class)
public class PastClassActivity extends AbsMvpActivity<PastClassContract.Presenter> implements PastClassContract.PastClassView {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    private PastClassAdapter adapter;
    /**
     * One-based number of the page most recently requested; every request passes it to the
     * presenter together with limit.
     */
    private int page = 1;
    /**
     * Rows asked for per request; the presenter ends load-more when a page returns fewer rows than
     * this.
     */
    private final int limit = 20;

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_class_list;
    }

    @Override
    protected String getPageTag() {
        return "切换课次";
    }

    @Override
    protected String getViewTitle() {
        return "往期课程";
    }

    @Override
    protected void initView() {
        rootView.setBackgroundColor(Color.parseColor("#f5f5f5"));
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getColorScheme());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PastClassAdapter();
        recycleView.setAdapter(adapter);
        adapter.setEmptyView(StringUtils.getEmptyView(mContext));
        // The adapter calls loadNextPage when the recycleView is scrolled to its end and load-more
        // is enabled.
        adapter.setOnLoadMoreListener(this::loadNextPage, recycleView);
        swipeRefreshLayout.setOnRefreshListener(this::refreshList);
        adapter.setOnItemChildClickListener(this::handleItemChildClick);
    }

    private void loadNextPage() {
        // Pre-increment so the request names the next page: with page at 3 it asks for page 4, and
        // page stays 4 unless loadMoreFail lowers it.
        presenter.signScheduleList(false, ++page, limit);
    }

    private void refreshList() {
        page = 1;
        presenter.signScheduleList(true, page, limit);
        // A short page earlier may have called loadMoreEnd, so load-more is turned back on for the
        // fresh list.
        adapter.setEnableLoadMore(true);
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ScheduleVO item = (ScheduleVO) adapter.getItem(position);
        int i = view.getId();
        if (i == R.id.data) {
            // The toast is shown only when the status is not "1" and the class prop is "14"; every
            // other combination opens the session.
            if (!("1".equals(item.getStatus())) && "14".equals(item.getClassesProp())) {
                ToastUtils.showToast(mContext, "当前课次未签到。", ToastUtils.SHORT);
            } else {
                // Makes the session current, posts switch_schedule_success with it, then opens
                // InClassActivity; setSucess runs the same three steps.
                App.me().setCurrentSchedule(item);
                EventCenter.getInstance().post("switch_schedule_success", item);
                InClassActivity.start(mContext, item, false, "2");
            }
        }
    }

    @Override
    protected void doBusiness() {
        // Queues the first load on the swipe layout's message queue instead of running it during
        // setup.
        swipeRefreshLayout.post(this::reloadPage);
    }

    private void reloadPage() {
        // Sends refresh=true, so the presenter clears its grouped rows and rebuilds them from this
        // page.
        presenter.signScheduleList(true, page, limit);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void loadMoreFail() {
        // A failed refresh (page 1) comes here too and has no page to give back.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void setData(List<ScheduleVO> vos) {
        adapter.setNewData(vos);
    }

    @Override
    public void addData(boolean refresh, List<ScheduleVO> vos) {
        // The refresh flag is not needed here because the presenter passes its whole accumulated
        // list, header rows included, so replacing the adapter data shows every loaded page.
        adapter.setNewData(vos);
    }

    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PastClassActivity.class));
    }

    @Override
    public void setSucess(ScheduleVO vo) {
        List<ScheduleVO> datas = adapter.getData();
        // Looks up the row with ScheduleVO equality and writes vo back into that position before
        // switching to it.
        int index = datas.indexOf(vo);
        adapter.setData(index, vo);
        App.me().setCurrentSchedule(vo);
        EventCenter.getInstance().post("switch_schedule_success", vo);
        InClassActivity.start(mContext, vo, false, "2");
    }
}
