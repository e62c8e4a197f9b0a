/*
 * Lists the classes of one distribution course, showing each cover and name. It loads nothing
 * itself: lazyLoad is empty, and the rows only change when a caller passes data to setClassesData.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.DistributionVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes a distribution course holds (its "课程内容" page): cover and name of each.
 */
public class DistributionClassesFragment extends BaseFragment {

    /**
     * Also looked up again in initView by id.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter starts with an empty list, so the page shows no rows until setClassesData is
     * called.
     */
    private final BaseQuickAdapter<DistributionVO.Classes, BaseViewHolder> adapter =
            new BaseQuickAdapter<DistributionVO.Classes, BaseViewHolder>(R.layout.item_distribution_classes, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, DistributionVO.Classes item) {
                    helper.setText(R.id.text_name, item.getClassesName());
                    // Each cover address goes through UrlUtils.getFullUrl before it is loaded.
                    ImageLoader.getInstance().loadImage((ImageView) helper.getView(R.id.image_cover), UrlUtils.getFullUrl(item.getCover()));
                }
            };

    public static DistributionClassesFragment newInstance() {
        return new DistributionClassesFragment();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_distribution_classes;
    }

    @Override
    protected void initView(Context context) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
    }

    @Override
    protected void lazyLoad(Context context) {
    }

    public void setClassesData(List<DistributionVO.Classes> classes) {
        // The adapter gets its own copy of the list, so later changes to the caller's list don't
        // reach it; null shows an empty list.
        adapter.setNewData(classes == null ? new ArrayList<>() : new ArrayList<>(classes));
    }
}
