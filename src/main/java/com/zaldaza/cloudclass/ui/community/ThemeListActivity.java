/*
 * Shows one community module as a collapsing header (icon, name, remark, favourite toggle) over a
 * two-page, non-swipeable pager. Page 0 lists the newest themes and page 1 the hot ones, each a
 * ThemeListFragment for the module's id. The module arrives as a parcelable extra put by start and
 * read in processExtraData, which also derives the favourite state from the app-wide favourite
 * list; initView then builds the pages and requests the module info. Tab clicks, the filter popup
 * and the toolbar tap drive the fragments through the fragments list and the two typed references,
 * and an add_theme event brings the pager back to the newest page.
 */
package com.zaldaza.cloudclass.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.cloudclass.AnimUtils;
import com.zaldaza.cloudclass.AudioPlayer;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ModuleInfo;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.ThemeFilterWindow;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ThemeListActivity extends BaseActivity {
    /**
     * Read from the intent extras in processExtraData; initView, updateToolbarOnScroll and
     * toggleFavorite dereference it without a null check, so it must be set before those run.
     */
    private com.zaldaza.cloudclass.model.Module module;
    /**
     * Mirrors whether module is in the app-wide favourite list; it flips only after the server
     * answers a toggle, and it chooses both the request and the icon.
     */
    private boolean isFav;
    /**
     * Pages in pager order: index 0 is newFragment and index 1 is hotFragment, which the tab
     * clicks and the toolbar tap rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ThemeListFragment newFragment;
    private ThemeListFragment hotFragment;

    @BindView(R.id.text_news)
    TextView textNews;
    @BindView(R.id.text_hots)
    TextView textHots;
    @BindView(R.id.text_filter)
    TextView textFilter;
    @BindView(R.id.layout_filter)
    FrameLayout layoutFilter;
    @BindView(R.id.layout_news)
    FrameLayout layoutNews;
    @BindView(R.id.layout_hots)
    FrameLayout layoutHots;
    @BindView(R.id.image_arrow)
    ImageView imageArrow;
    @BindView(R.id.viewPager)
    UnSwipeableViewPager viewPager;
    @BindView(R.id.image_module_icon)
    ImageView imageModuleIcon;
    @BindView(R.id.text_module_name)
    TextView textModuleName;
    @BindView(R.id.image_fav)
    ImageView imageFav;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.layout_tabs)
    LinearLayout layoutTabs;
    @BindView(R.id.root_view)
    CoordinatorLayout rootView;
    @BindView(R.id.text_remark)
    TextView textRemark;

    /**
     * Fetches the module's details from the server, bound to this activity's lifecycle, and uses
     * them only to fill or hide the remark line.
     */
    private void loadModuleInfo() {
        if (module == null) {
            return;
        }
        ApiClient.getInstance().getModuleInfo(module.getId())
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<ModuleInfo>(this) {
                    @Override
                    public void onNext(ModuleInfo moduleInfo) {
                        // TextUtils.isEmpty treats both null and an empty string as empty, so a
                        // module without a remark takes no space in the header.
                        if (TextUtils.isEmpty(moduleInfo.getRemark())) {
                            textRemark.setVisibility(View.GONE);
                        } else {
                            textRemark.setText(moduleInfo.getRemark());
                            textRemark.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 滚动变更标题
     */
    private void updateToolbarOnScroll(AppBarLayout appBarLayout, int verticalOffset) {
        // Fully collapsed means the offset's magnitude equals the total scroll range: with a range
        // of 300 px an offset of -300 shows the title, while -120 clears it.
        int maxScroll = appBarLayout.getTotalScrollRange();
        if (Math.abs(verticalOffset) == maxScroll) {
            toolbar.setTitle(module.getName());
            layoutTabs.setVisibility(View.VISIBLE);

            // Once collapsed, the bar is pinned collapsed without animation and nested scrolling
            // on the pager is turned off, so list scrolls stop moving the app bar; nothing here
            // turns it back on or hides the tabs again.
            appbar.setExpanded(false, false);
            ViewCompat.setNestedScrollingEnabled(viewPager, false);
        } else {
            toolbar.setTitle("");
        }
    }

    /**
     * Created on first use by showFilterWindows and reused afterwards, so its callback and dismiss
     * listener are attached once.
     */
    private ThemeFilterWindow filterWindow;

    /**
     * Applies the chosen filter to both pages at once so the newest and hot lists stay in step. A
     * negative value means no filter: -1 leaves the filter label disabled and the arrow
     * unselected, while 2 enables and selects them.
     */
    private void setFilter(Integer value) {
        newFragment.setFilter(value);
        hotFragment.setFilter(value);
        textFilter.setEnabled(value >= 0);
        imageArrow.setSelected(value >= 0);
    }

    private void showFilterWindows() {
        if (filterWindow == null) {
            // The window reports the picked value through this callback, which is the only path
            // into setFilter.
            filterWindow = new ThemeFilterWindow(mContext, new ValueCallback<Integer>() {
                @Override
                public void onValue(Integer value) {
                    setFilter(value);
                }
            });

            // Runs on every dismissal, including ones not made through this method, and turns the
            // arrow from 180 back to 360 degrees.
            filterWindow.setOnDismissListener(() -> {
                AnimUtils.rotate(imageArrow, 180, 360, 300);
            });
        }
        // Acts as a toggle: a second tap on the filter area closes an open window instead of
        // opening another; opening turns the arrow from 0 to 180 degrees.
        if (filterWindow.isShowing()) {
            filterWindow.dismiss();
            AnimUtils.rotate(imageArrow, 180, 360, 300);
        } else {
            filterWindow.showAsDropDown(layoutFilter);
            AnimUtils.rotate(imageArrow, 0, 180, 300);
        }
    }

    @OnClick({R.id.layout_hots, R.id.layout_news, R.id.layout_filter, R.id.image_fav})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_fav:
                toggleFavorite();
                break;
            case R.id.layout_filter:
                showFilterWindows();
                break;
            case R.id.layout_hots:
                // Switches without animation; 1 is the hot page and 0 the newest page, matching
                // the order in fragments.
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.layout_news:
                viewPager.setCurrentItem(0, false);
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for opening a module; the "module" extra key must match the one read back in
     * processExtraData.
     */
    public static void start(Context context, com.zaldaza.cloudclass.model.Module module) {
        Intent intent = new Intent(context, ThemeListActivity.class);
        intent.putExtra("module", module);
        context.startActivity(intent);
    }

    /**
     * 切换是否关注
     */
    private void toggleFavorite() {
        // The current isFav decides the call: a favourite is removed by id, otherwise it is added
        // with id and name.
        RxObservable<BaseVO> observable = isFav ? ApiClient.getInstance().removeFavoriteModule(module.getId()) :
                ApiClient.getInstance().addFavoriteModule(module.getId(), module.getName());

        final ProgressSubscriber<BaseVO> subscriber = new ProgressSubscriber<BaseVO>(this) {
            @Override
            public void onNext(BaseVO baseVO) {
                // On success the shared favourite list in App is changed in place, then isFav
                // flips and the icon follows; on failure onNext does not run, so isFav and the
                // icon keep their old values.
                if (isFav) {
                    App.me().getFavoriteModules().remove(module);
                } else {
                    App.me().getFavoriteModules().add(module);
                }
                isFav = !isFav;
                imageFav.setImageResource(isFav ? R.drawable.ic_module_faved : R.drawable.ic_module_unfav);
            }
        };
        // The loading indicator is shown as soon as the request is subscribed, before any result
        // arrives.
        observable.doOnSubscribe(disposable -> subscriber.showLoading())
                .as(bindLifecycle())
                .subscribe(subscriber);
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_theme_list;
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // Listens for newly published themes; unRegisterNotification drops the same name.
        EventCenter.getInstance().register("add_theme", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("add_theme", this);
    }

    @Override
    public void notification(String name, Object param) {
        super.notification(name, param);
        // Jumps to the newest page, whose fragment inserts the new theme at the top of its list;
        // the hot page ignores that event.
        if (name.equals("add_theme")) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because fragments only ever contains ThemeListFragment instances;
                // the current page's list scrolls smoothly to its top.
                ThemeListFragment fragment = (ThemeListFragment) fragments.get(viewPager.getCurrentItem());
                fragment.scrollToPosition(0);
            }
        });
    }

    @Override
    protected void initView() {
        StatusBarUtil.B(this, 0);
        // Every offset change of the app bar goes to updateToolbarOnScroll, which swaps the
        // toolbar title and shows the tabs.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            updateToolbarOnScroll(appBarLayout, verticalOffset);
        });
        imageModuleIcon.setImageResource(module.getIconResId());
        textModuleName.setText(module.getName());

        // The initial icon comes from the isFav computed in processExtraData.
        imageFav.setImageResource(isFav ? R.drawable.ic_module_faved : R.drawable.ic_module_unfav);

        // Keeps both fragments alive while the other is shown, so switching tabs does not recreate
        // them.
        viewPager.setOffscreenPageLimit(2);

        // Both pages load the same module id; the flag selects hot versus newest and no course
        // type is passed.
        newFragment = ThemeListFragment.newInstance(module.getId(), false, null);
        hotFragment = ThemeListFragment.newInstance(module.getId(), true, null);
        fragments.add(newFragment);
        fragments.add(hotFragment);
        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments, null);
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page's tab label is enabled and the other disabled, marking which
                // tab is current.
                if (position == 0) {
                    textNews.setEnabled(true);
                    textHots.setEnabled(false);
                } else {
                    textNews.setEnabled(false);
                    textHots.setEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        loadModuleInfo();
        // The module with id "00" gets no favourite button, so it cannot be toggled from here.
        if ("00".equals(module.getId())) {
            imageFav.setVisibility(View.GONE);
        } else {
            imageFav.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        module = extras.getParcelable("module");
        // contains compares with Module.equals, so the favourite state depends on that equality
        // rather than on the parcelled instance being the one stored in the list.
        isFav = App.me().getFavoriteModules().contains(module);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_community, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_publish) {
            // Opens the publishing screen for this module.
            AddThemeActivity.start(mContext, "0", module, null);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio playing from the list is paused when the activity leaves the foreground.
        AudioPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released entirely once the activity is destroyed.
        AudioPlayer.release();
    }

    @Override
    protected String getPageTag() {
        return "社区-模块帖子列表";
    }
}
