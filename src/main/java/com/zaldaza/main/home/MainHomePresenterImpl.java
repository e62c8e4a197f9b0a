/*
 * Builds the home screen's single mixed list for a MainHomeView. Three independent requests (home
 * data, top items and popular classes) each store their result in fields. Every arrival calls
 * updateItems, which clears the list and rebuilds it from whatever fields are set, so the results
 * can come back in any order. doBusiness must run first, because it sets the org info, the
 * showOffline and showPop flags and funItem that the rebuild reads. Badge state is shared through
 * the BadgeManager singleton, and the pop message is kept until the view reads and clears it.
 */
package com.zaldaza.main.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.BadgeManager;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.BadgeNum;
import com.zaldaza.cloudclass.model.Banner;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.model.HomeData;
import com.zaldaza.cloudclass.model.LearningData;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.PopClasses;
import com.zaldaza.cloudclass.model.TopItem;
import com.zaldaza.cloudclass.model.vo.BannerList;
import com.zaldaza.cloudclass.model.vo.DividerItem;
import com.zaldaza.cloudclass.model.vo.HeadLineList;
import com.zaldaza.cloudclass.model.vo.HotTitleItem;
import com.zaldaza.cloudclass.model.vo.IndexFunItem;
import com.zaldaza.cloudclass.model.vo.MineExamItem;
import com.zaldaza.cloudclass.model.vo.OrgItem;
import com.zaldaza.cloudclass.model.vo.ScheduleItem;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;

public class MainHomePresenterImpl extends StuBasePresenter<MainHomeContract.MainHomeView> implements MainHomeContract.Presenter {
    /**
     * Height of the DividerItem added after each popular-class group; updateItems passes the
     * literal 8 for its own dividers.
     */
    private static final int DIV_SIZE = 8;
    /**
     * The same instance is handed to the view on every rebuild; it is cleared and refilled each
     * time rather than replaced.
     */
    private Items items = new Items();
    private List<TopItem> topItems;
    private List<PopClasses> popClassesList;
    private HeadLineList topNew;
    private HeadLineList recommend;
    private LearningData learningData;
    private AppInfo appInfo;
    private Headline popMsg;

    private OrgItem orgItem = new OrgItem();
    private BannerList bannerList = new BannerList();
    private ScheduleItem schedule = new ScheduleItem();

    private MineExamItem mineExamItem = new MineExamItem();
    private IndexFunItem funItem;

    /**
     * Both flags start true and only doBusiness turns them off, when the org info reports "0".
     * showPop also decides whether the popular-classes request is sent at all.
     */
    private boolean showOffline = true;
    private boolean showPop = true;

    /**
     * Null is skipped, so a section whose data has not arrived, or came back empty, drops out of
     * the list.
     */
    private void addItems(Object object) {
        if (object != null) {
            this.items.add(object);
        }
    }

    /**
     * Flattens groups into rows: each PopClasses becomes a HotTitleItem, then at most its first
     * four entries, then a divider. The entries go through a recursive call, which adds any
     * non-PopClasses entry as it is. For a group of 6 courses the title's flag is true and courses
     * 0 to 3 are added before DividerItem(8); a group of 3 gives false and all three courses.
     */
    private void addPopItems(List list) {
        if (list != null && !list.isEmpty()) {
            for (Object item : list) {
                if (item instanceof PopClasses) {
                    PopClasses pop = (PopClasses) item;
                    items.add(new HotTitleItem(pop.getName(), pop.getList().size() > 4));
                    List subList = new ArrayList();
                    if (pop.getList().size() > 4) {
                        for (int i = 0; i < 4; i++) {
                            subList.add(pop.getList().get(i));
                        }
                    } else {
                        subList.addAll(pop.getList());
                    }
                    addPopItems(subList);
                    addItems(new DividerItem(DIV_SIZE));
                } else {
                    items.add(item);
                }
            }
        }
    }

    /**
     * Runs in the map step of getHomeData, before the subscriber sees the result, and copies the
     * response into fields. Headline, recommended and learning sections that come back null or
     * empty are reset to null, so a refresh removes them; banners keep their previous value
     * instead.
     */
    private HomeData handleHomeData(HomeData homeData) throws Exception {
        List<Banner> banners = homeData.getBanners();
        if (null != banners && !banners.isEmpty()) {
            bannerList.setBannerList(banners);
        }

        //头条
        List<Headline> headlineList = homeData.getHeadlineList();
        if (null != headlineList && !headlineList.isEmpty()) {
            // The headline list has type 0 and the default name, unless the org info supplies a
            // non-blank headline name.
            HeadLineList headLineList = new HeadLineList(0);
            this.topNew = headLineList;
            headLineList.list = headlineList;
            headLineList.headlineName = AppConfig.DEFAULT_HEADLINE_NAME;
            OrgInfoVO orgInfoVO = this.userVO.getOrgInfoVO();
            if (null != orgInfoVO && !TextUtils.isEmpty(orgInfoVO.getHeadlineName())) {
                this.topNew.headlineName = orgInfoVO.getHeadlineName();
            }
        } else {
            topNew = null;
        }
        List<Headline> recommendList = homeData.getRecommendedList();
        if (null != recommendList && !recommendList.isEmpty()) {
            // The recommended list uses type 1 and gets no name.
            recommend = new HeadLineList(1);
            recommend.list = recommendList;
        } else {
            recommend = null;
        }

        //正在学习
        List<LearningData> lds = homeData.getLearningList();
        if (null != lds && !lds.isEmpty()) {
            // Only the first learning entry is shown.
            this.learningData = lds.get(0);
        } else {
            this.learningData = null;
        }

        //开屏广告
        App.me().setAdPage(homeData.getAdPage());
        // The message badge is on only for a positive count; the same value goes to BadgeManager,
        // which updateInfo later reads back.
        orgItem.hasBadge = homeData.getMessageNum() > 0;
        BadgeManager.getInstance().setMessageBadge(orgItem.hasBadge);
        // Kept until the view reads it through getPopMsg; clearPopMsg drops it so the message is
        // shown once.
        popMsg = homeData.getPopMsg();
        return homeData;
    }

    @Override
    public void doBusiness() {
        OrgInfoVO orgInfoVO = userVO.getOrgInfoVO();

        // With no org info, the header, banners and both flags keep their previous values.
        if (null != orgInfoVO) {
            orgItem.shortName = orgInfoVO.getShortName();
            orgItem.logoUrl = orgInfoVO.getLogo();

            bannerList.setBannerList(orgInfoVO.getBannerList());

            view.showOrgInfo(orgItem);
            showOffline = !"0".equals(orgInfoVO.getOfflineTeaching());
            showPop = !"0".equals(orgInfoVO.getRecommendCourse());
        }
        // funItem must exist before updateInfo, because updateItems adds it to the list.
        funItem = new IndexFunItem(showOffline, false, userVO.isShowJob());
        updateInfo();
        view.showAppInfo(appInfo);
        loadData();
    }

    @Override
    public List<PopClasses> getPopClassesList() {
        return popClassesList;
    }

    @Override
    public Headline getPopMsg() {
        return popMsg;
    }

    @Override
    public void clearPopMsg() {
        popMsg = null;
    }

    @Override
    public void loadData() {
        // All three loads start without waiting for each other; their order doesn't matter,
        // because each rebuild reads every field.
        getHomeData();
        getTopItem();
        getPopularClasses();
    }

    private void getHomeData() {
        // On success the list is rebuilt, the header is shown again with the updated badge, and
        // the view is asked to show any pop message.
        ApiClient.homeApi().getHomeData()
                .flatMap(RxTransformers.unwrapResult())
                .map(this::handleHomeData)
                .compose(RxTransformers.applyProgressSchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<HomeData>(view) {
                    @Override
                    public void onNext(HomeData o) {
                        updateItems();
                        view.showOrgInfo(orgItem);
                        view.showPopMsg();
                    }
                });
    }

    private void getTopItem() {
        ApiClient.homeApi().topItem()
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<TopItem>>(view) {
                    @Override
                    public void onNext(List<TopItem> o) {
                        topItems = o;
                        updateItems();
                    }
                });
    }

    private void getPopularClasses() {
        if (!showPop) return;
        // Popular classes are fetched after a 500 ms delay. When showPop is false no request is
        // sent and popClassesList stays null.
        RxObservable.timer(500L, TimeUnit.MILLISECONDS).flatMap(tick -> ApiClient.homeApi().getPopularClasses())
                .compose(RxTransformers.applyIoSchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<PopClasses>>(view) {
                    @Override
                    public void onNext(List<PopClasses> o) {
                        popClassesList = o;
                        updateItems();
                    }
                });
    }

    /**
     * Copies every badge count into BadgeManager and the unfinished work count into mineExamItem,
     * then redraws the adapter without rebuilding the list. Errors are ignored, so a failed
     * request leaves the old counts in place.
     */
    private void updateGridBadge() {
        ApiClient.mainApi().getBadgeNum()
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BadgeNum>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BadgeNum o) {
                        BadgeManager.getInstance().setExamNum(o.getExamNum());
                        BadgeManager.getInstance().setDocNum(o.getDocNum());
                        BadgeManager.getInstance().setVideoNum(o.getVideoNum());
                        BadgeManager.getInstance().setTopicNum(o.getTopicNum());
                        BadgeManager.getInstance().setHasPreview(o.hasPreview());
                        BadgeManager.getInstance().setUnfinishWorkNum(o.getUnfinishWorkNum());
                        mineExamItem.workNum = o.getUnfinishWorkNum();
                        view.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Refreshes local state: app info from the user, schedule text from the signed course (or a
     * prompt to sign in), and the message badge from BadgeManager. It then rebuilds the list.
     */
    @Override
    public void updateInfo() {
        appInfo = userVO.getAppInfo();
        if (App.me().hasSignedCourse()) {
            schedule.text = App.me().getSignedCourse().getShowName();
        } else {
            schedule.text = "【暂无课次信息】请先签到";
        }
        orgItem.hasBadge = BadgeManager.getInstance().hasMessageBadge();
        updateItems();
    }

    /**
     * Fixed order: banners, app info, headline, top items, divider, function grid, optional
     * divider, learning entry, exam item (left out for isFuwu users), recommendations, then the
     * popular section. The view is updated only while attached, since a load can finish after
     * detach.
     */
    private void updateItems() {
        items.clear();

        addItems(bannerList);

        addItems(appInfo);

        addItems(topNew);


        if (null != topItems) {
            items.addAll(topItems);
        }
        addItems(new DividerItem(8));
        addItems(funItem);
        if (showOffline) {
            addItems(new DividerItem(8));
        }
        addItems(learningData);
        if (!userVO.isFuwu()) {
            addItems(mineExamItem);
        }

        addItems(recommend);
        if (showPop) {
            addItems(new DividerItem(8));
            // The title and groups are added only when there is at least one group; the divider
            // above them is added whenever showPop is set.
            if (popClassesList != null && !popClassesList.isEmpty()) {
                addItems("『 好课  ●  推荐 』");
                addPopItems(this.popClassesList);
            }
        }

        if (isViewAttached()) {
            view.setItems(items);
        }
    }

    @Override
    public void processExtraData(Bundle extraData) {

    }

    @Override
    public void notification(String event, Object val) {
    }
}
