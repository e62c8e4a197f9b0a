/*
 * Shows a paged list of schedule records with pull-to-refresh and load-more, and lets each row
 * either open the classroom screen or start the next schedule. initView wires the adapter and its
 * listeners, and doBusiness queues the first request for page 1. The presenter answers by calling
 * setData or addData, one of the loadMore methods, and setRefreshing. The page field is shared by
 * three paths: refresh resets it, load-more increments it before requesting, and loadMoreFail
 * rolls it back.
 */
package com.zaldaza.cloudclass.ui.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.adapter.LearningRecordAdapter;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.mvp.contract.LearningRecordContract;
import com.zaldaza.cloudclass.mvp.presenter.LearningRecordPresenterImpl;
import com.zaldaza.cloudclass.ui.classroom.InClassActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

@PresenterImpl(LearningRecordPresenterImpl.class)
public class LearningRecordActivity extends AbsMvpActivity<LearningRecordContract.Presenter>
        implements LearningRecordContract.LearningRecordView{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private LearningRecordAdapter adapter;

    /**
     * The page number starts at 1 and is sent with each request; it names the page most recently
     * asked for.
     */
    private int page = 1;//默认第一页
    /**
     * This fixed page size goes with every request, whether it is a refresh or a load-more.
     */
    private final int limit = 20;//默认最大分页

    /**
     * No extras are needed, because the list is fetched entirely through the presenter.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LearningRecordActivity.class));
    }

    @Override
    public void addData(boolean isSuccess, List<ScheduleVO> vos) {
        adapter.setNewData(vos);
    }

    @Override
    protected void doBusiness() {
        // The first load is posted to the refresh layout's message queue rather than run inside
        // doBusiness, so it runs after the current UI pass.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Passing true here and on pull-to-refresh, and false for load-more, lets the
                // presenter tell a fresh list from a follow-on page.
                presenter.signScheduleList(true, page, limit);
            }
        });
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSchemeColors());

        adapter = new LearningRecordAdapter();
        // The adapter shows this view whenever its list is empty, for example after a refresh that
        // returns no records.
        adapter.setEmptyView(StringUtils.getEmptyView(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .size(DensityUtils.dp2px(mContext, 1.0F))
                .color(Color.parseColor("#dadada"))
                .build());
        recyclerView.setAdapter(adapter);
        // This tells the RecyclerView that item changes do not alter its own size, so it can skip
        // a relayout on each update.
        recyclerView.setHasFixedSize(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page resets before the request so a refresh always fetches page 1, whatever
                // page load-more had reached.
                page = 1;
                presenter.signScheduleList(true, page, limit);
                // Load-more is re-enabled so that paging can resume after an earlier loadMoreEnd
                // or failure.
                adapter.setEnableLoadMore(true);
            }
        });

        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request. For example, after page 2 has
                // loaded, scrolling to the end asks for page 3.
                page++;
                presenter.signScheduleList(false, page, limit);
            }
        }, recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter only receives ScheduleVO lists through setData and addData, so this
                // cast matches what it holds.
                ScheduleVO item = (ScheduleVO) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.text_current_watch:
                        InClassActivity.start(mContext, item, false, "1");
                        break;
                    case R.id.text_next_schedule:
                        // The next schedule is started using the row's class id and plan-class id,
                        // with the hosting activity passed as context.
                        ApiClient.getInstance()
                                .startNextSchedule(getCompatActivity(), item.getClassesId(), item.getPlanclassesId());
                        break;
                }
            }
        });
    }


    @Override
    protected String getPageTag() {
        return "学习记录";
    }

    @Override
    protected String getViewTitle() {
        return "学习记录";
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd();
    }

    /**
     * Rolling the page back lets a retry ask for the same page again. For example, if page 3 fails
     * the page drops to 2, and the next load-more requests 3 once more.
     */
    @Override
    public void loadMoreFail() {
        // A failed refresh (page 1) also lands here and keeps its page.
        if (page > 1) page--;
        adapter.loadMoreFail();
    }

    @Override
    public void setData(List<ScheduleVO> vos) {
        // This replaces the whole list and is used for page-1 results.
        adapter.setNewData(vos);
    }

    @Override
    public void setRefreshing(boolean b) {
        // The presenter drives the spinner, turning it on when a request starts and off when it
        // ends.
        swipeRefreshLayout.setRefreshing(b);
    }

    @Override
    protected int getLayoutResID() {
        // This layout is shared with the watch-record screen and holds the list and refresh views
        // bound here.
        return R.layout.activity_common_planclass;
    }
}
