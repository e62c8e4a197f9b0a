/*
 * Shows a feed in one RecyclerView whose shared `items` list starts with header rows (an optional
 * banner, a module strip, pinned themes and a category label) and continues with pages of themes
 * from the server. `resetThemeList` rebuilds that header prefix and sets the page counter back to
 * zero. `loadData` then requests modules, pinned themes and the first theme page; each response
 * fills a shared header object in place or appends to `items`, then notifies the adapter.
 * Pull-to-refresh and the "refresh_theme" event take this reset-then-load path, load-more only
 * appends the next page, and other EventCenter events edit single theme rows.
 */
package com.zaldaza.main.community;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.AudioPlayer;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.BannerListViewBinder;
import com.zaldaza.cloudclass.adapter.CommunityCategoryViewProvider;
import com.zaldaza.cloudclass.adapter.HorizontalModuleViewProvider;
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
import com.zaldaza.cloudclass.ui.community.ThemeDetailActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.study.viewbinder.CommunityHotspotViewBinder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MainCommunityFragment extends BaseFragment {
    @BindView(R.id.pull_load_recycler_view)
    PullLoadMoreRecyclerView recyclerView;

    @Override
    protected void processExtraData(@NonNull Bundle extra) {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_community;
    }

    @Override
    protected String getPageTag() {
        return "首页-答疑";
    }

    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter, so a position here is an adapter position; each change to it
     * below is followed by a matching notify call.
     */
    private Items items=new Items();
    /**
     * The header objects keep one instance each for the fragment's life. Responses replace their
     * contents, so `resetThemeList` can re-add the same objects and `isSpacingExempt` can find
     * them by equality.
     */
    private BannerList bannerList=new BannerList();
    private ModuleList moduleList=new ModuleList();
    private TopTheme topTheme=new TopTheme();
    private CommunityCategory hotCategory=new CommunityCategory("热帖","");
    /**
     * Sent with every theme page request; it is set in `initView` and renewed on pull-to-refresh,
     * but not on "refresh_theme".
     */
    private long lastLoadTime;

    private final int pageSize= 20;
    /**
     * Index of the next page to request; zero after a reset and advanced only when a page arrives.
     */
    private int page=0;
    /**
     * Set false when the banner request fails or returns nothing, which keeps later resets from
     * re-adding the banner row; only `loadBanners` sets it back to true.
     */
    private boolean showBanner=true;
    /**
     * Returns true for every menu item, so each click is reported as handled even when it is not
     * the publish action.
     */
    private boolean onMenuItemSelected(MenuItem item){
        if(item.getItemId()== R.id.action_publish)
            AddThemeActivity.start(context,"0",null);
        return true;
    }

    /**
     * The View parameter lets this serve as the toolbar's click listener through a method
     * reference, so tapping the toolbar scrolls the feed back to the top.
     */
    private void scrollListToTop(View view){
        recyclerView.scrollToTop();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        DensityUtils.adaptToolbar(toolbar);
        toolbar.setNavigationIcon(null);
        toolbar.inflateMenu(R.menu.menu_main_community);
        toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);
        toolbar.setOnClickListener(this::scrollListToTop);
        // The title uses the shortest of the three org names. For example, short name length 2,
        // full 4 and headline 3 give minLen 2, so the short name is used. If any name is empty,
        // minLen is 0 and the short name is used. On a tie the earlier check wins: short, then
        // full, then headline.
        OrgInfoVO orgInfo=App.me().getOrgInfo();
        if(orgInfo!=null) {
            int sLen = orgInfo.getShortName().length();
            int fLen = orgInfo.getName().length();
            int cLen = orgInfo.getHeadlineName().length();
            int minLen = Math.min(sLen, Math.min(fLen, cLen));
            if (minLen <= 0)
                toolbar.setTitle(orgInfo.getShortName() + "的快问快答");
            else if (sLen == minLen)
                toolbar.setTitle(orgInfo.getShortName() + "的快问快答");
            else if (fLen == minLen)
                toolbar.setTitle(orgInfo.getName() + "的快问快答");
            else if (cLen == minLen)
                toolbar.setTitle(orgInfo.getHeadlineName() + "的快问快答");
        }else{
            // Without org info the app-wide name is used instead.
            toolbar.setTitle(AppConfig.NAME+"快问快答");
        }

    }

    public static  MainCommunityFragment newInstance(){
        return new MainCommunityFragment();
    }

    @Override
    public void notification(String key, Object paramObject) {
        switch (key){
            case "remove_theme":
            case "update_theme":{
                // Remove and update share this block. The row is found through ThemeVO equality,
                // and when no row matches, the event is ignored. On update the row is replaced by
                // the event's object.
                ThemeVO themeVO=(ThemeVO) paramObject;
                int i=items.indexOf(themeVO);
                if(i!=-1){
                    if(key.equals("remove_theme")) {
                        items.remove(i);
                        adapter.notifyItemRemoved(i);
                    }else {
                        items.set(i, themeVO);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
            break;
            case "add_theme":{
                // The size read before the add is the index of the new row, which goes after any
                // loaded pages.
                int rowCount = items.size();
                items.add(paramObject);
                adapter.notifyItemInserted(rowCount);
            }
            break;
            case "refresh_theme":{
                // Unlike pull-to-refresh, this path keeps the old lastLoadTime.
                resetThemeList();
                loadData();
            }
            break;
            default:break;
        }
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // These keys must match the ones unregistered below, or this fragment stays registered
        // after unregistering.
        EventCenter.getInstance().register("remove_theme",this);
        EventCenter.getInstance().register("update_theme",this);
        EventCenter.getInstance().register("add_theme",this);
        EventCenter.getInstance().register("refresh_theme",this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("remove_theme",this);
        EventCenter.getInstance().unregister("update_theme",this);
        EventCenter.getInstance().unregister("add_theme",this);
        EventCenter.getInstance().unregister("refresh_theme",this);
    }

    @Override
    protected void initView(Context context) {
        // Header rows are put in place before the adapter wraps the list.
        resetThemeList();
        lastLoadTime = DateUtils.now();
        adapter =new MultiTypeAdapter(items);
        adapter.register(BannerList.class,new BannerListViewBinder());
        adapter.register(ModuleList.class,new HorizontalModuleViewProvider());
        adapter.register(TopTheme.class,new TopThemeViewProvider());
        adapter.register(CommunityCategory.class,new CommunityCategoryViewProvider());
        adapter.register(ThemeVO.class,new CommunityHotspotViewBinder(theme -> ThemeDetailActivity.start(context, theme.getId(), false, null)));

        // A zero change duration makes `notifyItemChanged` swap a row at once instead of
        // cross-fading it.
        recyclerView.getRecyclerView().getItemAnimator().setChangeDuration(0);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(adapter);
        // Adds an 8 dp gap between rows, but `isSpacingExempt` hides it for header rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.context)
                .size(DensityUtils.dp2px(8))
                .visibilityProvider((index, parent)->isSpacingExempt(index,parent))
                .color(Color.parseColor("#f1f1f1"))
                .build());
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            private void loadMoreThemes(){
                loadThemes(false);
            }
            @Override
            public void onLoadMore() {
                // The next page is requested after a 300 ms delay, and only through
                // `loadThemes(false)`, so no refresh spinner is shown.
                recyclerView.postDelayed(this::loadMoreThemes, 300);
            }

            @Override
            public void onRefresh() {
                // lastLoadTime is renewed before loadData, so page 0 and the pages that follow
                // use the same new value.
                resetThemeList();
                lastLoadTime=DateUtils.now();
                loadData();
            }
        });
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        AudioPlayer.pause();
    }

    @Override
    protected void lazyLoad(Context context) {
        loadData();
        loadBanners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-reads the module list stored in App after 200 ms, so changes stored there
        // while the fragment was away show up.
        getMessageHandler().postDelayed(this::refreshModules, 200);
    }

    private void refreshModules(){
        List<Module> list= App.me().getModules();
        // The list content is replaced, but the moduleList object stays the same and keeps its
        // place in `items`.
        moduleList.setModuleList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * These three requests run independently and can finish in any order; each only fills its own
     * header object or appends themes.
     */
    private void loadData(){
        loadModules();
        loadTopThemes();
        loadThemes(true);
    }
    private void loadThemes(boolean swipe){
        ApiClient.getInstance().getThemeList(page,pageSize, null,-1,true,lastLoadTime)
                .doOnSubscribe(disposable -> showLoadingState(swipe,disposable))
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeVO>>(activity){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        recyclerView.setPullLoadMoreCompleted();
                    }
                    @Override
                    public void onNext(List<ThemeVO> themeVOList) {
                        // The page goes to the end of the list. Because page grows only on
                        // success, a failed load-more asks for the same page again. For example, a
                        // full page of 20 moves page from 0 to 1, while a page of 15 also stops
                        // further load-more.
                        items.addAll(themeVOList);
                        adapter.notifyDataSetChanged();
                        page++;
                        if(themeVOList.size()<pageSize) recyclerView.setHasMore(false);
                        recyclerView.setPullLoadMoreCompleted();
                    }
                });
    }

    private void loadModules(){
        ApiClient.getInstance().getMyModules()
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<Module>>(activity){
                    @Override
                    public void onNext(List<Module> moduleList) {
                        // An empty module list opens the module selection screen and leaves the
                        // stored modules unchanged; otherwise the list is stored in App and then
                        // shown.
                        if(moduleList.size()==0){
                            ModuleSelectActivity.start(getContext());
                        }else {
                            App.me().setModules(moduleList);
                            refreshModules();
                        }
                    }
                });
    }

    private void loadBanners(){
        ApiClient.getInstance().getBanners()
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<Banner>>(activity){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the banner row is dropped now, and `showBanner` keeps it out
                        // of later resets.
                        items.remove(bannerList);
                        showBanner=false;
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(List<Banner> bannerList1) {
                        if(bannerList1==null||bannerList1.size()==0){
                            items.remove(bannerList);
                            showBanner=false;
                        }else {
                            showBanner=true;
                            bannerList.setBannerList(bannerList1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void loadTopThemes(){
        ApiClient.getInstance().getTopThemes(null,3,0)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeVO>>(activity) {
                    @Override
                    public void onNext(List<ThemeVO> themeVOList) {
                        // An empty result removes the pinned row; the next reset adds it back,
                        // since `resetThemeList` always re-adds it.
                        if(themeVOList==null||themeVOList.size()==0) {
                            items.remove(topTheme);
                        }else{
                            topTheme.setTopThemeList(themeVOList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void resetThemeList(){
        // The order of the rows added here is their display order. With page at 0, the next
        // `loadThemes` call fetches the first page.
        page=0;
        items.clear();
        if(showBanner)
            items.add(bannerList);
        items.add(moduleList);
        items.add(topTheme);
        items.add(hotCategory);
    }

    /**
     * Only the swipe flag is used. The Disposable parameter and the throws clause give this method
     * the signature that `doOnSubscribe` accepts.
     */
    private void showLoadingState(boolean swipe, Disposable disposable) throws Exception {
        if(swipe){
            recyclerView.setHasMore(true);
            recyclerView.setRefreshing(true);
        }
    }

    // Header rows (banner, modules, top themes, category) get no divider.
    private boolean isSpacingExempt(int index,RecyclerView parent){
        // A negative index counts as exempt, so no divider is drawn for it.
        if(index<0)
            return true;
        // Header rows are recognized by equality with the shared header instances, not by their
        // type.
        Object item=items.get(index);
        boolean isTop= item.equals(topTheme);
        boolean isBanner=item.equals(bannerList);
        boolean isModule=item.equals(moduleList);
        boolean isHot=item.equals(hotCategory);
        return isTop||isBanner||isModule||isHot;
    }
}
