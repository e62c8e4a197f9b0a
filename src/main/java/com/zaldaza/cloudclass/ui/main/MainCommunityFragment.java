/*
 * Drives the Q&A home tab: one mixed-type list whose first rows are fixed header objects (banner,
 * modules, top themes, a category label), followed by paged theme posts. resetItems rebuilds the
 * header rows, initData wires the adapter, divider and refresh/load-more callbacks, and loadData
 * starts the requests. Each response callback either fills a header object or appends themes, then
 * notifies the adapter. The header objects are long-lived fields, so filling them in place updates
 * rows already in items. Named observer events add, change, remove or reload themes, and playback
 * is paused or stopped when the page is left.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.observer.ObserverManager;
import com.zaldaza.android.utilcode.util.o;
import com.zaldaza.android.widget.VoiceMsgView;
import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.DividerItemDecoration;
import com.zaldaza.cloudclass.ItemList;
import com.zaldaza.cloudclass.MultiTypeAdapter;
import com.zaldaza.cloudclass.PlayerManager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.BannerViewProvider;
import com.zaldaza.cloudclass.adapter.CommunityCategoryViewProvider;
import com.zaldaza.cloudclass.adapter.HorizontalModuleViewProvider;
import com.zaldaza.cloudclass.adapter.ThemeViewProvider;
import com.zaldaza.cloudclass.adapter.TopThemeViewProvider;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Banner;
import com.zaldaza.cloudclass.model.CommunityCategory;
import com.zaldaza.cloudclass.model.Module;
import com.zaldaza.cloudclass.model.ModuleList;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.TopTheme;
import com.zaldaza.cloudclass.model.vo.BannerList;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.ui.community.ModuleSelectActivity;
import com.zaldaza.cloudclass.util.ApiManager;
import com.zaldaza.cloudclass.util.ResponseObserver;

import java.util.List;

/**
 * 主页/答疑
 */

public class MainCommunityFragment extends BaseFragment {
    @BindView(R.id.pull_load_recycler_view)
    PullLoadMoreRecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    private ItemList items = new ItemList();
    private BannerList bannerData = new BannerList();
    private ModuleList moduleData = new ModuleList();
    private TopTheme topThemeData = new TopTheme();
    private CommunityCategory communityCommunityCategory = new CommunityCategory("热帖", "");
    /**
     * A page with fewer than 20 themes marks the end of the list.
     */
    private final int pageSize = 20;
    /**
     * Index of the next theme page to request. It starts at 0 and goes back to 0 whenever the
     * header rows are rebuilt.
     */
    private int pageIndex = 0;
    /**
     * Cleared when banners fail or come back empty; resetItems then leaves the banner row out.
     */
    private boolean hasBanner = true;
    /**
     * Set in initData and on each pull-to-refresh, and sent with every page request, so all pages
     * loaded after one refresh carry the same timestamp.
     */
    private long lastRefreshTime;
    /**
     * The voice message last toggled. It is kept so that only one plays at a time and it can be
     * stopped when the page is hidden.
     */
    private VoiceMsgView voiceMsgView;


    public static MainCommunityFragment newInstance() {
        return new MainCommunityFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_community;
    }

    @Override
    protected void initBundle(Bundle bundle) {
    }


    @Override
    protected String getTitle() {
        return "首页-答疑";
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        ScreenUtils.adaptToolbar(l(), toolbar);
        toolbar.setNavigationIcon(null);
        // 添加菜单
        toolbar.a(R.menu.menu_main_community);
        // Unofficial students get an error toast instead of the post editor. The listener returns
        // true for every menu item.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_publish) {
                if (App.me().isUnofficialStudent()) {
                    ToastUtils.showToast(mContext, "非正式学员不能发起帖子。",ToastUtils.TYPE_ERROR);
                } else {
                    AddThemeActivity.start(mContext, "0", null);
                }
            }
            return true;
        });
        // Tapping the toolbar scrolls the list back to the top.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToTop();
            }
        });
        OrgInfoVO org = App.me().getOrgInfo();
        if (org != null) {
            int shortLen = org.getShortName().length();
            int nameLen = org.getName().length();
            int headlineNameLen = org.getHeadlineName().length();
            // The shortest of the three organisation names becomes the title. If any name is
            // empty, min is 0 and the short name is used regardless. Ties go to the short name,
            // then the full name. For example, lengths 4, 8, 12 pick the short name, and 6, 3, 9
            // pick the full name.
            int min = Math.min(shortLen, Math.min(nameLen, headlineNameLen));
            if (min <= 0) {
                toolbar.setTitle(org.getShortName() + "的快问快答");
            } else {
                if (shortLen == min) {
                    toolbar.setTitle(org.getShortName() + "的快问快答");
                } else if (nameLen == min) {
                    toolbar.setTitle(org.getName() + "的快问快答");
                } else if (headlineNameLen == min) {
                    toolbar.setTitle(org.getHeadlineName() + "的快问快答");
                }
            }
        } else {
            toolbar.setTitle("星知堂快问快答");
        }
    }

    @Override
    protected void initData(Context context) {
        // Puts the header rows into items before the adapter is created on that same list, and
        // stamps the first refresh time.
        resetItems();
        lastRefreshTime = TimeUtils.nowMillis();
        adapter = new MultiTypeAdapter(items);
        adapter.register(BannerList.class, new BannerViewProvider());
        adapter.register(ModuleList.class, new HorizontalModuleViewProvider());
        adapter.register(TopTheme.class, new TopThemeViewProvider());
        adapter.register(CommunityCategory.class, new CommunityCategoryViewProvider());
        // Tapping a voice message first stops the previous one if it is a different view, then
        // toggles the tapped one, so at most one voice plays at a time.
        adapter.register(ThemeVO.class, new ThemeViewProvider(getContext(), true, (v) -> {
            if (voiceMsgView != null && v != voiceMsgView) {
                voiceMsgView.stop();
            }
            voiceMsgView = v;
            v.toggle();
        }));
        recyclerView.getRecyclerView().getItemAnimator()
            .a(0L);

        recyclerView.setLinearLayout();
        recyclerView.setAdapter(adapter);
        // The filter answers true for negative positions and for the four header objects and false
        // for theme rows, so the divider rule treats headers and posts differently.
        recyclerView.addItemDecoration(new DividerItemDecoration.Builder(mContext)
            .setSize(o.a(8f))
            .setFilter((position, parent) -> {
                if (position < 0) {
                    return true;
                }
                Object item = items.get(position);
                return item.equals(topThemeData)
                    || item.equals(bannerData)
                    || item.equals(moduleData)
                    || item.equals(communityCommunityCategory);
            }).setColor(Color.parseColor("#f1f1f1")).build());

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.a() {
            @Override
            public void a() {
                resetItems();
                lastRefreshTime = TimeUtils.nowMillis();
                loadAll();
            }

            @Override
            public void b() {
                // Load-more fetches the next page after a 300 ms delay, without reopening hasMore
                // or showing the refresh spinner.
                recyclerView.postDelayed(() -> loadThemes(false), 300);
            }
        });
    }

    @Override
    protected void loadData(Context context) {
        // Banners are requested only here, not on pull-to-refresh, so later resets reuse the
        // banner list already held in bannerData.
        loadAll();
        loadBanners();
    }

    private void loadAll() {
        loadModules();
        loadTopThemes();
        loadThemes(true);
    }

    private void resetItems() {
        // Rebuilds the header rows in display order: banner (if hasBanner), modules, top themes,
        // then the category label. Theme pages are appended after them, which is why pageIndex
        // restarts at 0.
        pageIndex = 0;
        items.clear();
        // 项目的banner
        if (hasBanner) {
            items.add(bannerData);
        }
        // 模块的数据要单独拉出来
        items.add(moduleData);
        items.add(topThemeData);
        items.add(communityCommunityCategory);
    }

    private void loadTopThemes() {
        ApiManager.getInstance()
            .getThemes(null, 3, 0)
            .as(bindLifecycle())
            .a(new ResponseObserver<List<ThemeVO>>(mActivity) {
                @Override
                public void onNext(List<ThemeVO> result) {
                    showTopThemes(result);
                }
            });
    }

    /**
     * 获取用户已经配置的模块
     */
    private void loadModules() {
        ApiManager.getInstance().getModuleList()
            .as(bindLifecycle())
            .a(new ResponseObserver<List<Module>>(mActivity) {
                @Override
                public void onNext(List<Module> result) {
                    showModules(result);
                }
            });
    }


    /**
     * 刷新modules模块的显示
     */
    private void refreshModules() {
        List<Module> modules = App.me().getModules();
        moduleData.setModuleList(modules);
        adapter.notifyDataSetChanged();
    }

    private void loadBanners() {
        ApiManager.getInstance()
            .getBanners()
            .as(bindLifecycle())
            .a(new ResponseObserver<List<Banner>>(mActivity) {
                @Override
                public void onNext(List<Banner> result) {
                    showBanners(result);
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the banner row is dropped and hasBanner is cleared, so later
                    // resets also omit it.
                    super.onError(e);
                    items.remove(bannerData);
                    hasBanner = false;
                    adapter.notifyDataSetChanged();
                }
            });
    }

    private void loadThemes(boolean loading) {
        ApiManager.getInstance()
            .getThemePage(pageIndex, pageSize, null, -1, true, lastRefreshTime)
            .doOnSubscribe(disposable -> {
                // Only a first-page load turns hasMore back on and shows the refresh spinner. This
                // happens on subscribe, before the response arrives.
                if (loading) {
                    recyclerView.setHasMore(true);
                    recyclerView.setRefreshing(true);
                }
            })
            .as(bindLifecycle())
            .a(new ResponseObserver<List<ThemeVO>>(mActivity) {
                @Override
                public void onNext(List<ThemeVO> result) {
                    showThemes(result);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Ends the refresh or load-more state so the list can be pulled again after an
                    // error.
                    recyclerView.setPullLoadMoreCompleted();
                }
            });
    }

    private void showModules(List<Module> result) {
        // An empty module list opens ModuleSelectActivity instead of saving. Otherwise the modules
        // are stored in App, and refreshModules reads them back from there into moduleData.
        if (result.size() == 0) {
            ModuleSelectActivity.start(getContext());
        } else {
            App.me().saveModules(result);
            refreshModules();
        }

    }

    private void showTopThemes(List<ThemeVO> result) {
        // Without top themes, that header row is removed until the next resetItems puts it back.
        // Otherwise the existing topThemeData object is filled in place.
        if (result == null || result.size() == 0) {
            items.remove(topThemeData);
        } else {
            topThemeData.setTopThemeList(result);
        }
        adapter.notifyDataSetChanged();
    }

    private void showBanners(List<Banner> result) {
        if (result == null || result.size() == 0) {
            items.remove(bannerData);
            hasBanner = false;
        } else {
            hasBanner = true;
            bannerData.setBannerList(result);
        }
        adapter.notifyDataSetChanged();
    }


    private void showThemes(List<ThemeVO> result) {
        items.addAll(result);
        adapter.notifyDataSetChanged();
        // pageIndex advances after each delivered page. A short page, for example 13 of 20, turns
        // load-more off.
        pageIndex++;
        if (result.size() < pageSize) {
            recyclerView.setHasMore(false);
        }
        recyclerView.setPullLoadMoreCompleted();
    }


    @Override
    public void notification(String name, Object data) {
        switch (name) {
            case "update_theme":
            case "remove_theme":
                ThemeVO update = (ThemeVO) data;
                // indexOf gives -1 when the theme is not among the loaded rows, and the event is
                // then ignored.
                int itemPos = items.indexOf(update);
                if (itemPos != -1) {
                    if (name.equals("remove_theme")) {
                        items.remove(itemPos);
                        adapter.notifyItemRemoved(itemPos);
                    } else {
                        items.set(itemPos, update);
                        adapter.notifyItemChanged(itemPos);
                    }
                }
                break;
            // 添加
            case "add_theme":
                // The size before adding is the index of the appended row. For example, 4 header
                // rows plus 20 themes gives 24.
                int size = items.size();
                items.add(data);
                adapter.notifyItemInserted(size);
                break;
            // Rebuilds the header rows and reloads modules, top themes and themes from page 0.
            case "refresh_theme":
                // 刷新所有的数据
                resetItems();
                loadAll();
                break;
        }
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Leaving the page pauses all players and stops the current voice message.
        PlayerManager.pauseAll();
        if (voiceMsgView != null) {
            voiceMsgView.stop();
        }
    }

    @Override
    public void x() {
        super.x();
        PlayerManager.resumeAll();
    }

    @Override
    public void w() {
        super.w();
        PlayerManager.pauseAll();
        if (voiceMsgView != null) {
            voiceMsgView.stop();
        }
    }

    @Override
    public void v() {
        super.v();
        // Re-reads the modules stored in App 200 ms later and redraws the list.
        c().postDelayed(this::refreshModules, 200);
    }

    @Override
    protected void registerObservers() {
        super.registerObservers();
        // These four names must match the cases in notification, and unregisterObservers removes
        // the same four.
        ObserverManager.getInstance().register("remove_theme", this);
        ObserverManager.getInstance().register("update_theme", this);
        ObserverManager.getInstance().register("add_theme", this);
        ObserverManager.getInstance().register("refresh_theme", this);
    }

    @Override
    protected void unregisterObservers() {
        super.unregisterObservers();
        ObserverManager.getInstance().unregister("remove_theme", this);
        ObserverManager.getInstance().unregister("update_theme", this);
        ObserverManager.getInstance().unregister("add_theme", this);
        ObserverManager.getInstance().unregister("refresh_theme", this);
    }

}
