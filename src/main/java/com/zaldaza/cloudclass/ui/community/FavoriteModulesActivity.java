/*
 * Lists every community module from the server and returns the one the user picks to the calling
 * screen through setResult. loadData fetches all modules, onModulesLoaded puts them in the
 * adapter, and handleModules flags each as added or not by checking the app-wide favorite
 * collection from App.me(). Tapping a module that is already added returns it at once. Tapping any
 * other module first asks the server to add it, records it as a favorite, and returns it when that
 * request completes. Callers must open this screen through start so the result arrives under
 * FAV_MODULE_SELECT.
 */
package com.zaldaza.cloudclass.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zaldaza.android.base.BaseRefreshListActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ModuleAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Module;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 类描述:我的关注版块界面
 */

public class FavoriteModulesActivity extends BaseRefreshListActivity {

    /**
     * Request code that start passes to startActivityForResult; the caller matches it in
     * onActivityResult to recognise the returned module.
     */
    public static final int FAV_MODULE_SELECT = 0x81;
    private ModuleAdapter adapter;

    private void onItemClicked(BaseQuickAdapter adapter, View view, int i) {
        // Reads through the field rather than the listener's adapter parameter, to get the typed
        // item at the tapped position.
        Module m = (Module) this.adapter.getItem(i);
        if (m.isAdd()) {
            Intent data = new Intent();
            // The caller reads the chosen module back under the "module" key.
            data.putExtra("module", m);
            mActivity.setResult(Activity.RESULT_OK, data);
            mActivity.finish();
        } else {
            // A module that is not yet added is added on the server first, and the screen returns
            // it only after that call finishes.
            addFavoriteModule(m, i);
        }
    }

    private void onModulesLoaded(List<Module> modules) throws Exception {
        adapter.setNewData(modules);
        handleModules();
    }

    private void addFavoriteModule(Module m, int position) {
        ApiClient.getApi().addModule(m.getId(), m.getName())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {

                    @Override
                    public void onNext(BaseVO baseVO) {
                        // The flag and the shared favorite list change only after the server
                        // accepted the add, so local state follows the server.
                        m.setAdd(true);
                        App.me().getFavoriteModules().add(m);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onComplete() {
                        // Under the RxJava contract onComplete does not follow onError, so a
                        // failed add leaves this screen open instead of returning a module.
                        Intent data = new Intent();
                        data.putExtra("module", m);
                        mActivity.setResult(Activity.RESULT_OK, data);
                        mActivity.finish();
                    }
                });
    }

    private void handleModules() {
        // Flags are recomputed against the shared favorites on every load, because freshly loaded
        // modules carry no flag of their own; contains decides a match by the collection's
        // equality test on Module.
        for (Module m : adapter.getData()) {
            if (App.me().getFavoriteModules().contains(m)) {
                m.setAdd(true);
            } else {
                m.setAdd(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.Adapter getRecyclerViewAdapter() {
        adapter = new ModuleAdapter();
        // Type "0" puts the adapter in the mode used by this picker; ModuleSelectActivity uses
        // "1".
        adapter.setType("0");
        adapter.setEmptyView(StringUtils.createEmptyView(mContext));
        adapter.setOnItemClickListener((adapter, view, i) -> onItemClicked(adapter, view, i));
        return adapter;
    }

    @Override
    protected void loadData() {
        toSubscribe(ApiClient.getApi().getAllModules(),
                modules -> onModulesLoaded(modules));
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fav_module, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The edit action opens ModuleSelectActivity with startActivity, so that screen sends no
        // result back here.
        if (item.getItemId() == R.id.action_edit) {
            ModuleSelectActivity.start(mContext);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getViewTitle() {
        return "我的关注";
    }

    @Override
    protected String getPageTag() {
        return "社区-关注模块";
    }

    /**
     * Always open the picker this way so setResult reaches the caller under FAV_MODULE_SELECT.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, FavoriteModulesActivity.class),
                FAV_MODULE_SELECT);
    }
}
