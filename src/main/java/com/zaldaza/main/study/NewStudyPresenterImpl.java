/*
 * Presenter for the study home screen. loadClassData reads the section titles, stores the
 * requested course type and planclassesId, and fetches the student's plan classes. That response
 * settles which class is current and then calls loadData, which starts five independent requests:
 * estimate, class list, practice activities, themes and recent watch. Each response writes its own
 * field and calls updateItems, which rebuilds the whole Items list from every field in a fixed
 * order and hands it to the view, so the list is redrawn once per response. notification maps
 * observer events either to a full reload or to in-place theme edits.
 */
package com.zaldaza.main.study;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.model.ActivityItem;
import com.zaldaza.cloudclass.model.ActivityList;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.Estimate;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.MiniProgramVO;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.model.vo.HotTitleItem;
import com.zaldaza.cloudclass.VersionUtils;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.MainActivity;
import com.zaldaza.main.study.vo.ClassName;
import com.zaldaza.main.study.vo.FunctionItem;
import com.zaldaza.main.study.vo.ChoiceOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;

/**
 * Each key listed here is handled by a case in notification, so the two must be kept in step.
 */
@ObserverKey(value = {"update_my_course", "plan_order", "remove_theme", "update_theme",
        "add_theme", "refresh_theme", "refresh_my_class",
        "add_theme_comment",
        "update_my_class"})
public class NewStudyPresenterImpl extends NewStudyContract.Presenter {
    // One Items instance is reused for the life of the presenter; notification indexes into it, so
    // its positions must match what the view currently shows.
    private Items items = new Items();
    // Starts as an empty object so updateItems can call getScore before the first response
    // arrives.
    private Estimate estimate = new Estimate();
    private PlanClassVO currentCourse = new PlanClassVO();
    // Read once when the presenter is created; loadData takes app info from this instance.
    private UserVO userVO = App.me().getUserVO();
    private List<ActivityItem> activityItems = new ArrayList<>();
    private List<ThemeVO> themeVOList = new ArrayList<>();
    private List<PlanClassVO> myCoursesList = new ArrayList<>();
    private List<ClassName> classNameList = new ArrayList<>();
    private List<ClassVO> classVOList = new ArrayList<>();
    private boolean showRedBadge;
    private AppInfo appInfo;
    // Set to an empty LiveVo at the start of each myRecentWatch call and filled in by its
    // response.
    private LiveVo recentWatch;
    // courseType and planclassesId key every request; loadClassData sets them, and
    // getStuPlanClasses may replace them when the requested class is not among the student's
    // classes.
    private String courseType;
    private String planclassesId;
    private boolean showMore = false;
    private String title;
    // task, mycourse and social come from the home title map; title comes from the class response.
    // Each is a section heading, with a fixed default used when it is empty.
    private String task;
    private String social;
    private String mycourse;
    private ClassName className;
    // Comma-prefixed join of class ids; ids A and B give ",A,B".
    private String planclassesIds;
    private boolean isFound;
    private ActivityList activityList = new ActivityList();

    @Override
    public void processExtraData(Bundle bundle) {

    }

    @Override
    public void doBusiness() {

    }

    // The tick is ignored. courseType is read when the timer fires, not when the request is
    // scheduled.
    private RxObservable<List<ThemeVO>> requestThemes(Long tick) throws Exception {
        return ApiClient.getInstance().getHomeThemes(courseType);
    }

    private void getCurPlanclassesClasses() {
        ApiClient.getInstance().getPlanclassesClasses(planclassesId).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<PlanClassVO>(view) {
                    @Override
                    public void onNext(PlanClassVO list) {
                        classVOList.clear();
                        // The response list replaces the field, and its notice text becomes the
                        // class section heading.
                        classVOList = list.getList();
                        title = list.getNotic();
                        updateItems();
                    }
                });
    }

    private void getHomeTopics() {
        // Waits 500 ms before requesting themes.
        RxObservable.timer(500L, TimeUnit.MILLISECONDS).flatMap(x -> requestThemes(x))
                .as(bindLifecycle()).subscribe(new ProgressSubscriber<List<ThemeVO>>(view) {
            @Override
            public void onNext(List<ThemeVO> list) {
                themeVOList.clear();
                // On an empty response the cleared list is kept, so the theme section drops out of
                // the next rebuild.
                if (list.size() > 0) {
                    themeVOList = list;
                }
                updateItems();
            }
        });
    }


    private void getStuEstimate() {
        ApiClient.getInstance().getStuEstimate(courseType, planclassesId).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Estimate>(view) {
                    @Override
                    public void onNext(Estimate list) {
                        // updateItems shows the estimate only when its score is non-null.
                        estimate = new Estimate();
                        estimate = list;
                        updateItems();
                    }
                });
    }

    private void getStuPlanClasses() {
        ApiClient.getInstance().getStuPlanClasses().as(bindLifecycle())
                .subscribe(new ProgressSubscriber<MainClassesList>(view) {
                    // On failure the list is rebuilt from the current fields and the refresh
                    // spinner stops, but loadData is not called, so the other sections are not
                    // refetched.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        updateItems();
                        view.stopSwipeRefresh();
                    }

                    @Override
                    public void onNext(MainClassesList list) {
                        // With no classes returned, the previous course list, names and ids stay
                        // as they were, and loadData still runs with the current courseType and
                        // planclassesId.
                        if (list.getList().size() > 0) {
                            myCoursesList.clear();
                            myCoursesList = list.getList();
                            classNameList.clear();
                            planclassesIds = "";
                            // For each class this builds a name/code entry for the picker, caches
                            // its name by id, and appends its id to the joined string.
                            for (int i = 0; i < myCoursesList.size(); i++) {
                                className = new ClassName();
                                className.setName(myCoursesList.get(i).getPlanclassesName());
                                className.setCode(myCoursesList.get(i).getPlanclassesId());
                                classNameList.add(className);
                                //存入到缓存中
                                App.me().putPlanclassesName(myCoursesList.get(i).getPlanclassesId(), myCoursesList.get(i).getPlanclassesName());
                                //拼装planclassesId的组合字符串

                                planclassesIds += "," + myCoursesList.get(i).getPlanclassesId();
                            }

                            //拿到课程名称集合  设置数据
                            view.setClassNames(classNameList);
                            // Stores the joined string, for example ",A,B".
                            App.me().setPlanclassesIds(planclassesIds);

                            // Looks for the requested planclassesId and stops at the first match;
                            // isFound ends true only on a match. For ids [A, B] with B requested:
                            // i=0 sets false, i=1 matches, sets true and breaks.
                            for (int i = 0; i < myCoursesList.size(); i++) {
                                if (myCoursesList.get(i).getPlanclassesId().equals(planclassesId)) {
                                    currentCourse = myCoursesList.get(i);
                                    courseType = myCoursesList.get(i).getCourseType();
                                    isFound = true;
                                    view.showPlanClass(currentCourse);
                                    break;
                                } else {
                                    isFound = false;
                                }
                            }
                            // When the requested class is absent, planclassesId is also rewritten
                            // to the first class, so every later request uses that class.
                            if (!isFound) {
                                //默认显示第一个班级的信息
                                courseType = myCoursesList.get(0).getCourseType();
                                planclassesId = myCoursesList.get(0).getPlanclassesId();
                                currentCourse = myCoursesList.get(0);
                                view.showPlanClass(currentCourse);
                            }
                        }
                        // Runs only after the current class is resolved, so the five follow-up
                        // requests use the resolved ids.
                        loadData();
                    }
                });
    }


    private void getStudyPractice() {
        // Both are reset before the request, so if it fails the practice section and its more-info
        // option are empty on the next rebuild.
        activityItems.clear();
        activityList = new ActivityList();

        ApiClient.getInstance().getStudyPractice(courseType, planclassesId).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ActivityList>(view) {
                    @Override
                    public void onNext(ActivityList dataList) {
                        activityList = dataList;
                        if (dataList.getData() != null && dataList.getData().size() > 0) {
                            // The response list becomes activityItems through a raw cast.
                            activityItems = (List) dataList.getData();
                            for (int i = 0; i < activityItems.size(); i++) {
                                // Gives each activity its position, 0 to n-1, as its site.
                                activityItems.get(i).setSite(i);
                            }
                        }
                        updateItems();
                    }
                });
    }

    private void loadData() {

        this.appInfo = userVO.getAppInfo();
        final String version = ThemeColors.getVersionName(ZYBaseApp.getContext());
        // A missing app info or an empty version clears the badge; a positive compareVersion
        // result, splitting versions on dots, sets it.
        if (appInfo == null || TextUtils.isEmpty(appInfo.getVersion())) {
            showRedBadge = false;
        } else if (VersionUtils.compareVersion(appInfo.getVersion(), version, "\\.") > 0) {
            showRedBadge = true;
        }
        Context context = view.getContext();
        // The bottom badge is updated only when the view is hosted in MainActivity.
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateBottomBadge(showRedBadge);
        }
        view.showAppInfo(appInfo);
        // The five requests run independently, and responses may arrive in any order; each one
        // triggers a full rebuild.
        getStuEstimate();
        getCurPlanclassesClasses();
        getStudyPractice();
        getHomeTopics();
        myRecentWatch();
    }

    /**
     * 近期回看
     */
    private void myRecentWatch() {
        recentWatch = new LiveVo();
        ApiClient.getInstance().getRecentWatch(courseType,planclassesId).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<LiveVo>(view) {
                    @Override
                    public void onNext(LiveVo liveVo) {
                        recentWatch = liveVo;
                        // Tags the entry with the class id current when the response arrives.
                        recentWatch.setPlanclassesId(planclassesId);
                        updateItems();
                    }
                });
    }

    @Override
    public void checkMiniProgram(String appId, String path) {
        ApiClient.getInstance().checkMiniProgram(appId, path).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<MiniProgramVO>(view) {
                    @Override
                    public void onNext(MiniProgramVO data) {
                        // The check result is passed straight to the view to launch.
                        view.launchMiniProgram(data);
                    }
                });
    }

    // Order of the list: the estimate if it has a score, the function entry, the practice heading
    // (task or the default) when there are activities or a more-info link, then the activities and
    // the option. Next comes the class section, only when the student has classes and the class
    // list is non-empty: heading, recent watch if it has an activity id, and the classes. Last are
    // the classmates heading, the themes and a trailing fixed string.
    private void updateItems() {
        items.clear();
        if (estimate.getScore() != null) {
            items.add(estimate);
        }
        items.add(new FunctionItem(courseType,planclassesId));

        if (activityItems.size() > 0 || activityList.getMoreInfo() != null) {
            if (!TextUtils.isEmpty(task)) {
                items.add(new HotTitleItem(task,false));
            }else{
                items.add(new HotTitleItem("大家都在玩",false));
            }
        }

        if (activityItems.size() > 0) {
            items.addAll(activityItems);
        }

        if (activityList.getMoreInfo() != null) {
            items.add(new ChoiceOption(activityList.getMoreInfo(), activityList.getMoreInfoUrl()));
        }

        if (myCoursesList.size() > 0) {
            // A history value of "1" turns on the more toggle in the class heading.
            showMore = "1".equals(currentCourse.getHistory());
            if (classVOList.size() > 0) {
                view.setClassVOs(classVOList);
                if(!TextUtils.isEmpty(title)){
                    items.add(new HotTitleItem(title,showMore));
                }else if (!TextUtils.isEmpty(mycourse)){
                    items.add(new HotTitleItem(mycourse,showMore));
                }else{
                    items.add(new HotTitleItem("我正在学",showMore));
                }
                // The recent-watch entry appears only after its response has supplied an activity
                // id.
                if(recentWatch.getActivityId() != null){
                    items.add(recentWatch);
                }
                items.addAll(classVOList);
            }
        }

        if (!TextUtils.isEmpty(social)) {
            items.add(new HotTitleItem(social,false));
        }else{
            items.add(new HotTitleItem("我的同学们",false));
        }

        if (themeVOList.size() > 0) {
            items.addAll(themeVOList);
        }

        // A plain String item always closes the list, even when there are no themes.
        items.add("查看更多");
        view.setItems(items);
        view.stopSwipeRefresh();
    }

    @Override
    public Items getItems() {
        return items;
    }

    @Override
    public String getLearningStateUrl(String courseType) {
        App app = App.me();
        // The base URL is joined directly before studentWebApi.html, so it must end with a path
        // separator. The student id, token and course type are inserted without encoding.
        return String.format(Locale.getDefault(),
                "%sstudentWebApi.html?learningState&stuId=%s&token=%s&courseType=%s",
                app.getBaseUrl(), app.getStuId(),
                app.getToken(),
                courseType);
    }

    @Override
    public void loadClassData(String courseType, String planclassesId) {
        // The title overrides are read again on every load, so changes in the map take effect on
        // the next refresh.
        Map<String,Object> map = App.me().getHomeTitleMap();
        task = (String) map.get("task");
        mycourse = (String) map.get("mycourse");
        social = (String) map.get("social");
        this.courseType = courseType;
        this.planclassesId = planclassesId;
        getStuPlanClasses();
    }

    @Override
    public void notification(String key, Object value) {
        switch (key) {
            case "update_my_class":
                // Switches to the given class but keeps the old courseType; getStuPlanClasses
                // replaces it if that class is found.
                planclassesId = (String) value;
                loadClassData(courseType, planclassesId);
                break;
            case "refresh_theme":
            case "add_theme_comment":
            case "refresh_my_class":
                loadClassData(courseType, planclassesId);
                break;
            case "add_theme":
                final ThemeVO added = (ThemeVO) value;
                // A new theme causes a reload only when it belongs to the course type currently
                // shown.
                if (courseType.equals(added.getCourseType())) {
                    loadClassData(courseType, planclassesId);
                }
                break;
            case "remove_theme":
            case "update_theme":
                final ThemeVO obj = (ThemeVO) value;
                // The theme is located with equals in both the theme list and the displayed items.
                // Both are patched in place, and the view is told the exact position, so there is
                // no reload.
                int j = themeVOList.indexOf(obj);
                if (j != -1) {
                    if (key.equals("remove_theme")) {
                        themeVOList.remove(j);
                    } else {
                        themeVOList.set(j, obj);
                    }
                }
                int i = items.indexOf(obj);
                if (i != -1) {
                    if (key.equals("remove_theme")) {
                        items.remove(i);
                        view.notifyItemRemoved(i);
                    } else {
                        items.set(i, obj);
                        view.notifyItemChanged(i);
                    }
                }
                break;
            case "update_my_course":
                // Switches only when the id matches a known class, and reloads with that class's
                // own course type; an unknown id is ignored.
                for (int i1 = 0; i1 < myCoursesList.size(); i1++) {
                    if (value.equals(myCoursesList.get(i1).getPlanclassesId())) {
                        planclassesId = (String) value;
                        loadClassData(myCoursesList.get(i1).getCourseType(), planclassesId);
                        break;
                    }
                }
                break;
        }
    }
}
