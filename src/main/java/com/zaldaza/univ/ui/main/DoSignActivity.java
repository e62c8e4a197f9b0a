/*
 * Shows a paged list of class schedules for signing in, with a header that signs the latest
 * schedule. Pages of limit rows are requested from the presenter. page holds the page last asked
 * for: refresh resets it, load-more advances it, and a failed load-more steps it back so the retry
 * asks for the same page. The presenter answers through addData, setRefreshing and the load-more
 * callbacks, and through updateList after a sign-in. Opened with startStatistics, the screen hides
 * the sign header and situation text and uses a different title.
 */
package com.zaldaza.univ.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.univ.adapter.SignAdapter;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.model.UnivScheduleVO;
import com.zaldaza.univ.mvp.contract.DoSignContract;
import com.zaldaza.univ.mvp.presenter.DoSignPresentImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

@PresenterImpl(DoSignPresentImpl.class)
public class DoSignActivity extends AbsMvpActivity<DoSignContract.Presenter> implements DoSignContract.DoSignView {

    private UnivClassVO univClassVO;
    private SignAdapter adapter;
    /**
     * Page size sent with every request.
     */
    private final int limit = 20;
    @BindView(R.id.image_sign_icon)
    ImageView imageSignIcon;
    @BindView(R.id.text_start_sign)
    TextView textStartSign;
    @BindView(R.id.flayout_sign_head)
    FrameLayout flayoutSignHead;
    @BindView(R.id.text_sign_situation)
    TextView textSignSituation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 1-based number of the page last requested.
     */
    private int page = 1;
    /**
     * Taken from the intent extra; false unless startStatistics was used.
     */
    private boolean statisticsSign;

    public static void start(final Context context, UnivClassVO univClassVO) {
        final Intent intent = new Intent(context, DoSignActivity.class);
        intent.putExtra("do_sign", univClassVO);
        context.startActivity(intent);
    }

    /**
     * Sends the same class extra as start plus a flag that hides the sign-in header.
     */
    public static void startStatistics(final Context context, UnivClassVO univClassVO) {
        final Intent intent = new Intent(context, DoSignActivity.class);
        intent.putExtra("do_sign", univClassVO);
        intent.putExtra("statistics_sign", true);
        context.startActivity(intent);
    }

    @OnClick(R.id.flayout_sign_head)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flayout_sign_head:
                startSign();
                break;
        }
    }


    private void startSign() {
        presenter.signLastSchedule();
    }

    @Override
    protected void doBusiness() {
        // Posting to the RecyclerView runs the first load after the current UI work finishes, not
        // inside setup.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadData(true, page, limit);
            }
        });
    }

    @Override
    protected String getViewTitle() {
        // Reads statisticsSign, so the result is right only after processExtraData has run.
        if (statisticsSign){
            return "签到情况";
        }else {
            return "签到";
        }
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFail() {
        // Undoes the page++ from onLoadMoreRequested so a retry asks for the same page. For
        // example, a failure on page 3 sets page back to 2, and the next request goes to 3 again.
        // The guard keeps page at 1 or more.
        if (page > 1) page--;
        adapter.loadMoreFail();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_do_sign;
    }

    @Override
    protected void processExtraData(@NonNull final Bundle extras) {
        univClassVO = extras.getParcelable("do_sign");
        statisticsSign = extras.getBoolean("statistics_sign", false);
    }

    @Override
    protected void initView() {
        imageSignIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.badge_red));
        if (statisticsSign) {
            // In statistics mode the sign-in header is hidden, so startSign cannot be reached by
            // tapping it.
            flayoutSignHead.setVisibility(View.GONE);
            textSignSituation.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).size(DensityUtils.dp2px(mContext, 1)).color(Color.parseColor("#e6e6e6")).build());
        adapter = new SignAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(StringUtils.getEmptyView(mContext));
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and re-enables load-more so paging can resume after
                // the list had reached its end.
                page = 1;
                presenter.loadData(true, page, limit);
                adapter.setEnableLoadMore(true);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before requesting it; loadMoreFail steps back if this page
                // fails.
                page++;
                presenter.loadData(false, page, limit);
            }
        }, recyclerView);
    }

    @Override
    public void addData(boolean reFresh, List<UnivScheduleVO> list) {
        // True replaces every row (first load or refresh); false appends a further page.
        if (reFresh) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void updateList(UnivScheduleVO univScheduleVO) {
        ToastUtils.show(mContext, "签到成功", ToastUtils.TYPE_SUCCESS);
        // Scans every loaded row, sets isSignUp to "1" on each one whose id equals the signed
        // schedule's, and sets it back into the adapter so the row redraws; the argument's id must
        // not be null.
        for (int i = 0; i < adapter.getData().size(); i++) {
            UnivScheduleVO scheduleVO = adapter.getItem(i);
            if (univScheduleVO.getId().equals(scheduleVO.getId())) {
                scheduleVO.setIsSignUp("1");
                adapter.setData(i, scheduleVO);
            }
        }
    }
}
