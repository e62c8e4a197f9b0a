/*
 * Shows a paged, pull-to-refresh list of class messages for one semester. start packs the semester
 * into the launch intent, processExtraData reads it back, initView wires the adapter and pull
 * listeners, and doBusiness fetches the first page. Every fetch goes through loadData, which
 * shares the page counter and the items list with the listeners: a refresh resets page to 1 and
 * clears items, while a load-more appends. Tapping a message opens it in a dialog, first unpacking
 * its JSON attribute if it has one.
 */
package com.zaldaza.univ.ui.notice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import io.reactivex.disposables.Disposable;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.DataMapper;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.VersionUtils;
import com.zaldaza.cloudclass.ui.classroom.ClassDialog;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.univ.adapter.NoticeAdapter;
import com.zaldaza.univ.model.SemesterVO;
import com.zaldaza.univ.util.UnivApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class NoticeListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * Semester whose messages are listed; its id is sent with every request.
     */
    private SemesterVO semesterVO;

    private NoticeAdapter adapter;
    /**
     * Backing list handed to the adapter; onNext clears it on refresh and appends each fetched
     * page to it.
     */
    private List<ClassMsg> items = new ArrayList<>();

    /**
     * Page size sent to the server, and also the threshold below which a page is treated as the
     * last one.
     */
    private final int limit = 10;
    /**
     * One-based page to request next; onNext increments it after each delivered page and onRefresh
     * resets it to 1.
     */
    private int page = 1;

    /**
     * Stores the semester under the "semesterVO" key that processExtraData reads back.
     */
    public static void start(Context context, SemesterVO semesterVO) {
        Intent intent = new Intent(context, NoticeListActivity.class);
        intent.putExtra("semesterVO", semesterVO);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notice;
    }

    @Override
    protected String getViewTitle() {
        return "消息";
    }

    @Override
    protected void doBusiness() {
        loadData(true);
    }


    @Override
    protected void initView() {
        // Falls back to an empty semester so loadData can call getSemesterId without a null check.
        if (semesterVO == null) {
            semesterVO = new SemesterVO();
        }
        adapter = new NoticeAdapter(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ClassMsg classMsg = (ClassMsg) adapter.getItem(i);
                // A message with a non-empty attr carries its content, title and time as JSON;
                // these overwrite the list item's own fields in place before the dialog opens with
                // the startNotice action, while other messages open unchanged.
                if (!TextUtils.isEmpty(classMsg.getAttr())) {
                    JSONObject jsonObject = JSON.parseObject(classMsg.getAttr());
                    classMsg.setContent(jsonObject.getString("content"));
                    classMsg.setTitle(jsonObject.getString("title"));
                    classMsg.setTime(jsonObject.getLong("time"));
                    classMsg.setNotifyAction("startNotice");
                    ClassDialog.start(mContext, classMsg, true);
                    return;
                }
                ClassDialog.start(mContext, classMsg, true);

            }
        });
        adapter.setEmptyView(StringUtils.getEmptyView(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.setLinearLayout();
        recyclerView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resets paging so the refresh fetches the first page; loadData(true) also clears
                // items before adding it.
                page = 1;
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                // Fetches the next page 300 ms later without resetting page, so the results are
                // appended.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(false);
                    }
                }, 300);
            }
        });
    }

    /**
     * Requests one page for the current page and semester, flattens it into single messages,
     * rewrites each publishTime through parse and format, and sorts them with VersionUtils.compare
     * on that time, so onNext receives the whole page as one sorted list. Example: with page 3 and
     * limit 10, a reply of 7 messages is appended, page becomes 4 and load-more is switched off.
     */
    protected void loadData(final boolean refresh) {
        UnivApi.getInstance().getClassMsgList(page, limit, this.semesterVO.getSemesterId())
                .flatMap(new DataMapper<List<ClassMsg>, RxObservable<ClassMsg>>() {
                    @Override
                    public RxObservable<ClassMsg> apply(List<ClassMsg> homeworkVOS) throws Exception {
                        return RxObservable.fromIterable(homeworkVOS);
                    }
                }).map(new DataMapper<ClassMsg, ClassMsg>() {
            @Override
            public ClassMsg apply(ClassMsg classMsg) throws Exception {
                classMsg.setPublishTime(DateUtils.formatDate(DateUtils.parseDate(classMsg.getPublishTime())));
                return classMsg;
            }
        }).toRx().toSortedList(new Comparator<ClassMsg>() {
            @Override
            public int compare(ClassMsg lhs, ClassMsg rhs) {
                return VersionUtils.compare(lhs.getPublishTime(), rhs.getPublishTime());
            }
        }).toObservable()
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only a refresh re-enables load-more and shows the spinner; a load-more
                        // leaves both flags as they are.
                        if (refresh) {
                            recyclerView.setHasMore(true);
                            recyclerView.setRefreshing(true);
                        }
                    }
                })
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ClassMsg>>(mContext) {

                    @Override
                    public void onComplete() {
                        // Completion and error both end the refresh/load-more indicator so the
                        // list can be pulled again.
                        recyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerView.setPullLoadMoreCompleted();
                        ToastUtils.show(mContext, e.getMessage(), ToastUtils.ERROR);
                    }

                    @Override
                    public void onNext(@android.support.annotation.NonNull List<ClassMsg> classMsgs) {
                        if (refresh) items.clear();
                        items.addAll(classMsgs);
                        adapter.setNewData(items);
                        // page advances even for an empty reply; since 0 is below limit, that
                        // reply also switches load-more off.
                        page++;
                        // a short page means there is nothing more to load
                        if (classMsgs.size() < limit) {
                            recyclerView.setHasMore(false);
                        }
                    }
                });
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        // Reads the semester stored by start under the same key; a missing extra yields null,
        // which initView replaces.
        semesterVO = extraData.getParcelable("semesterVO");
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // Subscribes this activity to the comment_teacher_finish event; unRegisterNotification
        // removes the same name, keeping the pair balanced.
        EventCenter.getInstance().register("comment_teacher_finish", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("comment_teacher_finish", this);
    }
}
