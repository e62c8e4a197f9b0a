package com.zaldaza.cloudclass.adapter;

import android.widget.TextView;

import com.zaldaza.cloudclass.model.TopItem;

/**
 * The top band of the home page.
 */
public class TopItemBinder extends TextRowBinder<TopItem> {

    @Override
    protected void bind(TextView view, TopItem item) {
        view.setText("");
    }
}
