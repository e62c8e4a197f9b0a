/*
 * Screen showing a class's experience total and its list of entries, with loading delegated to the
 * presenter named in the PresenterImpl annotation. A pull on the swipe layout asks the presenter
 * to load data; the presenter answers through setData with the result and through setRefreshing to
 * drive the spinner.
 */
package com.zaldaza.univ.ui.report;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.univ.adapter.ExperienceAdapter;
import com.zaldaza.univ.model.ExperienceVO;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.ExperienceContract;
import com.zaldaza.univ.mvp.presenter.ExperiencePresentImpl;

@PresenterImpl(ExperiencePresentImpl.class)
public class ExperienceActivity extends AbsMvpActivity<ExperienceContract.Presenter> implements ExperienceContract.ExperienceView {

    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores the class under the "experience" key of the launch intent.
     */
    public static void start(Context context, UnivClassVO univClassVO) {
        Intent intent = new Intent(context, ExperienceActivity.class);
        intent.putExtra("experience", univClassVO);
        context.startActivity(intent);
    }

    private ExperienceAdapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_experience;
    }

    @Override
    protected String getViewTitle() {
        return "经验值汇总";
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ExperienceAdapter();
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.refreshColors());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloading is left entirely to the presenter; the spinner started by the pull
                // stays on until setRefreshing(false) is called.
                presenter.loadData();
            }
        });
    }

    @Override
    public void setData(ExperienceVO list) {
        // Shows getExperience in the count text and replaces every adapter row with getList.
        textNum.setText(list.getExperience());
        adapter.setNewData(list.getList());
    }

    @Override
    public void setRefreshing(boolean flag) {
        // Lets the presenter start or stop the refresh spinner.
        swipeRefreshLayout.setRefreshing(flag);
    }
}
