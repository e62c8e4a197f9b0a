/*
 * Shows the audio items of one course unit in a pull-to-refresh list and opens the audio player
 * for a tapped item. The course type, plan, suit and title arrive as intent extras through
 * processExtraData and are then used as the query for every load. doBusiness starts the first load
 * and each pull-to-refresh repeats it; each result replaces the whole list and stops the refresh
 * spinner.
 */
package com.zaldaza.main.study.audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.ActivityItem;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.study.viewbinder.StudyPracticeViewBinder;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AudioListActivity extends BaseActivity {
    private Items items;
    private MultiTypeAdapter adapter;
    private String planclassesId;
    private String suitId;
    private String courseType;
    private String title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_audio_list;
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        // Pull-to-refresh reruns the same query with the same extras, replacing the current rows.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MultiTypeAdapter();
        items = new Items();
        // Every ActivityItem row is drawn by the practice binder, and a tap on a row calls
        // setEBookInfo with that item.
        adapter.register(ActivityItem.class, new StudyPracticeViewBinder(this::setEBookInfo));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void doBusiness() {
        loadData();
    }

    private void loadData() {
        // The three query values are the extras read in processExtraData; an extra missing from
        // the intent is sent as null.
        ApiClient.getInstance().getActivityItems(courseType, planclassesId, suitId)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ActivityItem>>(mContext) {
                    @Override
                    public void onNext(List<ActivityItem> activityList) {
                        // Each item gets its list position as its site and the type "audio" before
                        // display; a result of three items gets sites 0, 1 and 2.
                        int size = activityList.size();
                        for (int index = 0; index < size; index++) {
                            activityList.get(index).setSite(index);
                            activityList.get(index).setType("audio");
                        }
                        // Clearing before adding makes a refresh replace the rows instead of
                        // appending duplicates.
                        items.clear();
                        items.addAll(activityList);
                        setItems(items);
                        // The refresh spinner is cleared when a result or an error arrives.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress subscriber's own error handling runs first, then the
                        // spinner is stopped so a failed refresh does not spin forever.
                        super.onError(e);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    protected String getViewTitle() {
        return title;
    }

    /**
     * The extra keys written here must match the keys read back in processExtraData.
     */
    public static void start(Context context, String courseType, String planclassesId, String suitId, String title) {
        Intent aside = new Intent(context, AudioListActivity.class);
        aside.putExtra("courseType", courseType);
        aside.putExtra("planclassesId", planclassesId);
        aside.putExtra("suitId", suitId);
        aside.putExtra("title", title);
        context.startActivity(aside);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        courseType= extras.getString("courseType");
        planclassesId = extras.getString("planclassesId");
        suitId = extras.getString("suitId");
        title = extras.getString("title");
    }

    /**
     * The adapter is given the same Items instance each time, and notifyDataSetChanged redraws
     * every row.
     */
    private void setItems(Items items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds book info keyed by the tapped item's id and marked as audio, then opens the player
     * with this list's title.
     */
    private void setEBookInfo(ActivityItem item){
        EBookInfo bookInfo = new EBookInfo();
        bookInfo.setClassesId(item.getId());
        bookInfo.setAudio(true);
        ClassVO vo = new ClassVO();
        vo.setId(item.getId());
        vo.setClassName(item.getTitle());
        AudioActivity.start(mContext, bookInfo, title);
    }
}
