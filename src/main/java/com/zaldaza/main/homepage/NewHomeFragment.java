/*
 * Hosts the new home page: a header with the organization's logo and name, above a grid list whose
 * contents come entirely from the presenter. lazyLoad triggers the first load, showItems and
 * showOrgInfo post their updates to the list, and pull-to-refresh reloads. A column header opens
 * MoreCourseActivity for that column, and tapping the logo or name opens the organization's page
 * in a web screen.
 */
package com.zaldaza.main.homepage;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.OpenClassBannerItem;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TextTitleViewBinder;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.adapter.BannerListViewBinder;
import com.zaldaza.cloudclass.adapter.ColumnHeaderViewBinder;
import com.zaldaza.cloudclass.adapter.SalesViewBinder;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Column;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.SalesVO;
import com.zaldaza.cloudclass.model.vo.BannerList;
import com.zaldaza.cloudclass.model.vo.OrgItem;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.widget.VpSwipeRefreshLayout;
import com.zaldaza.main.openclass.viewbinder.OpenClassBannerViewBinder;
import com.zaldaza.main.openclass.viewbinder.OpenClassLiveViewBinder;

import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 首页
 */

@PresenterImpl(NewHomePresenterImpl.class)
public class NewHomeFragment extends AbsMvpFragment<NewHomeContract.Presenter> implements NewHomeContract.View2 {

    /**
     * Number of grid columns; an item with this span count fills a whole row.
     */
    public static final int SPAN_COUNT = 2;

    @BindView(R.id.image_org_logo)
    ImageView imageOrgLogo;
    @BindView(R.id.text_org_name)
    TextView textOrgName;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    private boolean isLoading;

    private MultiTypeAdapter adapter;

    public static Fragment newInstance() {
        return new NewHomeFragment();
    }

    @Override
    protected void lazyLoad(Context context) {
        // The first load happens in lazyLoad rather than in initView.
        presenter.doBusiness();
    }

    @Override
    protected void initView(Context context) {

        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        // Every item class the presenter can send must be registered here; clicks on column
        // headers go to openColumn.
        adapter = new MultiTypeAdapter();
        this.adapter.register(BannerList.class, new BannerListViewBinder());
        this.adapter.register(OpenClassBannerItem.class, new OpenClassBannerViewBinder());
        this.adapter.register(ColumnHeaderItem.class, new ColumnHeaderViewBinder(this::openColumn));
        this.adapter.register(String.class, new TextTitleViewBinder());
        this.adapter.register(SalesVO.class, new SalesViewBinder());
        this.adapter.register(LiveVo.class, new OpenClassLiveViewBinder());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, SPAN_COUNT);

        // Courses take one span, so two share a row, and every other item takes the full width. A
        // SalesVO marked odd that directly follows a column header also takes the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                List items=adapter.getItems();
                Object item = items.get(position);

                if (item instanceof SalesVO) {
                    if (((SalesVO) item).isOdd() && items.get(position - 1) instanceof ColumnHeaderItem) {
                        return 2;
                    }
                    return 1;
                }

                return 2;
            }
        });

        recycleView.setNestedScrollingEnabled(false);

        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void showItems(Items items) {
        // Posting moves the swap onto the main thread's queue, so it runs after any pending layout
        // pass of the list.
        recycleView.post(() -> updateItems(items));
    }

    @Override
    public void showOrgInfo(OrgItem orgItem) {

        recycleView.post(new Runnable() {
            @Override
            public void run() {
                textOrgName.setText(orgItem.shortName);
                ImageLoader.getInstance().loadImage(imageOrgLogo, orgItem.logoUrl);
            }
        });


    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // The home page shows no navigation icon.
        toolbar.setNavigationIcon(null);
        DensityUtils.adjustToolbar(toolbar);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getPageTag() {
        return "首页-首页";
    }

    private void openColumn(Column column) {
        MoreCourseActivity.start(context, column.getColumnId());
    }


    private void updateItems(Items items) {
        // The passed list becomes the adapter's data, and every row is redrawn.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        presenter.loadData();
        // The indicator is hidden right away, because loadData returns no signal for when loading
        // finishes.
        swipeRefreshLayout.setRefreshing(false);
    }

    @OnClick({R.id.image_org_logo, R.id.text_org_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_org_logo:
            case R.id.text_org_name:
                OrgInfoVO orgInfoVO = App.me().getOrgInfo();
                // Nothing opens when no org info is cached. The address is the org page base URL
                // with the license code appended, opened with sharing on and the org's short name
                // as the title.
                if (null != orgInfoVO) {
                    String url = String.format(Locale.getDefault(), "%s%s", UrlUtils.getOrgPageBaseUrl(), orgInfoVO.getLicenseCode());
                    new CommonTXHtmlActivity.WebPageParams()
                            .setRichText(url).setTitle(orgInfoVO.getShortName())
                            .setShare(true)
                            .launch(getContext());
                }
                break;
        }
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_new_home;
    }
}
