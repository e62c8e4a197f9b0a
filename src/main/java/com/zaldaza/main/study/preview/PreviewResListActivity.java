/*
 * Shows the resources of one schedule entry in a list that refreshes on pull-down. The ScheduleVO
 * arrives through start, is read back in processExtraData, and each loadData call turns it into a
 * fresh classVO and requests the resource list. openBook and ResData both reuse that classVO. The
 * adapter maps each item class to a view provider, and exam, resource, topic and ebook rows get
 * click handlers that open matching screens. After each load or error, setEmptyDes switches
 * between the list and an empty message.
 */
package com.zaldaza.main.study.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.Attach;
import com.zaldaza.android.model.Interview;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.widget.DividerItemDecoration;
import com.zaldaza.book.BookDetailActivity;
import com.zaldaza.book.BookReadActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.adapter.AttachViewProvider;
import com.zaldaza.cloudclass.adapter.EBookViewProvider;
import com.zaldaza.cloudclass.adapter.ExamViewProvider;
import com.zaldaza.cloudclass.adapter.InterviewViewProvider;
import com.zaldaza.cloudclass.adapter.ResViewProvider;
import com.zaldaza.cloudclass.adapter.SandViewProvider;
import com.zaldaza.univ.adapter.TopicViewProvider;
import com.zaldaza.cloudclass.adapter.WebViewProvider;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.SandData;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.WebVO;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceLauncher;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicDetailActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.doc.DocActivity;
import com.zaldaza.exam.ExamActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PreviewResListActivity extends BaseActivity {
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in initView and filled only by loadData's onNext. ResData also reads its current
     * items.
     */
    private MultiTypeAdapter adapter;
    /**
     * Rebuilt from schedule on every loadData call. openBook and ResData pass along whatever the
     * last call built.
     */
    private ClassVO classVO;
    private ScheduleVO schedule;

    @Override
    protected String getViewTitle() {
        return "预习资源";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_in_class;
    }

    @Override
    protected String getPageTag() {
        return "预习资源";
    }

    @Override
    protected void doBusiness() {
        this.loadData();
    }

    /**
     * open topic Detail
     */
    private void openTopicDetail(TopicVO data) {
        TopicDetailActivity.start(mContext, data);
    }

    /**
     * open ebook Detail, or the reader when the book has an id
     */
    private void openBook(EBook data) {
        // A book with an empty id opens the detail screen with only the class and audio flag.
        // Otherwise the reader gets an EBookInfo whose book list holds just this one book.
        // findIndex is called only after setBookList so it searches that one-item list.
        if (TextUtils.isEmpty(data.getId())) {
            BookDetailActivity.start(mContext, classVO, data.isAudio());
        } else {
            boolean isAudio = data.isAudio();
            EBookInfo info = new EBookInfo(classVO);
            info.setAudio(isAudio);
            info.setAll(false);
            info.setBookList(Collections.singletonList(data));
            info.findIndex(data);
            BookReadActivity.start(mContext, info, null);
        }
    }

    /**
     * The Disposable is not read. Subscribing to the request only turns the refresh spinner on,
     * and onNext or onError turns it off.
     */
    private void showLoading(Disposable d) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        // Holds null if the intent had no "schedule" extra. loadData reads schedule fields without
        // checking, so this must be set before loadData runs.
        schedule = extras.getParcelable("schedule");
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        // A pull-down reruns the whole load, including rebuilding classVO from schedule.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.addItemDecoration(new DividerItemDecoration(mContext, null));
        // Items start empty until the first onNext replaces them. Attach, Interview, WebVO and
        // SandData rows are registered without a click handler.
        adapter = new MultiTypeAdapter(new Items());
        adapter.register(ExamInfo.class, new ExamViewProvider((view, examInfo) -> openExam(view, examInfo)));
        adapter.register(ResData.class, new ResViewProvider(this::ResData));
        adapter.register(TopicVO.class, new TopicViewProvider(data -> openTopicDetail(data)));
        adapter.register(EBook.class, new EBookViewProvider(data -> openBook(data)));
        adapter.register(Attach.class, new AttachViewProvider());
        adapter.register(Interview.class, new InterviewViewProvider());
        adapter.register(WebVO.class, new WebViewProvider());
        adapter.register(SandData.class, new SandViewProvider());
        recycleView.setAdapter(adapter);
    }

    /**
     * open exam Detail
     */
    private void openExam(View view, ExamInfo data) {
        ExamActivity.start(mContext, data);
    }

    /**
     * 显示空视图
     */
    private void setEmptyDes() {
        // This depends on the adapter's current contents, so it must run after setItems. On an
        // error the old items stay, so after a load of 3 rows a failed refresh keeps the list
        // visible.
        if (adapter.getItemCount() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("老师尚未发布相关资源");
            recycleView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        }
    }

    public void loadData() {
        // The class context is copied field by field from the schedule so that later screens
        // receive the class id, name, plan-class id and name, and trial flag.
        classVO = new ClassVO();
        classVO.setId(schedule.getClassesId());
        classVO.setClassName(schedule.getClassesName());
        classVO.setPlanclassesId(schedule.getPlanclassesId());
        classVO.setPlanclassesName(schedule.getPlanclassesName());
        classVO.setIsTrialClass(schedule.getIsTrialClass());
        // The request is keyed by plan-class id, class id and schedule id. doOnSubscribe shows the
        // spinner before any result arrives, and bindLifecycle ties the subscription to this
        // activity's lifecycle.
        ApiClient.getInstance().getPreviewResList(schedule.getPlanclassesId(), schedule.getClassesId(),
                schedule.getScheduleId(), classVO, "0")
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(d -> showLoading(d)).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Items>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // The superclass handling runs first. Then the empty check runs against
                        // whatever items remain, and the spinner stops.
                        super.onError(e);
                        setEmptyDes();
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Items list) {
                        // The whole list is replaced and a full redraw is requested before the
                        // empty check, so the check sees the new count.
                        adapter.setItems(list);
                        adapter.notifyDataSetChanged();
                        setEmptyDes();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    //文档直接打开，其它资源连同列表中可打开的资源一起传入
    public void ResData(ResData resData) {
        // Documents open on their own. For any other resource, every Parcelable item in the
        // current list is passed along in list order, including the tapped one, and SandData items
        // are skipped. For example, with items [A, S, B] where S is SandData and A and B are
        // Parcelable, resList becomes [A, B]. Items that are not Parcelable are dropped without
        // notice.
        if (resData.isDoc()) {
            DocActivity.start(mContext, resData, null);
        } else {
            List<Parcelable> resList = new ArrayList<>();
            for (Object data : adapter.getItems()) {
                if (data instanceof SandData) continue;
                if (data instanceof Parcelable) {
                    resList.add((Parcelable) data);
                }
            }
            ResourceLauncher.openResource(getCompatActivity(), resData, resList, "2", false, classVO, false);
        }
    }

    /**
     * The "schedule" key must match the one processExtraData reads, or schedule stays null.
     */
    public static void start(Context context, ScheduleVO data) {
        Intent intent = new Intent(context, PreviewResListActivity.class);
        intent.putExtra("schedule", data);
        context.startActivity(intent);
    }
}
