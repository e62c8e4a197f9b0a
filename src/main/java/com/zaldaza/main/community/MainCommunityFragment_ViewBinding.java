/*
 * Finds the required `pull_load_recycler_view` in the given root view and assigns it to the
 * fragment's `recyclerView` when constructed. `unbind` nulls that field and drops the fragment
 * reference.
 */
package com.zaldaza.main.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zaldaza.cloudclass.R;

public class MainCommunityFragment_ViewBinding implements Unbinder {
    private MainCommunityFragment target;

    @UiThread
    public MainCommunityFragment_ViewBinding(MainCommunityFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pull_load_recycler_view, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainCommunityFragment target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
