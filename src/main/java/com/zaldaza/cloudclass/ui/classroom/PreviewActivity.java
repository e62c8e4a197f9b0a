/*
 * Shows a single flat preview list. Each class row is followed by its chapters, knowledge points
 * and their documents, videos, exams, topics and attachments, all held in one Items list.
 * MultiTypeAdapter picks each row's provider by the item's class. loadPreviewData uses the notice
 * endpoint or the general one, depending on how start was called. fillItems rebuilds items before
 * onNext refreshes the adapter, and onNext scrolls once to the class the caller named. EventCenter
 * events either reload the whole list or update one exam or topic row in place.
 * registerNotification and unRegisterNotification handle the same three event ids.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.Attach;
import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.adapter.AttachViewProvider;
import com.zaldaza.cloudclass.adapter.ChapterNameViewProvider;
import com.zaldaza.cloudclass.adapter.ClassNameViewProvider;
import com.zaldaza.cloudclass.adapter.KnowNameViewProvider;
import com.zaldaza.cloudclass.adapter.PreviewExamViewProvider;
import com.zaldaza.cloudclass.adapter.PreviewResViewProvider;
import com.zaldaza.cloudclass.adapter.PreviewTopicViewProvider;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassInfo;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceLauncher;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicDetailActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.ResDataHelper;
import com.zaldaza.doc.DocActivity;
import com.zaldaza.exam.ExamActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 预习列表
 */
public class PreviewActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    //空布局
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    /**
     * The adapter and the resource, exam and topic providers share this one items list, and
     * fillItems clears and refills it in place.
     */
    private MultiTypeAdapter adapter;
    private Items items;
    private String planclassesId;
    private String classesId;
    private String type;
    private String courseType;
    private boolean fromNotice = false;
    /**
     * The plan class id and class id joined as one string, for example "P1" and "C2" give "P1C2".
     * It is matched in fillItems and cleared after the first load, so later refreshes do not
     * scroll.
     */
    private String scollToId;
    private ClassInfo scollToClassInfo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_preview_list;
    }

    /**
     * Passes null ids and fromNotice false, so loads use the general getPreviewClasses endpoint.
     */
    public static void start(Context context, String type) {
        start(context, null, null, type, false);
    }

    public static void start(Context context, String planclassesId, String classesId, String type, boolean fromNotice) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("planclassesId", planclassesId);
        intent.putExtra("classesId", classesId);
        intent.putExtra("type", type);
        intent.putExtra("fromNotice", fromNotice);
        context.startActivity(intent);
    }

    @Override
    protected void processExtraData(@NonNull Bundle savedInstanceState) {
        // Keys match the extras written in start; fromNotice falls back to false when absent.
        planclassesId = savedInstanceState.getString("planclassesId");
        classesId = savedInstanceState.getString("classesId");
        type = savedInstanceState.getString("type");
        fromNotice = savedInstanceState.getBoolean("fromNotice", false);
    }

    @Override
    protected String getPageTag() {
        return "预习";
    }

    @Override
    protected String getViewTitle() {
        return "预习列表";
    }

    @Override
    protected void doBusiness() {
        // As in other list pages, the first load is posted so the spinner from showRefreshing can
        // show.
        swipeRefreshLayout.post(this::loadPreviewData);
    }

    @Override
    protected void initView() {
        scollToId = planclassesId + classesId;
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSchemeColors());
        swipeRefreshLayout.setOnRefreshListener(this::loadPreviewData);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(ClassInfo.class, new ClassNameViewProvider());
        adapter.register(ChapterVo.class, new ChapterNameViewProvider());
        adapter.register(KnowVO.class, new KnowNameViewProvider());
        // These three providers get the shared items list and a callback that opens the tapped
        // entry.
        adapter.register(ResData.class, new PreviewResViewProvider(items, this::openResource));
        adapter.register(ExamInfo.class, new PreviewExamViewProvider(items, this::openExam));
        adapter.register(TopicVO.class, new PreviewTopicViewProvider(items, this::openTopic));
        // Read from the application's extras and passed only to the notice endpoint.
        courseType= (String)App.me().getExtras().get("courseType");
        adapter.register(Attach.class, new AttachViewProvider());
        // A zero change duration makes the default item animator redraw a row from
        // notifyItemChanged without a cross-fade.
        recycleView.getItemAnimator().setChangeDuration(0);
        recycleView.setAdapter(adapter);

    }


    /**
     * fillItems runs in doOnNext after the scheduler transformer, on the main thread in the same
     * step as onNext below, so items is rebuilt just as notifyDataSetChanged tells the list.
     */
    private void loadPreviewData() {
        // When logged out, the spinner is stopped and no request is made.
        if (App.me().isLoggedOut()) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        //来自消息推送时按班级查询预习
        (fromNotice ? ApiClient.getInstance().getPreviewClassesByNotice(type,courseType,planclassesId,classesId) : ApiClient.getInstance().getPreviewClasses(type))
                .compose(RxTransformers.applySchedulers())
                .doOnNext(this::fillItems)
                .doOnSubscribe(this::showRefreshing)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ClassInfo>>(this) {


                    @Override
                    public void onNext(List<ClassInfo> resData) {
                        setEmpty(resData);
                        adapter.notifyDataSetChanged();
                        // scollToClassInfo was itself added to items in fillItems, so indexOf
                        // finds its row. Offset 0 puts that class header at the top.
                        if (scollToClassInfo != null) {
                            int index = items.indexOf(scollToClassInfo);
                            ((LinearLayoutManager) recycleView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                        }
                        // Both scroll fields are cleared after the first result, so a later
                        // pull-to-refresh or reloadPreviewList keeps the current position.
                        scollToClassInfo = null;
                        scollToId = null;

                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void showRefreshing(Disposable disposable) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Flattens the tree depth first. For example, a class C with chapter Ch whose knowledge point
     * K has two documents and one exam gives [C, Ch, K, doc1, doc2, exam1]. Each knowledge point's
     * documents are followed by its videos, exams, topics and attachments, in that order. The
     * entries are the same objects from the response, changed in place before being added.
     */
    private void fillItems(List<ClassInfo> classInfos) throws Exception {
        items.clear();
        String userId = App.me().getUserId();
        for (ClassInfo classInfo : classInfos) {
            items.add(classInfo);
            // isEmpty covers the cleared null scollToId, so no match is attempted after the first
            // load.
            if (!TextUtils.isEmpty(scollToId) && scollToId.equals(classInfo.getPlanclassesId() + classInfo.getClassesId())) {
                scollToClassInfo = classInfo;
            }
            List<ChapterVo> chapters = classInfo.getList();
            for (ChapterVo chapter : chapters) {
                items.add(chapter);
                for (KnowVO knowInfo : chapter.getList()) {
                    items.add(knowInfo);
                    if (knowInfo.getDocUrl() != null && knowInfo.getDocUrl().size() > 0) {
                        List<ResData> newRess = new ArrayList<>();
                        for (ResData ress : knowInfo.getDocUrl()) {
                            // Type "1" marks documents and "2" marks videos. openResource reads
                            // this to pick the viewer.
                            ress.setType("1");
                            ress.setKnowId(knowInfo.getKnowId());
                            ResDataHelper.fillInfo(ress, userId, classInfo.getPlanclassesId(), classInfo.getClassesId(),classInfo.getClassesName(), 1);
                            newRess.add(ress);
                        }
                        items.addAll(newRess);
                    }
                    if (knowInfo.getVideoUrl() != null && knowInfo.getVideoUrl().size() > 0) {
                        List<ResData> newRess = new ArrayList<>();
                        for (ResData ress : knowInfo.getVideoUrl()) {
                            ress.setType("2");
                            ress.setKnowId(knowInfo.getKnowId());
                            ResDataHelper.fillInfo(ress, userId, classInfo.getPlanclassesId(), classInfo.getClassesId(), classInfo.getClassesName(),1);
                            newRess.add(ress);
                        }
                        items.addAll(newRess);
                    }
                    if (knowInfo.getExam() != null && knowInfo.getExam().size() > 0) {
                        List<ExamInfo> newRess = new ArrayList<>();
                        for (ExamInfo ress : knowInfo.getExam()) {
                            // Exams get the knowledge point id as documents and videos do; topics
                            // and attachments below only go through fillInfo.
                            ress.setKnowId(knowInfo.getKnowId());
                            ResDataHelper.fillInfo(ress, userId, classInfo.getPlanclassesId(), classInfo.getClassesId(), classInfo.getClassesName(),1);
                            newRess.add(ress);
                        }
                        items.addAll(newRess);
                    }
                    if (knowInfo.getTopicUrl() != null && knowInfo.getTopicUrl().size() > 0) {
                        List<TopicVO> newRess = new ArrayList<>();
                        for (TopicVO ress : knowInfo.getTopicUrl()) {
                            ResDataHelper.fillInfo(ress, userId, classInfo.getPlanclassesId(), classInfo.getClassesId(),classInfo.getClassesName(), 1);
                            newRess.add(ress);
                        }
                        items.addAll(newRess);
                    }
                    if (knowInfo.getAttachUrl() != null && knowInfo.getAttachUrl().size() > 0) {
                        List<Attach> attList = new ArrayList<>();
                        for (Attach att : knowInfo.getAttachUrl()) {
                            ResDataHelper.fillInfo(att, userId, classInfo.getPlanclassesId(), classInfo.getClassesId(), classInfo.getClassesName(),1);
                            attList.add(att);
                        }
                        items.addAll(attList);
                    }
                }
            }

        }
    }

    /**
     * 处理事件通知：刷新列表、更新考试和话题信息
     */
    @Override
    public void notification(String eventId, Object obj) {
        super.notification(eventId, obj);
        // Event ids here match those registered in registerNotification.
        switch (eventId) {
            case "reloadPreviewList":
                loadPreviewData();
                break;
            case "exam_finish":
                // Looks up the row with indexOf, which relies on ExamInfo's equals. An exam not in
                // the list is ignored. Otherwise the event's object replaces the row and only that
                // row is redrawn.
                ExamInfo examInfo = (ExamInfo) obj;
                int examIndex = items.indexOf(examInfo);
                if (examIndex == -1) {
                    return;
                }
                items.set(examIndex, examInfo);
                adapter.notifyItemChanged(examIndex);
                break;
            //话题信息更新
            case "update_topic":
                // Unlike exams, the existing TopicVO is kept and only its fields are updated. Like
                // and comment counts are always copied; status is copied only when the topic is a
                // case topic.
                TopicVO tpc = (TopicVO) obj;
                int tpcIndex = items.indexOf(tpc);
                if (tpcIndex == -1) {
                    return;
                }
                if(tpc.isCase()){
                    //案例类话题同步状态
                    ((TopicVO) items.get(tpcIndex)).setStatus(tpc.getStatus());
                }
                ((TopicVO) items.get(tpcIndex)).setZanNum(tpc.getZanNum());
                ((TopicVO) items.get(tpcIndex)).setCommentNum(tpc.getCommentNum());
                adapter.notifyItemChanged(tpcIndex);
                break;
        }
    }

    /**
     * 加载完成后，设置空布局
     */
    private void setEmpty(List<ClassInfo> classList) {
        // A null or empty list shows the empty layout and hides the list; any other list does the
        // reverse.
        if (classList == null || classList.size() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        }
    }

    private void openExam(ExamInfo examInfo) {
        ExamActivity.start(mContext, examInfo);
    }

    private void openTopic(TopicVO tpc) {
        TopicDetailActivity.start(mContext, tpc);
    }

    private void openResource(ResData resData) {
        // Documents, typed "1" in fillItems, open in DocActivity. Every other type, such as videos
        // typed "2", goes to ResourceLauncher.
        if (resData.getType().equals("1")) {
            DocActivity.start(mContext, resData, null);
        } else {
            ResourceLauncher.launch(mActivity, resData, "1");
        }
    }

    /**
     * 注册事件
     */
    @Override
    protected void registerNotification() {
        // Each event id registered here is unregistered in unRegisterNotification, so events stop
        // arriving after that call.
        super.registerNotification();
        EventCenter.getInstance().register("update_topic", this);
        EventCenter.getInstance().register("reloadPreviewList", this);
        EventCenter.getInstance().register("exam_finish", this);
    }

    /**
     * 反注册事件
     */
    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("update_topic", this);
        EventCenter.getInstance().unregister("reloadPreviewList", this);
        EventCenter.getInstance().unregister("exam_finish", this);
    }
}
