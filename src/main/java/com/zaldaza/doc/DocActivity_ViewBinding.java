/*
 * Binds DocActivity's layout, more-button and root views into its fields and routes clicks on the
 * more button to DocActivity.onClick; unbind undoes all of it. The findRequired lookups throw when
 * an id is missing from the layout. Clicks pass through a DebouncingOnClickListener, which drops
 * repeat clicks that arrive in quick succession.
 */
package com.zaldaza.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class DocActivity_ViewBinding implements Unbinder {
    private DocActivity target;

    private View moreActionView;

    @UiThread
    public DocActivity_ViewBinding(DocActivity target) {
        // Uses the window's decor view as the root to search for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocActivity_ViewBinding(final DocActivity target, View source) {
        this.target = target;

        View view;
        target.layoutDoc = Utils.findRequiredViewAsType(source, R.id.layout_doc, "field 'layoutDoc'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.more_action, "field 'moreAction' and method 'onClick'");
        target.moreAction = Utils.castView(view, R.id.more_action, "field 'moreAction'", ImageView.class);
        // Kept so unbind can remove the click listener from this view.
        moreActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocActivity target = this.target;
        // A second unbind call throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutDoc = null;
        target.moreAction = null;
        target.rootView = null;

        // Removing the listener drops the view's reference to the activity through the click
        // callback.
        moreActionView.setOnClickListener(null);
        moreActionView = null;
    }
}
