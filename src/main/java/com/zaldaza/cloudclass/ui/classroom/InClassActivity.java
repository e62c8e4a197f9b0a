/*
 * Shows the items published for one class schedule in a refreshable, multi-type list and routes
 * taps to the matching screens. The schedule arrives through the intent extras set by start and is
 * read in processExtraData. initView registers a head provider and a row provider for each item
 * class, and doBusiness loads the list and joins the schedule's chat. A chat message of system
 * type 4 that is newer than the join offers a reload. EventCenter notifications either patch
 * single items in place or reload after a schedule switch. When the status is in-class and the
 * class is not yet commented, Back opens a leave dialog offering comment, consult or leave.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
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
import com.zaldaza.book.BookDetailActivity;
import com.zaldaza.book.BookReadActivity;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ChatMessageEvent;
import com.zaldaza.cloudclass.ChatJoinResult;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ChatManager;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.adapter.AttachViewProvider;
import com.zaldaza.cloudclass.adapter.EBookViewProvider;
import com.zaldaza.cloudclass.adapter.ExamViewProvider;
import com.zaldaza.cloudclass.adapter.InClassAttachHeadViewProvider;
import com.zaldaza.cloudclass.adapter.InClassEBookHeadViewProvider;
import com.zaldaza.cloudclass.adapter.InClassExamHeadViewProvider;
import com.zaldaza.cloudclass.adapter.InClassInterHeadViewProvider;
import com.zaldaza.cloudclass.adapter.InClassResHeadViewProvider;
import com.zaldaza.cloudclass.adapter.InClassSandHeadViewProvider;
import com.zaldaza.cloudclass.adapter.InClassTopicHeadViewProvider;
import com.zaldaza.cloudclass.adapter.InClassWebHeadViewProvider;
import com.zaldaza.cloudclass.adapter.InterviewViewProvider;
import com.zaldaza.cloudclass.adapter.ResViewProvider;
import com.zaldaza.cloudclass.adapter.SandViewProvider;
import com.zaldaza.univ.adapter.TopicViewProvider;
import com.zaldaza.cloudclass.adapter.WebViewProvider;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.SandData;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.model.WebVO;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceLauncher;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicDetailActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.CommonDialog;
import com.zaldaza.doc.DocActivity;
import com.zaldaza.exam.ExamActivity;
import com.zaldaza.im.model.ZYChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class InClassActivity extends BaseActivity {

    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only from the start extras; it decides whether onCreateOptionsMenu adds the
     * schedule-switch menu.
     */
    private boolean isShowMenu; //是否展示切换课程
    /**
     * Compared as a string: "0" gives the preview title, and "1" gives the in-class title and lets
     * Back show the leave dialog. Any other value, including null, counts as neither.
     */
    private String scheduleStatus;
    private String courseType; // 课程类型
    /**
     * Read from the intent and replaced on a schedule switch. Loading, the comment dialog and the
     * chat join all take their ids from it, so it must be non-null before initView runs.
     */
    private ScheduleVO schedule;
    private MultiTypeAdapter adapter;

    /**
     * Rebuilt by every loadData call and read by Back handling and by the e-book and resource
     * openers. While it is null, Back exits directly.
     */
    private ClassVO classVO;
    /**
     * Built on the first Back that needs it and reused afterwards. The dialog click handlers below
     * assume it already exists.
     */
    private CommonDialog leaveLiveDialog;


    private void onExamClick(View view, ExamInfo examInfo) {
        ExamActivity.start(mContext, examInfo);
    }

    private void onTopicHeadClick(TopicVO topicVO) {
        TopicDetailActivity.start(mContext, topicVO);

    }

    private void onTopicClick(TopicVO topicVO) {
        TopicDetailActivity.start(mContext, topicVO);
    }

    /**
     * An empty id opens the class's book detail page. Otherwise the reader opens on a one-item
     * list holding just this book, with findIndex locating it there.
     */
    private void openEBook(EBook item) {
        if (TextUtils.isEmpty(item.getId())) {
            BookDetailActivity.start(mContext, classVO, item.isAudio());
        } else {
            final boolean audio = item.isAudio();
            final EBookInfo info = new EBookInfo(classVO);
            info.setAudio(audio);
            info.setAll(false);
            info.setBookList(Collections.singletonList(item));
            info.findIndex(item);
            BookReadActivity.start(mContext, info, courseType);
        }
    }

    /**
     * The unused parameter only lets this match the doOnSubscribe callback, so the spinner starts
     * as soon as a load is subscribed.
     */
    private void showLoading(@SuppressWarnings("unused") Disposable disposable) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    private void dismissLeaveDialog(View view) {
        leaveLiveDialog.dismiss();
    }

    /**
     * Marking the class as commented first makes onBackPressed take the normal exit path instead
     * of reopening this dialog.
     */
    private void onLeaveClick(View view) {
        classVO.setIsComment("1");
        leaveLiveDialog.dismiss();
        onBackPressed();
    }

    /**
     * With no signed-in user this does nothing and the dialog stays open. The page text is the
     * base URL with the license code appended directly, with no separator between them.
     */
    private void onConsultClick(View view) {
        if (App.me().getUser() != null) {
            final String uid=App.me().getUser().getLicenseCode();
            final String s=String.format(Locale.getDefault(),"%s%s", UrlUtils.getBaseUrl(), uid);
            new CommonTXHtmlActivity.WebPageParams().setRichText(s).setTitle("咨询").setShare(false).launch(mContext);
            leaveLiveDialog.dismiss();
        }
    }

    /**
     * Uses finish rather than onBackPressed, because the comment flag is still unset here and Back
     * would show the leave dialog again.
     */
    private void onCommentClick(View view) {
        showCommentDialog();
        leaveLiveDialog.dismiss();
        finish();
    }

    /**
     * Each button's background must be a GradientDrawable, or the casts below throw. The close
     * icon only dismisses; the other three buttons are wired to leave, consult and comment.
     */
    private void bindLeaveDialogViews(Dialog dialog, View view) {

        final View btnLeave = view.findViewById(R.id.btnComment);//评价按钮
        final View btnConsult = view.findViewById(R.id.btnCancel);//取消按钮
        final View btnConsultEX = view.findViewById(R.id.btnConsult);//咨询扩展按钮
        ((GradientDrawable) btnConsult.getBackground()).setColor(Color.parseColor("#ffffff"));
        ((GradientDrawable) btnConsultEX.getBackground()).setColor(Color.parseColor("#ffffff"));
        ((GradientDrawable) btnLeave.getBackground()).setColor(Color.parseColor("#28bffd"));
        view.findViewById(R.id.imgClose).setOnClickListener(this::dismissLeaveDialog);
        //点击关闭按钮，不必评价
        btnConsult.setOnClickListener(this::onLeaveClick);
        //点击咨询按钮，显示自定义网页
        btnConsultEX.setOnClickListener(this::onConsultClick);
        //点击评价按钮
        btnLeave.setOnClickListener(this::onCommentClick);

    }

    private void onExamHeadClick(ExamInfo examInfo) {
        ExamActivity.start(mContext, examInfo);
    }

    /**
     * The decision rests on the adapter's current count, so after a failed load the list stays
     * visible if earlier items are still held.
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
     * The message carries the schedule's ids and names, allows commenting and sets the after-class
     * exam action before ClassDialog opens it.
     */
    private void showCommentDialog() {
        final ClassMsg msg = new ClassMsg();
        msg.setLecturerId(schedule.getLecturerId());
        msg.setScheduleId(schedule.getScheduleId());
        msg.setScheduleName(schedule.getScheduleName());
        msg.setClassesId(schedule.getClassesId());
        msg.setClassesName(schedule.getClassesName());
        msg.setPlanclassesId(schedule.getPlanclassesId());
        msg.setNotifyAction("startAfterClassExam");
        msg.setAllowComment(true);
        ClassDialog.start(mContext,msg,true);
    }

    private void showLeaveDialog() {
        // Created only once, so the layout callback binds the buttons on first creation and not on
        // later shows.
        if (leaveLiveDialog == null) {
            leaveLiveDialog = new CommonDialog.Builder(mContext)
                    .setLayout(R.layout.layout_leave_live_dialog, this::bindLeaveDialogViews)
                    .create();
        }
        // Stops a second show when Back is pressed while the dialog is already up.
        if (leaveLiveDialog.isShowing()) {
            return;
        }
        leaveLiveDialog.show();
    }

    /**
     * The extra keys must match the ones read in processExtraData.
     */
    public static void start(Context context, ScheduleVO scheduleVO, boolean isShowMenu, String status) {
        final Intent starter = new Intent(context, InClassActivity.class);
        starter.putExtra("schedule", scheduleVO);
        starter.putExtra("isShowMenu", isShowMenu);
        starter.putExtra("scheduleStatus", status);
        context.startActivity(starter);
    }

    /**
     * Documents open on their own. Any other resource is launched along with a list of every
     * Parcelable item the adapter holds, skipping SandData.
     */
    public void openResource(ResData data) {
        if (data.isDoc()) {
            DocActivity.start(mContext, data, courseType);
        } else {
            final ArrayList<Parcelable> list = new ArrayList<>();
            for (Object item : adapter.getItems()) {
                if (item instanceof SandData) {
                    // 跳过沙盘数据
                    continue;
                }
                if (item instanceof Parcelable) {
                    list.add((Parcelable) item);
                }
            }
            ResourceLauncher.launch(getCompatActivity(), data, list, "2", false, classVO, false);
        }
    }

    @Override
    protected void doBusiness() {
        // The list load and the chat join start together, and neither waits for the other.
        loadData();
        // The join answer is ignored; only chat messages have an effect.
        ChatManager.getInstance().joinChat(getCompatActivity(), schedule.getScheduleId(), false, new ProgressSubscriber<ChatJoinResult>((Context) null) {
            @Override
            public void onNext(ChatJoinResult result) {
            }
        }, new ProgressSubscriber<ChatMessageEvent>((Context) null) {
            // Captured when this subscriber is built, just before the join. Only messages stamped
            // after this moment can prompt a reload; earlier ones are skipped.
            private long startTime = DateUtils.getCurrentTime();

            @Override
            public void onNext(ChatMessageEvent message) {
                final ZYChatMessage imMessage = message.getMessage();
                // Only system type "4" counts. Confirming the dialog calls loadData, which
                // replaces the whole list.
                if ("4".equals(imMessage.getSysType()) && imMessage.getCtime() > startTime) {
                    DialogUtils.showConfirmDialog(InClassActivity.this.mActivity, "当前课次发布了新的资源，点击确定刷新资源。", InClassActivity.this::loadData);
                }
            }
        });
    }

    @Override
    protected String getViewTitle() {
        if("0".equals(scheduleStatus)){
            return "预习";
        }
        if("1".equals(scheduleStatus)){
            return "课中";
        }
        return "资源";
    }

    @Override
    protected void initView() {
        // courseType is read once here, and later e-book and document launches pass this value.
        courseType = schedule.getCourseType();
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getColorScheme());
        // A pull-to-refresh reruns the same full load.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.addItemDecoration(new DividerItemDecoration(mContext, null));
        // Each model class gets two providers. The linker's return value picks one by its position
        // in to(), so getItemType must return 0 for the head provider or 1 for the row provider.
        adapter = new MultiTypeAdapter(new Items());
        adapter.register(ExamInfo.class)
                .to(new InClassExamHeadViewProvider(this::onExamHeadClick), new ExamViewProvider(this::onExamClick))
                .withLinker((position, item) -> item.getItemType());
        adapter.register(ResData.class)
                .to(new InClassResHeadViewProvider(this::openResource), new ResViewProvider(this::openResource))
                .withLinker((position, item) -> item.getItemType());
        adapter.register(TopicVO.class)
                .to(new InClassTopicHeadViewProvider(this::onTopicHeadClick), new TopicViewProvider(this::onTopicClick))
                .withLinker((position, item) -> item.getItemType());
        // Interview, Attach, SandData and WebVO providers receive no click callback from this
        // activity.
        adapter.register(Interview.class)
                .to(new InClassInterHeadViewProvider(), new InterviewViewProvider())
                .withLinker((position, item) -> item.getItemType());
        // One listener serves both head and row, so tapping either opens the book the same way.
        ItemClickListener<EBook> itemClickListener = this::openEBook;
        adapter.register(EBook.class)
                .to(new InClassEBookHeadViewProvider(itemClickListener), new EBookViewProvider(itemClickListener))
                .withLinker((position, item) -> item.getItemType());
        adapter.register(Attach.class)
                .to(new InClassAttachHeadViewProvider(), new AttachViewProvider())
                .withLinker((position, item) -> item.getItemType());
        adapter.register(SandData.class)
                .to(new InClassSandHeadViewProvider(), new SandViewProvider())
                .withLinker((position, item) -> item.getItemType());
        adapter.register(WebVO.class)
                .to(new InClassWebHeadViewProvider(), new WebViewProvider())
                .withLinker((position, item) -> item.getItemType());
        recycleView.setAdapter(adapter);
    }

    public void loadData() {
        // A fresh ClassVO is built from schedule on each load and handed to the request. Any
        // comment flag set on the previous object is therefore lost after a refresh.
        classVO = new ClassVO();
        classVO.setId(schedule.getClassesId());
        classVO.setClassName(schedule.getClassesName());
        classVO.setPlanclassesId(schedule.getPlanclassesId());
        classVO.setPlanclassesName(schedule.getPlanclassesName());
        classVO.setIsTrialClass(schedule.getIsTrialClass());
        classVO.setCourseType(schedule.getCourseType());

        // The spinner starts when the request is subscribed, and both callbacks below turn it off
        // again.
        ApiClient.getInstance()
                .loadClassDetail(
                        schedule.getPlanclassesId(),
                        schedule.getClassesId(),
                        schedule.getScheduleId(),
                        classVO,
                        "0")
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Items>(mActivity) {
                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first. The empty view is then judged against
                        // whatever items the adapter still holds.
                        super.onError(t);
                        setEmptyDes();
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Items items) {
                        // The whole list is replaced and redrawn rather than diffed.
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        setEmptyDes();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void notification(String tag, Object msg) {
        // This is the adapter's own list, so changing it in place and notifying one position is
        // enough to refresh a row.
        final Items list = (Items) adapter.getItems();
        switch (tag) {
            case "update_topic": {
                final TopicVO topicVO = (TopicVO) msg;
                // Lookup uses equals, so the incoming object may be a different instance equal to
                // the shown one; it then takes that slot. An item not in the current list is
                // ignored.
                final int position = list.indexOf(topicVO);
                if (position == -1) {
                    return;
                }
                list.set(position, topicVO);
                adapter.notifyItemChanged(position);
                break;
            }
            case "update_res": { //资源更新
                final ResData resData = (ResData) msg;
                final int position = list.indexOf(resData);
                if (position == -1) {
                    return;
                }
                list.set(position, resData);
                adapter.notifyItemChanged(position);
                break;
            }
            case "exam_finish":
                final ExamInfo examInfo = (ExamInfo) msg;
                // Declared without braces, this position belongs to the whole switch block, so no
                // other case may declare a variable with the same name.
                final int position = list.indexOf(examInfo);
                if (position == -1) {
                    return;
                }
                list.set(position, examInfo);
                adapter.notifyItemChanged(position);
                break;
            case "switch_schedule_success": //切换成功
                // classVO is null only until loadData, called right after, builds the next one for
                // the new schedule.
                schedule = (ScheduleVO) msg;
                classVO = null;
                loadData();
                break;
            case "comment_teacher_finish":
                // Marking the class as commented makes the following onBackPressed leave instead
                // of showing the dialog. With no class loaded, Back would leave anyway.
                if (classVO != null) {
                    classVO.setIsComment("1");
                }
                onBackPressed();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // For example, status "1" with comment flag "0" shows the dialog. Status "0", flag "1", or
        // no class yet all leave at once.
        if (classVO != null
                && "1".equals(scheduleStatus)
                && "0".equals(classVO.getIsComment())) {
            showLeaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The switch menu appears only when the caller passed true to start.
        if (isShowMenu) {
            getMenuInflater().inflate(R.menu.menu_schedule_select, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_schedule_select) {
            SwitchClassActivity.start(mContext);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        schedule = extras.getParcelable("schedule");
        isShowMenu = extras.getBoolean("isShowMenu", false);
        // The fallback is the field's current value, which is null on a fresh activity.
        scheduleStatus = extras.getString("scheduleStatus",scheduleStatus);
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // These five tags must match the cases in notification and the unregister list below.
        EventCenter.getInstance().register("update_res", this);
        EventCenter.getInstance().register("update_topic", this);
        EventCenter.getInstance().register("exam_finish", this);
        EventCenter.getInstance().register("switch_schedule_success", this);
        EventCenter.getInstance().register("comment_teacher_finish", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        // Mirrors registerNotification tag for tag, so each registration made there is removed
        // here.
        EventCenter.getInstance().unregister("update_res", this);
        EventCenter.getInstance().unregister("update_topic", this);
        EventCenter.getInstance().unregister("exam_finish", this);
        EventCenter.getInstance().unregister("switch_schedule_success", this);
        EventCenter.getInstance().unregister("comment_teacher_finish", this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_in_class;
    }

    /**
     * A fixed page label; unlike the title, it does not change with scheduleStatus.
     */
    @Override
    protected String getPageTag() {
        return "课中资源";
    }
}
