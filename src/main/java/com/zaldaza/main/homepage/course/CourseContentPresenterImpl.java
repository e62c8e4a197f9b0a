/*
 * Loads one course's detail by the id taken from the launch bundle and turns it into the item list
 * the course screen shows. processExtraData must run before doBusiness, or the request is made
 * with a null id. Each doBusiness starts a fresh list, which the response fills in display order
 * before handing the timetable and the list to the view; getItems returns this same list, which
 * the screen reads when sizing dividers.
 */
package com.zaldaza.main.homepage.course;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.cloudclass.model.Good;
import com.zaldaza.cloudclass.model.GoodVO;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.homepage.course.vo.CourseDescriptionItem;
import com.zaldaza.main.homepage.course.vo.CourseHeaderItem;
import com.zaldaza.main.homepage.course.vo.CourseTileItem;
import com.zaldaza.main.homepage.course.vo.EvaluateVO;

import me.drakeet.multitype.Items;

public class CourseContentPresenterImpl extends StuBasePresenter<CourseContentContarct.View2> implements CourseContentContarct.Presenter {

    private Items items;

    private String id;

    private EvaluateVO evaluateVO = new EvaluateVO();

    private void loadData() {
        ApiClient.getInstance().getGoodDetail(id).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<GoodVO>(view) {
                    @Override
                    public void onNext(GoodVO good) {
                        Good good2 = good.getGood();
                        // Rows appended: header, then details title and description only when a
                        // description exists, then the timetable title and the whole GoodVO.
                        // Without a description the timetable title sits at index 1 instead of 3.
                        items.add(new CourseHeaderItem(good2.getCoverImgUrl(), good2.getName(), good2.getWatchNum()));
                        if (!TextUtils.isEmpty(good2.getDescription())) {
                            items.add(new CourseTileItem("详情"));
                            items.add(new CourseDescriptionItem(good2.getDescription()));
                        }
                        items.add(new CourseTileItem("课表"));
                        items.add(good);
                        view.setCourseTable(good.getClassList());
                        view.setItems(items);
                    }
                });

    }

    @Override
    public void doBusiness() {
        // A new list per call keeps a refresh from appending onto the previous rows; the adapter
        // keeps showing the old list until setItems arrives.
        items = new Items();
        loadData();
    }


    @Override
    public Items getItems() {
        return items;
    }


    @Override
    public void processExtraData(Bundle bundle) {
        id = bundle.getString("id");
    }

    @Override
    public void notification(String action, Object msgObj) {

    }
}
