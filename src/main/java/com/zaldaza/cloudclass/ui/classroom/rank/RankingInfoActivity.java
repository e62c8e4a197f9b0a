/*
 * Shows the ranking list for the class passed in by start(), with a pull-to-refresh list, a
 * one-time tip and two column headers that switch between counts and rates. The base activity
 * supplies the extras to processExtraData, then calls initView and doBusiness, which starts the
 * first loadData. The flags isRefreshing and isLoadMore say which gesture a response answers, so
 * notifyChanged knows whether to replace or append rows. Header taps flip a display flag, change
 * the header text and report the new state to an optional RateToggleListener.
 */
package com.zaldaza.cloudclass.ui.classroom.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.adapter.RankListAdapter;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.RankVO;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.XListView.XListView;

import java.util.ArrayList;
import java.util.List;

public class RankingInfoActivity extends BaseActivity implements XListView.XListViewListener {
    /**
     * Page size: a successful response with fewer rows than this marks the list as complete.
     */
    private static int LOAD_PER_NUM = 50;
    /**
     * Each callback receives the flag's value after the flip: true means the header now shows a
     * rate, false a count.
     */
    public interface RateToggleListener{
        void onRightRateToggled(boolean isToggled);
        void onComplRateToggled(boolean isToggled);
    }
    private static final int LOAD_RANK_INFO_ERROR = 1212;
    private static final int LOAD_RANK_INFO_SUCCESS = 1213;
    private static final String FIRST_TIP = "first_tip";
    @BindView(R.id.lvRanking)
    XListView lvRankList;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.tv_rightNum)
    TextView tvRightNum;
    @BindView(R.id.tv_completeNum)
    TextView tvCompleteNum;
    @BindView(R.id.rl_tip)
    RelativeLayout rlTip;
    /**
     * After each non-empty load, startNum holds the row count and endNum is startNum +
     * LOAD_PER_NUM; onRefresh resets them to 0 and LOAD_PER_NUM.
     */
    private int startNum = 0;
    private int endNum = 0;
    /*
     * 排名数据
     */
    private List<RankVO> rankDatas = new ArrayList<>();
    private RankListAdapter rankListAdapter;
    /**
     * Starts true so the first load, started from doBusiness, clears the list and stamps the
     * refresh time like a pull-to-refresh.
     */
    private boolean isRefreshing = true;
    private boolean isLoadMore = false;
    /**
     * Set when a response is shorter than LOAD_PER_NUM; once set, onLoadMore returns without
     * loading.
     */
    private boolean isLoadCompl = false;
    private boolean isDisRightRate = false;
    private boolean isDisComplRate = false;
    private ClassVO classVO;
    private RateToggleListener notifyChangeListener;

    public static void start(Context starter, ClassVO classVO) {
        Intent intent = new Intent(starter, RankingInfoActivity.class);
        intent.putExtra("classVO", classVO);
        starter.startActivity(intent);
    }

    /**
     * Called on every completion path so neither the header nor the footer indicator keeps
     * spinning.
     */
    private void stopLoad() {
        lvRankList.stopRefresh();
        lvRankList.stopLoadMore(true);
    }

    /**
     * The flag flips before the listener is called, and onClick reads it afterwards to choose the
     * header text.
     */
    private void toggleComlRate() {
        isDisComplRate = !isDisComplRate;
        if (notifyChangeListener != null) {
            notifyChangeListener.onComplRateToggled(isDisComplRate);
        }
    }

    private void toggleRightRate() {
        isDisRightRate = !isDisRightRate;
        if (notifyChangeListener != null) {
            notifyChangeListener.onRightRateToggled(isDisRightRate);
        }
    }

    @Override
    protected void doBusiness() {
        loadData();
    }

    @Override
    protected String getPageTag() {
        return "课程排名情况";
    }

    @Override
    protected String getViewTitle() {
        return "排名情况";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ranking_info;
    }

    @Override
    protected void initView() {
        // Only pull-to-refresh is enabled, so the footer does not offer a load-more gesture.
        lvRankList.setPullLoadEnable(false);
        lvRankList.setXListViewListener(this);
        lvRankList.setPullRefreshEnable(true);
        // The empty layout appears in place of the list while the adapter has no rows.
        lvRankList.setEmptyView(layoutEmptyRootView);
        rankListAdapter = new RankListAdapter(RankingInfoActivity.this, rankDatas);
        lvRankList.setAdapter(rankListAdapter);
        PrefUtils.init();
        boolean isFirstTip = PrefUtils.getBoolean(FIRST_TIP, true);
        // 首次进入时显示提示，两秒后淡出
        if (isFirstTip) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setStartOffset(2000);
            rlTip.setVisibility(View.VISIBLE);
            rlTip.setAnimation(alphaAnimation);
            alphaAnimation.start();
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rlTip.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            PrefUtils.init();
            // The flag is saved at once, so the tip shows only on the first visit even if the page
            // closes before the fade ends.
            PrefUtils.putBoolean(FIRST_TIP, false);
        } else {
            rlTip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requests the ranking for classVO and passes the result through notifyChanged, which appends
     * or replaces rows depending on the flags set by onRefresh or onLoadMore.
     */
    public void loadData() {
        // bindLifecycle ties the subscription to this activity's lifecycle.
        ApiClient.getInstance().getRankList(classVO)
                .as(this.<List<RankVO>>bindLifecycle())
                .subscribe(new ProgressSubscriber<List<RankVO>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only one flag is cleared: a pending refresh takes precedence over a
                        // pending load-more. Rows already shown are kept.
                        if (isRefreshing) {
                            isRefreshing = false;
                        } else if (isLoadMore) {
                            isLoadMore = false;
                        }
                        stopLoad();
                    }

                    @Override
                    public void onNext(List<RankVO> rankVOList) {
                        // A null or empty result shows a hint and stops the indicators. The rows
                        // already shown are left as they are.
                        if (rankVOList == null || rankVOList.size() == 0) {
                            isRefreshing = false;
                            isLoadMore = false;
                            stopLoad();
                            ToastUtils.show(RankingInfoActivity.this.mContext, "数据为空", ToastUtils.HINT_TYPE);
                        } else {
                            notifyChanged(rankVOList);
                            //刷新之后，从下一个开始加载
                            startNum = rankDatas.size();
                            endNum = startNum + LOAD_PER_NUM;
                            if (rankVOList.size() < LOAD_PER_NUM) {
                                isLoadCompl = true;
                            }
                        }
                    }
                });
    }

    /**
     * Stops both indicators, clears the rows only when the call answers a refresh, then appends
     * the new rows and hands the whole list to the adapter.
     */
    public void notifyChanged(List<RankVO> datas) {
        stopLoad();
        if (isRefreshing) {
            rankDatas.clear();
            isRefreshing = false;
            lvRankList.setRefreshTime(DateUtils.currentTimeString());
        }
        rankDatas.addAll(datas);
        rankListAdapter.setNewDatas(rankDatas);
    }

    /**
     * Clears isRefreshing so notifyChanged appends instead of clearing.
     */
    @Override
    public void onLoadMore() {
        if (isLoadCompl)
            return;
        isLoadMore = true;
        isRefreshing = false;
        loadData();
    }

    /**
     * Setting isRefreshing makes the next successful response replace every row.
     */
    @Override
    public void onRefresh() {
        startNum = 0;
        endNum = LOAD_PER_NUM;
        isRefreshing = true;
        isLoadMore = false;
        loadData();
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        // Reads the same "classVO" key that start() writes.
        classVO = bundle.getParcelable("classVO");
    }

    /**
     * Each tap alternates the header between the count label and the percentage label.
     */
    @OnClick({R.id.tv_rightNum, R.id.tv_completeNum})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rightNum:
                toggleRightRate();
                if (isDisRightRate){
                    tvRightNum.setText("正确率%");
                }else {
                    tvRightNum.setText("正确数");
                }
                break;
            case R.id.tv_completeNum:
                toggleComlRate();
                if (isDisComplRate){
                    tvCompleteNum.setText("完成率%");
                }else {
                    tvCompleteNum.setText("完成数");
                }
                break;
            default:
                break;
        }
    }

    public void setNotifyChangeListener(RateToggleListener notifyChangeListener) {
        this.notifyChangeListener = notifyChangeListener;
    }

}
