/*
 * Defines the course screen's view, which receives built item lists and the timetable, and its
 * presenter, which exposes its current items for divider sizing.
 */
package com.zaldaza.main.homepage.course;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.SalesVO;

import java.util.List;

import me.drakeet.multitype.Items;

public interface CourseContentContarct {
    interface View2 extends BaseView {
        void setItems(Items items);

        void setCourseTable(List<SalesVO> itemList);
    }


    interface Presenter extends BasePresenter<View2> {
        Items getItems();
    }
}
