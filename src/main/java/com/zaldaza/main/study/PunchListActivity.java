/*
 * Shows past daily-practice activities for one course type and plan class, a page at a time. Each
 * fetched page is grouped by how many days its items lie from today. Every group is led by a
 * synthetic header item with titleType 1 and its date, and a load-more footer is added at the end.
 * A refresh resets the page counter and replaces the accumulated list; loadMore removes the footer
 * and appends the next page. Tapping an activity converts it into an ExamInfo and opens the exam
 * screen.
 */
package com.zaldaza.main.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ItemList;
import com.zaldaza.cloudclass.MultiTypeAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxSchedulers;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.adapter.LoadMoreViewBinder;
import com.zaldaza.cloudclass.model.ActivityItem;
import com.zaldaza.cloudclass.model.vo.LoadMoreItem;
import com.zaldaza.cloudclass.ui.classroom.exam.NewExamActivity;
import com.zaldaza.cloudclass.util.ActivitySubscriber;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.main.study.viewbinder.ActivityTypeLinker;
import com.zaldaza.main.study.viewbinder.StudyPracticeViewBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PunchListActivity extends BaseActivity {


    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Everything loaded so far, across all pages, including the footer.
     */
    private ItemList items;
    private MultiTypeAdapter adapter;
    /**
     * Written inside the mapping step. After the loop it holds the group of the page's last item,
     * and that value bounds the merge loop.
     */
    private int currentGroup;
    private String courseType;
    private String planclassesId;
    /**
     * Both structures are reused for every page and cleared at the start of each mapping step.
     */
    private Map<Integer, ArrayList<ActivityItem>> groupMaps = new HashMap<>();
    private List<ActivityItem> datas = new ArrayList<>();
    /**
     * The page counter is incremented before each request, so the first request asks for page 1,
     * with up to 20 items.
     */
    private int page = 0;
    private int limit = 20;

    public static void start(Context context, String courseType, String planclassesId) {
        Intent starter = new Intent(context, PunchListActivity.class);
        starter.putExtra("courseType", courseType);
        starter.putExtra("planclassesId", planclassesId);
        context.startActivity(starter);
    }

    @Override
    protected void processExtraData(Bundle extraData) {
        courseType = extraData.getString("courseType");
        planclassesId = extraData.getString("planclassesId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_audio_list;
    }

    @Override
    protected String getViewTitle() {
        return "每日一练往期";
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSchemeColors());
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MultiTypeAdapter();
        items = new ItemList();
        // Both binders are registered for ActivityItem. The linker returns titleType as the index
        // into them, so header items (titleType 1) use the second binder.
        adapter.register(ActivityItem.class)
                .to(
                        new StudyPracticeViewBinder(e -> {
                            setExamInfo(e);
                        }),
                        new ActivityTypeLinker()
                )
                .withLinker((position, item) -> item.getTitleType());

        // Tapping the footer loads the next page.
        adapter.register(LoadMoreItem.class, new LoadMoreViewBinder(item -> loadMore()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void doBusiness() {
        loadData(true);
    }

    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            // Resetting to 0 before the increment below makes a refresh request page 1 again.
            page = 0;
        }
        page++;
        ApiClient.getInstance().loadActivities(courseType, planclassesId, page, limit)
                .map(activityItems -> {

                    groupMaps.clear();
                    datas.clear();

                    // group the items by their distance in days from today, each group led by a date header
                    for (ActivityItem activityItem : activityItems) {
                        // The absolute value puts items the same number of days before and after
                        // today in one group; for example, -2 and +2 both become group 2.
                        currentGroup = Math.abs(judgeDayDiff(activityItem.getTaskTime()));
                        if (groupMaps.get(currentGroup) == null) {
                            ArrayList<ActivityItem> currentList = new ArrayList<>();
                            ActivityItem headItem = new ActivityItem();
                            headItem.setTitleType(1);
                            // The header's date comes from the first item that opens the group.
                            headItem.setActivityDate(TimeUtils.formatDate(activityItem.getTaskTime()));
                            currentList.add(headItem);
                            currentList.add(activityItem);
                            groupMaps.put(currentGroup, currentList);
                        } else {
                            groupMaps.get(currentGroup).add(activityItem);
                        }
                    }

                    // Groups are emitted in ascending order from 0 to currentGroup. For example,
                    // day offsets 0, -1, -1, -3 give groups 0, 1 and 3 with currentGroup 3, which
                    // yields header0, item, header1, item, item, header3, item.
                    for (int i = 0; i <= currentGroup; i++) {
                        ArrayList<ActivityItem> currentList = groupMaps.get(i);
                        if (currentList != null) {
                            datas.addAll(currentList);
                        }
                    }
                    ItemList pageItems = new ItemList();
                    pageItems.addAll(datas);
                    // The footer is appended even when the page has no activities.
                    pageItems.add(LoadMoreItem.LOAD_MORE);
                    return pageItems;
                })
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {

                    @Override
                    public void onNext(Object o) {
                        onLoadSuccess((ItemList) o);
                    }

                    public void onLoadSuccess(ItemList items) {
                        int itemSizes = items.size();
                        if (isRefresh) {
                            // This refers to the activity's accumulated field; the parameter named
                            // items is only the new page.
                            PunchListActivity.this.items.clear();
                        }
                        PunchListActivity.this.items.addAll(items);
                        // items always contains at least the footer, so an empty page shows a
                        // toast and the footer is restored.
                        if (items.size() > 0 && datas.size() == 0) {
                            Toast.makeText(mContext, "没有更多数据", Toast.LENGTH_SHORT).show();
                        }
                        setItems(PunchListActivity.this.items);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void setItems(ItemList items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void setExamInfo(ActivityItem activityItem) {
        ExamInfo examInfo = new ExamInfo();
        examInfo.setBackUpUrl(activityItem.getBackUpUrl());
        examInfo.setTitle(activityItem.getTitle());
        examInfo.setSubTitle(activityItem.getSubTitle());
        examInfo.setStuAnswerUrl(activityItem.getStuAnswerUrl());
        examInfo.setUrl(activityItem.getUrl());
        examInfo.setId(activityItem.getId());
        // Status "0" marks the exam as unfinished. Any other value, including null, marks it
        // finished.
        if ("0".equals(activityItem.getStatus())) {
            examInfo.setFinish(false);
        } else {
            examInfo.setFinish(true);
        }
        NewExamActivity.start(mContext, examInfo, false);
    }

    /**
     * Returns whole days from today's midnight to dayDate, rounded down. For example, one
     * day and five hours before midnight gives -2. A parse failure returns 0 and groups the item
     * with today.
     */
    public int judgeDayDiff(String dayDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils.now());
        // Builds today's midnight from the clock in TimeUtils. Month and day are not zero-padded,
        // which the numeric fields of SimpleDateFormat still parse.
        String todayDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 00:00:00";
        try {
            long currentTime = sdf.parse(todayDate).getTime();
            long receiveTime = sdf.parse(dayDate).getTime();
            long dayMillis = 24 * 60 * 60 * 1000;
            long diff = receiveTime - currentTime;
            // Java division truncates toward zero, so a negative diff is shifted by dayMillis - 1
            // to round it down instead.
            return (int) (diff >= 0 ? diff / dayMillis : (diff - dayMillis + 1) / dayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void loadMore() {
        // The footer's index, taken before removal, assuming the footer is the last item.
        int position = items.size() - 1;
        // remove reports whether the footer was present, so the removal is only announced to the
        // adapter when something was actually removed.
        if (items.remove(LoadMoreItem.LOAD_MORE)) {
            adapter.notifyItemRemoved(position);
        }
        // Passing false keeps the accumulated items and advances to the next page.
        loadData(false);
    }
}
