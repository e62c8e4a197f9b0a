/*
 * Lets the user pick a schedule for a make-up sign-in. doBusiness fetches schedules from the API,
 * shows a loading view from subscription until the result or an error arrives, and puts the rows
 * into the adapter. Tapping a clickable child view of a row turns that row into a SignMsg and
 * opens SignActivity. The request is bound to the activity lifecycle through bindLifecycle.
 */
package com.zaldaza.cloudclass.ui.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.MakeUpSignAdapter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.SignMsg;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MakeUpSignActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    private MakeUpSignAdapter adapter;

    /**
     * Runs as soon as the request is subscribed, before any network result, so the loading view
     * covers the whole wait.
     */
    private void onLoadingStart(Disposable d) throws Exception {
        showLoadingView();
    }

    private void loadData() {
        ApiClient.getService().getSchedules()
                .doOnSubscribe(this::onLoadingStart)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ScheduleVO>>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        // The base subscriber's error handling runs first. Hiding the loading view
                        // afterwards leaves whatever rows the adapter already held.
                        super.onError(throwable);
                        dismissLoadingView();
                    }

                    @Override
                    public void onNext(List<ScheduleVO> scheduleVOS) {
                        // Replaces all rows; an empty list shows the empty view installed in
                        // initView.
                        adapter.setNewData(scheduleVOS);
                        dismissLoadingView();
                    }
                });

    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScheduleVO item = (ScheduleVO) adapter.getItem(position);
        // Converting through SignMsg keeps only the ids and names that SignActivity.start copies
        // into a fresh ScheduleVO, so fields such as status do not reach the sign screen.
        SignMsg msg = new SignMsg(item);
        SignActivity.start(mContext, msg);
    }


    /**
     * This screen reads no extras from its launch Intent.
     */
    @Override
    protected void processExtraData(@NonNull Bundle bundle) {

    }

    @Override
    protected String getPageTag() {
        return "补签到";
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MakeUpSignActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getViewTitle() {
        return "选择班级签到";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_make_up_sign;
    }

    @Override
    protected void doBusiness() {
        loadData();
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MakeUpSignAdapter(new ArrayList<>());
        recycleView.setAdapter(adapter);
        recycleView.addItemDecoration(new DividerDecoration(mContext, null));
        adapter.setEmptyView(StringUtils.createEmptyView(mContext));
        // An item-child listener fires only for child views the adapter registers as clickable,
        // not for a tap anywhere on the row.
        adapter.setOnItemChildClickListener(this::handleItemClick);
    }
}
