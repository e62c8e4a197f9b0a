/*
 * Sign-in screen that lists today's sessions and earlier sessions under two headings, pages in
 * more rows, and signs in to a session at the device's location. The presenter drives the list:
 * onRefresh leads to clearaddList, which rebuilds every row, loadNextPage leads to addList, which
 * appends rows, and setEmptyDes swaps the list for an empty-state layout. items backs the
 * MultiTypeAdapter and mixes String headings, a DividerItem, ScheduleVO rows and, while the
 * presenter reports more, a LoadMoreItem footer at the end. Each change to items is followed by a
 * matching notify call, so adapter positions stay in step.
 */
package com.zaldaza.main.tutorials.sign;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.LoadMoreHelper;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.adapter.DividerViewBinder;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.vo.DividerItem;
import com.zaldaza.cloudclass.model.vo.LoadMoreItem;
import com.zaldaza.cloudclass.util.GpsUtil;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.tutorials.viewbinder.SignInViewBinder;
import com.zaldaza.main.tutorials.viewbinder.StringViewBinder;
import com.amap.api.location.AMapLocation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 签到
 */
@PresenterImpl(SignInPresenterImpl.class)
public class SignInActivity extends AbsMvpActivity<SignInContract.Presenter> implements SignInContract.SignInView {


    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Parses session start times and today's date in judgeSameDay; both need the full date-time
     * pattern.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Both lists are emptied and refilled by each clearaddList call.
     */
    private List<ScheduleVO> todayList = new ArrayList<>();
    private List<ScheduleVO> pastList = new ArrayList<>();
    private GpsUtil gpsUtil;
    private double longitude;
    /**
     * Hold the coordinates of the most recent location fix, which are sent with the sign-in
     * request.
     */
    private double latitude;
    private boolean first = true;


    @Override
    protected void initView() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getColorScheme());
        // A pull gesture shows the spinner itself, so only the presenter is called here.
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.register(String.class, new StringViewBinder());
        adapter.register(DividerItem.class, new DividerViewBinder());
        adapter.register(ScheduleVO.class, new SignInViewBinder(this::handleChildClick));
        recyclerView.setAdapter(adapter);
        // The first load is queued on the swipe layout and turns the spinner on by hand, since no
        // gesture started it.
        swipeRefreshLayout.post(this::startRefresh);
        // LoadMoreHelper is given the presenter's hasMore and loading state and calls loadNextPage
        // as its load-more action.
        new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {

            @Override
            public boolean isHasMore() {
                return presenter.isHasMore();

            }

            @Override
            public boolean isLoading() {
                return presenter.isLoading();

            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        }).attachTo(recyclerView);
    }


    @Override
    public void addList(List<ScheduleVO> scheduleVOS) {
        swipeRefreshLayout.setRefreshing(false);
        // When present, the footer is the last item, so its position is taken before it is
        // removed.
        int pos = items.size() - 1;
        if (items.remove(LoadMoreItem.LOAD_MORE)) {
            adapter.notifyItemRemoved(pos);
        }
        // For an empty page the footer is already gone and nothing is appended, so no footer
        // remains after it.
        if (scheduleVOS.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(scheduleVOS);
        if (presenter.isHasMore()) {
            items.add(LoadMoreItem.LOAD_MORE);
        }
        // Covers the new rows and the footer. For example, 10 items including the footer leave 9
        // after removal, and 5 rows plus the footer make 15, so 6 positions are inserted from 9.
        adapter.notifyItemRangeInserted(start, items.size() - start);
    }

    @Override
    public void setEmptyDes() {
        layoutEmptyRootView.setVisibility(View.VISIBLE);
        textEmptyDescribe.setText("没有签到课程");
        recyclerView.setVisibility(View.GONE);
    }


    private void startRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        presenter.onRefresh();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list_refresh_empty;
    }

    @Override
    protected String getViewTitle() {
        return "签到";
    }

    private void handleChildClick(View view, ScheduleVO scheduleVO) {
        int viewId = view.getId();
        if (viewId == R.id.bt_sign) {
            // Signing in starts only for status "1"; taps on rows with other statuses do nothing.
            if ("1".equals(scheduleVO.getStatus())) {
                getLocation(scheduleVO);
            }
        } else if (viewId == R.id.sign_detail) {
            SignInDetailActivity.start(mContext, scheduleVO);
        }
    }

    private void getLocation(ScheduleVO scheduleVO) {
        // Each tap makes a new GpsUtil, and every location the subject emits sends a sign-in
        // request for this session.
        gpsUtil = new GpsUtil(this);
        gpsUtil.getLocationSubject()
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<AMapLocation>(mContext) {
                    @Override
                    public void onNext(AMapLocation aMapLocation) {
                        longitude = aMapLocation.getLongitude();
                        latitude = aMapLocation.getLatitude();
                        presenter.signInSchedule(scheduleVO.getId(), longitude, latitude);
                    }
                });
    }

    @Override
    public void clearaddList(List<ScheduleVO> scheduleVOS) {
        swipeRefreshLayout.setRefreshing(false);
        todayList.clear();
        pastList.clear();
        int removeNumber = items.size();
        items.clear();
        // Every old row is reported removed before the new rows are added, so the adapter sees an
        // empty list between the two steps.
        adapter.notifyItemRangeRemoved(0, removeNumber);
        for (ScheduleVO schedule : scheduleVOS) {
            // A row counts as today's when its start time falls on the same calendar day as
            // DateUtils.getToday().
            if (judgeSameDay(schedule.getStartTime(), DateUtils.getToday())) {
                todayList.add(schedule);
            } else {
                pastList.add(schedule);
            }

        }
        // Today's rows are shown in the reverse of the order they arrived in.
        Collections.reverse(todayList);
        // Both headings and the divider are added even when a section has no rows, giving:
        // heading, today's rows, divider, heading, earlier rows, then the footer if there is more.
        items.add("今日签到");
        items.addAll(todayList);
        items.add(new DividerItem(8));
        items.add("往期签到");
        items.addAll(pastList);
        if (presenter.isHasMore()) {
            items.add(LoadMoreItem.LOAD_MORE);
        }
        adapter.notifyItemRangeInserted(0, items.size());
    }

    private boolean judgeSameDay(String date1, String date2) {
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = sdf.parse(date1);
            endDate = sdf.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Compares the days as yyyy/MM/dd strings, so the time of day does not matter.
        String day1 = DateUtils.format(startDate, "yyyy/MM/dd");
        String day2 = DateUtils.format(endDate, "yyyy/MM/dd");
        return day1.equals(day2);
    }

    private void refresh() {
        presenter.onRefresh();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }
}
