/*
 * Shows a server-fetched list of activity items for one course type and class plan, and opens a
 * tapped item as an exam or a web page. start puts the two ids into the intent, processExtraData
 * reads them back, and loadData passes them to ApiClient.getMoreChoiceList. initView must run
 * before loadData, because loadData clears and refreshes the adapter and list that initView
 * creates. doBusiness triggers the first load and each swipe triggers a reload; rows are drawn by
 * StudyPracticeViewBinder, whose click callback is openItem.
 */
package com.zaldaza.main.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.ActivityItem;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.exam.ExamActivity;
import com.zaldaza.main.study.viewbinder.StudyPracticeViewBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MoreChoiceActivity extends BaseActivity {
    private MultiTypeAdapter adapter;
    /**
     * One instance is reused for every punch tap; setExamInfo overwrites the same seven fields
     * each time before passing it on.
     */
    private ExamInfo examInfo = new ExamInfo();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Items items;
    private Map<Integer, ArrayList<ActivityItem>> groupMaps = new HashMap<>();
    private String courseType;
    private String planclassesId;
    private String data;

    @Override
    protected String getViewTitle() {
        return "更多精选";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_watch_record;
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        // Each pull reruns loadData, which empties the list before fetching it again.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.register(ActivityItem.class, new StudyPracticeViewBinder(this::openItem));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void doBusiness() {
        loadData();
    }

    private void loadData() {
        // Clearing and notifying first blanks the screen while the request runs. Once setItems has
        // handed this same list to the adapter, appending without the clear would duplicate every
        // row on reload.
        items.clear();
        adapter.notifyDataSetChanged();
        ApiClient.getInstance().getMoreChoiceList(courseType, planclassesId)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ActivityItem>>(mContext) {
                    @Override
                    public void onNext(List<ActivityItem> item) {
                        items.addAll(item);
                        setItems(items);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Only the "punch" and "web" types respond and any other type is ignored; web items open with
     * sharing on, passing the item's url, title and subtitle to setRichText, setUrl and setSandId.
     */
    private void openItem(ActivityItem item) {
        if ("punch".equals(item.getType())) {
            setExamInfo(item);
        } else if ("web".equals(item.getType())) {
            new CommonTXHtmlActivity.WebPageParams().setRichText(item.getUrl())
                    .setUrl(item.getTitle())
                    .setSandId(item.getSubTitle())
                    .setShare(true)
                    .launch(mContext);
        }
    }


    private void setExamInfo(ActivityItem data) {
        examInfo.setBackUpUrl(data.getBackUpUrl());
        examInfo.setTitle(data.getTitle());
        examInfo.setSubTitle(data.getSubTitle());
        examInfo.setStuAnswerUrl(data.getStuAnswerUrl());
        examInfo.setUrl(data.getUrl());
        examInfo.setId(data.getId());
        examInfo.setStatus(data.getStatus());
        ExamActivity.start(mContext, examInfo);
    }

    private void setItems(Items items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns whole days from today's local midnight to time, which must match "yyyy-MM-dd
     * HH:mm:ss". The division truncates toward zero: 36 hours after midnight gives 1, 12 hours
     * before gives 0, and 30 hours before gives -1. Any parse failure, including a null time, is
     * printed and yields 0.
     */
    public int judgeDayDiff(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.getCurrentTime());
        // Calendar months are zero-based, hence the +1; the fields are not zero-padded, which the
        // parser still accepts.
        String time1 = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 00:00:00";
        long day = 0;
        try {
            day = (sdf.parse(time).getTime() - sdf.parse(time1).getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) day;
    }

    /**
     * The extra keys must match those read in processExtraData.
     */
    public static void start(Context context, String courseType, String planclassesId) {
        Intent intent = new Intent(context, MoreChoiceActivity.class);
        intent.putExtra("courseType", courseType);
        intent.putExtra("planclassesId", planclassesId);
        context.startActivity(intent);
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        courseType = bundle.getString("courseType");
        planclassesId = bundle.getString("planclassesId");
    }
}
