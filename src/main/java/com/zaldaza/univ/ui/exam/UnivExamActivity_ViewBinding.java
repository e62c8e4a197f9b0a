/*
 * Binds seven views of an exam screen onto fields of a UnivExamActivity and clears them again. One
 * constructor searches under the activity window's decor view and the other under any root it is
 * given. Each lookup uses ButterKnife's required-view helper, so a missing id or a view of another
 * class fails while binding rather than later. unbind may run once, and after it all seven view
 * fields on the activity are null.
 */
package com.zaldaza.univ.ui.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class UnivExamActivity_ViewBinding implements Unbinder {
  private UnivExamActivity target;

  @UiThread
  public UnivExamActivity_ViewBinding(UnivExamActivity target) {
    // Uses the window decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnivExamActivity_ViewBinding(UnivExamActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RecyclerViewPager.class);
    target.imageView14 = Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'imageView14'", ImageView.class);
    target.showAnalyseIcon = Utils.findRequiredViewAsType(source, R.id.showAnalyseIcon, "field 'showAnalyseIcon'", ImageView.class);
    target.answerInfo = Utils.findRequiredViewAsType(source, R.id.answerInfo, "field 'answerInfo'", TextView.class);
    target.extBtn = Utils.findRequiredViewAsType(source, R.id.extBtn, "field 'extBtn'", Button.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivExamActivity target = this.target;
    // A second unbind throws here, before any field is touched. The reference is dropped first, so
    // the binding holds nothing afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.imageView14 = null;
    target.showAnalyseIcon = null;
    target.answerInfo = null;
    target.extBtn = null;
    target.relativeLayout = null;
    target.viewStub = null;
  }
}
