/*
 * Shows one class's content: a horizontal strip of top cards (the latest learning record and/or
 * the class ranking card) above a ViewPager of chapter and/or live-schedule fragments. initView
 * derives courseType from classVO and builds the pages and menu flags. doBusiness then runs
 * refreshAll. That calls loadData, a zipped chapter and live request, and getRecentWatchData, the
 * learning records; both end in setItems, which rebuilds the top strip. EventCenter keys are
 * broadcast by loadData and received in notification, so one refresh also updates the schedule
 * title count.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.android.utilcode.util.StringUtils;
import com.zaldaza.book.BookDetailActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.CourseTopDetailViewBinder;
import com.zaldaza.cloudclass.adapter.CourseTopRankViewBinder;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.LearningData;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.OverallAbilityVO;
import com.zaldaza.cloudclass.model.vo.ClassesInfoItem;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.classroom.interaction.ClassMembersActivity;
import com.zaldaza.cloudclass.ui.classroom.rank.RankActivity;
import com.zaldaza.cloudclass.ui.classroom.rank.RankingInfoActivity;
import com.zaldaza.cloudclass.ui.live.ChapterKnowFragment;
import com.zaldaza.cloudclass.ui.live.CourseTableFragment;
import com.zaldaza.cloudclass.ui.live.LiveDetailFragment;
import com.zaldaza.cloudclass.ui.live.LiveNavigator;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.VpSwipeRefreshLayout;
import com.zaldaza.main.study.audio.AudioActivity;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.franmontiel.fullscreendialog.FullScreenDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * ⦁　类说明：课程内容列表
 */
@AutoState
public class CourseContentListActivity extends BaseActivity implements FullScreenDialogFragment.OnConfirmListener {

    /**
     * Tag under which createLivePopView adds the live detail dialog to the support fragment
     * manager.
     */
    public static final String LIVE_POP_VIEW = "livePopView";

    @BindView(R.id.activity_course_detail)
    LinearLayout activityCourseDetail;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.text_class_schedule_title)
    TextView textClassScheduleTitle;
    @BindView(R.id.text_audition_number)
    TextView textAuditionNumber;
    @BindView(R.id.rlaout_remain_time)
    RelativeLayout rlaoutRemainTime;
    @BindView(R.id.text_remain_time)
    TextView textDuringTime;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recycleView;



    /**
     * Learning record shown in the top detail card; it starts as an empty object so setItems can
     * add it before any record arrives, and getRecentWatchData replaces it only when the server
     * returns at least one record.
     */
    private LearningData data = new LearningData();

    private ClassVO vo = new ClassVO();

    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Launch argument, read by almost every method here; the AutoState annotation marks it for
     * state saving and restoring.
     */
    @AutoState
    private ClassVO classVO;
    /**
     * Layout mode: "0" for a non-live class, "1" for a live class without a course id, "2" for a
     * live class with one; initView assigns it from classVO, and the loaders and setItems branch
     * on it.
     */
    private String courseType;
    /**
     * Replaced wholesale by loadData's onNext; knowVOList is rebuilt from it in handleClassData.
     */
    private List<ChapterVo> chapterVoList = new ArrayList<>();
    private List<LiveVo> liveVoList = new ArrayList<>();
    private List<KnowVO> knowVOList = new ArrayList<>();
    @BindView(R.id.layout_circle)
    LinearLayout layoutCircle;
    @BindView(R.id.circle1)
    ImageView circle1;
    @BindView(R.id.circle2)
    ImageView circle2;
    @BindView(R.id.view_divide)
    View viewDivide;
    /**
     * Tab titles, used only in mode "2", in the same order as the two fragments added there.
     */
    private final String CHAPTER_KNOW = "章节列表";
    private final String LIVE_ARRANGE = "直播安排";

    /**
     * Kept so onBackPressed can route the back key to the dialog while it is showing.
     */
    private FullScreenDialogFragment dialogFragment;
    /**
     * Both are rewritten by the RecyclerView scroll listener on every scroll event.
     */
    private LinearLayoutManager managers;
    private int position;

    /**
     * 是否显示电子书按钮
     */
    private boolean showBook = false;
    /**
     * 是否显示音频按钮
     */
    private boolean showAudio = false;
    /**
     * 是否显示沙盘链接
     */
    private boolean showSand=false;

    /**
     * Sets the watch type on the record ("0" for the current lesson, "1" for the next one) before
     * getActivityInfo looks the lesson up in liveVoList.
     */
    private void onDetailClick(View view, LearningData data) {
        switch (view.getId()) {
            case R.id.text_current_watch:
                data.setWatchType("0");
                getActivityInfo(false, data);
                break;
            case R.id.text_next_schedule:
                data.setWatchType("1");
                getActivityInfo(true, data);
                break;
        }
    }

    //处理班级和排名详情的点击事件
    private void onClassRankClick(View view, ClassVO classVO) {
        // Every branch uses the field classVO rather than the parameter passed in by the card.
        switch (view.getId()) {
            case R.id.text_class_rank_num:
                RankingInfoActivity.start(mContext, this.classVO);
                break;
            case R.id.text_class_stuNum:
                ClassMembersActivity.start(mContext, this.classVO.getPlanclassesId(), this.classVO.getId());
                break;
            case R.id.text_class_more:
                RankActivity.start(mContext, new OverallAbilityVO(this.classVO));
                break;
            default:
        }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows negative as it collapses,
     * so pull-to-refresh works only at the top. The divider hides once the bar is fully collapsed:
     * with a scroll range of 300, an offset of -300 hides it, while -120 shows it.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        swipeRefreshLayout.setEnabled(verticalOffset >= 0);
        final int totalScrollRange = appBarLayout.getTotalScrollRange();
        if (viewDivide != null) {
            if (Math.abs(verticalOffset) >= totalScrollRange) {
                viewDivide.setVisibility(View.GONE);
            } else {
                viewDivide.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A pull-to-refresh reloads both the class lists and the learning records, the same as
     * refreshAll.
     */
    private void onSwipeRefresh() {
        loadData();
        getRecentWatchData();
    }

    /**
     * Used as the doOnSubscribe callback, so the spinner appears as soon as loadData subscribes;
     * the unused Disposable parameter and throws clause match that callback's shape.
     */
    private void showRefreshing(Disposable s) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Finds the lesson whose scheduleId matches the record and opens it, or the next matching
     * lesson, in the live screen. Nothing happens when the list is empty or no id matches. Before
     * navigating, the class fields are copied from classVO onto the chosen LiveVo, so the live
     * screen receives this class's context.
     */
    private void getActivityInfo(boolean isNext, LearningData data) {
        if (liveVoList == null || liveVoList.isEmpty()) {
            return;
        }
        for (int i = 0; i < liveVoList.size(); i++) {
            LiveVo liveVo = liveVoList.get(i);
            if (data.getScheduleId().equals(liveVo.getScheduleId())) {//找到当前的直播课信息
                if (isNext) {//获取下一堂课信息
                    // Advances the outer loop index itself; the break at the end of the match
                    // branch stops the outer loop, so this shift never causes a second match.
                    i++;
                    if (i == liveVoList.size()) {
                        // 提示
                        ToastUtils.showToast(mContext, "没有下一课次了", ToastUtils.DURATION);
                        return;
                    }
                    String categoryCode = liveVo.getCategoryCode();
                    LiveVo nextLiveVo = null;
                    for (; i < liveVoList.size(); i++) {
                        LiveVo liveVo1 = liveVoList.get(i);
                        // A later lesson qualifies when its category equals the current one, or
                        // when either category is empty. With [A(x), B(y), C(x)] and current A, B
                        // is skipped and C is opened; if current is C, the index reaches the size
                        // and the toast shows.
                        if (TextUtils.isEmpty(categoryCode) || TextUtils.isEmpty(liveVo1.getCategoryCode()) || liveVo1.getCategoryCode().equals(categoryCode)) {
                            nextLiveVo = liveVo1;
                            break;
                        }
                    }
                    if (nextLiveVo == null) {
                        ToastUtils.showToast(mContext, "没有下一课次了", ToastUtils.DURATION);
                        return;
                    }
                    //重置班级
                    nextLiveVo.setPlanclassesId(classVO.getPlanclassesId());
                    nextLiveVo.setPlanclassesName(classVO.getPlanclassesName());
                    nextLiveVo.setClassesId(classVO.getClassesId());
                    nextLiveVo.setClassesName(classVO.getClassesName());
                    nextLiveVo.setSignUp(classVO.getSignUp());
                    LiveNavigator.getInstance().navigateToLive(getCompatActivity(), nextLiveVo);
                } else {//当前课次信息
                    //重置班级
                    liveVo.setPlanclassesId(classVO.getPlanclassesId());
                    liveVo.setPlanclassesName(classVO.getPlanclassesName());
                    liveVo.setClassesId(classVO.getClassesId());
                    liveVo.setClassesName(classVO.getClassesName());
                    liveVo.setSignUp(classVO.getSignUp());
                    LiveNavigator.getInstance().navigateToLive(getCompatActivity(), liveVo);
                }
                break;
            }
        }
    }

    /**
     * 获取课表数据和章节数据
     */
    private RxObservable<ClassesInfoItem> getClassesInfoObs(ClassVO classVO) {
        // Both sources default to a one-element empty list so zip always has two inputs and still
        // emits once; the mode decides which become real requests, and any other mode value yields
        // two empty lists.
        RxObservable<List<ChapterVo>> chapterRx = RxObservable.just(Collections.emptyList());
        RxObservable<List<LiveVo>> liveRx = RxObservable.just(Collections.emptyList());
        if ("0".equals(courseType)) {
            chapterRx = ApiClient.getInstance().getChapterList(classVO.getPlanclassesId(), classVO.getId());
        }
        if ("1".equals(courseType)) {
            liveRx = ApiClient.getInstance().getLiveList(classVO.getPlanclassesId(), classVO.getId());
        }
        if ("2".equals(courseType)) {
            chapterRx = ApiClient.getInstance().getChapterList(classVO.getPlanclassesId(), classVO.getId());
            liveRx = ApiClient.getInstance().getLiveList(classVO.getPlanclassesId(), classVO.getId());
        }
        // zip waits for one value from each source and pairs them as (chapters, lives) in a
        // ClassesInfoItem.
        return RxObservable.zip(chapterRx, liveRx, ClassesInfoItem::new);
    }


    /**
     * 获取学习记录
     */
    private void getRecentWatchData() {
        // Trial classes have no learning records to show, so no request is made and the top strip
        // is left as is.
        if (classVO == null || classVO.isTrialClass()) {
            return;
        }
        ApiClient.getInstance().getLearningRecords(this.classVO.getId())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<LearningData>>(mContext) {

                    @Override
                    public void onNext(List<LearningData> learningData) {
                        if (learningData != null && learningData.size() > 0) {
                            data = learningData.get(0);
                        }
                        // The cover comes from classVO because the strip card displays it, and it
                        // is set even when the previous record is kept.
                        data.setCover(classVO.getCover());
                        setItems();
                    }

                });
    }


    /**
     * In mode "0" the knowledge points of every chapter are flattened into knowVOList, cleared
     * first so a refresh does not append duplicates; any mode then rebuilds the top strip when
     * classVO is present.
     */
    private void handleClassData() {

        if ("0".equals(courseType)) {
            knowVOList.clear();
            if (chapterVoList != null) {
                for (ChapterVo chapterVo : chapterVoList) {
                    knowVOList.addAll(chapterVo.getList());
                }
                for (KnowVO knowVO : knowVOList) {
                    if ("4".equals(knowVO.getStatus())) {
                    }
                }
                textClassScheduleTitle.setText("课程目录");
            }
        }

        if (this.classVO != null) {
            setItems();
        }
    }

    /**
     * Any count of zero or below shows the used-up text; otherwise, for example, 3 shows
     * "您还有3次体验的机会".
     */
    private void initAuditionView(ClassVO classVO) {

        if (classVO.getRemainingCount() <= 0) {
            textAuditionNumber.setText("您的体验次数已用完");
        } else {
            String msg = "您还有" + classVO.getRemainingCount() + "次体验的机会";
            textAuditionNumber.setText(msg);
        }
    }


    /**
     * The remaining-validity row is shown only when laveDays is non-empty, and hidden otherwise.
     */
    private void initRemainTime() {
        if (!TextUtils.isEmpty(classVO.getLaveDays())) {
            rlaoutRemainTime.setVisibility(View.VISIBLE);
            textDuringTime.setText("课程有效期剩余" + classVO.getLaveDays() + "天");
        } else {
            rlaoutRemainTime.setVisibility(View.GONE);
        }
    }

    //处理体验按钮
    private void judgeSeeAuditionNumber(ClassesInfoItem classesInfoItem) {
        // Only modes with live lessons change visibility. For a trial class the count text is
        // shown as soon as one lesson is not itself a trial. If all are trials it keeps its layout
        // visibility. Non-trial classes always hide it.
        if ("1".equals(courseType) || "2".equals(courseType)) {
            if (classVO.isTrialClass()) {//体验课
                for (LiveVo liveVo : classesInfoItem.liveVoList) {
                    if (!liveVo.isTrial()) {
                        textAuditionNumber.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            } else {
                textAuditionNumber.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 根据班级获取章节信息和课表信息
     */
    private void loadData() {
        // onNext stores the lists and broadcasts them. onComplete stops the spinner, calls
        // invalidateOptionsMenu so onPrepareOptionsMenu reapplies the menu flags, and runs
        // handleClassData. onError only stops the spinner, leaving the lists from the previous
        // load in place.
        getClassesInfoObs(this.classVO)
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(this::showRefreshing)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ClassesInfoItem>(mContext) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        invalidateOptionsMenu();
                        swipeRefreshLayout.setRefreshing(false);
                        handleClassData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(ClassesInfoItem item) {
                        judgeSeeAuditionNumber(item);
                        initAuditionView(classVO);
                        chapterVoList = item.chapterVoList;
                        liveVoList = item.liveVoList;
                        // This activity registers for "update_class_data" too, so the broadcast
                        // also reaches its own notification, which rewrites the schedule title
                        // count.
                        EventCenter.getInstance().post("updater_chapter_know_list", chapterVoList);
                        EventCenter.getInstance().post("update_class_data", item.liveVoList);
                    }
                });
    }

    private void refreshAll() {
        this.loadData();
        this.getRecentWatchData();
    }

    /**
     * Rebuilds the top strip from scratch; trial classes get an empty strip. Mode "0" shows only
     * the ranking card and mode "1" only the learning card. Mode "2" shows the learning card
     * first, then the ranking card, which matches dot positions 0 and 1 in the scroll listener.
     */
    private void setItems() {
        items.clear();
        if (!classVO.isTrialClass()) {
            if ("0".equals(courseType)) {
                layoutCircle.setVisibility(View.GONE);
                if (classVO != null) {
                    items.add(classVO);
                }
            } else if ("1".equals(courseType)) {
                layoutCircle.setVisibility(View.GONE);
                items.add(data);
            } else if ("2".equals(courseType)) {
                layoutCircle.setVisibility(View.VISIBLE);
                items.add(data);
                if (classVO != null) {
                    items.add(classVO);
                }
            }
        }
        // The whole list is replaced, so a full notifyDataSetChanged is used instead of ranged
        // updates.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts the class under the "classVO" key that processExtraData reads; no "courseType" extra is
     * added, so the mode comes from initView.
     */
    public static void start(Context mContext, ClassVO classVO) {
        Intent intent = new Intent(mContext, CourseContentListActivity.class);
        intent.putExtra("classVO", classVO);
        mContext.startActivity(intent);
    }

    /**
     * Counts lessons whose activityStatus is 3 as finished. For 10 lessons with 4 at status 3 the
     * title reads "当前列表:(已结束直播数:4/总直播数:10)"; an empty list gives 0/0.
     */
    private void updateView(List<LiveVo> scheduleResultVos) {
        int total = scheduleResultVos.size();
        int finished = 0;
        for (LiveVo liveVo : scheduleResultVos) {
            if (liveVo.getActivityStatus() == 3) {
                finished++;
            }
        }
        String title = "当前列表:("
                + "已结束直播数:" + finished
                + "/总直播数:" + total + ")";
        textClassScheduleTitle.setText(title);
    }


    /**
     * Opens a full-screen dialog hosting LiveDetailFragment, which gets the lesson and its pop-up
     * URL through the bundle; the dialog is stored in dialogFragment for onBackPressed.
     */
    public void createLivePopView(LiveVo vo) {
        Bundle bundleInfo = new Bundle();
        bundleInfo.putParcelable("LiveVo", vo);
        bundleInfo.putString("URL", vo.getPopUrl());
        dialogFragment = new FullScreenDialogFragment.Builder(this)
                .setHeader(vo.getActivityName())
                .setContent(LiveDetailFragment.class, bundleInfo)
                .build();
        dialogFragment.show(getSupportFragmentManager(), LIVE_POP_VIEW);
    }

    @Override
    protected void doBusiness() {
        // post queues refreshAll on the refresh layout's message queue, so it runs after the
        // current setup returns rather than inside it.
        swipeRefreshLayout.post(this::refreshAll);
    }

    @Override
    protected String getViewTitle() {
        return classVO != null ? classVO.getClassName() : null;
    }

    /**
     * Builds the top strip and the content pages, derives the mode and menu flags from classVO,
     * and wires the scroll, refresh and app bar listeners; it finishes the activity when classVO
     * is missing.
     */
    @Override
    protected void initView() {
        //设置RecyclerView 管理器 横向
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();
        items = new Items();
        // The adapter picks a card by item class: a LearningData item becomes the detail card and
        // a ClassVO item becomes the ranking card, each with its own click handler.
        adapter.register(LearningData.class, new CourseTopDetailViewBinder((v, mode) -> onDetailClick(v, mode)));
        adapter.register(ClassVO.class, new CourseTopRankViewBinder((v, mode) -> onClassRankClick(v, mode)));
        recycleView.setAdapter(adapter);
        // Snapping makes each horizontal swipe settle on exactly one card, which keeps
        // findFirstVisibleItemPosition aligned with the page dots.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // 将RecycleView 绑定到SnapHelper
        snapHelper.attachToRecyclerView(recycleView);
        if (classVO == null) {
            Toast.makeText(mContext, "数据异常，请重试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (classVO.isLiveClass()) {
            if (TextUtils.isEmpty(classVO.getCourseId())) {
                courseType = "1";
            } else {
                courseType = "2";
            }
        } else {
            courseType = "0";
        }
        // These flags decide which toolbar actions onPrepareOptionsMenu shows: e-book and audio
        // when their counts are above zero, sandbox when a URL is set.
        showBook= classVO.getEbookNum()>0;
        showAudio=classVO.getAudioNum()>0;
        showSand=!StringUtils.isEmpty(classVO.getSandUrl());
        List<Fragment> list = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        if ("0".equals(courseType)) {

            tabLayout.setVisibility(View.GONE);
            list.add(ChapterKnowFragment.newInstance(classVO, true));
            FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), list, titleList);
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(adapter);

        }
        if ("1".equals(courseType)) {
            tabLayout.setVisibility(View.GONE);
            list.add(CourseTableFragment.newInstance(classVO));
            FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), list, titleList);
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(adapter);
            // When a schedule to locate is given, the app bar starts collapsed; mode "1" then
            // clears the value on classVO, while mode "2" leaves it set.
            if (!TextUtils.isEmpty(classVO.getLocateSchedule())) {
                appbar.setExpanded(false);
                classVO.setLocateSchedule(null);
            }
            initRemainTime();
        }
        if ("2".equals(courseType)) {
            textClassScheduleTitle.setVisibility(View.GONE);
            Fragment f1 = ChapterKnowFragment.newInstance(classVO, false);
            titleList.add(CHAPTER_KNOW);
            list.add(f1);

            list.add(CourseTableFragment.newInstance(classVO));
            titleList.add(LIVE_ARRANGE);
            FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), list, titleList);
            // Two pages, so a limit of 2 keeps both fragments alive when switching tabs.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(adapter);
            //初始化
            tabLayout.setTabWidth(DensityUtils.getScreenWidth(mContext) / titleList.size());
            tabLayout.setIndicatorWidth(DensityUtils.getScreenWidth(mContext) / titleList.size());
            tabLayout.setTabPadding(0);
            tabLayout.setViewPager(viewPager);
            // Index 1 is the live schedule tab, so mode "2" opens on the schedule rather than the
            // chapters.
            tabLayout.setCurrentTab(1);

            if (!TextUtils.isEmpty(classVO.getLocateSchedule())) {
                appbar.setExpanded(false);
            }
            initRemainTime();
        }
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getColors());
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);


        //设置recycler滚动监听
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only positions 0 and 1 change the dots; any other position leaves them as they
                // were.
                managers = (LinearLayoutManager) recyclerView.getLayoutManager();
                position = managers.findFirstVisibleItemPosition();
                if (position == 0) {
                    circle1.setImageResource(R.drawable.ic_blue_circle);
                    circle2.setImageResource(R.drawable.ic_gray_circle);
                } else if (position == 1) {
                    circle1.setImageResource(R.drawable.ic_gray_circle);
                    circle2.setImageResource(R.drawable.ic_blue_circle);
                }
            }
        });
    }


    @Override
    public void notification(@NonNull String key, Object object) {
        super.notification(key, object);
        switch (key) {
            // Waits 500 ms before reloading the learning records.
            case "update_learning_record_list":
                handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getRecentWatchData();
                    }
                }, 500);
                break;
            case "update_audition_number":
                // The payload must be a boxed Integer; another type fails at this cast.
                int count = (int) object;
                if (count <= 0) {
                    textAuditionNumber.setText("您的体验次数已用完");
                } else {
                    String msg = "您还有" + count + "次体验的机会";
                    textAuditionNumber.setText(msg);
                }
                break;
            case "update_class_data":
                if (object != null) {
                    // Unchecked cast: the payload is expected to be a List<LiveVo>, as loadData
                    // posts.
                    this.updateView((List<LiveVo>) object);
                }
                break;
        }

    }


    @Override
    public void onConfirm(@Nullable Bundle data) {
    }

    @Override
    public void onBackPressed() {
        // While the live dialog is attached, back goes to the dialog instead of closing the
        // activity.
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every action is inflated here; onPrepareOptionsMenu then hides the ones whose flag is
        // false.
        getMenuInflater().inflate(R.menu.menu_book, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_audio:
                AudioActivity.start(mContext, classVO, getViewTitle());
                break;
            case R.id.action_book:
                BookDetailActivity.start(mContext, classVO, false);
                break;
            case R.id.action_sand:
                // The sandbox URL is passed as rich text, and the page title is the URL's MD5
                // hash.
                new CommonTXHtmlActivity.WebPageParams()
                .setRichText(classVO.getSandUrl())
                .setTitle(PolyvSDKUtil.MD5(classVO.getSandUrl()))
                .setShare(false)
                .launch(mContext);
                break;
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Reapplied whenever loadData's onComplete calls invalidateOptionsMenu, using the flags
        // set in initView.
        menu.findItem(R.id.action_book).setVisible(showBook);
        menu.findItem(R.id.action_audio).setVisible(showAudio);
        menu.findItem(R.id.action_sand).setVisible(showSand);
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_course_content_list;
    }

    @Override
    protected String getPageTag() {
        return "课程详情";
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        // Both values come from the launch extras; start only supplies "classVO", and initView
        // assigns courseType itself.
        classVO = extras.getParcelable("classVO");
        courseType = extras.getString("courseType");
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // The same three keys are removed in unRegisterNotification, and notification handles
        // exactly these three.
        EventCenter.getInstance().register("update_class_data", this);
        EventCenter.getInstance().register("update_audition_number", this);
        EventCenter.getInstance().register("update_learning_record_list", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("update_class_data", this);
        EventCenter.getInstance().unregister("update_audition_number", this);
        EventCenter.getInstance().unregister("update_learning_record_list", this);
    }
}
