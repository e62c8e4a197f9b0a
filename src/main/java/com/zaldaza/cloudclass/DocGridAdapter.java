package com.zaldaza.cloudclass;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.android.model.ResDocVo;

import java.util.List;

/**
 * The grid of a document's pages: each cell the page's image and its number (from 1).
 */
public class DocGridAdapter extends BaseQuickAdapter<ResDocVo, BaseViewHolder> {

    public DocGridAdapter(List<ResDocVo> data) {
        super(R.layout.item_doc_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResDocVo item) {
        ImageView image = helper.getView(R.id.image_page);
        ImageLoader.getInstance().loadImage(image, item.getRemoteUrl());
        helper.setText(R.id.text_page, String.valueOf(helper.getAdapterPosition() + 1));
    }
}
