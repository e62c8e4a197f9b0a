/*
 * Lists the courses available for sharing, with each course's price and commission. The presenter
 * loads the list in lazyLoad with doBusiness and on pull to refresh with onRefresh. It answers
 * through setData, which replaces the whole list, and setRefreshing. Tapping a course opens
 * DistributionIntroduceActivity with that row's DistributionVO.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.DistributionContentContract;
import com.zaldaza.cloudclass.mvp.presenter.DistributionContentPresentImpl;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.List;
import java.util.Locale;

/**
 * 分享课程: the courses the organisation offers for sharing, each with its price and the commission
 * a sale earns; a course opens its introduction (DistributionIntroduceActivity).
 */
@PresenterImpl(DistributionContentPresentImpl.class)
public class DistributionContentFragment extends AbsMvpFragment<DistributionContentContract.Presenter>
        implements DistributionContentContract.DistributionContentView {

    /**
     * Looked up in initView, before the presenter can call setRefreshing.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    private final BaseQuickAdapter<DistributionVO, BaseViewHolder> adapter =
            new BaseQuickAdapter<DistributionVO, BaseViewHolder>(R.layout.item_distribution_content) {
                @Override
                protected void convert(BaseViewHolder helper, DistributionVO item) {
                    // The cover is loaded from getCover as given, with no URL conversion.
                    ImageLoader.getInstance().loadImage((ImageView) helper.getView(R.id.image_cover), item.getCover());
                    // The price is the discount money and the commission is the share money, both
                    // with two decimals; for example, 99 and 10 read "价格：¥ 99.00  佣金：¥ 10.00".
                    helper.setText(R.id.text_name, item.getName())
                            .setText(R.id.text_desc, String.format(Locale.getDefault(), "价格：¥ %.2f  佣金：¥ %.2f",
                                    item.getDiscountMoney(), item.getShareMoney()));
                }
            };

    public static DistributionContentFragment newInstance() {
        return new DistributionContentFragment();
    }

    @Override
    protected int getLayoutResID() {
        // Uses the same layout as the commission list, so both rely on the swipe_refresh_layout
        // and recyclerView ids.
        return R.layout.fragment_distribution_list;
    }

    @Override
    protected void initView(Context context) {
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(StringUtils.emptyView(context));
        // The row's own DistributionVO is passed to the introduction screen.
        adapter.setOnItemClickListener((a, view, position) ->
                DistributionIntroduceActivity.start(getActivity(), adapter.getItem(position)));
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        // A pull calls onRefresh, while the first load in lazyLoad calls doBusiness.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.onRefresh());
    }

    @Override
    protected void lazyLoad(Context context) {
        presenter.doBusiness();
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void setData(List<DistributionVO> list) {
        // Each result replaces the whole list; this page has no paging.
        adapter.setNewData(list);
    }
}
