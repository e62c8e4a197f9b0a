/*
 * Builds the home page as a single mixed list of banners, a login-address row, open-class
 * schedules and column sections. doBusiness copies the organisation's header info and home config
 * strings into fields, then loadData starts three requests (banners, schedules, columns). Each
 * response stores its piece in a field and calls updateItems, which rebuilds the whole list from
 * all fields in a fixed order and hands it to the view. Responses can arrive in any order, so each
 * rebuild shows whatever has arrived so far. Calling loadData again refreshes all three pieces.
 */
package com.zaldaza.main.homepage;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Banner;
import com.zaldaza.cloudclass.model.Column;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.OpenClassVO;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.SalesVO;
import com.zaldaza.cloudclass.model.vo.BannerList;
import com.zaldaza.cloudclass.model.vo.OrgItem;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

public class NewHomePresenterImpl extends StuBasePresenter<NewHomeContract.View2> implements NewHomeContract.Presenter {

    /**
     * One list instance is reused: updateItems clears and refills it, and the view is always given
     * this same object.
     */
    private Items items = new Items();
    private OrgItem orgItem = new OrgItem();//大标题信息显示
    private BannerList bannerList = new BannerList();//轮播图对象
    private List<Column> columnList = new ArrayList<>();//栏目列表
    private String course;//课程 String 对象
    private String advice;//建议 String 对象
    private String courseType;
    /**
     * Both flags start true; doBusiness sets one false only when the organisation info reports "0"
     * for the matching setting.
     */
    private boolean showOffline = true;
    private boolean showPop = true;
    private List<LiveVo> openScheduleList = new ArrayList<>();
    /**
     * Holds the item list of the last column processed by updateItems.
     */
    private List<SalesVO> list = new ArrayList<>();
    /**
     * Per-column "more" flag passed into each column header; reset before each column is read.
     */
    private boolean showMore;

    private static final int DIV_SIZE = 8;

    @Override
    public void notification(String action, Object msgObj) {

    }

    @Override
    public void doBusiness() {
        OrgInfoVO orgInfoVO = userVO.getOrgInfoVO();
        // With no organisation info, the header is not shown here, banners stay empty until
        // getBanners answers, and both flags keep their true defaults.
        if (orgInfoVO != null) {
            orgItem.shortName = orgInfoVO.getShortName();
            orgItem.logoUrl = orgInfoVO.getLogo();
            // Seeds banners from organisation info; the getBanners response later replaces them.
            bannerList.setBannerList(orgInfoVO.getBannerList());
            view.showOrgInfo(orgItem);
            showOffline = !"0".equals(orgInfoVO.getOfflineTeaching());//是否显示线下教学
            showPop = !"0".equals(orgInfoVO.getRecommendCourse());//是否显示推荐课程
        }
        // A missing key yields null; updateItems then falls back to the default titles for the
        // course and schedule sections.
        Map<String, Object> map = App.me().getHomeConfig();
        course = (String) map.get("course");
        advice = (String) map.get("advice");
        // Runs after course and advice are read, so every rebuild triggered by a response already
        // has the section titles.
        loadData();
    }


    @Override
    public void loadData() {
        getHomeData();//首页轮播图
        getOpenClassesScheduleList();//课程安排列表
        getColumnAndCourseList();//专题信息和专题课程列表
    }


    @Override
    public void processExtraData(Bundle bundle) {
    }


    /**
     * 获取首页轮播图
     */
    private void getHomeData() {
        ApiClient.getInstance().getBanners()
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<Banner>>(view) {
                    @Override
                    public void onNext(List<Banner> list) {
                        // Replaces any banners seeded from organisation info.
                        bannerList.setBannerList(list);
                        updateItems();
                    }
                });
    }


    private void getOpenClassesScheduleList() {
        // Re-read from app extras on every load and passed as the schedule filter.
        courseType = (String) App.me().getExtras().get("courseType");
        ApiClient.getInstance().getOpenClassSchedules(courseType).as(bindLifecycle()).subscribe(new ProgressSubscriber<OpenClassVO>(view) {
            @Override
            public void onNext(OpenClassVO openClassVO) {
                openScheduleList = openClassVO.getSchedules();
                updateItems();
            }
        });
    }


    private void getColumnAndCourseList() {
        ApiClient.getInstance().getColumns(null, "4", -1, -1)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<Column>>(view) {
                    @Override
                    public void onNext(List<Column> columns) {
                        // Each column carries its own item list, which updateItems places under
                        // that column's header.
                        columnList = columns;
                        updateItems();
                    }
                });
    }


    /**
     * 首页所有item的绑定及其显示顺序
     */
    private void updateItems() {
        // Clearing first keeps repeated rebuilds from duplicating rows.
        items.clear();
        // 轮播图
        if (bannerList != null && bannerList.getBannerList().size() > 0) {
            items.add(bannerList);
        }
        // When the organisation setting hides jobs, a header row shows the desktop login address,
        // built with an empty Column and no "more" link.
        if (!App.me().getOrgSetting().isShowJob()) {
            items.add(new ColumnHeaderItem("电脑端登录地址：" + App.me().getOrgSetting().getOrgHost(), new Column(), false));
        }
        // 课程安排
        if (openScheduleList != null && openScheduleList.size() > 0) {
            // Schedules get a heading only when there are any: the advice string if non-empty,
            // otherwise the "今日热推" default.
            if (!TextUtils.isEmpty(advice)) {
                items.add(advice); // 建议
            } else {
                items.add("今日热推");
            }
            items.addAll(openScheduleList);
        }
        //课程推荐


        if (course != null) {
            items.add(course);
        } else {
            items.add("课程推荐");

        }
        if (columnList.size() > 0) {
            for (int i = 0; i < columnList.size(); i++) {
                List<SalesVO> list = columnList.get(i).getItems();
                // showMore is reset for each column, so a value other than "0" or "1" leaves it
                // false rather than as the previous column set it.
                showMore = false;
                if ("0".equals(columnList.get(i).getMore())) {
                    showMore = false;
                } else if ("1".equals(columnList.get(i).getMore())) {
                    showMore = true;
                }
                items.add(new ColumnHeaderItem(columnList.get(i).getTitle(), columnList.get(i), showMore));
                this.list = list;
                // Odd-sized lists get their first item flagged: with 5 items only index 0 gets
                // setOdd(true). The flag is set on the column's own object, so it stays set across
                // later rebuilds.
                if (list.size() % 2 == 1) {
                    SalesVO salesVO = new SalesVO();
                    salesVO = list.get(0);
                    salesVO.setOdd(true);
                    list.set(0, salesVO);
                }
                items.addAll(list);
            }
        }
        // Sends the refilled shared list; the order above is the on-screen order.
        view.showItems(items);
    }


}
