package com.zaldaza.cloudclass.adapter;

import android.widget.TextView;

import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.cloudclass.model.vo.HotTitleItem;

/**
 * A section title of the home page (popular classes); with more to see, a tap asks the caller for the full list.
 */
public class HotTitleItemBinder extends TextRowBinder<HotTitleItem> {

    private final ValueCallback<String> listener;

    public HotTitleItemBinder(ValueCallback<String> listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(TextView view, HotTitleItem item) {
        view.setText(item.showMore ? item.name + "  更多 >" : item.name);
        view.setOnClickListener(item.showMore ? v -> listener.onValue(item.name) : null);
    }
}
