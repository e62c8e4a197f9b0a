/*
 * Drives the study home tab: a two-column grid of mixed rows fed by NewStudyContract.Presenter
 * through the StudyView callbacks implemented here. lazyLoad seeds courseType and planclassesId
 * from App's class info and asks the presenter for data. showPlanClass, setClassVOs and
 * setClassNames store the class state that row clicks, swipe reloads and the course popup later
 * read. Each registered view binder maps a row type to a click handler here, and each handler
 * opens the matching screen, web page or WeChat mini program.
 */
package com.zaldaza.main.study;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.utilcode.util.StringUtils;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ActivityItem;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.Estimate;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.MiniProgramVO;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.vo.HotTitleItem;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.classroom.ClassEnterManager;
import com.zaldaza.cloudclass.ui.classroom.notify.NoticeActivity;
import com.zaldaza.cloudclass.ui.community.ThemeDetailActivity;
import com.zaldaza.cloudclass.ui.sign.ScannerActivity;
import com.zaldaza.main.study.audio.AudioActivity;
import com.zaldaza.main.study.audio.AudioListActivity;
import com.zaldaza.main.study.card.CardHtmlActivity;
import com.zaldaza.main.study.course.CourseListActivity;
import com.zaldaza.main.study.interview.InterviewListActivity;
import com.zaldaza.main.study.studycommunity.CommunityActivity;
import com.zaldaza.main.study.viewbinder.ClassItemBinder;
import com.zaldaza.main.study.viewbinder.CommunityHotspotViewBinder;
import com.zaldaza.main.study.viewbinder.CommunityViewBinder;
import com.zaldaza.main.study.viewbinder.EstimateViewBinder;
import com.zaldaza.main.study.viewbinder.HotTitleViewBinder;
import com.zaldaza.main.study.viewbinder.LiveViewBinder;
import com.zaldaza.main.study.viewbinder.MoreChoiceViewBinder;
import com.zaldaza.main.study.viewbinder.StudentUseViewBinder;
import com.zaldaza.main.study.viewbinder.StudyPracticeViewBinder;
import com.zaldaza.main.study.vo.ChoiceOption;
import com.zaldaza.main.study.vo.ClassName;
import com.zaldaza.main.study.vo.FunctionItem;
import com.zaldaza.media.MediaActivity;
import com.zaldaza.widget.dialog.UpdateDialog;
import com.zaldaza.widget.popupWindow.CoursePopupWindow;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(NewStudyPresenterImpl.class)
public class NewStudyFragment extends AbsMvpFragment<NewStudyContract.Presenter> implements NewStudyContract.StudyView {
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.course_name)
    TextView courseName;
    @BindView(R.id.image_right_arrow)
    ImageView imageRightArrow;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.image_message)
    ImageView imageMessage;
    @BindView(R.id.org_badge)
    TextView orgBadge;
    @BindView(R.id.layout_message)
    FrameLayout layoutMessage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.jaeger.library.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    private MultiTypeAdapter adapter;
    private PlanClassVO planClass;
    /**
     * These start from lazyLoad and are replaced whenever showPlanClass runs.
     */
    private String courseType, suitId;
    private CoursePopupWindow coursePopup;
    private String planclassesId;
    private IWXAPI wxApi;
    /**
     * Comma-joined class ids with a leading comma, built by setClassVOs; null until that runs.
     */
    private String classIds;
    private List<ClassName> classNames = new ArrayList<>();
    /**
     * The span lookup reads its size, so it must match the number of ClassVO rows in the adapter.
     */
    private List<ClassVO> classVOs = new ArrayList<>();

    /**
     * Popup callback; an empty or null name leaves the current title unchanged.
     */
    private void setCourseName(String courseName) {
        if (!TextUtils.isEmpty(courseName)) {
            this.courseName.setText(courseName);
        }
    }

    public static NewStudyFragment newInstance() {
        return new NewStudyFragment();
    }

    @Override
    protected String getPageTag() {
        return "首页-学习列表";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_new_class;
    }


    /**
     * The item's id is used as the classes id, with the audio flag set.
     */
    private void openAudio(ActivityItem item) {
        EBookInfo eBookInfo = new EBookInfo();
        eBookInfo.setClassesId(item.getId());
        eBookInfo.setAudio(true);
        AudioActivity.start(context, eBookInfo, courseType);
    }

    private void reloadClassData() {
        presenter.loadClassData(courseType, planclassesId);
    }

    /**
     * An option without a url opens the native MoreChoiceActivity for the current class; one with
     * a url opens as a shareable web page.
     */
    private void openMoreChoice(ChoiceOption item) {
        if (StringUtils.isEmpty(item.url)) {
            MoreChoiceActivity.start(context, courseType, planclassesId);
        } else {
            new CommonTXHtmlActivity.WebPageParams().setRichText(item.url)
                    .setShare(true)
                    .launch(context);
        }
    }

    /**
     * Reads planClass, so showPlanClass must have run first; the value argument is not used.
     */
    private void openCourseList(String value) {
        CourseListActivity.start(context, planClass.getSuitId(), planClass.getPlanclassesId());
    }

    private void openCommunity(String value) {
        CommunityActivity.start(context,courseType);
    }

    /**
     * A missing url makes the tap do nothing; the page opens with sharing off.
     */
    private void openEstimate(Estimate value) {
        String url = value.getUrl();
        if(StringUtils.isEmpty(url))return;
        new CommonTXHtmlActivity.WebPageParams().setRichText(url)
                .setUrl("学习分析")
                .setShare(false)
                .launch(context);
    }

    /**
     * Dispatches on the type string. "web" and "millionsOldExam" open the same kind of web page,
     * "miniProgram" goes to the presenter for a check first, and unmatched types are ignored.
     */
    private void onActivityItemClick(ActivityItem item) {
        if ("audioList".equals(item.getType())) {
            AudioListActivity.start(context, courseType, planclassesId, suitId, item.getTitle());
        } else if ("audio".equals(item.getType())) {
            openAudio(item);
        } else if ("punch".equals(item.getType())) {
            CardHtmlActivity.start(context, item.getUrl(), item.getTitle());
        } else if ("web".equals(item.getType())) {
            new CommonTXHtmlActivity.WebPageParams().setRichText(item.getUrl())
                    .setUrl(item.getTitle())
                    .setSandId(item.getSubTitle())
                    .launch(context);
        } else if ("millionsOldExam".equals(item.getType())) {
            new CommonTXHtmlActivity.WebPageParams().setRichText(item.getUrl())
                    .setUrl(item.getTitle())
                    .setSandId(item.getSubTitle())
                    .launch(context);
        } else if ("miniProgram".equals(item.getType())) {
            presenter.checkMiniProgram(item.getId(), item.getUrl());
        } else if("interview".equals(item.getType())){
            // classIds is passed with its leading comma.
            InterviewListActivity.start(context,classIds,courseType,planclassesId);
        }  else if("res".equals(item.getType())) {
            MediaActivity.start(context, item.getId());
        }
    }

    private void openClass(ClassVO item) {
        ClassEnterManager.getInstance().enterClass(getCompatActivity(), item);
    }

    private void openTheme(ThemeVO item) {
        ThemeDetailActivity.start(context, item.getId(), false, null);
    }

    /**
     * The casts assume both map entries are Strings or null.
     */
    @Override
    protected void lazyLoad(Context context) {
        Map<String, Object> map = App.me().getClassInfo();
        this.courseType = (String) map.get("courseType");
        this.planclassesId = (String) map.get("planclassesId");
        presenter.loadClassData(courseType, planclassesId);
    }

    /**
     * Stops the refresh spinner once the new rows are shown.
     */
    @Override
    public void setItems(Items items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows the update dialog whenever the installed version name is missing or differs at all
     * from the server's, not only when it is older. A forceUpdate of "Y" makes the dialog forced,
     * and null data does nothing.
     */
    @Override
    public void showAppInfo(AppInfo data) {
        if (data == null) {
            return;
        }
        boolean isForceUpdate = "Y".equals(data.getForceUpdate());
        String version = App.me().getVersionName();
        if (version == null || !version.equals(data.getVersion())) {
            UpdateDialog dialog1 = new UpdateDialog(context);
            dialog1.setMessage(data.getContent(), data.getUrl(), data.getVersion());
            if (isForceUpdate) {
                dialog1.setForceUpdate(true);
            }
            dialog1.show();
        }
    }

    @Override
    protected void initView(Context context) {
        // The app id is registered here so that launchMiniProgram can send requests later.
        wxApi = WXAPIFactory.createWXAPI(this.context, null);
        wxApi.registerApp(AppConfig.getWxAppId());
        imageRightArrow.setRotation(90);
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(this::reloadClassData);
        adapter = new MultiTypeAdapter();
        adapter.register(ChoiceOption.class, new MoreChoiceViewBinder(this::openMoreChoice));
        adapter.register(HotTitleItem.class, new HotTitleViewBinder(this::openCourseList));
        adapter.register(String.class, new CommunityViewBinder(this::openCommunity));
        adapter.register(Estimate.class, new EstimateViewBinder(this::openEstimate));
        adapter.register(ActivityItem.class, new StudyPracticeViewBinder(this::onActivityItemClick));
        adapter.register(ClassVO.class, new ClassItemBinder(this::openClass));
        adapter.register(ThemeVO.class, new CommunityHotspotViewBinder(this::openTheme));
        adapter.register(FunctionItem.class, new StudentUseViewBinder());
        adapter.register(LiveVo.class, new LiveViewBinder());
        // Two spans per row: non-class rows take both spans and class rows take one each, so
        // classes pair up side by side.
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
               List<?> items = adapter.getItems();
                if (items.get(position) instanceof ClassVO) {
                    // an odd class count lets the class right after a title or live item fill the row
                    if ((classVOs.size() % 2) == 1) {
                        // For example, three classes after a title: the first gets span 2 and the
                        // other two share the next row.
                        if (items.get(position - 1) instanceof HotTitleItem || items.get(position - 1) instanceof LiveVo) {
                            return 2;
                        }
                    }
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        // Nested scrolling is off, so the list does not pass its scroll events to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        DensityUtils.adjustToolbar(toolbar);
        toolbar.setNavigationIcon(null);
    }


    @Override
    public void startSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void setClassNames(List<ClassName> classNames) {
        // The list is also stored in App under "classNameList".
        this.classNames = classNames;
        App.me().putValue("classNameList", classNames);
    }

    @Override
    public void setClassVOs(List<ClassVO> classVOs) {
        this.classVOs = classVOs;
        // Rebuilt from scratch on every call: ids 7 and 9 give ",7,9", and an empty list gives "".
        classIds = "";
        for (ClassVO classVO : classVOs) {
            classIds = classIds + "," + classVO.getClassesId();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void notifyItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void notifyItemInserted(int position) {
        adapter.notifyItemInserted(position);
    }

    /**
     * Replaces the class state so that later reloads, course lists and audio lists use this plan
     * class, updates the title, and saves the class through App.
     */
    @Override
    public void showPlanClass(PlanClassVO planClass) {
        this.planClass = planClass;
        this.courseType = planClass.getCourseType();
        this.planclassesId = planClass.getPlanclassesId();
        this.suitId = planClass.getSuitId();
        courseName.setText(planClass.getPlanclassesName());
        App.me().putValue("currentClassName", planClass.getPlanclassesName());
        App.me().saveCurrentClass(courseType, planclassesId, suitId);
    }

    @OnClick({R.id.image_code, R.id.layout_title, R.id.layout_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_code:
                ScannerActivity.start(context);
                break;
            case R.id.layout_title:
                // With no class names the tap does nothing. The popup is created on the first tap
                // with the list held at that moment, and is reused afterwards.
                if (classNames.size() > 0) {
                    if (coursePopup == null) {
                        coursePopup = new CoursePopupWindow(context, classNames);
                        coursePopup.setListener(this::setCourseName);
                    }
                    coursePopup.showAsDropDown(toolbar);
                }
                break;
            case R.id.layout_message:
                NoticeActivity.start(context);
                break;
        }
    }

    /**
     * Builds a WeChat launch request from the data's id, path and type, and sends it through the
     * API registered in initView.
     */
    @Override
    public void launchMiniProgram(MiniProgramVO data) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = data.getId();
        req.path = data.getPath();
        req.miniprogramType = data.getType();
        wxApi.sendReq(req);
    }
}
