package com.zaldaza.android.share;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.zybaseandroid.R;

import java.util.List;

/**
 * The grid of the share and resource-action sheets: each target's icon over its label.
 */
public class ResActionAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {

    public ResActionAdapter(List<ShareItem> data) {
        super(R.layout.zy_item_share_action, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareItem item) {
        helper.setImageResource(R.id.image_icon, item.icon).setText(R.id.text_name, item.name);
    }
}
