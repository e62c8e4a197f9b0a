/*
 * Binds the views of LookQrCodeActivity's layout into the activity's fields and sends clicks on
 * the three share views to the activity's one onClick method. The constructor keeps its own
 * reference to each clickable view so that unbind can later detach that view's listener; unbind
 * can run only once.
 */
package com.zaldaza.cloudclass.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class LookQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here means the bindings have already been
   * released.
   */
  private LookQrCodeActivity activity;

  private View shareWeixinView;

  private View sharePyqView;

  private View shareDownView;

  @UiThread
  public LookQrCodeActivity_ViewBinding(LookQrCodeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LookQrCodeActivity_ViewBinding(final LookQrCodeActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing from the layout or the view has a different type. A
    // layout change therefore fails at bind time rather than leaving a null field.
    activity.imageAccount = Utils.findRequiredViewAsType(source, R.id.image_account, "field 'imageAccount'", ImageView.class);
    activity.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    activity.imageAccountCode = Utils.findRequiredViewAsType(source, R.id.image_account_code, "field 'imageAccountCode'", ImageView.class);
    activity.shareCard = Utils.findRequiredViewAsType(source, R.id.share_card, "field 'shareCard'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin' and method 'onClick'");
    activity.shareWeixin = Utils.castView(view, R.id.share_weixin, "field 'shareWeixin'", TextView.class);
    shareWeixinView = view;
    // Debounces rapid repeat taps, then forwards the tapped view. onClick must branch on that
    // view's id to tell the three share actions apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pyq, "field 'sharePyq' and method 'onClick'");
    activity.sharePyq = Utils.castView(view, R.id.share_pyq, "field 'sharePyq'", TextView.class);
    sharePyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_down, "field 'shareDown' and method 'onClick'");
    activity.shareDown = Utils.castView(view, R.id.share_down, "field 'shareDown'", TextView.class);
    shareDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookQrCodeActivity activity = this.activity;
    // The field is read into a local and cleared before the rest are nulled, so a second unbind
    // call fails here instead of touching the views again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.imageAccount = null;
    activity.name = null;
    activity.imageAccountCode = null;
    activity.shareCard = null;
    activity.shareWeixin = null;
    activity.sharePyq = null;
    activity.shareDown = null;

    // Removing each listener drops its reference to the activity.
    shareWeixinView.setOnClickListener(null);
    shareWeixinView = null;
    sharePyqView.setOnClickListener(null);
    sharePyqView = null;
    shareDownView.setOnClickListener(null);
    shareDownView = null;
  }
}
