/*
 * Lists the schedules the user can sign in to and routes a tapped row either to the sign-in screen
 * or, if it is already signed, to the course preview or in-class screen. The presenter named in
 * @PresenterImpl drives the list through setData and setRefreshing, and pull-to-refresh asks it to
 * run doBusiness again. After a sign succeeds, signSuccess flips the matching row to signed in
 * place, so the whole list is not reloaded.
 */
package com.zaldaza.cloudclass.ui.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ScheduleSignAdapter;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.mvp.contract.ClassesSignContract;
import com.zaldaza.cloudclass.mvp.presenter.ClassesSignPresentImpl;
import com.zaldaza.cloudclass.ui.classroom.InClassActivity;
import com.zaldaza.cloudclass.ui.classroom.PreviewActivity;
import com.zaldaza.cloudclass.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Names ClassesSignPresentImpl as the presenter implementation used for this view's presenter
 * field.
 */
@PresenterImpl(ClassesSignPresentImpl.class)
public class ClassesSignActivity extends AbsMvpActivity<ClassesSignContract.Presenter> implements ClassesSignContract.SignView {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    private ScheduleSignAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ClassesSignActivity.class);
        context.startActivity(intent);
    }

    /**
     * Status "0" means not yet signed, so that branch opens SignActivity and leaves this list
     * open; only the signed branch closes this screen.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScheduleVO item = (ScheduleVO) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if ("0".equals(item.getStatus())) {//没签到，去签到
            SignActivity.start(mContext, item);
        } else {
            // A schedule status of "0" means the class has not started, so preview opens; any
            // other status goes to the in-class screen.
            if (item.getScheduleStatus().equals("0")) {//未上课去课程预览
                PreviewActivity.start(this, "1");
            } else {//正在上课或者已下课，去上课界面
                InClassActivity.start(this, item, false,"1");
            }

            // Posting finish to the RecyclerView's queue defers it until after the click has been
            // handled, so the new activity is started before this one closes.
            recycleView.post(this::finish);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_class_list;
    }

    @Override
    protected String getPageTag() {
        return "选择课程进行签到";
    }

    @Override
    protected String getViewTitle() {
        return "选择课程进行签到";
    }

    @Override
    protected void initView() {

        rootView.setBackgroundColor(Color.parseColor("#f5f5f5"));

        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSwipeColors());
        // The refresh gesture only asks the presenter to reload; the spinner is cleared only when
        // the presenter calls setRefreshing(false).
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 2dp in the same gray as the root background, so rows look separated by
        // background gaps, not by drawn lines.
        recycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .size(DensityUtils.dp(mContext, 2.0F))
                .color(Color.parseColor("#f5f5f5"))
                .build());
        adapter = new ScheduleSignAdapter();
        recycleView.setAdapter(adapter);
        // Shown whenever the adapter holds no rows, for example after setData receives an empty
        // list.
        adapter.setEmptyView(StringUtils.createEmptyView(mContext));
        adapter.setOnItemClickListener(this::handleItemClick);
    }

    private void loadData() {
        presenter.doBusiness();

    }

    @Override
    public void setData(List<ScheduleVO> list) {
        // setNewData replaces the whole list, so earlier rows and local status changes are
        // discarded.
        adapter.setNewData(list);
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void signSuccess(ScheduleVO schedule) {
        // Rows are matched on the three ids joined with "|", for example "12|7|301". Only the
        // first row that matches gets status "1", and setData(i, item) redraws just that row. A
        // null id becomes the text "null", so rows whose ids are both null still match.
        String currentConditions = schedule.getPlanclassesId() + "|" + schedule.getClassesId() + "|" + schedule.getScheduleId();
        List<ScheduleVO> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ScheduleVO item = data.get(i);
            String oldCondition = item.getPlanclassesId() + "|" + item.getClassesId() + "|" + item.getScheduleId();
            if (currentConditions.equals(oldCondition)) {
                item.setStatus("1");
                adapter.setData(i, item);
                break;
            }
        }
    }
}
