/*
 * Fills the four view fields of PreviewResListActivity by looking up their ids under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Each lookup goes through ButterKnife's findRequiredViewAsType, so a missing
 * id or a view of the wrong class fails at bind time rather than later.
 */
package com.zaldaza.main.study.preview;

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

public class PreviewResListActivity_ViewBinding implements Unbinder {
    private PreviewResListActivity target;

    @UiThread
    public PreviewResListActivity_ViewBinding(PreviewResListActivity target) {
        // The lookups under the decor view only succeed once the layout containing these ids has
        // been set as the content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewResListActivity_ViewBinding(PreviewResListActivity target, View source) {
        this.target = target;

        target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
        target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewResListActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so even if this call stops partway, a later unbind
        // still hits the guard.
        this.target = null;

        target.textEmptyDescribe = null;
        target.layoutEmptyRootView = null;
        target.recycleView = null;
        target.swipeRefreshLayout = null;
    }
}
