/*
 * Shows a full-width, focusable popup that lists courses and sits just below an anchor view. The
 * constructor inflates the layout and backs the RecyclerView with a ClassNameViewBinder over the
 * given names. Tapping a course passes its name to the listener, marks that row as selected and
 * posts its code under "update_my_course" through ObserverManager. Then the popup closes.
 * setListener must be called before any tap, because onItemClick calls the listener without a null
 * check.
 */
package com.zaldaza.widget.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zaldaza.android.observer.ObserverManager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.main.study.viewbinder.ClassNameViewBinder;
import com.zaldaza.main.study.vo.ClassName;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 弹出框
 */
public class CoursePopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {


    public CoursePopupWindow(Context context, List<ClassName> names) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.activity_select_courses, null);
        // Width matches the parent, height wraps the list, and the true flag makes the window
        // focusable.
        popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(this);
        recycleView = convertView.findViewById(R.id.recyclerView);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ClassNameViewBinder(context, names);
        adapter.setOnItemClickListener(this::onItemClick);
        recycleView.setAdapter(adapter);
        popupWindow.setContentView(convertView);
    }

    /**
     * Reports the name to the listener and posts the code, so the two receivers get different
     * fields of the same ClassName.
     */
    private void onItemClick(View view, int position, ClassName className) {
        listener.onCourseSelected(className.getName());
        adapter.setSelectedPosition(position);
        ObserverManager.getInstance().post("update_my_course", className.getCode());
        onDismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Serves both as the window's dismiss callback and as the close step after a selection.
     */
    @Override
    public void onDismiss() {
        popupWindow.dismiss();
    }

    private PopupWindow popupWindow;


    private ClassNameViewBinder adapter;
    private RecyclerView recycleView;

    private Items items;
    private MultiTypeAdapter adapters;

    private OnCourseSelectedListener listener;

    /**
     * Returns this so calls chain, e.g. new CoursePopupWindow(context,
     * names).setListener(l).showAsDropDown(anchor).
     */
    public CoursePopupWindow setListener(OnCourseSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The popup always starts at x 0. Its y is the anchor's on-screen top plus its height: an
     * anchor at y 200 that is 48 px tall puts the popup at y 248.
     */
    public void showAsDropDown(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, y + anchor.getHeight());
        popupWindow.setFocusable(true);
        //控制窗口可以触发外面的touch时间
        popupWindow.setOutsideTouchable(true);
        // Applies the focus and outside-touch settings that were changed after the window was
        // already shown.
        popupWindow.update();

    }

    public interface OnCourseSelectedListener {
        void onCourseSelected(String courseName);
    }


}
