/*
 * Shows two lists in a popup, classes and courses, each backed by a FilterRows adapter built in
 * initView. Callers fill the lists with setClassList and setCourseList, mark the chosen entries
 * with setSelected, and get taps through the two listeners, which receive the tapped item and this
 * popup. The chosen ids are shared state that the rows read each time they bind.
 */
package com.zaldaza.cloudclass;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldaza.android.widget.popupwindow.CommonPopupWindow;
import com.zaldaza.cloudclass.model.CourseInfoVO;
import com.zaldaza.main.study.vo.ClassName;

import java.util.List;

/**
 * The class / course filter of the note list: the classes on the left, the courses of the chosen
 * class on the right; each tap goes to its listener with this popup.
 */
public class CourseFilterPopup extends CommonPopupWindow {

    public interface OnSelectListener<T> {
        void onSelected(T item, CommonPopupWindow window);
    }

    private FilterRows<ClassName> classes;
    private FilterRows<CourseInfoVO> courses;
    private OnSelectListener<ClassName> classListener;
    private OnSelectListener<CourseInfoVO> courseListener;
    /**
     * "" marks nothing chosen; the tests in initView compare with equals, so null is never stored
     * here.
     */
    private String classId = "";
    private String courseId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.popup_class_course;
    }

    @Override
    protected void initView(View contentView) {
        // A class row counts as chosen when its code equals classId, and a course row when its
        // classes id equals courseId.
        classes = new FilterRows<>((RecyclerView) contentView.findViewById(R.id.recycler_class), ClassName::getName,
                c -> classId.equals(c.getCode()), c -> {
            if (classListener != null) classListener.onSelected(c, this);
        });
        courses = new FilterRows<>((RecyclerView) contentView.findViewById(R.id.recycler_course), CourseInfoVO::getClassName,
                c -> courseId.equals(c.getClassesId()), c -> {
            if (courseListener != null) courseListener.onSelected(c, this);
        });
    }

    public void init(Context context, View anchor) {
        attach(context, anchor);
    }

    /**
     * classes is only assigned in initView, so this must come after the content view is set up.
     */
    public void setClassList(List<ClassName> list) {
        classes.setItems(list);
    }

    public void setCourseList(List<CourseInfoVO> list) {
        courses.setItems(list);
    }

    /** Marks the chosen class and course ("" for none). */
    public void setSelected(String classId, String courseId) {
        this.classId = classId == null ? "" : classId;
        this.courseId = courseId == null ? "" : courseId;
        // Rows read the ids only when they are bound, so both lists are rebound to recolour them.
        classes.notifyDataSetChanged();
        courses.notifyDataSetChanged();
    }

    public void setOnClassSelectListener(OnSelectListener<ClassName> listener) {
        classListener = listener;
    }

    public void setOnCourseSelectListener(OnSelectListener<CourseInfoVO> listener) {
        courseListener = listener;
    }
}
