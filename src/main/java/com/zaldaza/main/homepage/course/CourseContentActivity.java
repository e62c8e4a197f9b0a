/*
 * Shows a course's detail page as one scrolling list (header, optional description, timetable)
 * whose items come from the presenter. A tab bar of three labels (course, details, timetable)
 * appears once the list scrolls down, highlights the section of the first visible row, and scrolls
 * the list to fixed positions when tapped. Positions 0, 1 and 3 match the header, the details
 * title and the timetable title when the course has a description. Pull-to-refresh calls
 * presenter.doBusiness, whose response arrives through setItems, which also stops the refresh
 * spinner. Divider heights are computed per row from the presenter's current item list.
 */
package com.zaldaza.main.homepage.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.SectionTitleItem;
import com.zaldaza.cloudclass.model.GoodVO;
import com.zaldaza.cloudclass.model.SalesVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ui.community.ThemeListFragment;
import com.zaldaza.main.homepage.course.courseviewbinder.CourseDescriptionViewBinder;
import com.zaldaza.main.homepage.course.courseviewbinder.CourseHeaderViewBinder;
import com.zaldaza.main.homepage.course.courseviewbinder.CourseTableListViewBinder;
import com.zaldaza.main.homepage.course.courseviewbinder.CourseTableViewBinder;
import com.zaldaza.main.tutorials.viewbinder.CourseTileViewBinder;
import com.zaldaza.main.homepage.course.vo.CourseDescriptionItem;
import com.zaldaza.main.homepage.course.vo.CourseHeaderItem;
import com.zaldaza.main.homepage.course.vo.CourseTableItem;
import com.zaldaza.main.homepage.course.vo.CourseTileItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(CourseContentPresenterImpl.class)
public class CourseContentActivity extends AbsMvpActivity<CourseContentContarct.Presenter> implements CourseContentContarct.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.course)
    TextView course;
    @BindView(R.id.course_detail)
    TextView courseDetail;
    @BindView(R.id.course_table)
    TextView courseTable;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;

    private MultiTypeAdapter adapter;
    private LinearLayoutManager managers;
    /**
     * Sum of vertical scroll deltas since the last reset; the tab bar shows once it exceeds 1 and
     * is scheduled to hide when it returns to 0.
     */
    private int offset;
    /**
     * Carries the delayed hides of the tab bar; its pending posts are dropped on further scrolling
     * and in onDestroy.
     */
    private Handler handler = new Handler();
    private boolean isSlide = true;
    /**
     * First visible row from the latest scroll callback, used to pick which tab label is
     * highlighted.
     */
    private int position;
    private List<ThemeVO> themeVOList = new ArrayList<>();

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ThemeListFragment hotFragment;
    private ThemeListFragment newFragment;


    /**
     * Returns the divider height under the item at position: 8dp before a SectionTitleItem or
     * CourseTileItem, 2dp after a CourseTileItem, otherwise 0.
     */
    private int getDividerSize(int position, RecyclerView parent) {
        // With items [Header, Tile, Description, Tile, GoodVO], positions 0 to 4 give 8dp, 2dp,
        // 8dp, 2dp and 0.
        if (position < 0) return 0;
        Items items = presenter.getItems();
        // The last row has no next row, so it gets no divider; this also keeps position + 1 in
        // range.
        if (items.size() == position + 1) {
            return 0;
        }
        Object bItem = items.get(position + 1);
        if (bItem instanceof SectionTitleItem) {
            return DensityUtils.dpToPx(8.0F);
        } else if (bItem instanceof CourseTileItem) {
            return DensityUtils.dpToPx(8.0F);
        }
        Object aItem = items.get(position);
        if (aItem instanceof CourseTileItem) {
            return DensityUtils.dpToPx(2.0F);
        }
        return 0;
    }


    private void resetTitle() {
        // Called one second after the course tab is tapped, hiding the tab bar once the list is
        // back at the top.
        isSlide = true;
        layoutTitle.setVisibility(View.GONE);
    }

    private void reloadData() {
        presenter.doBusiness();
    }

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, CourseContentActivity.class);
        // The course id travels as the "id" extra, which the presenter reads in processExtraData.
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_course_content;
    }

    @Override
    protected String getViewTitle() {
        return "课程";
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSchemeColorResources());
        // A refresh rebuilds the item list from scratch through the presenter.
        swipeRefreshLayout.setOnRefreshListener(() -> reloadData());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Disabled so the list handles its own scrolling instead of passing it to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MultiTypeAdapter();
        // Each item class maps to one binder; GoodVO is the timetable object the presenter appends
        // last, and the CourseTableItem binder's click handler does nothing.
        adapter.register(CourseHeaderItem.class, new CourseHeaderViewBinder());
        adapter.register(GoodVO.class, new CourseTableListViewBinder());
        adapter.register(CourseTableItem.class, new CourseTableViewBinder(v -> {
        }));
        adapter.register(CourseTileItem.class, new CourseTileViewBinder());
        adapter.register(CourseDescriptionItem.class, new CourseDescriptionViewBinder());
        recyclerView.setAdapter(adapter);
        // Divider heights come per row from getDividerSize, in a light grey.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).sizeProvider((x, parent) -> getDividerSize(x, parent)).color(Color.parseColor("#f1f1f1")).build());


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down adds and scrolling up subtracts, so a return to the very top
                // brings offset back to 0.
                offset += dy;
                if (offset > 1) {
                    // Any scroll past the top cancels a pending hide before showing the tab bar.
                    handler.removeCallbacksAndMessages(null);
                    layoutTitle.setVisibility(View.VISIBLE);
                }
                if (offset == 0) {
                    // At the top the bar hides after one second unless scrolling resumes first and
                    // cancels it.
                    handler.postDelayed(() -> {
                        layoutTitle.setVisibility(View.GONE);
                    }, 1000);
                    isSlide = true;
                }
                // onViewClicked scrolls through this cached manager, which is assigned here.
                managers = (LinearLayoutManager) recyclerView.getLayoutManager();
                position = managers.findFirstVisibleItemPosition();
                if (position == 0) {
                    course.setTextColor(Color.RED);
                    courseDetail.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                    courseTable.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                } else if (position == 1) {
                    courseDetail.setTextColor(Color.RED);
                    course.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                    courseTable.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                } else if (position == 3 || !recyclerView.canScrollVertically(1)) {
                    courseTable.setTextColor(Color.RED);
                    course.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                    courseDetail.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                }

            }

        });
    }

    @Override
    public void setItems(Items items) {
        adapter.setItems(items);
        // The whole list is redrawn, and the spinner stops whether or not the refresh was
        // user-started.
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

    @OnClick({R.id.course, R.id.course_detail, R.id.course_table})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.course:
                // Jumps back to the header, zeroes the scroll sum so the next scroll starts
                // counting afresh, and hides the bar after a second.
                managers.scrollToPositionWithOffset(0, 0);
                course.setTextColor(Color.RED);
                courseDetail.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                courseTable.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                handler.postDelayed(() -> resetTitle(), 1000);
                offset = 0;
                break;
            case R.id.course_detail:
                // Places the details title 60 pixels below the list top.
                managers.scrollToPositionWithOffset(1, 60);
                courseDetail.setTextColor(Color.RED);
                course.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                courseTable.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                break;
            case R.id.course_table:
                managers.scrollToPositionWithOffset(3, 60);
                courseTable.setTextColor(Color.RED);
                course.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                courseDetail.setTextColor(mContext.getResources().getColor(R.color.praise_item_default));
                break;
        }
    }

    @Override
    public void setCourseTable(List<SalesVO> itemList) {

    }

    @Override
    protected void onDestroy() {
        // Drops pending delayed hides so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
