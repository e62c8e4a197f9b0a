/*
 * Builds the home feed for the view as one mixed Items list. doBusiness reads the organization
 * settings from userVO, sets the offline and recommended-class flags and the function bar, then
 * loadData starts three independent requests for home data, pinned items and recommended classes.
 * Each result is stored in a field, and each completion, like updateInfo, calls updateItems.
 * updateItems clears the list and rebuilds it in a fixed section order from whatever the fields
 * hold at that moment. Because the requests finish in any order, the list may be rebuilt several
 * times, with sections still missing until their data arrives.
 */
package com.zaldaza.main.learning;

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

public class LearningThroughPresenterImpl extends StuBasePresenter<LearningThroughContract.ContractView>
        implements LearningThroughContract.Presenter {

    /**
     * Divider height given to DividerItem; some dividers below pass a literal 8 instead, so
     * changing this value alone does not resize all of them.
     */
    private static final int DIV_SIZE = 8;//分割

    /**
     * Created once and changed in place, so every rebuild adds these same instances and a field
     * change shows on the next redraw.
     */
    private OrgItem orgItem = new OrgItem();
    private MineExamItem mineExamItem = new MineExamItem();
    private BannerList bannerList = new BannerList();
    private ScheduleItem schedule = new ScheduleItem();

    /**
     * Both flags start true and are turned off only when the organization sends exactly "0".
     */
    private boolean showOffline = true;//是否显示线下课堂
    private boolean showPop = true;//是否显示推荐课堂

    private IndexFunItem funItem; //首页功能模块
    private HeadLineList topNew, recommend; //首页新闻资讯
    private LearningData learningData;//当前学习
    /**
     * The same Items instance is cleared and refilled on every rebuild and handed to the view each
     * time.
     */
    private Items items = new Items();//列表数据
    private List<PopClasses> popClassesList;//推荐课堂

    private Headline popMsg; //启动弹窗信息
    private AppInfo appInfo;//当前App产品信息

    private List<TopItem> topItems; //置顶信息

    @Override
    public void clearPopMsg() {
        popMsg = null;
    }

    /**
     * Null sections are skipped, so a section whose data has not arrived or came back empty is
     * simply absent from the list.
     */
    private void addItems(Object o) {
        if (o != null)
            items.add(o);
    }

    @Override
    public void doBusiness() {
        //获取机构ICON、短名称.
        OrgInfoVO org = userVO.getOrgInfoVO();
        // Without organization info, orgItem keeps its empty values and both flags stay true.
        if (org != null) {
            orgItem.shortName = org.getShortName();
            orgItem.logoUrl = org.getLogo();
            bannerList.setBannerList(org.getBannerList());
            view.showOrgItem(orgItem);
            // Any value other than "0", including null, leaves the section shown.
            showOffline = !"0".equals(org.getOfflineTeaching());
            showPop = !"0".equals(org.getRecommendCourse());
        }

        //初始化首页功能栏
        funItem = new IndexFunItem(showOffline, false, userVO.isShowJob());
        // funItem is built first because updateInfo rebuilds the list, and that rebuild adds
        // funItem.
        updateInfo();
        view.showAppInfo(appInfo);
        loadData();
    }

    @Override
    public void processExtraData(Bundle bundle) {

    }

    @Override
    public void loadData() {
        //首页数据
        getHomeData();
        //获取置顶项目
        getTopItem();
        //推荐课堂
        getPopularClasses();
    }

    /**
     * 获取首页数据
     */
    private void getHomeData() {
        // handleHomeData copies the response into fields inside the map step, before onNext
        // rebuilds the list from them.
        ApiClient.getApi().getHomeData()
                .flatMap(RxTransformers.flatResult())
                .map(this::handleHomeData)
                .compose(RxTransformers.applySchedulers()).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<HomeData>(view) {
                    @Override
                    public void onNext(HomeData d) {
                        // orgItem is shown again because handleHomeData may have changed its
                        // hasBadge flag.
                        updateItems();
                        view.showOrgItem(orgItem);
                        view.hideProgress();
                    }
                });
    }

    /**
     * 首页数据处理
     */
    private HomeData handleHomeData(HomeData d) throws Exception {
        List<Banner> bl = d.getBanners();
        // Banners are replaced only by a non-empty list, so an empty response keeps the banners
        // taken from the organization in doBusiness.
        if (bl != null && !bl.isEmpty())
            bannerList.setBannerList(bl);

        List<Headline> newsList = d.getHeadlineList();
        if (newsList != null && !newsList.isEmpty()) {
            topNew = new HeadLineList(0);
            topNew.list = newsList;
            // The default headline name is replaced only by a non-empty headline name from the
            // organization.
            topNew.headlineName = AppConfig.DEFAULT_HEADLINE_NAME;
            OrgInfoVO orgInfo = userVO.getOrgInfoVO();
            if (orgInfo != null && !TextUtils.isEmpty(orgInfo.getHeadlineName())) {
                topNew.headlineName = orgInfo.getHeadlineName();
            }
        } else {
            // Cleared so that an empty response removes the section on the next rebuild, not just
            // leaves the old one.
            topNew = null;
        }
        List<Headline> recommendList = d.getRecommendedList();
        if (recommendList != null && !recommendList.isEmpty()) {
            recommend = new HeadLineList(1);
            recommend.list = recommendList;
        } else {
            recommend = null;
        }
        List<LearningData> dlist = d.getLearningList();//当前学习
        // Only the first learning entry is shown.
        if (dlist != null && !dlist.isEmpty())
            learningData = dlist.get(0);
        else
            learningData = null;
        App.me().setAdPage(d.getAdPage());
        // Stored in BadgeManager as well, so updateInfo later reads the same flag back into
        // orgItem.
        orgItem.hasBadge = d.getMessageNum() > 0;
        BadgeManager.getInstance().setHasBadge(orgItem.hasBadge);
        // Kept until clearPopMsg is called; it may be null when the response has none.
        popMsg = d.getPopMsg();
        return d;
    }

    private void getPopularClasses() {
        // When recommendations are off, no request is made and popClassesList stays null.
        if (!showPop) return;

        // The request starts only after a 500 ms timer fires.
        RxObservable.timer(500, TimeUnit.MILLISECONDS).flatMap(aLong -> ApiClient.getApi().getPopularClasses())
                .compose(RxTransformers.applyListSchedulers()).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<PopClasses>>(view) {
                    @Override
                    public void onNext(List<PopClasses> d) {
                        popClassesList = d;
                        updateItems();
                    }
                });
    }

    private void getTopItem() {
        ApiClient.getApi().topItem()
                .compose(RxTransformers.applyOptionalSchedulers()).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<TopItem>>(view) {
                    @Override
                    public void onNext(List<TopItem> d) {
                        // updateItems adds the list with addAll, so each TopItem becomes its own
                        // row.
                        topItems = d;
                        updateItems();
                    }
                });
    }

    @Override
    public void updateInfo() {
        // A null appInfo means the upgrade row is left out on the next rebuild.
        appInfo = userVO.getAppInfo();
        // Shows the current class name, or a prompt to sign in first when there is none.
        if (App.me().hasCurrentClass()) {
            schedule.text = App.me().getCurrentClass().getShowName();
        } else {
            schedule.text = "【暂无课次信息】请先签到";
        }
        // Re-reads the badge flag that handleHomeData stored in BadgeManager.
        orgItem.hasBadge = BadgeManager.getInstance().hasBadge();
        updateItems();
    }

    @Override
    public void notification(String type, Object obj) {

    }

    private static final String HOT_SHOT = "『 好课  ●  推荐 』";

    private void updateItems() {
        // Section order: banners, app info, headlines, pinned items, divider, function bar,
        // divider if offline is on, current learning, unfinished work unless isFuwu, recommended,
        // then divider, title and class groups if recommendations are on. For example, with both
        // flags off and no data yet, the list is bannerList, divider, funItem and mineExamItem.
        items.clear();
        addItems(bannerList); //banner
        addItems(appInfo); //产品升级
        addItems(topNew); //最新

        if (topItems != null)
            items.addAll(topItems); //置顶项目

        addItems(new DividerItem(DIV_SIZE));//分割线

        addItems(funItem); //功能栏

        if (showOffline) {
            addItems(new DividerItem(8));//分割线

        }
        addItems(learningData); //当前学习信息
        // Users for whom isFuwu is true get no unfinished-work row.
        if (!userVO.isFuwu())
            addItems(mineExamItem); //未完成作业信息

        addItems(recommend); //推荐
        if (showPop) {//判断是否显示精品课堂
            addItems(new DividerItem(8));//分割线
            // The HOT_SHOT string is itself added as a list item, and only when there are classes
            // to follow it.
            if (popClassesList != null&&!popClassesList.isEmpty()) {
                addItems(HOT_SHOT);//添加推荐标题
                addPopItems(popClassesList);//推荐课堂
            }
        }
        // The list is still rebuilt without a view, but it is only pushed while one is attached.
        if (isViewAttached())
            view.setItems(items);
    }

    /**
     * 添加推荐课堂
     */
    private void addPopItems(List popClassesList) {
        // Each PopClasses becomes a title, at most four entries and a divider, and any other
        // element is added as is. A group of 6 gives a title flagged true, its first 4 entries and
        // a divider. A group of 3 gives a title flagged false, all 3 entries and a divider.
        if (popClassesList == null || popClassesList.isEmpty()) return;
        for (Object o : popClassesList) {
            if (o instanceof PopClasses) {
                PopClasses pop = (PopClasses) o;
                items.add(new HotTitleItem(pop.getName(), pop.getList().size() > 4));
                List v = new ArrayList();
                if (pop.getList().size() > 4) {
                    for (int i = 0; i < 4; i++) {
                        v.add(pop.getList().get(i));
                    }
                } else {
                    v.addAll(pop.getList());
                }
                // Recursion adds the capped entries; entries that are not PopClasses are added
                // directly, so it goes one level deeper.
                addPopItems(v);
                addItems(new DividerItem(DIV_SIZE)); //分割线
            } else {
                items.add(o);
            }
        }
    }

    //更新角标
    private void updateGridBadge() {
        // Copies each count into BadgeManager and sets mineExamItem.workNum in place. It then only
        // asks the view to redraw, because mineExamItem is already in items.
        ApiClient.getBadgeService().getBadgeNum()
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BadgeNum>(view.getContext()) {
                    @Override
                    public void onNext(BadgeNum badgeNum) {
                        BadgeManager.getInstance().setExamNum(badgeNum.getExamNum());
                        BadgeManager.getInstance().setDocNum(badgeNum.getDocNum());
                        BadgeManager.getInstance().setVideoNum(badgeNum.getVideoNum());
                        BadgeManager.getInstance().setTopicNum(badgeNum.getTopicNum());
                        BadgeManager.getInstance().setHasPreview(badgeNum.hasPreview());
                        BadgeManager.getInstance().setUnfinishWorkNum(badgeNum.getUnfinishWorkNum());
                        mineExamItem.workNum = badgeNum.getUnfinishWorkNum();
                        view.notifyDataSetChanged();
                    }

                    // Errors are ignored, so a failed request leaves all counts and workNum
                    // unchanged.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public Headline getPopMsg() {
        return popMsg;
    }

    @Override
    public List<PopClasses> getPopClassesList() {
        return popClassesList;
    }
}
