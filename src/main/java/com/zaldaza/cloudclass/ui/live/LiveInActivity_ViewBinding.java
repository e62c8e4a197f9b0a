/*
 * Binds the views of a live-class screen to fields of a LiveInActivity and sends clicks from six
 * of them to its onClick method. The constructor looks up each view by id in the source view and
 * casts it to the field's type. For each clickable view it also keeps a private reference, so
 * unbind can detach the listener after the target's fields are cleared. unbind may run only once,
 * and a second call throws.
 */
package com.zaldaza.cloudclass.ui.live;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

// 绑定视图工具
public class LiveInActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private LiveInActivity target;

  /**
   * This field and the five below keep the clickable views so their listeners can be removed after
   * the target fields are nulled.
   */
  private View viewLayoutBackVideo;

  private View viewTextShare;

  private View viewTextAdvisory;

  private View viewTextReward;

  private View viewTextWatchNum;

  private View viewTextHelp;

  public LiveInActivity_ViewBinding(final LiveInActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, so a mismatched
    // layout fails while binding. rootView below is stored as a plain View without a cast.
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_back_video, "field 'layoutBackVideo' and method 'onClick'");
    target.layoutBackVideo = Utils.castView(view, R.id.layout_back_video, "field 'layoutBackVideo'", LinearLayout.class);
    viewLayoutBackVideo = view;
    // All six clickable views call the same onClick with the clicked view, so the activity has to
    // branch on that view. Debouncing drops clicks that arrive before an earlier debounced click
    // has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.auditionTime = Utils.findRequiredViewAsType(source, R.id.text_audition_time, "field 'auditionTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_share, "field 'textShare' and method 'onClick'");
    target.textShare = Utils.castView(view, R.id.text_share, "field 'textShare'", TextView.class);
    viewTextShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.text_advisory, "field 'textAdvisory' and method 'onClick'");
    target.textAdvisory = Utils.castView(view, R.id.text_advisory, "field 'textAdvisory'", TextView.class);
    viewTextAdvisory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.text_reward, "field 'textReward' and method 'onClick'");
    target.textReward = Utils.castView(view, R.id.text_reward, "field 'textReward'", TextView.class);
    viewTextReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.text_num, "field 'textWatchNum' and method 'onClick'");
    target.textWatchNum = Utils.castView(view, R.id.text_num, "field 'textWatchNum'", TextView.class);
    viewTextWatchNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'layoutButton'", LinearLayout.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    view = Utils.findRequiredView(source, R.id.action_help, "field 'textHelp' and method 'onClick'");
    target.textHelp = Utils.castView(view, R.id.action_help, "field 'textHelp'", TextView.class);
    viewTextHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the member nulled first, so any later call throws
    // instead of clearing fields twice.
    LiveInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.videoContainer = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.layoutBackVideo = null;
    target.auditionTime = null;
    target.textShare = null;
    target.textAdvisory = null;
    target.textReward = null;
    target.textWatchNum = null;
    target.layoutButton = null;
    target.rootView = null;
    target.textHelp = null;

    // Each listener captures the target, so removing it cuts the view's link back to the activity.
    // The members are used without null checks, which relies on a completed constructor.
    viewLayoutBackVideo.setOnClickListener(null);
    viewLayoutBackVideo = null;
    viewTextShare.setOnClickListener(null);
    viewTextShare = null;
    viewTextAdvisory.setOnClickListener(null);
    viewTextAdvisory = null;
    viewTextReward.setOnClickListener(null);
    viewTextReward = null;
    viewTextWatchNum.setOnClickListener(null);
    viewTextWatchNum = null;
    viewTextHelp.setOnClickListener(null);
    viewTextHelp = null;
  }
}
