/*
 * Shows today's daily practice sets as a horizontally paged card carousel, shrinking the side
 * cards so the centred card stands out. doBusiness reads today's sets from ExamCacheManager, keyed
 * by the formatted current date, sorts them and fills the adapter, then requests the completion
 * count and the class list. Picking a course, from the select-course row or from the placeholder
 * card's answer button, calls loadData. loadData fetches a new set, stamps it with a local id,
 * status "0" and today's date, caches it and opens the answer screen. A daily_exam_finish event
 * replaces the matching card, refreshes the count and re-caches the set.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.DailyExamCardAdapter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.DailyExamInfo;
import com.zaldaza.cloudclass.ExamCacheManager;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DailyExamListActivity extends BaseActivity {
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.recycleView)
    RecyclerViewPager recycleView;
    @BindView(R.id.text_answer_people)
    TextView textAnswerPeople;
    @BindView(R.id.li_select_course)
    RelativeLayout liSelectCourse;
    private DailyExamCardAdapter adapter;
    /**
     * Today's sets. doBusiness replaces it with the cached list, loadData appends to it, and
     * setNewData hands it to the adapter.
     */
    private List<DailyExamInfo> list = new ArrayList<>();
    /**
     * Courses offered in the select-course dialog; loadClassData adds to it.
     */
    private List<ClassVO> classVOList = new ArrayList<>();
    /**
     * Day-level pattern used for the window title, for the cache lookup key and for each new set's
     * createTime.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_daily_exam_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // Reuses the generic "more" menu item, retitled as the history entry.
        menu.findItem(R.id.action_more).setTitle("历史");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            DailyExamHistoryListActivity.start(mContext);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected String getPageTag() {
        return "每日一练";
    }

    @Override
    protected void initView() {
        // With horizontal orientation and reverse layout, position 0 is laid out at the right edge
        // and later positions extend to the left.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        recycleView.setLayoutManager(linearLayoutManager);
        // Starts with one placeholder card of type "1" so the pager has something to show before
        // any set is loaded. No id is set on that card, so its answer button opens the course
        // picker.
        adapter = new DailyExamCardAdapter(getEmptyData());
        recycleView.setAdapter(adapter);


        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scales each card by its distance from the centre slot, between 1.0 when centred
                // and 0.9 when a full card width away.
                float DEFAULT_SCALE = 0.1f;
                int childCount = recyclerView.getChildCount();
                View child;
                float ratio;
                // Assumes every card is as wide as the first child. offset is the side gap when
                // one card is centred, e.g. a width of 1000 and a card width of 800 give 100.
                int width = recyclerView.getChildAt(0).getWidth();
                int offset = (recyclerView.getWidth() - width) / 2;
                for (int i = 0; i < childCount; i++) {
                    child = recyclerView.getChildAt(i);

                    // A card at or left of the centre slot: with offset 100 and width 800, left
                    // 100 gives ratio 0 and scale 1.0, and left -700 gives ratio 1 and scale 0.9.
                    // Further left it stays clamped at 0.9.
                    if (child.getLeft() <= offset) {
                        ratio = child.getLeft() < offset - child.getWidth() ? 1 : (float) (offset - child.getLeft()) / (float) child.getWidth();
                        child.setScaleY(1 - DEFAULT_SCALE * ratio);
                        child.setScaleX(1 - DEFAULT_SCALE * ratio);
                    } else {
                        // A card right of the centre slot grows as it approaches it: left 900
                        // gives ratio 0 and scale 0.9, and left 500 gives ratio (900 - 500) / 800
                        // = 0.5 and scale 0.95.
                        ratio = child.getLeft() > recyclerView.getWidth() - offset ? 0 : (float) (recyclerView.getWidth() - offset - child.getLeft()) / (float) child.getWidth();

                        child.setScaleY(1 - DEFAULT_SCALE + DEFAULT_SCALE * ratio);
                        child.setScaleX(1 - DEFAULT_SCALE + DEFAULT_SCALE * ratio);
                    }

                }
            }
        });

        // onScrolled only runs on scroll, so after each layout this sets the neighbouring cards to
        // the same 0.9 scale. The centred card keeps its scale.
        recycleView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int childCount = recycleView.getChildCount();
                View child;
                // With two children, the neighbour is child 1 when the pager is at position 0 and
                // child 0 otherwise. With three or more, children 0 and 2 flank the centred child
                // 1.
                if (childCount < 3) {
                    if (recycleView.getChildAt(1) != null) {
                        if (recycleView.getCurrentPosition() == 0) {
                            child = recycleView.getChildAt(1);
                            child.setScaleY(0.9f);
                            child.setScaleX(0.9f);
                        } else {
                            child = recycleView.getChildAt(0);
                            child.setScaleY(0.9f);
                            child.setScaleX(0.9f);
                        }
                    }
                } else {
                    if (recycleView.getChildAt(0) != null) {
                        child = recycleView.getChildAt(0);
                        child.setScaleY(0.9f);
                        child.setScaleX(0.9f);
                    }

                    if (recycleView.getChildAt(2) != null) {
                        child = recycleView.getChildAt(2);
                        child.setScaleY(0.9f);
                        child.setScaleX(0.9f);
                    }
                }

            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setEmptyView(StringUtils.getEmptyView(mContext));
    }

    /**
     * Only the answer button reacts. A card with an id, which loadData always assigns, opens the
     * answer screen. The placeholder card has none, so it goes to the course picker, which
     * non-formal students cannot reach.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DailyExamInfo bean = (DailyExamInfo) adapter.getItem(position);
        if (view.getId() == R.id.text_to_answer) {
            if (!StringUtils.isEmpty(bean.getId())) {
                AnswerDailyExamActivity.start(mActivity, bean, false);
            } else {
                if (App.me().isNotFormalStudent()) {
                    ToastUtils.showToast(mContext, "非正式学员不能进行每日练习。", ToastUtils.DURATION);
                    return;
                }
                openIntentionDialog();

            }
        }
    }

    @Override
    public void notification(String eventName, Object params) {
        super.notification(eventName, params);
        if ("daily_exam_finish".equals(eventName)) {
            loadTrainingStuNum();
            DailyExamInfo bean = (DailyExamInfo) params;
            // indexOf matches the posted bean through DailyExamInfo.equals. If nothing in the
            // adapter matches, nothing is replaced or cached.
            int position = adapter.getData().indexOf(bean);
            if (position == -1) {
                return;
            }
            adapter.getData().set(position, bean);
            adapter.notifyItemChanged(position);
            ExamCacheManager.getInstance().save(bean);
        }
    }

    protected List<DailyExamInfo> getEmptyData() {
        List<DailyExamInfo> data = new ArrayList<>();
        DailyExamInfo bean = new DailyExamInfo();
        bean.setType("1");
        data.add(bean);
        return data;
    }

    @Override
    protected String getViewTitle() {
        // The title is the current date in the formatter's pattern.
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);

        return str;
    }

    @Override
    protected void doBusiness() {
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // Sets cached under today's date string.
        List<DailyExamInfo> list = ExamCacheManager.getInstance().getByDate(formatter.format(curDate));
        this.list = list;
        // When nothing is cached for today, the whole cache is cleared and the select-course row
        // is hidden, so the placeholder card is the only way to start a set.
        if (list == null || list.size() == 0) {
            ExamCacheManager.getInstance().clear();
            liSelectCourse.setVisibility(View.GONE);
        } else {
            // Orders by parsed status, highest first, and breaks ties by correct rate, highest
            // first.
            Collections.sort(this.list, (o1, o2) -> {
                int status = TimeUtils.parseStatus(o2.getStatus()).compareTo(TimeUtils.parseStatus(o1.getStatus()));
                if (status == 0) {
                    return o2.getCorrectRate().compareTo(o1.getCorrectRate());
                }
                return status;
            });
            liSelectCourse.setVisibility(View.VISIBLE);
            adapter.setNewData(this.list);
        }
        loadTrainingStuNum();
        loadClassData();
    }

    /**
     * Fetches all classes and flattens them to single items. It drops those with status "2", those
     * flagged isCPAMockExam and those flagged isCostClasses, then collects the rest into one list.
     * The loading view is shown on subscribe and hidden on completion or error.
     */
    private void loadClassData() {
        ApiClient.getInstance().getClassList().compose(RxTransformers.applySchedulers())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .flatMap(RxObservable::fromIterable)
                .filter(vo -> {
                    if ("2".equals(vo.getStatus())) {
                        return false;
                    }
                    if (vo.isCPAMockExam()) {
                        return false;
                    }
                    if (vo.isCostClasses()) {
                        return false;
                    }
                    return true;
                })
                .toList()
                .toObservable()
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ClassVO>>(mContext) {
                    @Override
                    public void onComplete() {
                        dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        dismissLoadingView();

                    }

                    @Override
                    public void onNext(List<ClassVO> stats) {
                        // toList emits once per fetch, so each call adds one batch to the existing
                        // list.
                        classVOList.addAll(stats);
                    }
                });
    }

    /**
     * Has the signature doOnSubscribe expects; the disposable is not used.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        showLoadingView();
    }

    private void loadData(String pid, String cid) {
        ApiClient.getInstance().getDailyExam(pid, cid)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<DailyExamInfo>(this) {
                    @Override
                    public void onNext(DailyExamInfo daily) {
                        if (daily == null) {
                            return;
                        }
                        // Question count as a string, e.g. a set with 5 questions gets "5" and one
                        // with no list gets "0". This is set before the empty check below.
                        daily.setQueNum((daily.getList() == null ? 0 : daily.getList().size()) + "");
                        // 本地id
                        daily.setId(StringUtils.generateId());
                        // 做题状态  0未做
                        daily.setStatus("0");
                        //无题不做
                        if (daily.getList() == null || daily.getList().size() == 0) {
                            ToastUtils.showToast(mContext, "该课程暂时没有题目可用", ToastUtils.DURATION);
                            return;
                        }

                        // Adds the new set and re-sorts by numeric status descending, then by
                        // correct rate descending. The status strings must parse as integers here.
                        list.add(daily);
                        Collections.sort(list, (o1, o2) -> {
                            int status = Integer.parseInt(o2.getStatus()) - Integer.parseInt(o1.getStatus());
                            if (status == 0) {
                                return o2.getCorrectRate().compareTo(o1.getCorrectRate());
                            }
                            return status;
                        });
                        adapter.setNewData(list);
                        // Scrolls to the new set's position after sorting, which may not be the
                        // end of the list.
                        recycleView.smoothScrollToPosition(list.indexOf(daily));
                        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                        // The date is stamped before saving, so the cached copy is found by
                        // today's lookup.
                        daily.setCreateTime(formatter.format(curDate));

                        ExamCacheManager.getInstance().save(daily);

                        // The first set of the day makes the course row visible again.
                        if (View.GONE == liSelectCourse.getVisibility()) {
                            liSelectCourse.setVisibility(View.VISIBLE);
                        }
                        // Goes straight into answering the newly fetched set.
                        AnswerDailyExamActivity.start(mActivity, daily, false);
                    }
                });
    }

    /**
     * Shows how many students finished today's practice, with a separate message when the count is
     * 0. Called on load and after each daily_exam_finish event.
     */
    private void loadTrainingStuNum() {
        ApiClient.getInstance().getTrainingStats()
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<DailyExamInfo>(this) {
                    @Override
                    public void onNext(DailyExamInfo stats) {
                        if (stats.getTrainingStuNum() == 0) {
                            textAnswerPeople.setText("今日尚未有人完成练习");
                        } else {
                            textAnswerPeople.setText("今日已有" + stats.getTrainingStuNum() + "人完成练习");
                        }
                    }
                });
    }

    @OnClick({R.id.li_select_course})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_select_course: {
                // Same gate as the placeholder card: non-formal students get a toast instead of
                // the course picker.
                if (App.me().isNotFormalStudent()) {
                    ToastUtils.showToast(mContext, "非正式学员不能进行每日练习。", ToastUtils.DURATION);
                    return;
                }
                openIntentionDialog();
            }
            break;
        }
    }

    /**
     * Passes classVOList as it stands when opened, so it holds only the classes loaded so far.
     * Choosing one fetches a set with that class's planclassesId and id. Closing does nothing.
     */
    private void openIntentionDialog() {
        new SelectCourseDialog(mContext)
                .setTitle("选择课程")
                .setData(classVOList)
                .setOnDialogClick(new SelectCourseDialog.DialogClickListener() {
                    @Override
                    public void onSelected(ClassVO data) {
                        loadData(data.getPlanclassesId(), data.getId());
                    }

                    @Override
                    public void onClose() {
                    }
                }).show();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DailyExamListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
    }

    /**
     * 注册观察者
     */
    @Override
    protected void registerNotification() {
        super.registerNotification();
        // Subscribes to set-finished events handled in notification; paired with the unregister
        // below.
        EventCenter.getInstance().register("daily_exam_finish", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        // Mirrors registerNotification so this screen no longer receives finish events.
        EventCenter.getInstance().unregister("daily_exam_finish", this);
    }

}
