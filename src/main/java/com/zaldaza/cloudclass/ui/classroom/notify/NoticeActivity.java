/*
 * Fetches the class messages with one getClassesMessageList call using an empty parameter map, and
 * shows them through a NoticeAdapter backed by the items list. Pulling down calls loadData again,
 * which clears and refills that list. Load-more is switched off, and its callback does nothing.
 * Tapping a row sets the message's notify action to "startNotice" and opens it in ClassDialog.
 */
package com.zaldaza.cloudclass.ui.classroom.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.ui.classroom.ClassDialog;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.univ.adapter.NoticeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The student's class messages (notices), newest first; a tap opens the message in ClassDialog.
 * Pull-to-refresh loads them again.
 */
public class NoticeActivity extends BaseActivity {

    @BindView(R.id.pull_recycler_view)
    PullLoadMoreRecyclerView recyclerView;

    private NoticeAdapter adapter;
    /**
     * This one list is both the adapter's data and what the click handler indexes, so it must be
     * refilled in place rather than replaced.
     */
    private final List<ClassMsg> items = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, NoticeActivity.class));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_class_notice;
    }

    @Override
    protected String getViewTitle() {
        return "通知";
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
    }

    @Override
    protected void initView() {
        adapter = new NoticeAdapter(items);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The adapter position indexes straight into items. The message object is changed in
            // place before it is handed to the dialog.
            ClassMsg msg = items.get(position);
            msg.setNotifyAction("startNotice");
            ClassDialog.start(mContext, msg, true);
        });
        // This view is shown while the list has no messages.
        adapter.setEmptyView(StringUtils.getEmptyView(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.setLinearLayout();
        recyclerView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Push-up loading is disabled, which is why onLoadMore is left empty.
        recyclerView.setPushRefreshEnable(false);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    protected void doBusiness() {
        loadData();
    }

    private void loadData() {
        // The refresh indicator ends in onComplete or onError through setPullLoadMoreCompleted.
        recyclerView.setRefreshing(true);
        ApiClient.getApiService().getClassesMessageList(new HashMap<>())
                .map(list -> RxTransformers.check(list).getList())
                .compose(RxTransformers.applySchedulers())
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ClassMsg>>(mContext) {
                    @Override
                    public void onNext(@NonNull List<ClassMsg> classMsgs) {
                        // clear plus addAll keeps the same list instance that the adapter and
                        // click handler hold.
                        items.clear();
                        items.addAll(classMsgs);
                        adapter.setNewData(items);
                    }

                    @Override
                    public void onComplete() {
                        recyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerView.setPullLoadMoreCompleted();
                        // super.onError is not called, so ProgressSubscriber's own error handling
                        // is replaced by this error toast.
                        ToastUtils.show(mContext, e.getMessage(), ToastUtils.ERROR);
                    }
                });
    }
}
