/*
 * Binds the play-list fragment's RecyclerView from a given root view and clears it on unbind; a
 * missing id throws during construction.
 */
package com.zaldaza.book.audioplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class PlayListFragment_ViewBinding implements Unbinder {
    private PlayListFragment target;

    @UiThread
    public PlayListFragment_ViewBinding(PlayListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayListFragment target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
