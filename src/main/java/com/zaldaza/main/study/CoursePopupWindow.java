/*
 * Shows a full-width white popup that lists course names in a RecyclerView, placed just below an
 * anchor view. Tapping a row does four things in order: it passes the name to the registered
 * CourseNameListener, marks that row as selected, sends the course code to observers under
 * "update_my_course", and closes the popup. Call setListener before a row can be tapped, because
 * the click handler uses listener without a null check.
 */
package com.zaldaza.main.study;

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
import com.zaldaza.cloudclass.ItemList;
import com.zaldaza.cloudclass.MultiTypeAdapter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.main.study.viewbinder.ClassNameViewBinder;
import com.zaldaza.main.study.vo.ClassName;

import java.util.List;

public class CoursePopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private PopupWindow popupWindow;
    private RecyclerView recycleView;
    private ClassNameViewBinder adapter;
    private ItemList items;
    private MultiTypeAdapter adapters;
    private CourseNameListener listener;

    public CoursePopupWindow(Context context, List<ClassName> classInfoIds) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.activity_select_courses, null);

        // The final true makes the popup focusable at creation. Its width matches the parent and
        // its height wraps the list.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // The popup reports its own dismissals back to this object's onDismiss.
        popupWindow.setOnDismissListener(this);

        recycleView = contentView.findViewById(R.id.recyclerView);
        recycleView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new ClassNameViewBinder(context, classInfoIds);

        // The selection is reported and broadcast before the popup closes, so listeners see the
        // new course while the list is still shown.
        adapter.setOnItemClickListener((view, position, item) -> {
            listener.getCoursesName(item.getName());
            adapter.setSelectedPosition(position);
            ObserverManager.getInstance().notifyObservers("update_my_course", item.getCode());
            onDismiss();
        });

        recycleView.setAdapter(adapter);

        popupWindow.setContentView(contentView);
    }

    /**
     * Places the popup at x 0, with its top at the anchor's screen top plus the anchor's height.
     * This puts it directly under the anchor and lets it span the screen width.
     */
    public void showAsDropDown(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        int w = location[0];
        int h = location[1];
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, h + anchor.getHeight());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // update applies the focusable and outside-touch settings, which were changed after the
        // popup was already showing.
        popupWindow.update();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onDismiss() {
        popupWindow.dismiss();
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public CoursePopupWindow setListener(CourseNameListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CourseNameListener {
        void getCoursesName(String coursesName);

    }

}
