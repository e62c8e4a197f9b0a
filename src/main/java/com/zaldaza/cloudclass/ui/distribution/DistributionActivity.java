/*
 * Shows the user's total and withdrawable commission with links to the distribution records, the
 * returns centre, withdrawal and the share help. A ViewPager below holds the course list and the
 * commission list. The presenter fills the amounts through setData and drives the refresh spinner
 * through setRefreshing, and pull to refresh calls presenter.doBusiness. setData also stores the
 * DistributionVO, which the withdrawal link needs.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.DistributionContract;
import com.zaldaza.cloudclass.mvp.presenter.DistributionPresentImpl;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

import java.util.Arrays;
import java.util.Locale;

/**
 * 分享赚钱: the user's commission (total and withdrawable), with the way to the share records, the
 * returns centre, withdrawal and the help page; below, the courses to share and the commission of
 * each sale. Pull to refresh reloads the commission.
 */
@PresenterImpl(DistributionPresentImpl.class)
public class DistributionActivity extends AbsMvpActivity<DistributionContract.Presenter>
        implements DistributionContract.DistributionView {

    /**
     * Looked up in initView, which must run before setData or setRefreshing touch them.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    TextView textTotalAmount;
    TextView textAvailableAmount;

    /**
     * Stays null until the presenter's first setData call.
     */
    private DistributionVO distributionVO;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DistributionActivity.class));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_distribution;
    }

    @Override
    protected void initView() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        textTotalAmount = findViewById(R.id.text_total_amount);
        textAvailableAmount = findViewById(R.id.text_available_amount);
        // A pull reloads through the presenter, whose results come back through setData and
        // setRefreshing.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.doBusiness());
        findViewById(R.id.text_distribution_record).setOnClickListener(this::onClick);
        findViewById(R.id.text_returns_center).setOnClickListener(this::onClick);
        findViewById(R.id.text_withdrawals).setOnClickListener(this::onClick);
        findViewById(R.id.text_share_help).setOnClickListener(this::onClick);
        ViewPager viewpager = findViewById(R.id.viewpager);
        // The tab titles follow the same order as the two fragments: the course list first, then
        // the commission list.
        viewpager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), Arrays.<Fragment>asList(
                DistributionContentFragment.newInstance(), CommissionListFragment.newInstance()), Arrays.asList("分享课程", "佣金明细")));
        ((SlidingTabLayout) findViewById(R.id.tabLayout)).setViewPager(viewpager);
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.text_distribution_record) {
            DistributionRecordActivity.start(mContext);
        } else if (id == R.id.text_returns_center) {
            ReturnsCenterActivity.start(mContext);
        } else if (id == R.id.text_withdrawals) {
            // Taps on withdrawal do nothing until the amounts have loaded, because
            // WithdrawalAmountActivity needs the DistributionVO.
            if (distributionVO != null) {
                WithdrawalAmountActivity.start(mContext, distributionVO);
            }
        } else if (id == R.id.text_share_help) {
            // The help page address comes from the presenter and is opened with the title 分享说明.
            CommonTXHtmlActivity.start(mContext, presenter.shareSaleHelp(), "分享说明");
        }
    }

    @Override
    public void setData(DistributionVO distributionVO) {
        this.distributionVO = distributionVO;
        // Both amounts are shown with two decimals in the CHINA locale; for example, 1234.5
        // becomes "1234.50".
        textTotalAmount.setText(String.format(Locale.CHINA, "%.2f", distributionVO.getTotalMoney()));
        textAvailableAmount.setText(String.format(Locale.CHINA, "%.2f", distributionVO.getMoney()));
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
    }

    @Override
    protected String getViewTitle() {
        return "分享赚钱";
    }
}
