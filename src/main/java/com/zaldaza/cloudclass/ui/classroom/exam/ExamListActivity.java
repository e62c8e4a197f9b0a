/*
 * Lists the exams of one schedule. The ClassMsg passed to start supplies the plan class, class and
 * schedule ids, and doBusiness sends them to getExamBySchedule. ExamViewProvider binds the rows,
 * and tapping one starts ExamActivity with that exam. Pull-to-refresh calls doBusiness again, so
 * each refresh replaces the whole list.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.adapter.ExamViewProvider;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.exam.ExamActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The exams of the schedule a class message ("startClassExam" / "startAfterClassExam") is about;
 * a row opens the exam. Pull to refresh reloads.
 */
public class ExamListActivity extends BaseActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private MultiTypeAdapter adapter;
    private ClassMsg msg;

    /**
     * The message travels as a Parcelable extra under "msg"; processExtraData reads it with the
     * same key.
     */
    public static void start(Context context, ClassMsg msg) {
        Intent intent = new Intent(context, ExamListActivity.class);
        intent.putExtra("msg", msg);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list_refresh;
    }

    @Override
    protected String getViewTitle() {
        return "课堂练习";
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        msg = bundle.getParcelable("msg");
    }

    @Override
    protected void initView() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MultiTypeAdapter();
        adapter.register(ExamInfo.class, new ExamViewProvider(this::onExamClick));
        recyclerView.setAdapter(adapter);
        // Refresh reuses doBusiness, so the first load and every refresh go through the same
        // request.
        swipeRefreshLayout.setOnRefreshListener(this::doBusiness);
    }

    private void onExamClick(View view, ExamInfo examInfo) {
        ExamActivity.start(mContext, examInfo);
    }

    @Override
    protected void doBusiness() {
        Map<String, String> params = new HashMap<>();
        params.put("planclassesId", msg.getPlanclassesId());
        params.put("classesId", msg.getClassesId());
        params.put("scheduleId", msg.getScheduleId());
        // The spinner turns on before the request and is switched off in onComplete or onError.
        swipeRefreshLayout.setRefreshing(true);
        // The response passes through RxTransformers.check and its list is taken out. The chain
        // then switches schedulers and is bound to this screen's lifecycle through bindLifecycle.
        ApiClient.getApiService().getExamBySchedule(params)
                .map(list -> RxTransformers.check(list).getList())
                .compose(RxTransformers.applySchedulers())
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ExamInfo>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<ExamInfo> exams) {
                        // A new Items copy replaces the old rows rather than appending to them.
                        adapter.setItems(new Items(exams));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshLayout.setRefreshing(false);
                        // Calling super keeps ProgressSubscriber's own error handling after the
                        // spinner is stopped.
                        super.onError(e);
                    }
                });
    }
}
