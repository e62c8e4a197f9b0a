/*
 * Binds the resource-collection screen's eight category rows and eight count labels to fields of
 * ResourceCollectActivity. Each view is looked up by id in a root view. A click on any row goes to
 * the activity's single onClick(View) handler. Every lookup is required and fails when its id is
 * absent, so the activity's content view must be set before the constructor runs. The row views
 * are also kept in this object's own fields so that unbind() can detach their listeners, and
 * unbind() nulls the activity's fields and may be called only once.
 */
package com.zaldaza.main.study.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ResourceCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value means the bindings have already
   * been released.
   */
  private ResourceCollectActivity target;

  /**
   * This field and the seven view fields below keep the clickable rows apart from the activity,
   * because unbind() nulls the activity's layout fields before it clears the listeners.
   */
  private View docLayoutView;

  private View examLayoutView;

  private View videoLayoutView;

  private View caseLayoutView;

  private View audioLayoutView;

  private View topicLayoutView;

  private View ebookLayoutView;

  private View sandLayoutView;

  @UiThread
  public ResourceCollectActivity_ViewBinding(ResourceCollectActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceCollectActivity_ViewBinding(final ResourceCollectActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so the failure for a missing id
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.layout_doc, "field 'layoutDoc' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout before assigning the field, so a
    // different widget under this id fails here rather than with a ClassCastException later.
    target.layoutDoc = Utils.castView(view, R.id.layout_doc, "field 'layoutDoc'", RelativeLayout.class);
    docLayoutView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until the main
    // thread has handled it, so a quick double tap triggers onClick once. Every row shares
    // target.onClick, which receives the clicked row as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The other seven rows repeat the same steps: look up, cast into the activity field, keep a
    // copy for unbind() and attach the shared debounced listener.
    view = Utils.findRequiredView(source, R.id.layout_exam, "field 'layoutExam' and method 'onClick'");
    target.layoutExam = Utils.castView(view, R.id.layout_exam, "field 'layoutExam'", RelativeLayout.class);
    examLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo' and method 'onClick'");
    target.layoutVideo = Utils.castView(view, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    videoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_case, "field 'layoutCase' and method 'onClick'");
    target.layoutCase = Utils.castView(view, R.id.layout_case, "field 'layoutCase'", RelativeLayout.class);
    caseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_audio, "field 'layoutAudio' and method 'onClick'");
    target.layoutAudio = Utils.castView(view, R.id.layout_audio, "field 'layoutAudio'", RelativeLayout.class);
    audioLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_topic, "field 'layoutTopic' and method 'onClick'");
    target.layoutTopic = Utils.castView(view, R.id.layout_topic, "field 'layoutTopic'", RelativeLayout.class);
    topicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ebook, "field 'layoutEbook' and method 'onClick'");
    target.layoutEbook = Utils.castView(view, R.id.layout_ebook, "field 'layoutEbook'", RelativeLayout.class);
    ebookLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sand, "field 'layoutSand' and method 'onClick'");
    target.layoutSand = Utils.castView(view, R.id.layout_sand, "field 'layoutSand'", RelativeLayout.class);
    sandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count labels get no listener, so findRequiredViewAsType does the lookup and the TextView
    // check in one call and no extra reference is kept.
    target.docNum = Utils.findRequiredViewAsType(source, R.id.doc_num, "field 'docNum'", TextView.class);
    target.examNum = Utils.findRequiredViewAsType(source, R.id.exam_num, "field 'examNum'", TextView.class);
    target.videoNum = Utils.findRequiredViewAsType(source, R.id.video_num, "field 'videoNum'", TextView.class);
    target.caseNum = Utils.findRequiredViewAsType(source, R.id.case_num, "field 'caseNum'", TextView.class);
    target.audioNum = Utils.findRequiredViewAsType(source, R.id.audio_num, "field 'audioNum'", TextView.class);
    target.topicNum = Utils.findRequiredViewAsType(source, R.id.topic_num, "field 'topicNum'", TextView.class);
    target.ebookNum = Utils.findRequiredViewAsType(source, R.id.ebook_num, "field 'ebookNum'", TextView.class);
    target.sandNum = Utils.findRequiredViewAsType(source, R.id.sand_num, "field 'sandNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceCollectActivity target = this.target;
    // A second unbind() call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the other steps keeps the guard above in force even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views after teardown.
    target.layoutDoc = null;
    target.layoutExam = null;
    target.layoutVideo = null;
    target.layoutCase = null;
    target.layoutAudio = null;
    target.layoutTopic = null;
    target.layoutEbook = null;
    target.layoutSand = null;
    target.docNum = null;
    target.examNum = null;
    target.videoNum = null;
    target.caseNum = null;
    target.audioNum = null;
    target.topicNum = null;
    target.ebookNum = null;
    target.sandNum = null;

    // Each listener is an inner class that captured the activity, so removing it drops that
    // reference from the view; the local copy is then cleared too.
    docLayoutView.setOnClickListener(null);
    docLayoutView = null;
    examLayoutView.setOnClickListener(null);
    examLayoutView = null;
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    caseLayoutView.setOnClickListener(null);
    caseLayoutView = null;
    audioLayoutView.setOnClickListener(null);
    audioLayoutView = null;
    topicLayoutView.setOnClickListener(null);
    topicLayoutView = null;
    ebookLayoutView.setOnClickListener(null);
    ebookLayoutView = null;
    sandLayoutView.setOnClickListener(null);
    sandLayoutView = null;
  }
}
