package com.zaldaza.cloudclass.adapter;

import android.widget.TextView;

import android.view.View;

import com.zaldaza.cloudclass.model.vo.ScheduleItem;

/**
 * The current schedule line of the home page; a tap goes to the caller (enter the classroom).
 */
public class ScheduleItemBinder extends TextRowBinder<ScheduleItem> {

    private final View.OnClickListener listener;

    public ScheduleItemBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(TextView view, ScheduleItem item) {
        view.setText(item.text);
        view.setOnClickListener(listener);
    }
}
