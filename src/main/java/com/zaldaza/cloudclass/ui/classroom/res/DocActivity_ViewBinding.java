/*
 * Connects a DocActivity to its layout. The constructor looks up five views by id into the
 * activity's fields and routes clicks on the help, collect and comment views to its onClick.
 * unbind clears those fields, detaches the three listeners, and throws if called again.
 */
package com.zaldaza.cloudclass.ui.classroom.res;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class DocActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null here marks the bindings as already cleared.
   */
  private DocActivity target;

  private View viewActionHelp;

  private View viewActionCollect;

  private View viewActionComment;

  public DocActivity_ViewBinding(final DocActivity target, View source) {
    this.target = target;

    View view;
    target.layoutDoc = Utils.findRequiredViewAsType(source, R.id.layout_doc, "field 'layoutDoc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.action_help, "field 'actionHelp' and method 'onClick'");
    // The help view is stored without a cast because the activity declares that field as a plain
    // View.
    target.actionHelp = view;
    viewActionHelp = view;
    // Clicks pass through a debouncing wrapper that drops rapid repeats, then reach the activity's
    // onClick, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_collect, "field 'actionCollect' and method 'onClick'");
    target.actionCollect = Utils.castView(view, R.id.action_collect, "field 'actionCollect'", ImageView.class);
    viewActionCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_comment, "field 'actionComment' and method 'onClick'");
    target.actionComment = Utils.castView(view, R.id.action_comment, "field 'actionComment'", ImageView.class);
    viewActionComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Looked up last. Like every required lookup, it throws if the id is missing from source or
    // the view has another type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDoc = null;
    target.actionHelp = null;
    target.actionCollect = null;
    target.actionComment = null;
    target.rootView = null;

    // Detaching the listeners removes the views' references back to the activity.
    viewActionHelp.setOnClickListener(null);
    viewActionHelp = null;
    viewActionCollect.setOnClickListener(null);
    viewActionCollect = null;
    viewActionComment.setOnClickListener(null);
    viewActionComment = null;
  }
}
