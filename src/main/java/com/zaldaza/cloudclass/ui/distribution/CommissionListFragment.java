/*
 * Shows a paged list of the user's commission entries. The presenter answers loadData(isRefresh,
 * page, pageSize) through addData, loadMoreEnd, loadMoreFail, loadMoreComplete and setRefreshing.
 * page counts the last requested page: load-more increments it before asking, updateData resets it
 * to 1, and loadMoreFail steps it back. The first load happens in lazyLoad, and pull to refresh
 * calls updateData.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.CommissionListContract;
import com.zaldaza.cloudclass.mvp.presenter.CommissionListPresenterImpl;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.List;
import java.util.Locale;

/**
 * 佣金明细: the commission each sale through the user's share links earned, newest first, paged by
 * `pageSize`; pull to refresh, or a withdrawal ("bring_up_success"), reloads from page 1.
 */
@PresenterImpl(CommissionListPresenterImpl.class)
public class CommissionListFragment extends AbsMvpFragment<CommissionListContract.Presenter>
        implements CommissionListContract.CommissionListView {

    /**
     * Each request asks for 20 entries.
     */
    private final int pageSize = 20;
    /**
     * Holds the page most recently requested, starting at 1.
     */
    private int page = 1;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each amount is shown with a plus sign and two decimals; for example, 12.5 becomes "+12.50".
     */
    private final BaseQuickAdapter<DistributionVO, BaseViewHolder> adapter =
            new BaseQuickAdapter<DistributionVO, BaseViewHolder>(R.layout.item_distribution_commission) {
                @Override
                protected void convert(BaseViewHolder helper, DistributionVO item) {
                    helper.setText(R.id.text_name, item.getName())
                            .setText(R.id.text_time, item.getCreateTime())
                            .setText(R.id.text_money, String.format(Locale.getDefault(), "+%.2f", item.getMoney()));
                }
            };

    public static CommissionListFragment newInstance() {
        return new CommissionListFragment();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_distribution_list;
    }

    @Override
    protected void initView(Context context) {
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(StringUtils.emptyView(context));
        // page is incremented before the request, so after the first page the next load asks for
        // page 2.
        adapter.setOnLoadMoreListener(() -> presenter.loadData(false, ++page, pageSize), recyclerView);
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(this::updateData);
    }

    @Override
    protected void lazyLoad(Context context) {
        presenter.loadData(true, page, pageSize);
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
    }

    @Override
    public void updateData() {
        // A refresh restarts at page 1 and re-enables load-more, which loadMoreEnd may have turned
        // off at the end of the list.
        page = 1;
        presenter.loadData(true, page, pageSize);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void addData(boolean isRefresh, List<DistributionVO> data) {
        if (isRefresh) {
            // A refresh replaces the whole list; a later page is appended.
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(isRefresh);
    }

    /**
     * After a failed later page, page steps back one so the next load-more asks for the same page
     * again. For example, a failed page 3 sets page to 2, and the retry increments it back to 3.
     */
    @Override
    public void loadMoreFail() {
        // A failed refresh (page 1) also lands here and keeps its page.
        if (page > 1) page--;
        adapter.loadMoreFail();
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }
}
