/*
 * Lists two fixed menu entries for a class, each opening a statistics screen for that class.
 * newInstance stores the class in the arguments, processExtraData reads it back, initView builds
 * the divided list and its click handling, and lazyLoad fills in the entries. The click handler
 * picks the target screen by matching the tapped entry's title, so the titles in lazyLoad and the
 * switch cases must stay identical.
 */
package com.zaldaza.univ.ui.report;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.univ.adapter.NavMenuAdapter;
import com.zaldaza.univ.model.SettingItem;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.ui.main.DoSignActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class StatisticsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static StatisticsFragment newInstance(UnivClassVO univClassVO) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("univClassVO", univClassVO);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.layout_common_list;
    }

    private UnivClassVO univClassVO;
    private NavMenuAdapter adapter;

    /**
     * Replaces the adapter's data with the same two entries on every call; the third argument of
     * each entry is empty.
     */
    @Override
    protected void lazyLoad(Context context) {
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(R.drawable.ic_univ_attendance, "考勤", ""));
        items.add(new SettingItem(R.drawable.ic_univ_experience, "经验", ""));
        adapter.setNewData(items);
    }

    @Override
    protected void initView(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a 1 dp line in #e6e6e6 between rows, converted to pixels for the current screen
        // density.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .size(DensityUtils.dp2px(context, 1.0F))
                .color(Color.parseColor("#e6e6e6"))
                .build());
        adapter = new NavMenuAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(StringUtils.getEmptyView(context));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                SettingItem item = (SettingItem) StatisticsFragment.this.adapter.getItem(i);
                // A title matching neither case does nothing; univClassVO is whatever
                // processExtraData stored, possibly null.
                switch (item.getTitle()) {
                    case "考勤":
                        DoSignActivity.startStatistics(context, univClassVO);
                        break;
                    case "经验":
                        ExperienceActivity.start(context, univClassVO);
                        break;
                }
            }
        });
    }

    @Override
    protected void processExtraData(Bundle extraData) {
        // Reads the class under the "univClassVO" key that newInstance set.
        univClassVO = extraData.getParcelable("univClassVO");
    }
}
