/*
 * Popup with one list of classes bound through ClassNameViewProvider. The owner fills it with
 * setClassList and receives the tapped class, together with this popup, through the listener.
 * select and getSelectedId store and return a class id for the owner.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldaza.android.widget.popupwindow.CommonPopupWindow;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ClassNameViewProvider;
import com.zaldaza.cloudclass.model.ClassInfo;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The class filter of the wrong/collected questions: one row per class; a tap reports the class.
 */
public class ClassPopup extends CommonPopupWindow {

    public interface OnClassSelectListener<T> {
        void onClassSelected(T vo, CommonPopupWindow win);
    }

    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private OnClassSelectListener<ClassInfo> listener;
    private String selectedId;

    @Override
    protected int getLayoutId() {
        return R.layout.popup_filter_list;
    }

    @Override
    protected void initView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The listener is read when a row is tapped, so it may be set at any time; with none set,
        // taps do nothing.
        adapter.register(ClassInfo.class, new ClassNameViewProvider(item -> {
            if (listener != null) listener.onClassSelected(item, this);
        }));
        recyclerView.setAdapter(adapter);
    }

    public void setClassList(List<ClassInfo> classes) {
        // Replaces all rows at once and redraws the whole list.
        adapter.setItems(new Items(classes));
        adapter.notifyDataSetChanged();
    }

    public void select(String classesId) {
        selectedId = classesId;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setOnClassSelectListener(OnClassSelectListener<ClassInfo> listener) {
        this.listener = listener;
    }
}
