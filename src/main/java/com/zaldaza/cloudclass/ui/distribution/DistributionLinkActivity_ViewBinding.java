/*
 * Connects DistributionLinkActivity's view fields and its click handler to the inflated layout.
 * The constructor finds each required view by id under the source view and assigns it to the
 * activity. Both share icons get listeners that forward to onClick. unbind clears every field and
 * detaches those two listeners, and calling it a second time throws.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class DistributionLinkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value shows the binding has already been released.
   */
  private DistributionLinkActivity target;

  /**
   * The share icons are kept so their listeners can be removed in unbind.
   */
  private View imageShareWechatView;

  private View imageShareWechatFriendsView;

  @UiThread
  public DistributionLinkActivity_ViewBinding(DistributionLinkActivity target) {
    // Looks views up under the window's decor view, which works only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionLinkActivity_ViewBinding(final DistributionLinkActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or the wrong view type makes the required lookup throw, with the quoted field
    // name in the message.
    target.textClassesName = Utils.findRequiredViewAsType(source, R.id.text_classes_name, "field 'textClassesName'", TextView.class);
    target.textDiscountMoney = Utils.findRequiredViewAsType(source, R.id.text_discount_money, "field 'textDiscountMoney'", TextView.class);
    target.textOriginalMoney = Utils.findRequiredViewAsType(source, R.id.text_original_money, "field 'textOriginalMoney'", TextView.class);
    target.textCommissionMoney = Utils.findRequiredViewAsType(source, R.id.text_commission_money, "field 'textCommissionMoney'", TextView.class);
    target.textWatchNum = Utils.findRequiredViewAsType(source, R.id.text_watch_num, "field 'textWatchNum'", TextView.class);
    target.textSaleNum = Utils.findRequiredViewAsType(source, R.id.text_sale_num, "field 'textSaleNum'", TextView.class);
    target.textAccountCommissions = Utils.findRequiredViewAsType(source, R.id.text_account_commissions, "field 'textAccountCommissions'", TextView.class);
    // This divider is bound as a plain View, so no type cast is needed.
    target.viewDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
    // The same view is cast into the field, kept for unbind and given a click listener.
    view = Utils.findRequiredView(source, R.id.image_share_wechat, "field 'imageShareWechat' and method 'onClick'");
    target.imageShareWechat = Utils.castView(view, R.id.image_share_wechat, "field 'imageShareWechat'", ImageView.class);
    imageShareWechatView = view;
    // The debouncing listener ignores a second rapid tap, so one share dialog opens per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_share_wechat_friends, "field 'imageShareWechatFriends' and method 'onClick'");
    target.imageShareWechatFriends = Utils.castView(view, R.id.image_share_wechat_friends, "field 'imageShareWechatFriends'", ImageView.class);
    imageShareWechatFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textShareEarn = Utils.findRequiredViewAsType(source, R.id.text_share_earn, "field 'textShareEarn'", TextView.class);
    target.textEarnMess = Utils.findRequiredViewAsType(source, R.id.text_earn_mess, "field 'textEarnMess'", TextView.class);
    target.imageClassesCover = Utils.findRequiredViewAsType(source, R.id.image_classes_cover, "field 'imageClassesCover'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionLinkActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textClassesName = null;
    target.textDiscountMoney = null;
    target.textOriginalMoney = null;
    target.textCommissionMoney = null;
    target.textWatchNum = null;
    target.textSaleNum = null;
    target.textAccountCommissions = null;
    target.viewDivide = null;
    target.imageShareWechat = null;
    target.imageShareWechatFriends = null;
    target.textShareEarn = null;
    target.textEarnMess = null;
    target.imageClassesCover = null;
    target.swipeRefreshLayout = null;

    // Detaching the listeners removes their references to the activity along with the cleared
    // fields.
    imageShareWechatView.setOnClickListener(null);
    imageShareWechatView = null;
    imageShareWechatFriendsView.setOnClickListener(null);
    imageShareWechatFriendsView = null;
  }
}
