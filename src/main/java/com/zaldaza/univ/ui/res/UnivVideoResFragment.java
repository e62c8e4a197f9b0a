/*
 * Shows one scrolling list that mixes resources, exams, topics, e-books and attachments, loaded in
 * a way chosen by enterType. For "0" a schedule aggregate call returns the list URLs, and the
 * three lists are fetched and replace the rows only when the reported total differs from the
 * current row count. For "2" the rows come ready-made from the fragment arguments and nothing is
 * fetched; any other value loads by knowledge point and appends to the rows. The items list is
 * shared by the adapter and both load chains, which change it in map steps placed after
 * observeOn(mainThread) and then notify the adapter. Event-centre notifications either replace one
 * row in place or start a reload, and processExtraData must have filled resData and enterType
 * before initView and lazyLoad read them.
 */
package com.zaldaza.univ.ui.res;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.Attach;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.widget.DividerItemDecoration;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ItemClickCallback;
import com.zaldaza.cloudclass.MainThreadSchedulers;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.model.AllResInfo;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.univ.adapter.AttachViewProvider;
import com.zaldaza.univ.adapter.EBookViewProvider;
import com.zaldaza.univ.adapter.ExamViewProvider;
import com.zaldaza.univ.adapter.ResViewProvider;
import com.zaldaza.univ.adapter.TopicViewProvider;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Row clicks reach the host through ItemClickListener; while no such host is attached, rows are
 * still shown but their clicks are dropped.
 */
public class UnivVideoResFragment extends BaseFragment {
    /**
     * ButterKnife fields stay non-private because UnivVideoResFragment_ViewBinding assigns them
     * directly from the layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter by reference, so a change appears on screen only once the
     * adapter is notified.
     */
    private Items items;
    /**
     * Supplies the plan-class, class, class-name, schedule and knowledge ids sent with the load
     * requests; read from the arguments in processExtraData.
     */
    private ResData resData;
    private ItemClickListener listener;
    /**
     * Only "0" and "2" are tested for; every other value, null included, falls to the
     * knowledge-point path.
     */
    private String enterType;//入口类型 0.日程，1.知识树 2.知识树直接参入
    private boolean isTrial;
    /**
     * Passed to the host on every e-book click, whichever book was tapped; when null, e-book
     * clicks do nothing.
     */
    private KnowVO knowVO;


    /**
     * 日程 后台聚合接口
     */
    private void loadScheduleResources() {
        // Requests the schedule's aggregate info, then fetchResourcesIfChanged decides whether to
        // refetch the lists. The adapter is refreshed on every emission, even when the count
        // matched and no row changed. Example: the server reports 12 and items holds 12, so 12 is
        // emitted with no list requests and the list is redrawn unchanged.
        ApiClient.getInstance()
                .getAllResBySchedule(resData.getPlanclassesId(),resData.getClassesId(),resData.getScheduleId(), "0")
                .flatMap(this::fetchResourcesIfChanged)
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(this::showScheduleRefreshing)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Integer>(context) {
                    @Override
                    public void onComplete() {
                        // The spinner stops here rather than in onNext because both branches of
                        // fetchResourcesIfChanged complete right after their single value.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // An error only hides the spinner; rows already in items stay as they
                        // were, which after a pull-to-refresh clear means an empty list.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * 知识树点击 后台聚合接口
     */
    private void loadKnowResources() {
        // Results are appended via mergeResources, not replaced. The pull-to-refresh path and the
        // start notifications clear items before calling this.
        ApiClient.getInstance()
                .getAllResByKnow( resData.getPlanclassesId(),resData.getClassesId(),resData.getKnowId())
                .flatMap(this::fetchResources)
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(this::showRefreshing)
                .as(bindLifecycle()).subscribe(new ProgressSubscriber<Boolean>(activity) {
            @Override
            public void onError(Throwable error) {
                // super runs ProgressSubscriber's own error handling before the spinner is hidden;
                // items keep whatever they held, which after a clear is nothing.
                super.onError(error);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(Boolean result) {
                // The zip chain emits a single value, so the spinner is stopped on that value
                // rather than in onComplete.
                swipeRefreshLayout.setRefreshing(false);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Writes the arguments under the keys that processExtraData and initView read back; the
     * ready-made list under "videoAllReslist" is used only when enterType is "2".
     */
    public static UnivVideoResFragment newInstance(ResData res, ArrayList<? extends Parcelable>
            dataList, String enterType, boolean isTrial, KnowVO univKnowVo) {

        Bundle args = new Bundle();
        UnivVideoResFragment fragment = new UnivVideoResFragment();
        args.putParcelable("resData", res);
        args.putParcelableArrayList("videoAllReslist", dataList);
        args.putString("enterType", enterType);
        args.putBoolean("isTrial", isTrial);
        args.putParcelable("univKnowVO", univKnowVo);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * zip waits for all three lists and emits once; they are merged on the main thread, where the
     * adapter reads items. If any request fails, the chain errors and nothing is added. Exams,
     * resources and topics arrive in that argument order.
     */
    private RxObservable<Boolean> fetchResources(AllResInfo allResInfo) throws Exception {
        RxObservable<List<ResData>> itemObservable = ApiClient.getInstance()
                .getResList(allResInfo.getResUrl());
        // The raw List array drops the element types, so nothing here checks that each list holds
        // the type its position implies.
        return RxObservable.zip(ApiClient.getInstance().getExamList(allResInfo.getExamUrl(), resData.getPlanclassesId()
                , resData.getClassesId(), resData.getClassName()), itemObservable, ApiClient.getInstance().getTopicList(allResInfo
                .getTopicUrl(), resData.getPlanclassesId(), resData.getClassesId())
                , (list, list2, list3) -> new List[]{list, list2, list3})
                .observeOn(MainThreadSchedulers.mainThread())
                .map(lists -> mergeResources(lists[0], lists[1], lists[2]));
    }


    /**
     * Run by doOnSubscribe so the spinner also shows for loads not started by a pull, such as the
     * first lazy load and the start notifications.
     */
    private void showRefreshing(Disposable am) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Compares the total reported by the aggregate call with the current row count. Equal counts
     * emit that count without list requests; otherwise the three lists are fetched and replace all
     * rows. Example: a pull-to-refresh clears items to 0, so a reported 15 forces a refetch, while
     * a reported 0 emits 0 and leaves the list empty. Start notifications on this path do not
     * clear first, so they refetch only when the total has changed.
     */
    private RxObservable<Integer> fetchResourcesIfChanged(AllResInfo allResInfo) throws Exception {
        if (allResInfo.getSize() == items.size()) return RxObservable.just(items.size());
        return RxObservable.zip(ApiClient.getInstance().getExamList(allResInfo.getExamUrl(), resData.getPlanclassesId()
                , resData.getClassesId(), resData.getClassName()), ApiClient.getInstance()
                        .getResList(allResInfo.getResUrl()), ApiClient.getInstance().getTopicList(allResInfo.getTopicUrl(), resData.getPlanclassesId()
                        , resData.getClassesId())
                        , (list, list2, list3) -> new List[]{list, list2, list3})
                .observeOn(MainThreadSchedulers.mainThread())
                .map(lists -> replaceResources(lists[0], lists[1], lists[2]));
    }

    /**
     * Used as the schedule chain's doOnSubscribe hook; behaves the same as showRefreshing.
     */
    private void showScheduleRefreshing(Disposable am) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Appends without clearing, so the pull and start-notification callers clear first to avoid
     * duplicates. Rows end up ordered resources, exams, topics, unlike the zip order, and the true
     * result only signals onNext.
     */
    private Boolean mergeResources(List data, List data2, List data3) throws Exception {
        items.addAll(data2);
        items.addAll(data);
        items.addAll(data3);
        return true;
    }

    /**
     * Clears and refills in the same resources, exams, topics order as mergeResources; the
     * returned size is what the schedule subscriber receives.
     */
    private Integer replaceResources(List data, List data1, List data2) throws Exception {
        items.clear();
        items.addAll(data1);
        items.addAll(data);
        items.addAll(data2);
        return items.size();
    }


    /**
     * Type "2" rows are already in place from initView, so nothing is loaded. Other types are
     * posted to the refresh layout's queue, so the load and the spinner shown at subscription
     * start after the current pass instead of inside this call.
     */
    @Override
    protected void lazyLoad(Context context) {
        if (!"2".equals(enterType)) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    if ("0".equals(enterType)) {
                        loadScheduleResources();
                    } else {
                        loadKnowResources();
                    }
                }
            });
        }
    }

    @Override
    protected void initView(Context context) {
        // Creates items before the adapter that wraps it and branches on enterType, so
        // processExtraData must already have run.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), null));
        items = new Items();
        if ("2".equals(enterType)) {
            // Preloaded rows are copied in once; there is no source to reload them from.
            ArrayList videoAllReslist = getArguments().getParcelableArrayList("videoAllReslist");
            items.addAll(videoAllReslist);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pulling only stops the spinner, since this mode has nothing to fetch.
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Clearing first gives the knowledge path a fresh list to append to and makes
                    // the schedule path's count check differ, forcing a refetch unless the server
                    // reports zero rows.
                    items.clear();
                    if ("0".equals(enterType)) {
                        loadScheduleResources();
                    } else {
                        loadKnowResources();
                    }
                }
            });
        }

        adapter = new MultiTypeAdapter(items);
        // Each callback checks listener because it is null until a host implementing
        // ItemClickListener attaches, and again after detach.
        adapter.register(ExamInfo.class, new ExamViewProvider(null, new ItemClickCallback<ExamInfo>() {
            @Override
            public void onItemClick(ExamInfo item) {
                if (listener != null) {
                    listener.examItemClick(item);
                }
            }
        }));
        adapter.register(ResData.class, new ResViewProvider(new ItemClickCallback<ResData>() {
            @Override
            public void onItemClick(ResData item) {
                if (listener != null) {
                    listener.resItemClick(item);
                }
            }
        }));
        adapter.register(TopicVO.class, new TopicViewProvider(new ItemClickCallback<TopicVO>() {
            @Override
            public void onItemClick(TopicVO item) {
                if (listener != null) {
                    listener.topicItemClick(item);
                }
            }
        }));
        // This callback ignores the tapped book and reports the fragment's knowVO; without a
        // knowVO the click is dropped.
        adapter.register(EBook.class, new EBookViewProvider(new ItemClickCallback<EBook>() {
            @Override
            public void onItemClick(EBook item) {
                if (knowVO != null) {
                    if (listener != null) {
                        listener.eBookItemClick(knowVO);
                    }
                }
            }
        }));
        // Attachment rows are shown with no click callback.
        adapter.register(Attach.class, new AttachViewProvider());

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("update_res", this);
        EventCenter.getInstance().unregister("update_topic", this);
        EventCenter.getInstance().unregister("exam_finish", this);
        EventCenter.getInstance().unregister("startTopic", this);
        EventCenter.getInstance().unregister("startAfterClassExam", this);
        EventCenter.getInstance().unregister("startClassExam", this);
    }

    @Override
    public void notification(String action, Object object) {
        switch (action) {
            case "update_res": {
                ResData resData = (ResData) object;
                int index = items.indexOf(resData);
                if (index == -1)
                    return;
                items.set(index, resData);
                adapter.notifyItemChanged(index);
            }
            break;
            case "update_topic": {
                TopicVO topicVO = (TopicVO) object;
                int index = items.indexOf(topicVO);
                if (index == -1)
                    return;
                items.set(index, topicVO);
                adapter.notifyItemChanged(index);
            }
            break;
            case "exam_finish": {
                ExamInfo ex = (ExamInfo) object;
                int index = items.indexOf(ex);
                if (index == -1)
                    return;
                items.set(index, ex);
                adapter.notifyItemChanged(index);
            }
            break;
            // Start actions reload. The schedule path does not clear, so rows are refetched only
            // if the server total changed; any other enterType, "2" included, clears and notifies
            // at once so the list empties immediately, then appends the knowledge-point results.
            case "startTopic":
            case "startClassExam":
            case "startAfterClassExam":
                if ("0".equals(enterType)) {
                    loadScheduleResources();
                } else {
                    items.clear();
                    adapter.notifyDataSetChanged();
                    loadKnowResources();
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken only from a host that implements ItemClickListener; otherwise
        // clicks are dropped.
        if (context instanceof ItemClickListener) {
            listener = (ItemClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so row clicks after detach do not reach the old host.
        listener = null;
    }

    @Override
    protected void processExtraData(Bundle bundle) {
        // Keys match those written in newInstance; a missing key leaves the field null, or false
        // for isTrial.
        resData = bundle.getParcelable("resData");
        enterType = bundle.getString("enterType");
        isTrial = bundle.getBoolean("isTrial");
        knowVO = bundle.getParcelable("univKnowVO");
    }

    @Override
    protected void registerNotification() {
        // Subscribes to the six actions handled in notification; unRegisterNotification removes
        // the same set.
        super.registerNotification();
        EventCenter.getInstance().register("update_res", this);
        EventCenter.getInstance().register("update_topic", this);
        EventCenter.getInstance().register("exam_finish", this);
        EventCenter.getInstance().register("startAfterClassExam", this);
        EventCenter.getInstance().register("startClassExam", this);
        EventCenter.getInstance().register("startTopic", this);
    }

    @Override
    protected int getLayoutResID() {
        // The layout has to contain views with ids recyclerView and swipe_refresh_layout, which
        // the view binding requires.
        return R.layout.fragment_video_res;
    }


    /**
     * Implemented by the host to receive row clicks; eBookItemClick is given the fragment's
     * knowledge point, not the tapped e-book.
     */
    public interface ItemClickListener {
        void resItemClick(ResData resData);

        void topicItemClick(TopicVO topicVO);

        void examItemClick(ExamInfo examInfo);

        void eBookItemClick(KnowVO vo);
    }
}
