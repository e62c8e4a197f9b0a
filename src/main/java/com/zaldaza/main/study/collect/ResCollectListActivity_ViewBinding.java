/*
 * Binds the six views of the collected-resource list screen into the activity's fields and
 * releases them again. The constructor fails through Utils if any id is missing or has the wrong
 * type, and unbind nulls the same six fields. No listeners are set here, so there is nothing else
 * to detach.
 */
package com.zaldaza.main.study.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.SearchEditText;

public class ResCollectListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private ResCollectListActivity target;

    @UiThread
    public ResCollectListActivity_ViewBinding(ResCollectListActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResCollectListActivity_ViewBinding(ResCollectListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
        target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
        target.icetSearch = Utils.findRequiredViewAsType(source, R.id.icet_search, "field 'icetSearch'", SearchEditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResCollectListActivity target = this.target;
        // The target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.textEmptyDescribe = null;
        target.layoutEmptyRootView = null;
        target.icetSearch = null;
        target.tvCancel = null;
    }
}
