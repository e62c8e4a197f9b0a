/*
 * Shows a pull-to-refresh history of daily exams, ten per page, grouped under day headers.
 * loadData fetches a page, loadGroup appends its items to examInfoList and inserts a header item
 * whenever the day changes, and the adapter receives the whole list. The createTime field
 * remembers the last header's day across pages and must be reset with the list and page on
 * refresh. Tapping a real item opens it in AnswerDailyExamActivity.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.adapter.DailyExamAdapter;
import com.zaldaza.cloudclass.model.DailyExamInfo;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DailyExamHistoryListActivity extends BaseActivity {

    @BindView(R.id.pull_recycler_view)
    PullLoadMoreRecyclerView recyclerView;

    private DailyExamAdapter adapter;

    private int page = 1;

    private final int limit = 10;

    private List<DailyExamInfo> examInfoList = new ArrayList<>();

    private Map<String, ArrayList<DailyExamInfo>> dateMap = new TreeMap<>();

    /**
     * Day string of the most recent header; a page starting on the same day as the previous page's
     * last item adds no new header.
     */
    private String createTime = "";


    /**
     * Runs on subscription: a refresh re-enables load-more and shows the spinner, while a
     * load-more does neither.
     */
    private void showRefreshing(boolean refresh, Disposable d) throws Exception {
        if (refresh) {
            recyclerView.setHasMore(true);
            recyclerView.setRefreshing(true);
        }
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into year年month月day日, with the month shifted from Calendar's
     * zero base; unparseable text yields "", which matches the initial createTime, so such a first
     * item gets no header.
     */
    private static String cutDate(String time) {
        String strDate = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            strDate = year + "年" + month + "月" + day + "日";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    private void loadData(boolean refresh) {
        ApiClient.getInstance().getDailyExamHistory(page, limit)
                .doOnSubscribe(d -> showRefreshing(refresh, d))
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<DailyExamInfo>>(this) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        recyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onNext(List<DailyExamInfo> data) {
                        loadGroup(data);
                        page++;
                        // A short page ends paging: with limit 10, a page of 7 items turns
                        // load-more off.
                        if (data.size() < limit) {
                            recyclerView.setHasMore(false);
                        }
                        recyclerView.setPullLoadMoreCompleted();
                    }
                });
    }

    private void loadGroup(List<DailyExamInfo> examInfoLis) {
        dateMap.clear();
        if (examInfoLis == null || examInfoLis.size() == 0) {
            return;
        }
        for (int i = 0; i < examInfoLis.size(); i++) {
            // 用来判断是不是相同的日期
            DailyExamInfo qvoOrig = examInfoLis.get(i);
            // Items must arrive ordered by time for this to group them; a header is added only
            // when the day differs from the previous item's, e.g. 23:59 and 00:01 on consecutive
            // days give two headers.
            if (!createTime.equals(cutDate(qvoOrig.getCreateTime()))) {
                createTime = cutDate(qvoOrig.getCreateTime());
                // Header rows are plain DailyExamInfo objects with item type 1 and only the day
                // set.
                DailyExamInfo qvoItem = new DailyExamInfo();
                qvoItem.setItemType(1);
                qvoItem.setCreateTime(createTime);
                examInfoList.add(qvoItem);
            }
            examInfoList.add(qvoOrig);
        }
        adapter.setNewData(examInfoList);
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        DailyExamInfo dailyExamInfo = (DailyExamInfo) quickAdapter.getItem(position);
        // Rows without an id, such as headers, are ignored; opened items are marked status "1"
        // before the answer screen starts.
        if (TextUtils.isEmpty(dailyExamInfo.getId())) return;
        dailyExamInfo.setStatus("1");
        AnswerDailyExamActivity.start(mActivity, dailyExamInfo, true);
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, DailyExamHistoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void doBusiness() {
        loadData(true);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_daily_exam_history;
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {

    }

    @Override
    protected String getPageTag() {
        return "每日一练-历史记录";
    }

    @Override
    protected String getViewTitle() {
        return "历史";
    }

    @Override
    protected void initView() {
        recyclerView.setLinearLayout();
        adapter = new DailyExamAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The list, last header day and page must be reset together, or the first group
                // could lose its header or pages could be skipped.
                examInfoList.clear();
                createTime = "";
                page = 1;
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                // Loading the next page waits 300 ms after the load-more gesture.
                recyclerView.postDelayed(this::reloadData, 300);
            }

            private void reloadData() {
                loadData(false);
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setEmptyView(StringUtils.createEmptyView(mContext));
    }
}
