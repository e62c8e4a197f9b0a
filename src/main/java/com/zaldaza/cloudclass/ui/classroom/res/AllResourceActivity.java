/*
 * Shows all resources of one class chapter in a pull-to-refresh list that mixes exams, resources,
 * topics, e-books, interviews and other item types. processExtraData reads the launch extras and
 * initView registers one view provider per item class. doBusiness then triggers loadData, which
 * replaces the shared items list and switches between the list and the empty view. Click handlers
 * check the trial flags before opening a detail screen. Event-center notifications replace a
 * changed item in place.
 */
package com.zaldaza.cloudclass.ui.classroom.res;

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
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.widget.DividerItemDecoration;
import com.zaldaza.book.BookReadActivity;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.NoteService;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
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
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.SandData;
import com.zaldaza.cloudclass.model.WebVO;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicDetailActivity;
import com.zaldaza.cloudclass.ui.live.LiveNavigator;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.doc.DocActivity;
import com.zaldaza.exam.ExamActivity;
import com.zaldaza.interview.detail.InterviewDetailActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AllResourceActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    //是否为体验课程
    private boolean isTrial=false;
    /**
     * Together with isShowResForTrial, this lifts the trial-class restriction for exams,
     * resources, topics and interviews; e-books check only isShowResForTrial.
     */
    private boolean isOrdinaryClass = false;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    //图片下面的文本
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;

    /**
     * Current list shown by the adapter. loadData replaces this reference, and openResource and
     * notification read it, so they always work on the latest loaded list.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    private ClassVO classVO;
    private String classesName;
    private String classesId;
    private String planclassesId;
    private String knowId;
    private boolean isShowResForTrial;
    private String courseType;
    /**
     * Opens the screen with all three access flags false, which makes it behave as a non-trial
     * class.
     */
    public static void start(Context context, ClassVO classVO, String knowId){

        start(context,classVO,knowId,false,false,false);
    }

    /**
     * Copies the ids, name and course type out of classVO into separate extras, so classVO must
     * not be null; processExtraData reads the same keys back.
     */
    public static void start(Context context, ClassVO classVO, String knowId, boolean isTrial, boolean isOrdinaryClass,boolean isShowResForTrial) {
        Intent intent = new Intent(context, AllResourceActivity.class);
        intent.putExtra("classVO",classVO);
        intent.putExtra("planclassesId",classVO.getPlanclassesId());
        intent.putExtra("classesId",classVO.getId());
        intent.putExtra("classesName",classVO.getClassName());
        intent.putExtra("courseType",classVO.getCourseType());
        intent.putExtra("knowId",knowId);
        intent.putExtra("isTrial",isTrial);
        intent.putExtra("isOrdinaryClass",isOrdinaryClass);
        intent.putExtra("isShowResForTrial",isShowResForTrial);
        context.startActivity(intent);

    }
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_all_resource;
    }

    @Override
    protected String getPageTag() {
        return "章节-资源列表";
    }

    @Override
    protected String getViewTitle() {
        return "资源列表";
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSchemeColors());
        // Pull-to-refresh reloads the whole list rather than appending to it.
        swipeRefreshLayout.setOnRefreshListener(() -> loadData());
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.addItemDecoration(new DividerItemDecoration(mContext,null));
        items=new Items();
        adapter=new MultiTypeAdapter(items);
        // Only the redo button starts the exam in redo mode; the start, see and any other view
        // open it normally.
        adapter.register(ExamInfo.class,new ExamViewProvider((v,examInfo) -> {
            switch (v.getId()){
                case R.id.text_start_answer: enterExam(examInfo,false); break;
                case R.id.text_redo_exam: enterExam(examInfo,true); break;
                case R.id.text_see_exam: {
                    enterExam(examInfo,false); break;
                }
                default: enterExam(examInfo,false); break;
            }
        }));
        adapter.register(ResData.class,new ResViewProvider(resData -> openResource(resData)));
        adapter.register(TopicVO.class,new TopicViewProvider( this::openTopic));
        adapter.register(EBook.class,new EBookViewProvider(this::openEBook));
        adapter.register(Interview.class,new InterviewViewProvider( this::openInterview));
        // Attachments, sand items and web items are registered without a click callback from this
        // screen.
        adapter.register(Attach.class,new AttachViewProvider());
        adapter.register(SandData.class,new SandViewProvider());
        adapter.register(WebVO.class,new WebViewProvider());
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void doBusiness() {
        // Posted so that the first load and its refresh spinner start after the refresh layout has
        // been attached.
        swipeRefreshLayout.post(() -> loadData());
    }

    /**
     * Blocked only for a trial class where neither isShowResForTrial nor isOrdinaryClass is set.
     * For example, isTrial=true, isOrdinaryClass=false, isShowResForTrial=true proceeds to the
     * exam.
     */
    private void enterExam(ExamInfo examInfo,boolean isRedo){
        if(isTrial&&!isShowResForTrial&&!isOrdinaryClass){

            ToastUtils.show(mContext,"体验课程，不允许此操作", ToastUtils.STYLE_WARNING);
            return;
        }
        ExamActivity.startRedoExam(mContext,examInfo,isRedo,courseType);
    }

    /**
     * Builds the live-session descriptor from the resource's fields and always marks it as signed
     * up; the trial flag is sent as "1" or "0".
     */
    private void goToLive(ResData res) {
        LiveVo liveVO = new LiveVo();
        liveVO.setClassesId(res.getClassesId());
        liveVO.setPlanclassesId(res.getPlanclassesId());
        liveVO.setActivityName(res.getName());
        liveVO.setId(res.getActivityId());
        liveVO.setClassesName(res.getClassName());
        liveVO.setScheduleId(res.getScheduleId());
        liveVO.setStartTime(res.getStartTime());
        // Adds 5 to timeTo and formats it with no grouping, no trailing zeros and up to eleven
        // decimals: 30 becomes "35" and 12.5 becomes "17.5".
        DecimalFormat df = new DecimalFormat("###################.###########");
        String format = df.format(res.getTimeTo().doubleValue() + 5.0);
        liveVO.setTimeTo(String.valueOf(format));
        liveVO.setSignUp("1");
        if(isTrial){
            liveVO.setIsTrialClass("1");
        }else{
            liveVO.setIsTrialClass("0");
        }
        LiveNavigator.getInstance().startLive(mContext, liveVO);
    }

    /**
     * Called from doOnSubscribe, so the spinner appears as soon as the request is subscribed.
     */
    private void showRefreshing(Disposable disposable) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Fetches the list for the current plan, class, knowledge point and class name; each call
     * replaces the results rather than merging them.
     */
    private void loadData(){
        ApiClient.getApi()
                .getResourceList(planclassesId,classesId,knowId,classesName)
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(disposable -> {
                    showRefreshing(disposable);
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Items>(this){
                    @Override
                    public void onError(Throwable t) {
                        // Stops the spinner after the base subscriber's error handling; the
                        // previous list and empty state stay as they were.
                        super.onError(t);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Items item) {
                        // Swaps in the returned list as the new shared items, so later clicks and
                        // notifications look up positions in it. It then redraws every row and
                        // updates the empty view.
                        items = item;
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                        setEmptyImg();
                    }
                });
    }

    /**
     * Chooses between the list and the empty placeholder from the adapter's current items; an
     * empty result hides the list and shows the message.
     */
    private void setEmptyImg() {

        if(adapter.getItems().isEmpty()){
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText("老师尚未发布相关资源");

            recycleView.setVisibility(View.GONE);

        }else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Trial classes may open a resource only when isOrdinaryClass or isShowResForTrial is set.
     * Documents open DocActivity, and items with an activity id are treated as live sessions.
     * Items with no activity id go to ResourceLauncher together with every Parcelable entry of the
     * current list, in list order, so other item types are passed along only if they are
     * Parcelable.
     */
    private void openResource(ResData resData){
        if(isTrial){
            if(isOrdinaryClass||isShowResForTrial) {
                if (resData.isDoc()) {
                    DocActivity.start(mContext, resData, courseType);
                } else if (TextUtils.isEmpty(resData.getActivityId())) {
                    ArrayList<Parcelable> itemList = new ArrayList<Parcelable>();
                    for (Object object : items) {
                        if (object instanceof Parcelable) {
                            itemList.add((Parcelable) object);
                        }
                    }
                    ResourceLauncher.launch(mContext,resData,itemList,"2",isTrial,classVO,false);

                } else {
                    goToLive(resData);
                }

            }else{
                ToastUtils.show(mContext, getString(R.string.trial_class_tip), ToastUtils.STYLE_WARNING);
                return;
            }
        }else{
            if(resData.isDoc()){
                DocActivity.start(mContext,resData,courseType);
            }else if(TextUtils.isEmpty(resData.getActivityId())){
                // Only the non-trial path stamps this screen's plan and class ids onto the
                // resource before launching, and it launches with getCompatActivity instead of
                // mContext.
                resData.setPlanclassesId(planclassesId);
                resData.setClassesId(classesId);
                ArrayList<Parcelable> itemList = new ArrayList<Parcelable>();
                for (Object object : items) {
                    if (object instanceof Parcelable) {
                        itemList.add((Parcelable) object);
                    }
                }
                ResourceLauncher.launch(getCompatActivity(),resData,itemList,"2",isTrial,classVO,false);

            }else{
                goToLive(resData);
            }
        }

    }

    /**
     * Same trial gate as openResource: a trial class needs isOrdinaryClass or isShowResForTrial,
     * otherwise a warning toast is shown instead.
     */
    private void openTopic(TopicVO topicVO){
        if(isTrial){
            if(isOrdinaryClass||isShowResForTrial) {
                TopicDetailActivity.start(mContext,topicVO);
            }else{
                ToastUtils.show(mContext, getString(R.string.trial_class_tip), ToastUtils.STYLE_WARNING);
            }
        }else{
            TopicDetailActivity.start(mContext,topicVO);
        }
    }
    /**
     * For a trial class, audio items pass when isFree is "1" or limitTime is above zero, and other
     * books pass only with isShowResForTrial; isOrdinaryClass is not consulted. Non-trial classes
     * always pass.
     */
    private void openEBook(EBook item ){
        boolean isAudio=item.isAudio();
        if(isTrial){
            if(isAudio){
                if("1".equals(item.getIsFree())||item.getLimitTime()>0){
                }else{
                    ToastUtils.show(mActivity, getString(R.string.trial_class_audio_notic), ToastUtils.STYLE_WARNING);
                    return ;
                }
            }else{
                if(isShowResForTrial) {
                }else {
                    ToastUtils.show(mContext, getString(R.string.trial_class_book_notic), ToastUtils.STYLE_WARNING);
                    return;
                }
            }
        }
        // The reader receives a one-item list holding just the tapped book, marked as not the full
        // set, with the index located for that item.
        EBookInfo bookInfo = new EBookInfo(classVO);
        bookInfo.setAudio(isAudio);
        bookInfo.setAll(false);
        List<EBook> books=new ArrayList<>();
        books.add(item);
        bookInfo.setBookList(books);
        bookInfo.findIndex(item);
        BookReadActivity.start(mContext, bookInfo,courseType);
    }

    private void openInterview(Interview item){
        if(isTrial){
            if(isOrdinaryClass||isShowResForTrial) {
                InterviewDetailActivity.start(mContext,item);
            }else{
                ToastUtils.show(mContext, getString(R.string.trial_class_tip), ToastUtils.STYLE_WARNING);
            }
        }else{
            InterviewDetailActivity.start(mContext,item);
        }

    }

    /**
     * Reads back the extras written by start; the three flags default to false when absent.
     */
    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        classVO=bundle.getParcelable("classVO");
        classesName =bundle.getString("classesName");
        classesId =bundle.getString("classesId");
        planclassesId =bundle.getString("planclassesId");
        courseType=bundle.getString("courseType");
        knowId=bundle.getString("knowId");
        isTrial=bundle.getBoolean("isTrial",false);
        isOrdinaryClass=bundle.getBoolean("isOrdinaryClass",false);
        isShowResForTrial=bundle.getBoolean("isShowResForTrial",false);
    }

    /**
     * Subscribes to resource, exam and topic updates. unRegisterNotification removes the same
     * three keys, so any new key must be added to both methods.
     */
    @Override
    protected void registerNotification() {
        super.registerNotification();
        EventCenter.getInstance().registerObserver("update_res",this);
        EventCenter.getInstance().registerObserver("exam_finish",this);
        EventCenter.getInstance().registerObserver("update_topic",this);

    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregisterObserver("update_res",this);
        EventCenter.getInstance().unregisterObserver("update_topic",this);
        EventCenter.getInstance().unregisterObserver("exam_finish",this);
    }

    @Override
    public void notification(String key, Object obj) {

        // Each case finds the changed object with indexOf, so matching follows the model class's
        // equals. An object that is not in the current list is ignored, and a match redraws only
        // that row.
        switch (key){
            case "update_res":
                //更新
                ResData resData=(ResData)obj;
                // The note store is updated before the lookup, so this happens even when the
                // resource is not shown in this list.
                NoteService.update(resData);

                int index = items.indexOf(resData);
                if(index==-1){
                    return;
                }
                items.set(index,resData);
                adapter.notifyItemChanged(index);

                break;
            case "update_topic":
                TopicVO vo=(TopicVO)obj;
                int index1 = items.indexOf(vo);
                if(index1==-1){
                    return;
                }
                items.set(index1,vo);
                adapter.notifyItemChanged(index1);
                break;
            case "exam_finish":
                ExamInfo examInfo=(ExamInfo)obj;
                int i = items.indexOf(examInfo);
                if(i==-1){
                    return;
                }
                items.set(i,examInfo);
                adapter.notifyItemChanged(i);
                break;
        }

    }
}
