/*
 * Lists a schedule's preview resources. The schedule arrives as a Parcelable extra and is read in
 * processExtraData. loadData builds a ClassVO from the schedule's fields, requests the class
 * resources with the argument "0", and replaces the adapter's items with the result;
 * pull-to-refresh runs the same method. Each model type is drawn by its own provider, and some
 * taps open exam, topic, book, document or resource screens. When a load finishes or fails with no
 * items shown, an empty-state message replaces the list.
 */
package com.zaldaza.main.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.zaldaza.android.widget.ListDividerDecoration;
import com.zaldaza.book.BookDetailActivity;
import com.zaldaza.book.BookReadActivity;
import com.zaldaza.cloudclass.ColorResources;
import com.zaldaza.cloudclass.EBookClickListener;
import com.zaldaza.cloudclass.ItemList;
import com.zaldaza.cloudclass.MultiTypeAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxSchedulers;
import com.zaldaza.cloudclass.adapter.AttachViewProvider;
import com.zaldaza.cloudclass.adapter.EBookViewProvider;
import com.zaldaza.cloudclass.adapter.ExamViewProvider;
import com.zaldaza.cloudclass.adapter.InterviewViewProvider;
import com.zaldaza.cloudclass.adapter.ResViewProvider;
import com.zaldaza.cloudclass.adapter.SandViewProvider;
import com.zaldaza.cloudclass.adapter.TopicViewProvider;
import com.zaldaza.cloudclass.adapter.WebViewProvider;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.SandData;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.WebVO;
import com.zaldaza.cloudclass.ui.classroom.exam.NewExamActivity;
import com.zaldaza.cloudclass.ui.classroom.res.DocActivity;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceNavigator;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicDetailActivity;
import com.zaldaza.cloudclass.util.ActivitySubscriber;
import com.zaldaza.cloudclass.util.ApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
     * Must be set from the intent before loadData runs, because every request field comes from it.
     */
    private ScheduleVO schedule;
    private MultiTypeAdapter adapter;
    /**
     * Rebuilt on every load and shared by the request and by the book and resource click handlers.
     */
    private ClassVO classVO;

    /**
     * The schedule travels as a Parcelable extra, matching the getParcelable call in
     * processExtraData.
     */
    public static void start(Context context, ScheduleVO schedule) {
        Intent starter = new Intent(context, PreviewResListActivity.class);
        starter.putExtra("schedule", schedule);
        context.startActivity(starter);
    }

    @Override
    protected void processExtraData(Bundle extraData) {
        schedule = extraData.getParcelable("schedule");
    }

    @Override
    protected String getPageTag() {
        return "预习资源";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_in_class;
    }

    @Override
    protected String getViewTitle() {
        return "预习资源";
    }

    @Override
    protected void initView() {

        swipeRefreshLayout.setColorSchemeResources(ColorResources.getSchemeColors());
        swipeRefreshLayout.setOnRefreshListener(this::loadData);

        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.addItemDecoration(new ListDividerDecoration(mContext, null));
        // The adapter starts with an empty list, so its item count is zero until the first load
        // returns.
        adapter = new MultiTypeAdapter(new ItemList());

        adapter.register(ExamInfo.class, new ExamViewProvider((action, item) -> NewExamActivity.start(mContext, item)));
        // Resource taps go to the ResData method below.
        adapter.register(ResData.class, new ResViewProvider(item -> {
            ResData(item);
        }));
        adapter.register(TopicVO.class, new TopicViewProvider(vo -> {
            TopicDetailActivity.start(mContext, vo);
        }));
        // A book with an empty id opens the detail screen with only the class and audio flag.
        // Otherwise the reader opens on an EBookInfo that holds just this one book (setAll false),
        // with findIndex pointing at it. classVO is set by loadData before any item can exist, so
        // it is present when a book is tapped.
        adapter.register(EBook.class, new EBookViewProvider((EBookClickListener<EBook>) book -> {
            if (TextUtils.isEmpty(book.getId())) {
                BookDetailActivity.start(mContext, classVO, book.isAudio());
            } else {
                boolean isAudio = book.isAudio();
                EBookInfo eBookInfo = new EBookInfo(classVO);
                eBookInfo.setAudio(isAudio);
                eBookInfo.setAll(false);
                eBookInfo.setBookList(Collections.singletonList(book));
                eBookInfo.findIndex(book);
                BookReadActivity.start(mContext, eBookInfo, null);
            }
        }));
        // These four providers are registered without a click callback here.
        adapter.register(Attach.class, new AttachViewProvider());
        adapter.register(Interview.class, new InterviewViewProvider());
        adapter.register(WebVO.class, new WebViewProvider());
        adapter.register(SandData.class, new SandViewProvider());


        recycleView.setAdapter(adapter);
    }

    @Override
    protected void doBusiness() {
        loadData();

    }

    public void loadData() {
        // A new ClassVO is built from the schedule each time, so a refresh does not carry over
        // values from an earlier load.
        classVO = new ClassVO();
        classVO.setId(schedule.getClassesId());
        classVO.setClassName(schedule.getClassesName());
        classVO.setPlanclassesId(schedule.getPlanclassesId());
        classVO.setPlanclassesName(schedule.getPlanclassesName());
        classVO.setIsTrialClass(schedule.getIsTrialClass());
        // Runs the request under the shared schedulers, turns the refresh spinner on when it
        // subscribes, and ties the subscription to the activity through bindLifecycle.
        ApiService
                .getInstance()
                .getClassResources(schedule.getPlanclassesId(), schedule.getClassesId(), schedule.getScheduleId(), classVO, "0")
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(disposable -> PreviewResListActivity.this.swipeRefreshLayout.setRefreshing(true))
                .as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        // The resource call is expected to emit an ItemList; any other type would
                        // fail this cast.
                        onLoadSuccess((ItemList) o);
                    }

                    public void onLoadSuccess(ItemList itemList) {
                        adapter.setItems(itemList);
                        adapter.notifyDataSetChanged();
                        setEmptyDes();
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling, the previous items stay in the adapter. The
                        // empty state is then recomputed from whatever is still shown.
                        super.onError(e);
                        setEmptyDes();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Decides only from the adapter's current item count, so it is correct after both success and
     * failure.
     */
    private void setEmptyDes() {
        if (adapter.getItemCount() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("老师尚未发布相关资源");
            recycleView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Documents open directly. Any other resource opens through ResourceNavigator together with
     * every Parcelable item in the current list, so the viewer receives the sibling items too. It
     * passes the fixed arguments "2" and false.
     */
    public void ResData(ResData item) {
        if (item.isDoc()) {
            DocActivity.start(mContext, item, null);
        } else {
            List<Parcelable> fileList = new ArrayList<>();
            List<?> objects = adapter.getItems();
            for (Object object : objects) {
                // The SandData check comes first, so sand items are left out even if they are
                // Parcelable.
                if (object instanceof SandData) {
                    continue;
                }
                if (object instanceof Parcelable) {
                    fileList.add((Parcelable) object);
                }
            }
            ResourceNavigator.open(getCompatActivity(), item, fileList, "2", false, classVO);
        }
    }
}
