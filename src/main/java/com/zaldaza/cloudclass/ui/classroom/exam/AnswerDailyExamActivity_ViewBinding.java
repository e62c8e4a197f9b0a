/*
 * ButterKnife-style binding that finds each required view by id in a source view and assigns it to
 * the matching field of AnswerDailyExamActivity; unbind() later clears those fields. The
 * activity's annotated fields are filled only through this class, so the ids and types here must
 * match the layout.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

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

public class AnswerDailyExamActivity_ViewBinding implements Unbinder {
  private AnswerDailyExamActivity target;

  @UiThread
  public AnswerDailyExamActivity_ViewBinding(AnswerDailyExamActivity target) {
    // Without an explicit source, the views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDailyExamActivity_ViewBinding(AnswerDailyExamActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted name appears in that error.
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
    AnswerDailyExamActivity target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so later calls see the cleared state.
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
