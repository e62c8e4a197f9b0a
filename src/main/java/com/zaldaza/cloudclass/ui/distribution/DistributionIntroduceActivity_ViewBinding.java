/*
 * Connects DistributionIntroduceActivity's view fields and its click handler to the inflated
 * layout. The constructor finds each required view by id under the source view and stores it in
 * the activity's fields. It also gives the call and buy buttons listeners that forward to
 * onViewClicked. unbind reverses all of this, clearing the fields and detaching both listeners.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DistributionIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; once cleared to null, it also marks the binding as already
   * released.
   */
  private DistributionIntroduceActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's own
   * fields are cleared.
   */
  private View buttonCallView;

  private View buttonBuyView;

  @UiThread
  public DistributionIntroduceActivity_ViewBinding(DistributionIntroduceActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionIntroduceActivity_ViewBinding(final DistributionIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.imageCover = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'imageCover'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textOrgName = Utils.findRequiredViewAsType(source, R.id.text_org_name, "field 'textOrgName'", TextView.class);
    target.textDiscountMoney = Utils.findRequiredViewAsType(source, R.id.text_discountMoney, "field 'textDiscountMoney'", TextView.class);
    target.textOrginalMoney = Utils.findRequiredViewAsType(source, R.id.text_orginalMoney, "field 'textOrginalMoney'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The view is found once, then cast for the field, kept for unbind and given a listener, so
    // all three refer to the same view.
    view = Utils.findRequiredView(source, R.id.button_call, "field 'buttonCall' and method 'onViewClicked'");
    target.buttonCall = Utils.castView(view, R.id.button_call, "field 'buttonCall'", ImageButton.class);
    buttonCallView = view;
    // The debouncing listener ignores a second rapid tap, so onViewClicked is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_buy, "field 'buttonBuy' and method 'onViewClicked'");
    target.buttonBuy = Utils.castView(view, R.id.button_buy, "field 'buttonBuy'", Button.class);
    buttonBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBuy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layoutBuy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionIntroduceActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above also works if the steps below
    // fail partway.
    this.target = null;

    target.imageCover = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.textName = null;
    target.textOrgName = null;
    target.textDiscountMoney = null;
    target.textOrginalMoney = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.buttonCall = null;
    target.buttonBuy = null;
    target.layoutBuy = null;

    // Removing the listeners drops the inner classes that hold the activity.
    buttonCallView.setOnClickListener(null);
    buttonCallView = null;
    buttonBuyView.setOnClickListener(null);
    buttonBuyView = null;
  }
}
