/*
 * Builds the home screen as one ordered list of mixed item objects from the organization info, the
 * user data and three asynchronous requests, then passes that list to the view. `doBusiness` must
 * run first: it sets `funItem`, `showOffline` and `showPop` from the organization, builds the list
 * once from local data, and only then starts the requests in `loadData`. Each request callback
 * stores its result in a field and calls `updateItems`, which clears the shared `items` list and
 * refills it in a fixed order. Because the whole list is rebuilt every time, responses can arrive
 * in any order and the layout stays the same.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.cloudclass.BadgeCache;
import com.zaldaza.cloudclass.ItemList;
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
import com.zaldaza.cloudclass.mvp.contract.MainHomeContract;
import com.zaldaza.cloudclass.util.ApiManager;
import com.zaldaza.cloudclass.util.ResponseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 主页
 */
public class MainHomePresenterImpl extends StuBasePresenter<MainHomeContract.View2>
    implements MainHomeContract.Presenter {

  /**
   * Height passed to every `DividerItem` placed between home sections.
   */
  private static final int DIV_SIZE = 8;


  /**
   * One list instance is reused and cleared on every rebuild, so the view always receives the same
   * object.
   */
  private ItemList items = new ItemList();

  private OrgItem orgItem = new OrgItem();
  private BannerList bannerList = new BannerList();
  private IndexFunItem funItem;
  private LearningData learningData;
  private ScheduleItem schedule = new ScheduleItem();
  private MineExamItem mineExamItem = new MineExamItem();
  private HeadLineList topNew;
  private HeadLineList recommend;
  private AppInfo appInfo;
  private List<TopItem> topItems;
  private List<PopClasses> popClassesList;
  private Headline popMsg;
  /**
   * Both flags default to true and become false only when the organization reports "0" for the
   * matching setting.
   */
  private boolean showOffline = true;
  private boolean showPop = true;


  @Override
  public void doBusiness() {
    OrgInfoVO org = userVO.getOrgInfoVO();
    if (org != null) {
      orgItem.shortName = org.getShortName();
      orgItem.logoUrl = org.getLogo();
      bannerList.setBannerList(org.getBannerList());
      view.showOrgItem(orgItem);
      // Any value other than "0", including null, keeps the section visible.
      showOffline = !"0".equals(org.getOfflineTeaching());
      showPop = !"0".equals(org.getRecommendCourse());
    }
    // 显示 线下教学
    funItem = new IndexFunItem(showOffline, false, userVO.isShowJob());

    // 试卷
    mineExamItem = new MineExamItem();
    // Builds the list from local data, which includes the organization banners and `funItem`,
    // before any network result exists.
    updateInfo();

    view.showAppInfo(appInfo);
    loadData();
  }

  /**
   * Sections whose field is still null are left out by `addItems`, so the list grows as responses
   * fill the fields. The order is fixed: banners, app info, top headlines, top items, then the
   * function grid, learning, exams, recommended headlines and popular courses, with dividers
   * between them.
   */
  private void updateItems() {
    items.clear();
    addItems(bannerList);
    addItems(appInfo);
    // 最新头条
    addItems(topNew);
    // top推荐
    if (topItems != null) {
      items.addAll(topItems);
    }
    // 分割线
    addItems(new DividerItem(DIV_SIZE));
    // 功能
    addItems(funItem);
    // The extra divider after the function grid appears only when offline teaching is shown.
    if (showOffline) {
      addItems(new DividerItem(DIV_SIZE));
    }
    addItems(learningData);

    addItems(mineExamItem);
    
    // 推荐头条
    addItems(recommend);
    
    // When `showPop` is true the divider is added even if no popular courses have loaded yet; the
    // title and groups need a non-empty list.
    if(showPop){
      
      addItems(new DividerItem(DIV_SIZE));
      // 热门课程
      if(popClassesList != null && !popClassesList.isEmpty()){
        addItems("『 好课  ●  推荐 』");
        addPopItems(popClassesList);
      }
    }
    view.showPopMsg(items);
  }

  /**
   * Each `PopClasses` group adds a `HotTitleItem` whose flag is true when the group has more than
   * four entries. The method then recurses on at most the first four entries and closes the group
   * with a divider. For example, a group of 6 courses yields a title with flag true, 4 courses and
   * one divider. Elements that are not groups are added as they are.
   */
  private void addPopItems(List list) {
    if (list == null || list.isEmpty()) {
      return;
    }
    for (Object o : list) {
      if (o instanceof PopClasses) {
        PopClasses pc = (PopClasses) o;
        items.add(new HotTitleItem(pc.getName(), pc.getList().size() > 4));
        // 取四个元素来显示
        List<Object> lists = new ArrayList<>();
        if (pc.getList().size() > 4) {
          for (int i = 0; i < 4; i++) {
            lists.add(pc.getList().get(i));
          }
        }
        else {
          lists.addAll(pc.getList());
        }
        addPopItems(lists);
        addItems(new DividerItem(DIV_SIZE));
      }
      else {
        items.add(o);
      }
    }
  }


  /**
   * Null sections are skipped, so callers can pass fields that are not loaded yet.
   */
  private void addItems(Object o) {
    if (o != null) {
      items.add(o);
    }
  }


  @Override
  public void updateInfo() {
    // Refreshed from the user data on every call, so a later `updateInfo` picks up a changed
    // `AppInfo`.
    appInfo = userVO.getAppInfo();
    if (App.me().hasCurrentClass()) {
      schedule.text = App.me().getCurrentClass().getShowName();
    }
    else {
      schedule.text = "【暂无课次信息】请先签到";
    }
    // Badge state comes from `BadgeCache`, which `getHomeData` updates from the message count.
    orgItem.hasBadge = BadgeCache.getInstance().hasBadge();
    updateItems();
  }


  @Override
  public void notification(String key, Object entry) {
  }


  @Override
  public void loadData() {
    getHomeData();
    getTopItem();
    getPopularClasses();
  }

  private void getTopItem() {
    ApiManager.courseService().topItem()
        .compose(RxTransformers.<List<TopItem>>unwrapTopItems())
        .as(bindLifecycle())
        .subscribe(new ResponseObserver<List<TopItem>>(view) {
          @Override
          public void onData(List<TopItem> data) {
            topItems = data;
            updateItems();
          }
        });
  }

  /**
   * Copies each server count into `BadgeCache` and sets the unfinished-work count on
   * `mineExamItem`. It does not rebuild the list, and the empty `onError` discards failures.
   */
  private void updateGridBadge() {
    ApiManager.userService().getBadgeNum().as(bindLifecycle())
        .subscribe(new ResponseObserver<BadgeNum>(view.getContext()) {
          @Override
          public void onData(BadgeNum data) {

            BadgeCache.getInstance().setExamNum(data.getExamNum());
            BadgeCache.getInstance().setDocNum(data.getDocNum());
            BadgeCache.getInstance().setVideoNum(data.getVideoNum());
            BadgeCache.getInstance().setTopicNum(data.getTopicNum());
            BadgeCache.getInstance().setHasPreview(data.hasPreview());
            BadgeCache.getInstance().setUnfinishWorkNum(data.getUnfinishWorkNum());
            mineExamItem.workNum = data.getUnfinishWorkNum();

            view.hideLoading();
          }

          @Override
          public void onError(Throwable e) {

          }
        });
  }

  private void getHomeData() {

    // The `map` step fills the shared fields before `onData` rebuilds the list. Banners are
    // replaced only when the response has some, so the organization banners from `doBusiness` stay
    // otherwise. Headline and learning fields are reset to null on empty data so stale sections
    // disappear.
    RxObservable<HomeData> observable = ApiManager.courseService()
        .getHomeData()
        .flatMap(RxTransformers.<HomeData>unwrap())
        .compose(RxTransformers.schedulers())
        .map(data -> {

          List<Banner> banners = data.getBanners();
          if (banners != null && !banners.isEmpty()) {
            bannerList.setBannerList(banners);
          }
          
          List<Headline> headlines = data.getHeadlineList();
          if (headlines != null && !headlines.isEmpty()) {
            // The constructor argument tells the two headline lists apart: 0 for top news, 1 for
            // recommended.
            topNew = new HeadLineList(0);
            topNew.list = headlines;
            topNew.headlineName = "星学堂";
            // The default headline name is replaced only when the organization supplies a
            // non-empty one.
            OrgInfoVO org = userVO.getOrgInfoVO();
            if (org != null && !TextUtils.isEmpty(org.getHeadlineName())) {
              topNew.headlineName = org.getHeadlineName();
            }
          }
          else {
            topNew = null;
          }
          
          headlines = data.getRecommendedList();
          if (headlines != null && !headlines.isEmpty()) {
            recommend = new HeadLineList(1);
            recommend.list = headlines;
          }
          else {
            recommend = null;
          }
          
          List<LearningData> learningDatas = data.getLearningList();
          if (learningDatas != null && !learningDatas.isEmpty()) {
            // Only the first learning entry is shown.
            learningData = learningDatas.get(0);
          }
          else {
            learningData = null;
          }
          
          App.me().setAdPage(data.getAdPage());
          // Any message count above zero turns the badge on. Caching it lets `updateInfo` restore
          // the same state later.
          orgItem.hasBadge = data.getMessageNum() > 0;
          BadgeCache.getInstance().setHasBadge(orgItem.hasBadge);
          
          // Kept until the view calls `clearPopMsg`, so `getPopMsg` returns the same message until
          // then.
          popMsg = data.getPopMsg();
          return data;
        });
    observable
        .as(bindLifecycle())
        .subscribe(new ResponseObserver<HomeData>(view) {

          @Override
          public void onData(HomeData data) {

            updateItems();
            view.showOrgItem(orgItem);
            view.refreshView();
          }
        });
  }

  @Override
  public Headline getPopMsg() {
    return popMsg;
  }

  @Override
  public void clearPopMsg() {
    popMsg = null;
  }

  private void getPopularClasses() {
    // Nothing is requested when recommended courses are disabled, so `popClassesList` stays null.
    if (!showPop) {
      return;
    }
    // The request is delayed by 500 ms through a timer before it is sent.
    RxObservable.timer(500, TimeUnit.MILLISECONDS).flatMap(tick -> ApiManager.courseService()
            .getPopularClasses())
        .compose(RxTransformers.<List<PopClasses>>unwrapPopularClasses())
        .as(bindLifecycle())
        .subscribe(new ResponseObserver<List<PopClasses>>(view) {
          @Override
          public void onData(List<PopClasses> data) {
            popClassesList = data;
            updateItems();
          }
        });
  }

  @Override
  public void processExtraData(Bundle data) {

  }


  @Override
  public List<PopClasses> getPopClassesList() {
    return popClassesList;
  }

}
