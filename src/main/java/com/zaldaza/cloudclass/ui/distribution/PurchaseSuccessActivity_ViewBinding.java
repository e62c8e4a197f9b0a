/*
 * Binds PurchaseSuccessActivity's @BindView fields from the source view tree and attaches its
 * contacts-row click to onClick through a debouncing listener. Each lookup is by id and is checked
 * against the field's type, so a layout without one of these ids, or with the wrong view type,
 * fails at bind time. unbind reverses all of this: it nulls every field, detaches the listener,
 * and drops the target so the binding cannot be reused.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class PurchaseSuccessActivity_ViewBinding implements Unbinder {
  private PurchaseSuccessActivity target;

  /**
   * The contacts row is kept so that unbind can remove the click listener set on it.
   */
  private View contactsView;

  @UiThread
  public PurchaseSuccessActivity_ViewBinding(PurchaseSuccessActivity target) {
    // The decor view is the search root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSuccessActivity_ViewBinding(final PurchaseSuccessActivity target, View source) {
    this.target = target;

    target.textOrderMess = Utils.findRequiredViewAsType(source, R.id.text_order_mess, "field 'textOrderMess'", TextView.class);
    target.layoutHeadMess = Utils.findRequiredViewAsType(source, R.id.layout_head_mess, "field 'layoutHeadMess'", LinearLayout.class);
    target.textOrderName = Utils.findRequiredViewAsType(source, R.id.text_order_name, "field 'textOrderName'", TextView.class);
    target.textPaymentPrice = Utils.findRequiredViewAsType(source, R.id.text_payment_price, "field 'textPaymentPrice'", TextView.class);
    target.textOrderNum = Utils.findRequiredViewAsType(source, R.id.text_order_num, "field 'textOrderNum'", TextView.class);
    target.textDistributionContacts = Utils.findRequiredViewAsType(source, R.id.text_distribution_contacts, "field 'textDistributionContacts'", TextView.class);
    // The contacts row is looked up once and used both as a field and as a click target, so the
    // same instance is cast and has the listener attached.
    View view = Utils.findRequiredView(source, R.id.layout_distribution_contacts, "field 'layoutDistributionContacts' and method 'onClick'");
    target.layoutDistributionContacts = Utils.castView(view, R.id.layout_distribution_contacts, "field 'layoutDistributionContacts'", LinearLayout.class);
    contactsView = view;
    // Quick repeat taps are dropped, so rapid taps do not build several contact dialogs at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseSuccessActivity target = this.target;
    // Throws on a second unbind, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOrderMess = null;
    target.layoutHeadMess = null;
    target.textOrderName = null;
    target.textPaymentPrice = null;
    target.textOrderNum = null;
    target.textDistributionContacts = null;
    target.layoutDistributionContacts = null;
    target.textCreateTime = null;

    // Detaching the listener breaks the view's link to the activity through the anonymous class.
    contactsView.setOnClickListener(null);
    contactsView = null;
  }
}
