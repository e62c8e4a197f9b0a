/*
 * Binds each DocPage to an item_doc_grid cell: the page image is loaded from its url through the
 * shared ImageLoader, and the label comes from the cell's list position rather than from the
 * page's seq.
 */
package com.zaldaza.android.resource.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.zybaseandroid.R;

import java.util.List;

/**
 * 讲义页的网格：每格一页的图片和页码（从 1 起）
 */
public class DocGridAdapter extends BaseQuickAdapter<DocPage, BaseViewHolder> {

    public DocGridAdapter(List<DocPage> data) {
        super(R.layout.item_doc_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocPage item) {
        ImageView image = helper.getView(R.id.image_page);
        ImageLoader.getInstance().loadImage(image, item.getUrl());
        // Position plus one, so the first cell reads "1" and the labels follow list order even
        // when seq values differ or are missing.
        helper.setText(R.id.text_page, String.valueOf(helper.getAdapterPosition() + 1));
    }
}
