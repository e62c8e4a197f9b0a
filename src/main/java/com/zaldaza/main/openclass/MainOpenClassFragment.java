/*
 * Shows the open-class tab as a pull-to-refresh, two-column grid of column headers and class
 * tiles, along with any live sessions registered with the adapter. lazyLoad reads two app-config
 * strings and then calls loadData. loadData fetches the open classes for the user's course type
 * and rebuilds the single shared Items list in place. The adapter and the span lookup both read
 * that same list, so after each rebuild setItems tells the adapter to redraw and stops the refresh
 * spinner. Tapping a class tile turns its SalesVO into a trial ClassVO and hands it to
 * ClassEnterManager.
 */
package com.zaldaza.main.openclass;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.Column;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.OpenClassVO;
import com.zaldaza.cloudclass.model.SalesVO;
import com.zaldaza.cloudclass.ui.classroom.ClassEnterManager;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.homepage.course.vo.CourseTileItem;
import com.zaldaza.main.openclass.viewbinder.OpenClassLiveViewBinder;
import com.zaldaza.main.openclass.viewbinder.OpenClassTextViewBinder;
import com.zaldaza.main.openclass.viewbinder.OpenClassTitleViewBinder;
import com.zaldaza.main.openclass.viewbinder.OpenClassViewProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@AutoState
public class MainOpenClassFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Saved and restored through AutoState, but loadData overwrites it from the user config on
     * every load.
     */
    @AutoState
    private String courseType;
    private String advice;
    private String openClassesCourse;
    /**
     * Holds the open-class list of the last non-empty column processed. It is the column's own
     * list, not a copy, so marking an item odd changes the response data itself.
     */
    private List<SalesVO> salesList = new ArrayList<>();
    /**
     * This one instance is wrapped by the adapter and read by the span lookup. loadData clears and
     * refills it rather than replacing it, so both keep seeing current data.
     */
    private Items items;
    private MultiTypeAdapter adapter;

    public static MainOpenClassFragment newInstance() {
        return new MainOpenClassFragment();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_open_class;
    }

    @Override
    protected String getPageTag() {
        return "首页-试听列表";
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        DensityUtils.fitToolbar(toolbar);
        toolbar.setNavigationIcon(null);
    }

    @Override
    protected void processExtraData(Bundle extraData) {

    }

    @Override
    protected void lazyLoad(Context context) {
        // The config values are cast to String, so a non-string value under either key throws
        // ClassCastException before loadData runs.
        Map<String, Object> openClassCourseMap = App.me().getAppConfig();
        advice = (String) openClassCourseMap.get("advice");
        openClassesCourse = (String) openClassCourseMap.get("openclasses_course");
        loadData();
    }

    @Override
    protected void initView(Context context) {
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        // Pull-to-refresh reruns the same request, which also picks up a changed courseType.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Each model class needs its own binder; an item whose class has no registered binder
        // cannot be shown by MultiTypeAdapter.
        adapter.register(String.class, new OpenClassTextViewBinder());


        //直播
        adapter.register(LiveVo.class, new OpenClassLiveViewBinder());

        //表头
        adapter.register(CourseTileItem.class, new OpenClassTitleViewBinder());

        adapter.register(SalesVO.class, new OpenClassViewProvider(this::enterClassroom));
        // Two spans per row: class tiles normally take one span, and everything else takes the
        // full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Guards against lookups during a refresh, when the list may be empty or shorter
                // than the position being laid out.
                if (items.isEmpty() || position >= items.size())
                    return 2;
                Object item = items.get(position);
                if (item instanceof SalesVO) {
                    boolean odd = ((SalesVO) item).isOdd();
                    // loadData always puts a header right before a column's tiles, so the
                    // odd-marked first tile is never at position 0. Example: a column with 3
                    // classes lays out as header (2), first tile (2), then two tiles sharing a row
                    // (1 + 1).
                    if (odd && (items.get(position - 1) instanceof CourseTileItem)) {
                        return 2;
                    }
                    return 1;
                }
                return 2;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        courseType = (String) App.me().getUserConfig().get("courseType");
        // bindLifecycle ties the subscription to the fragment's lifecycle. ProgressSubscriber
        // receives the fragment context.
        ApiClient.getInstance().getOpenClasses(courseType).as(this.bindLifecycle()).subscribe(new ProgressSubscriber<OpenClassVO>(context) {
            @Override
            public void onNext(OpenClassVO openClassVO) {
                // Clearing first makes a refresh replace the grid rather than append to it.
                items.clear();
                if (openClassVO.getColumns().size() > 0) {
                    for (Column openClass : openClassVO.getColumns()) {
                        //表头
                        if (openClass.getOpenClassList().size() > 0) {
                            items.add(new CourseTileItem(openClass.getColumnName()));
                            salesList = openClass.getOpenClassList();
                            // With an odd count, the first tile is flagged so it spans the full
                            // row, and the rest pair up. Example: 5 classes give one full-width
                            // tile and then two rows of two.
                            if (salesList.size() % 2 == 1) {
                                SalesVO salesVO = new SalesVO();
                                // The new SalesVO is replaced by the list's own first element, so
                                // setOdd flags that element and set(0, ...) writes back the same
                                // object.
                                salesVO = salesList.get(0);
                                salesVO.setOdd(true);
                                salesList.set(0, salesVO);
                            }
                            items.addAll(salesList);
                        }
                    }
                }
                setItems(items);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the previous items stay on screen; only the spinner is stopped.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Copies the tile's identifiers and display fields into a ClassVO flagged as a trial class
     * with "1", then enters through the host activity.
     */
    private void enterClassroom(@NonNull SalesVO item) {
        ClassVO classVO = new ClassVO();
        classVO.setIsTrialClass("1");
        classVO.setId(item.getClassesId());
        classVO.setPlanclassesId(item.getPlanclassesId());
        classVO.setClassesProp(item.getClassesProp());
        classVO.setCourseId(item.getCourseId());
        classVO.setClassName(item.getClassName());
        classVO.setCover(item.getCover());
        ClassEnterManager.getInstance().enterClass(this.getCompatActivity(), classVO);
    }

    private void setItems(@NonNull Items items) {
        // A full redraw is used because the list was changed in place with no per-item change
        // events.
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

}
