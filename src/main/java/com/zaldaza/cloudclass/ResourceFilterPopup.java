/*
 * Shows one row per resource type in a popup list and reports taps. initView builds the rows on
 * the layout's recycler view: each row is labelled by its name and shown as chosen when its type
 * equals selectedType. A tap goes to the listener together with this popup. setResList and
 * setSelectedType use those rows, so initView must have run before either is called.
 */
package com.zaldaza.cloudclass;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldaza.android.widget.popupwindow.CommonPopupWindow;
import com.zaldaza.cloudclass.model.ReferenceVO;

import java.util.List;

/** The resource-type filter of the note list: one row per type; a tap goes to the listener with this popup. */
public class ResourceFilterPopup extends CommonPopupWindow {

    private FilterRows<ReferenceVO> types;
    private CourseFilterPopup.OnSelectListener<ReferenceVO> listener;
    /**
     * The value -1 marks that no type has been chosen yet; it stays until setSelectedType is
     * called.
     */
    private int selectedType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.popup_filter_list;
    }

    @Override
    protected void initView(View contentView) {
        types = new FilterRows<>((RecyclerView) contentView.findViewById(R.id.recyclerView), ReferenceVO::getResName,
                r -> r.getType() == selectedType, r -> {
            // With no listener set, a tap does nothing.
            if (listener != null) listener.onSelected(r, this);
        });
    }

    public void init(Context context, View anchor) {
        attach(context, anchor);
    }

    public void setResList(List<ReferenceVO> list) {
        types.setItems(list);
    }

    public void setSelectedType(int type) {
        selectedType = type;
        // The chosen check reads selectedType only when rows are bound, so the list must be
        // redrawn here or the old row stays marked.
        types.notifyDataSetChanged();
    }

    public void setOnResSelectListener(CourseFilterPopup.OnSelectListener<ReferenceVO> listener) {
        this.listener = listener;
    }
}
