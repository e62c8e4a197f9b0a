/*
 * Shows the user's tutorial schedule as a list mixing header tiles and schedule entries, with
 * pull-to-refresh, an empty state, and two buttons that open past classes and sign-in. The
 * presenter drives loading: lazyLoad and each swipe call doBusiness, and the presenter answers
 * with setItems or showEmpty and then setRefreshing(false). initView must build the adapter before
 * setItems or notifyItemChanged arrive, since both use it. Tapping a schedule entry opens either a
 * classroom or a sign screen, depending on its status fields.
 */
package com.zaldaza.main.tutorials;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.ui.classroom.InClassActivity;
import com.zaldaza.cloudclass.ui.sign.SignActivity;
import com.zaldaza.main.homepage.course.vo.CourseTileItem;
import com.zaldaza.main.tutorials.schedule.PastClassActivity;
import com.zaldaza.main.tutorials.sign.SignInActivity;
import com.zaldaza.main.tutorials.viewbinder.CourseTileViewBinder;
import com.zaldaza.main.tutorials.viewbinder.CoureseScheduleViewBinder;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(MainTutorialsPresenterImpl.class)
public class MainTutorialsFragment extends AbsMvpFragment<MainTutorialsContract.Presenter> implements MainTutorialsContract.MainTutorialsView {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.sign_in)
    TextView signIn;

    private MultiTypeAdapter adapter;

    private void onRefresh() {
        presenter.doBusiness();
    }

    /**
     * The checks read two different fields, in order. A scheduleStatus of "0" wins first and opens
     * the class with "0". Only otherwise does a status of "1" open it with "1". Anything else,
     * including null fields, goes to the sign screen.
     */
    private void onScheduleClick(ScheduleVO item) {
        if(item== null){
            return;
        }
        if ("0".equals(item.getScheduleStatus())) {
            InClassActivity.start(context, item, false, "0");
        } else if ("1".equals(item.getStatus())) {
            InClassActivity.start(context, item, false, "1");
        } else {
            SignActivity.start(context, item);
        }
    }

    public static Fragment newInstance() {
        return new MainTutorialsFragment();
    }

    @Override
    protected void lazyLoad(Context context) {
        presenter.doBusiness();
    }

    @Override
    protected void initView(Context context) {
        // The spinner stays on until the presenter calls setRefreshing(false), which it does on
        // both success and error.
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        recycleView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new MultiTypeAdapter();
        // Every class placed in Items needs a registered binder. CourseTileItem headers and
        // ScheduleVO rows are the two types the presenter builds.
        adapter.register(CourseTileItem.class, new CourseTileViewBinder());
        adapter.register(ScheduleVO.class, new CoureseScheduleViewBinder(this::onScheduleClick));
        recycleView.setAdapter(adapter);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Removing the navigation icon leaves this toolbar without a navigation button.
        toolbar.setNavigationIcon(null);
        DensityUtils.adjustToolbar(toolbar);
    }

    @Override
    public void setData(List<ScheduleVO> data) {

    }

    @Override
    public void signSuccess(ScheduleVO item) {

    }

    @Override
    public void showEmpty() {
        // showEmpty and setItems toggle the same two views in opposite directions, so whichever
        // ran last decides what is visible.
        recycleView.setVisibility(View.GONE);
        layoutEmptyRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void notifyItemChanged(int index) {
        adapter.notifyItemChanged(index);
    }

    /**
     * The generated binding attaches this through debounced listeners. Ids outside the two cases
     * fall through and do nothing.
     */
    @OnClick({R.id.past_course, R.id.sign_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.past_course:
                PastClassActivity.start(context);
                break;
            case R.id.sign_in:
                SignInActivity.start(context);
                break;
        }
    }

    @Override
    public void setItems(Items Items) {
        recycleView.setVisibility(View.VISIBLE);
        layoutEmptyRootView.setVisibility(View.GONE);
        // The whole list is replaced and redrawn. Single-row updates go through notifyItemChanged,
        // whose index points into this same Items.
        adapter.setItems(Items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_tutorials;
    }


}
