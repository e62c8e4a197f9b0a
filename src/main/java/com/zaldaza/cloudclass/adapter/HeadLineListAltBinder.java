package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;

import com.zaldaza.cloudclass.model.vo.HeadLineList;

/**
 * The headlines block in its other form (list type 1): the same lines without the block's
 * name.
 */
public class HeadLineListAltBinder extends HeadLineListBinder {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HeadLineList item) {
        String name = item.headlineName;
        item.headlineName = null;
        super.onBindViewHolder(holder, item);
        item.headlineName = name;
    }
}
