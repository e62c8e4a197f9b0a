/*
 * Shows the classes taught in a chosen semester as a two-column grid, with a semester picker and a
 * notice button that live in the host activity. Loading starts from lazyLoad or pull-to-refresh,
 * and both ask the presenter for the semester list. setSemester, showClasses and setRefreshing are
 * the contract callbacks that put results on screen. Picking a semester in the dialog moves the
 * "1" current flag in the presenter's list, updates the label and asks the presenter for that
 * semester's classes. currentSemester is shared by the picker, setSemester and the notice button.
 */
package com.zaldaza.univ.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.univ.adapter.UnivClassViewBinder;
import com.zaldaza.univ.model.SemesterVO;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.TeachClassesContract;
import com.zaldaza.univ.mvp.presenter.TeachClassesPresentImpl;
import com.zaldaza.univ.ui.notice.NoticeListActivity;
import com.zaldaza.univ.widget.SelectSemesterDialog;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @Description:教务课程/教学班级
 */
@PresenterImpl(TeachClassesPresentImpl.class)
public class TeachClassesFragment extends AbsMvpFragment<TeachClassesContract.Presenter> implements
        TeachClassesContract.TeachClassesView {

    /**
     * These four views are bound from the fragment's own layout, while the semester views below
     * come from the activity.
     */
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The label, arrow and notice button sit in the host activity's layout, so initViews looks
     * them up there and not in the fragment view.
     */
    private TextView semesterTextView;

    private ImageView semesterArrowView;

    private FrameLayout noticeLayout;

    /**
     * The semester shown in the label and passed to the notice list; setSemester or a pick in the
     * dialog replaces it.
     */
    private SemesterVO currentSemester;

    /**
     * The position the dialog opens on, taken from the list's "1" flag on each click; it stays 0
     * until then.
     */
    private int selectedSemesterIndex;
    /**
     * The adapter's backing list; despite its name it holds UnivClassVO rows, and the span lookup
     * reads its size.
     */
    private Items semesterItems;
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Must run after the activity has inflated its layout, since a missing id makes findViewById
     * return null and the setOnClickListener calls would then throw.
     */
    private void initViews() {
        Activity activity = getActivity();
        LinearLayout layoutSelectSemester = (LinearLayout) activity.findViewById(R.id.layout_select_semester);
        semesterTextView = (TextView) activity.findViewById(R.id.text_semester);
        semesterArrowView = (ImageView) activity.findViewById(R.id.image_right_arrow);
        noticeLayout = (FrameLayout) activity.findViewById(R.id.layout_notice);

        layoutSelectSemester.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SemesterVO> list = presenter.getSemesterList();
                if (list == null || list.size() <= 0) {
                    ToastUtils.show(context, "没有学期数据", ToastUtils.TYPE_INFO);
                } else {
                    // If several entries carry "1", the last one wins; if none does, the index
                    // from the previous click is reused.
                    for (int i = 0; i < list.size(); i++) {
                        String isThisSemester = list.get(i).getIsThisSemester();
                        if ("1".equals(isThisSemester)) {
                            selectedSemesterIndex = i;
                        }
                    }
                    showSemesterDialog(selectedSemesterIndex, list);
                }
            }
        });
        noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeListActivity.start(context, currentSemester);
            }
        });
    }

    public static TeachClassesFragment newInstance() {
        return new TeachClassesFragment();
    }

    /**
     * Posting defers the request to the refresh layout's message queue, so it runs after the
     * current UI work and not inside lazyLoad.
     */
    @Override
    protected void lazyLoad(Context context) {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                presenter.getStuAllSemester();
            }
        });
    }

    @Override
    protected void initView(Context context) {
        initViews();

        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getStuAllSemester();
            }
        });

        // The adapter keeps this list, so showClasses edits it in place and then notifies the
        // adapter.
        semesterItems = new Items();
        multiTypeAdapter = new MultiTypeAdapter(semesterItems);
        multiTypeAdapter.register(UnivClassVO.class, new UnivClassViewBinder());
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With an odd item count the first card takes both columns so the rest pair up:
                // for 5 classes item 0 fills row one and items 1 to 4 form two full rows.
                if (position == 0 && semesterItems.size() % 2 > 0) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(multiTypeAdapter);
        // Fixed size tells the grid that content changes don't resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_teach_classes;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Starts the sign screen with no semester argument, unlike the notice screen, which gets
     * currentSemester.
     */
    @OnClick(R.id.text_do_sign)
    public void onClick(View view) {
        if (view.getId() == R.id.text_do_sign) {
            DoSignActivity.start(context, null);
        }
    }

    //显示课程列表
    @Override
    public void showClasses(List<UnivClassVO> list, String isonEmptyView) {
        // Old rows are dropped first; a null or empty list shows the empty panel with the caller's
        // text and hides the grid.
        semesterItems.clear();
        if (list == null || list.size() == 0) {
            layoutEmptyRootView.setVisibility(View.VISIBLE);
            textEmptyDescribe.setText(isonEmptyView);
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            semesterItems.addAll(list);
            multiTypeAdapter.notifyDataSetChanged();

        }
    }
    /**
     * Expects a non-null semester; a blank name leaves the select-a-semester prompt in the label.
     */
    @Override
    public void setSemester(SemesterVO semester) {
        currentSemester = semester;
        if (TextUtils.isEmpty(semester.getSemesterName())) {
            semesterTextView.setText("请选择学期");
        } else {
            semesterTextView.setText(semester.getSemesterName());
        }
    }

    /**
     * Builds a fresh picker on each call, opened at selectedIndex over the same list the presenter
     * returned.
     */
    public void showSemesterDialog(int selectedIndex, final List<SemesterVO> list) {
        SelectSemesterDialog dialog = new SelectSemesterDialog(context)
                .setData(list)
                .setInitPosition(selectedIndex)
                .setTitle("请选择学期")
                .setOnItemClickListener(new SelectSemesterDialog.OnSemesterSelectListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Clears the flag on the previously current entry, sets it on the picked
                        // one and hands the list back to the presenter, so the next click opens on
                        // the new choice; with selectedIndex 2 and a pick of 4, entry 2 becomes
                        // "0" and entry 4 becomes "1".
                        SemesterVO selectedSemester = list.get(selectedIndex);
                        selectedSemester.setIsThisSemester("0");
                        currentSemester = list.get(position);
                        currentSemester.setIsThisSemester("1");
                        list.set(selectedIndex, selectedSemester);
                        list.set(position, currentSemester);
                        presenter.setStuAllSemester(list);
                        semesterTextView.setText(currentSemester.getSemesterName());
                        presenter.loadClassData(currentSemester.getSemesterId(), true);
                    }
                }).init();
        //弹出框显示时旋转箭头
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The arrow turns to 90 degrees while the dialog shows and back to 0 on dismiss,
                // taking 200 ms each way.
                semesterArrowView.animate().setDuration(200).rotation(90.0f).start();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                semesterArrowView.animate().setDuration(200).rotation(0f).start();
            }
        });
        dialog.show();
    }


}
