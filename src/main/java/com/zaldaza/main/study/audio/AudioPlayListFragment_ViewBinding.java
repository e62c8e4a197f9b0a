/*
 * Binds the fragment's recyclerView from the inflated layout when constructed and clears it in
 * unbind; the held fragment reference also records whether the binding is still live.
 */
package com.zaldaza.main.study.audio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AudioPlayListFragment_ViewBinding implements Unbinder {
  private AudioPlayListFragment fragment;

  @UiThread
  public AudioPlayListFragment_ViewBinding(AudioPlayListFragment fragment, View source) {
    this.fragment = fragment;

    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayListFragment fragment = this.fragment;
    // A null fragment means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recyclerView = null;
  }
}
