/*
 * Lets the user follow or unfollow community modules, and keeps them on the screen until at least
 * one is followed. It loads all modules, and handleModules flags each one from the shared
 * favorites in App.me(); handleModules also runs in onResume. Tapping a row's add icon calls
 * addModule or removeModule on the server and, on success, updates the flag, the shared favorites
 * and that row. Tapping elsewhere in a row opens that module's theme list. Leaving through back or
 * the OK action posts "refresh_theme" on EventCenter.
 */
package com.zaldaza.cloudclass.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zaldaza.android.base.BaseRefreshListActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ModuleAdapter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Module;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 类描述:模块选择界面
 */

public class ModuleSelectActivity extends BaseRefreshListActivity {

    private ModuleAdapter adapter;

    private void onModulesLoaded(List<Module> modules) throws Exception {
        adapter.setNewData(modules);
        handleModules();
    }

    private void addFavoriteModule(Module m, int position) {
        // The subscriber is built first so doOnSubscribe can show its progress dialog, with a wait
        // message, before the request; onNext dismisses it.
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<BaseVO>(ModuleSelectActivity.this) {
            @Override
            public void onNext(BaseVO baseVO) {
                dismissProgress();
                m.setAdd(true);
                // The shared favorites are what FavoriteModulesActivity and onBack's check read.
                App.me().getFavoriteModules().add(m);
                adapter.notifyItemChanged(position);
            }
        };

        ApiClient.getApi().addModule(m.getId(), m.getName())
                .doOnSubscribe(am -> progressSubscriber.showProgress("请稍候..."))
                .as(bindLifecycle())
                .subscribe(progressSubscriber);
    }

    private void cancelModule(Module m, int position) {
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<BaseVO>(ModuleSelectActivity.this) {
            @Override
            public void onNext(BaseVO baseVO) {
                m.setAdd(false);
                // remove relies on Module equality, so the entry goes only if this module equals
                // the stored one.
                App.me().getFavoriteModules().remove(m);
                adapter.notifyItemChanged(position);
            }
        };

        ApiClient.getApi().removeModule(m.getId())
                .doOnSubscribe(am -> progressSubscriber.showProgress())
                .as(bindLifecycle())
                .subscribe(progressSubscriber);
    }

    private void getAllModules() {
        toSubscribe(ApiClient.getApi().getAllModules(),
                modules -> onModulesLoaded(modules));
    }

    /**
     * Also runs from onResume, so follow changes made in screens opened from here show on return.
     */
    private void handleModules() {
        for (Module m : adapter.getData()) {
            if (App.me().getFavoriteModules().contains(m)) {
                m.setAdd(true);
            } else {
                m.setAdd(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void onBack() {
        // For example, with no favorites a warning toast appears and the screen stays; with one or
        // more, "refresh_theme" is posted and the screen closes.
        if (App.me().getFavoriteModules().size() == 0) {
            ToastUtils.show(mContext, "请至少关注一个版块", ToastUtils.WARNING);
        } else {
            EventCenter.getInstance().post("refresh_theme", null);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the system back key cannot skip the at-least-one
        // check.
        onBack();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_module_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ok) {
            onBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected RecyclerView.Adapter getRecyclerViewAdapter() {
        adapter = new ModuleAdapter();
        // Type "1" gives each row the add icon handled below; FavoriteModulesActivity uses "0".
        adapter.setType("1");
        adapter.setEmptyView(StringUtils.createEmptyView(mContext));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                Module m = (Module) ModuleSelectActivity.this.adapter.getItem(i);
                // Only the imageAdd child changes the follow state; clicks on other children do
                // nothing.
                if (view.getId() == R.id.imageAdd) {
                    if (m.isAdd()) {
                        cancelModule(m, i);
                    } else {
                        addFavoriteModule(m, i);
                    }
                }

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Module m = (Module) ModuleSelectActivity.this.adapter.getItem(i);
                // A plain row click only opens the module's themes and leaves its follow state
                // unchanged.
                ThemeListActivity.start(mContext, m);
            }
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        getAllModules();
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        handleModules();
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // With the navigation icon removed, leaving goes through the OK action or the back key,
        // and both pass through onBack.
        toolbar.setNavigationIcon(null);
    }

    /**
     * Started without a result; changes reach other screens through the shared favorites and the
     * "refresh_theme" event.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ModuleSelectActivity.class));
    }

    @Override
    protected String getViewTitle() {
        return "请选择版块";
    }

    @Override
    protected String getPageTag() {
        return "社区-添加帖子-选择版块";
    }
}
