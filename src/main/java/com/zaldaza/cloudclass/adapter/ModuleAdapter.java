package com.zaldaza.cloudclass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.Module;

/**
 * Community modules. Type "1" (choosing modules to follow) shows a follow/unfollow icon that reports
 * a child click; type "0" (the followed modules) shows the rows only.
 */
public class ModuleAdapter extends BaseQuickAdapter<Module, BaseViewHolder> {

    private String type = "0";

    public ModuleAdapter() {
        super(R.layout.item_module);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Module item) {
        helper.setText(R.id.text_name, item.getName());
        if (item.getIconResId() != 0) {
            helper.setImageResource(R.id.image_icon, item.getIconResId());
        }
        boolean choosing = "1".equals(type);
        helper.setVisible(R.id.imageAdd, choosing);
        if (choosing) {
            helper.setImageResource(R.id.imageAdd, item.isAdd() ? R.drawable.ic_module_faved : R.drawable.ic_module_unfav)
                    .addOnClickListener(R.id.imageAdd);
        }
    }
}
