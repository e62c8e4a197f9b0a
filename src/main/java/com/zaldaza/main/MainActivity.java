/*
 * Hosts the app's main screen: a bottom tab bar whose tabs and fragments are picked from the
 * logged-in user's flags, plus a separate study image that mirrors whether the study tab is
 * selected. On start it registers with the quiz view factory, opens the customer service dialog,
 * rebuilds the watermark set from the organisation info and loads base info whose entries trigger
 * further fetches whose results are stored in the App singleton. Each resume may first send the
 * user to authentication or class-type choice, and otherwise routes any Uri the activity was
 * started with. Tab positions found while building the bar are kept in index fields and reused by
 * the tab listener, badge updates and activity results.
 */
package com.zaldaza.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.Video;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.router.RouterHelper;
import com.zaldaza.android.utilcode.util.PhoneUtils;
import com.zaldaza.android.utilcode.util.SharedPrefsUtils;
import com.zaldaza.android.watermaker.ImageWaterInfo;
import com.zaldaza.android.watermaker.TextWaterInfo;
import com.zaldaza.android.watermaker.WaterInfo;
import com.zaldaza.android.watermaker.WaterMarkManager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.model.BaseInfo;
import com.zaldaza.cloudclass.model.CustomerServiceVO;
import com.zaldaza.cloudclass.model.MainTitle;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.model.vo.IconVO;
import com.zaldaza.cloudclass.TabEntity;
import com.zaldaza.cloudclass.TabSelectListener;
import com.zaldaza.cloudclass.ui.main.ClassesTypeActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.widget.CustomerServiceDialog;
import com.zaldaza.login.AuthenticationActivity;
import com.zaldaza.main.course.ApplyPlanClassFragment;
import com.zaldaza.main.home.MainHomeFragment;
import com.zaldaza.main.homepage.NewHomeFragment;
import com.zaldaza.main.learning.LearningThroughFragment;
import com.zaldaza.main.mine.MainMineFragment;
import com.zaldaza.main.openclass.MainOpenClassFragment;
import com.zaldaza.main.study.NewStudyFragment;
import com.zaldaza.main.tutorials.MainTutorialsFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.bottom_bar)
    CommonTabLayout bottomBar;
    @BindView(R.id.image_main_study)
    ImageView imageMainStudy;

    /**
     * Positions of the my, study and face-to-face tabs in the fragment list; -1 means the current
     * user's layout has no such tab.
     */
    private int myIndex = -1;
    private int classIndex = -1;
    private int tutorialsIndex = -1;
    /**
     * Set from the launch extras in processExtraData; when true, initView selects the my tab.
     */
    private boolean selectMy;
    /**
     * Read once when the activity is created; getVideoBeginAndEnd uses this copy, while initView
     * and handleUserVo read the user again.
     */
    private UserVO userVO = App.me().getUserVO();
    private Video videoHead = new Video();
    private Video videoEnd = new Video();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    /**
     * The three requests below run independently, and each reports its result through its own
     * subscriber.
     */
    @Override
    protected void doBusiness() {
        QuizViewFactory.getInstance().register(this);
        getCustomerServiceUrl();
        initWaterMaker();
        getAll();
    }

    /**
     * Each base info entry names a resource by type and url; only the "localizations" and
     * "iconInfo" types lead to a further fetch, and any other type is skipped.
     */
    public void getAll(){
        ApiClient.getInstance().getBaseInfos().as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<BaseInfo>>(mContext) {
                    @Override
                    public void onNext(List<BaseInfo> baseInfos) {
                        for (BaseInfo info:baseInfos) {
                            if ("localizations".equals(info.getType())){
                                getLocations(info.getUrl());
                                // Stores the version of the localization entry under
                                // "localizationsVer" as soon as it is seen, before the title fetch
                                // started just above has finished.
                                new SharedPrefsUtils().put("localizationsVer",info.getRecVer());
                            }else if ("iconInfo".equals(info.getType())){
                                getIconInfo(info.getUrl());
                            }
                        }
                    }
                });
    }
    /**
     * Fetches the icon configuration from the given url and keeps it on the App singleton for
     * other screens.
     */
    public void getIconInfo(String url){
        ApiClient.getInstance().getIconInfo(url).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<IconVO>(mContext) {
                    @Override
                    public void onNext(IconVO icon) {
                        App.me().setIconInfo(icon);
                    }
                });
    }
    /**
     * Fetches the main titles from the given url and keeps them on the App singleton.
     */
    public void getLocations(String url){
        ApiClient.getInstance().getMainTitle(url).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<MainTitle>(mContext) {
                    @Override
                    public void onNext(MainTitle mainTitle) {
                        App.me().setMainTitle(mainTitle);
                    }
                });
    }
    /**
     * 获取片头，片尾
     */
    public void getVideoBeginAndEnd(){
        OrgInfoVO orgInfoVO = userVO.getOrgInfoVO();
        // Each id is fetched separately and only when it is non-empty, so an organisation may have
        // a head video, an end video, both or neither.
        if (!TextUtils.isEmpty(orgInfoVO.getVideoBeginId())){
            startVideo(orgInfoVO.getVideoBeginId(),true);
        }
        if (!TextUtils.isEmpty(orgInfoVO.getVideoEndId())){
            startVideo(orgInfoVO.getVideoEndId(),false);
        }
        //是否跳过广告
        if (!TextUtils.isEmpty(orgInfoVO.getSkipVideoBegin()))
            App.me().putData("广告",orgInfoVO.getSkipVideoBegin());
    }

    @Override
    protected void initView() {
        // Density is adjusted before any views are configured so the tabs below are sized with it.
        DensityUtils.adjustDensity(this);
        boolean fuwu = false;
        boolean UnivOrg = false;
        // Without a user both flags stay false, which gives the full five-tab layout.
        UserVO userVO = App.me().getUserVO();
        if (userVO != null){
            fuwu = userVO.isFuwu();
            UnivOrg = userVO.isUnivOrg();
        }
        ArrayList<TabEntity> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        //首页
        titles.add(new TabItem("首页", R.drawable.ic_main_index_active, R.drawable.ic_main_index_inactive));
        // A "fuwu" user gets only the home fragment with the bar hidden; "UnivOrg" users get a
        // learning home; everyone else gets the new home fragment.
        if (fuwu){
            fragments.add(MainHomeFragment.newInstance());
            bottomBar.setVisibility(View.GONE);
        }
        else if (UnivOrg){
            fragments.add(LearningThroughFragment.newInstance());
        }
        else fragments.add(NewHomeFragment.newInstance());
        // Titles and fragments are added in pairs, so a tab's position in titles is also its
        // fragment's position; the index fields below are read as size minus one straight after
        // each add.
        if (!fuwu){
            if (!UnivOrg){
                //公开课-试听
                titles.add(new TabItem("公开课", R.drawable.ic_main_audition_active, R.drawable.ic_main_audition_inactive));
                fragments.add(MainOpenClassFragment.newInstance());
            }

            // 课程
            titles.add(new TabItem("学习", R.drawable.ic_mini_study_active, R.drawable.ic_mini_study_inactive));
            if (UnivOrg){
                fragments.add(ApplyPlanClassFragment.newInstance());
            }else {
                fragments.add(NewStudyFragment.newInstance());
            }
            // Example: for a user with neither flag, home and open class come first, so the study
            // tab lands at 2, face-to-face at 3 and my at 4; for a "UnivOrg" user study is 1 and
            // my is 2.
            classIndex = fragments.size() - 1;
            if (!UnivOrg){
                //面授
                titles.add(new TabItem("面授", R.drawable.ic_main_tutorials_active, R.drawable.ic_main_tutorials_inactive));
                fragments.add(MainTutorialsFragment.newInstance());
                tutorialsIndex = fragments.size() - 1;
            }

        }
        //我的
        if (!fuwu){
            titles.add(new TabItem("我的", R.drawable.ic_main_my_active, R.drawable.ic_main_my_inactive));
            fragments.add(MainMineFragment.newInstance());
        }
        // For a "fuwu" user no my tab is added, so myIndex is 0 and points at the only tab, the
        // home one.
        myIndex = fragments.size() - 1;
        bottomBar.setTabData(titles, this, R.id.fragmentContainer, fragments);

        if (selectMy) {
            bottomBar.setCurrentTab(myIndex);
        }
        if (UnivOrg || fuwu){
            imageMainStudy.setVisibility(View.GONE);
        }else {
            imageMainStudy.setVisibility(View.VISIBLE);
        }
        // The listener keeps the separate study image in step with the bar; with no study tab
        // (classIndex -1) it stops after switching tabs.
        bottomBar.setOnTabSelectListener(new TabSelectListener(){
            @Override
            public void onTabSelect(int position) {
                bottomBar.setCurrentTab(position);
                if (classIndex == -1) return;
                if (position == classIndex) {
                    imageMainStudy.setImageResource(R.drawable.ic_main_study_active);
                } else {
                    imageMainStudy.setImageResource(R.drawable.ic_main_study_inactive);
                }
                // Registers this activity for "scheduleRefresh" events each time the face-to-face
                // tab is selected.
                if (position == tutorialsIndex){
                    EventCenter.getInstance().addListener("scheduleRefresh", MainActivity.this);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Posted so the current selection is applied again once the bar has been laid out.
        bottomBar.post(() -> refreshCurrentTab());
        if (!fuwu && !UnivOrg) {
            // In the five-tab layout myIndex / 2 is 4 / 2 = 2, the study tab; this runs after the
            // selectMy check, so in that layout the study tab is the one left selected.
            bottomBar.setCurrentTab(myIndex / 2);
            imageMainStudy.setImageResource(R.drawable.ic_main_study_active);
        }
    }

    /**
     * Shows a badge with count 1 on the my tab, or hides it; with a "fuwu" user myIndex is 0, so
     * the badge goes on the home tab.
     */
    private void updateMyBadge(boolean needUpdate) {
        if (needUpdate) {
            bottomBar.showMsg(myIndex, 1);
            bottomBar.setMsgMargin(myIndex, -8, 1);
        } else {
            bottomBar.hideMsg(myIndex);
        }
    }

    /**
     * Requests the customer service details on the schedulers from RxTransformers and shows them
     * in the shared dialog when they arrive.
     */
    private void getCustomerServiceUrl() {
        ApiClient.getInstance()
                .getCustomerService()
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<CustomerServiceVO>(mContext) {
                    @Override
                    public void onNext(CustomerServiceVO vo) {
                        CustomerServiceDialog.getInstance().show(MainActivity.this.mContext, vo);
                    }
                });
    }

    /**
     * Checks run in order and the first that starts another screen ends the method, so
     * authentication wins over class-type choice, and both delay Uri routing to a later resume.
     */
    private void handleUserVo() {
        UserVO vo = App.me().getUserVO();
        if (vo != null) {
            if (isAuthUser(vo)) return;
            if (showClassesType(vo)) return;
        }
        // getIntent() keeps its data across resumes, so the data is cleared once it has been
        // routed.
        Uri uri = getIntent().getData();
        if (uri != null) {
            getIntent().setData(null);
            RouterHelper.route(this, uri);
        }
    }


    /**
     * Posted on the root view so the badge change runs on the UI thread after pending layout,
     * whatever thread calls this.
     */
    public void updateBottomBadge(boolean needUpdate) {
        rootView.post(() -> updateMyBadge(needUpdate));
    }

    /**
     * Rebuilds the watermark set from scratch each time, since reset clears what was added before.
     */
    private void initWaterMaker() {
        WaterMarkManager wmg = WaterMarkManager.getInstance();
        wmg.reset();
        OrgInfoVO vo = App.me().getOrgInfo();
        if (vo != null) {
            if (!TextUtils.isEmpty(vo.getPuImgUrl())) {
                ImageWaterInfo iwi = new ImageWaterInfo();
                iwi.setImagePath(UrlUtils.getImageUrl(vo.getPuImgUrl()));
                // A missing alpha becomes 0; the image mark takes 15% of width and height at the
                // organisation's location under the "common" key.
                iwi.setAlpha((vo.getPuAlpha() == null ? 0 : vo.getPuAlpha()));
                iwi.setHeightRatio(0.15f);
                iwi.setWidthRatio(0.15f);
                iwi.setLocation(WaterMarkManager.toWaterLocation(vo.getPuLocation()));
                wmg.addWaterInfo("common", iwi);
            } else {
                TextWaterInfo twi = new TextWaterInfo();
                twi.setLocation(WaterInfo.WaterLocation.RIGHT_TOP);
                // The ternary binds the whole concatenation, so an empty short name gives just the
                // app name, while a short name such as "X" gives "X", a newline, then the app
                // name.
                twi.setText(TextUtils.isEmpty(vo.getShortName()) ? AppConfig.APP_NAME : vo.getShortName() + "\n" + AppConfig.APP_NAME);
                wmg.addWaterInfo("doc", twi);
            }
        }
        TextWaterInfo twi = new TextWaterInfo();
        twi.setLocation(WaterInfo.WaterLocation.RIGHT_BOTTOM);
        twi.setText(AppConfig.APP_NAME + "版权所有");
        wmg.addWaterInfo("doc", twi);
        // The slogan mark is only added under "video" when organisation info exists and has a
        // non-empty slogan.
        if (vo == null || TextUtils.isEmpty(vo.getSlogan())) return;
        twi = new TextWaterInfo();
        twi.setLocation(WaterInfo.WaterLocation.RIGHT_BOTTOM);
        twi.setText(vo.getSlogan());
        wmg.addWaterInfo("video", twi);
    }

    /**
     * A user who is not authenticated but whose telephone passes the phone check is sent to
     * authentication; returns true when that screen was started.
     */
    private boolean isAuthUser(UserVO vo) {
        if (!vo.isAuth() && PhoneUtils.isPhone(vo.getTelphone())) {
            AuthenticationActivity.start(mContext);
            return true;
        }
        return false;
    }

    /**
     * Title and icon pair that CommonTabLayout reads through TabEntity to draw one tab.
     */
    private class TabItem implements TabEntity {

        public int selectedIconRes;
        public int unselectedIconRes;
        public String title;

        public TabItem(String title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIconRes = selectedIcon;
            this.unselectedIconRes = unselectedIcon;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getSelectedIcon() {
            return selectedIconRes;
        }

        @Override
        public int getUnselectedIcon() {
            return unselectedIconRes;
        }
    }

    /**
     * Setting the tab to its own index applies the current selection again.
     */
    private void refreshCurrentTab() {
        bottomBar.setCurrentTab(bottomBar.getCurrentTab());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1501 with RESULT_OK switches to the study tab; other OK results go to the
        // Tencent SDK so qqShareListener receives the share outcome.
        if (resultCode == RESULT_OK) {
            if (requestCode != 1501) {
                Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);

            }else {
                // The checks skip layouts where the tab is missing (-1) or the my index is 0 for a
                // "fuwu" user.
                if (classIndex > 0) {
                    bottomBar.setCurrentTab(classIndex);
                    imageMainStudy.setImageResource(R.drawable.ic_main_study_active);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (myIndex > 0) {
                bottomBar.setCurrentTab(myIndex);

            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back sends the task to the background instead of finishing; with false this only happens
        // when this activity is the task root, which the CLEAR_TASK launch in start makes it.
        moveTaskToBack(false);
    }

    /**
     * Any non-empty open course list is copied into an ArrayList for ClassesTypeActivity, and true
     * tells the caller that screen was started.
     */
    private boolean showClassesType(UserVO vo) {
        List openCourses = vo.getOpenCourses();
        if (openCourses != null && !openCourses.isEmpty()) {
            ClassesTypeActivity.start(this, new ArrayList<>(openCourses), false);
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        handleUserVo();
    }

    @Override
    protected void processExtraData(@NonNull Bundle extra) {
        selectMy = extra.getBoolean("selectMy", false);
    }

    public static void start(Activity activity) {
        start(activity, null, false);
    }


    public static void startFromMy(Activity activity) {
        start(activity, null, true);
    }

    public static void start(Activity activity, Uri uri) {
        start(activity, uri, false);
    }

    /**
     * NEW_TASK with CLEAR_TASK removes the existing task so this activity starts as the root of a
     * new one; the Uri rides as intent data for handleUserVo to route.
     */
    public static void start(Activity activity, Uri uri, boolean selectMy) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("selectMy", selectMy);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }


    /**
     * Stores the fetched video with its id and a type of "0" for the head or "2" for the end in
     * the App data under the matching key; the id is set here from the request argument.
     */
    public void startVideo(String id,boolean isHead){
        ApiClient.getInstance().getVideo(id).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Video>(mContext) {
                    @Override
                    public void onNext(Video video) {
                        if (isHead){
                            videoHead = video;
                            videoHead.setId(id);
                            videoHead.setType("0");
                            App.me().putData("片头",videoHead);
                        }else {
                            videoEnd = video;
                            videoEnd.setId(id);
                            videoEnd.setType("2");
                            App.me().putData("片尾",videoEnd);
                        }
                    }
                });

    }

    /**
     * Shows a short toast for each share outcome the Tencent SDK reports through onActivityResult.
     */
    public IUiListener qqShareListener = new IUiListener() {

        @Override
        public void onComplete(Object response) {
            Toast.makeText(MainActivity.this.mContext, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(MainActivity.this.mContext, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(MainActivity.this.mContext, "分享取消", Toast.LENGTH_SHORT).show();
        }

    };

}
