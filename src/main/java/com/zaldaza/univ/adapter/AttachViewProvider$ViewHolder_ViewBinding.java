/*
 * Binds and releases the two views of an attachment row's holder. The constructor looks up the
 * icon and the title inside the row view by id and stores them on the holder, and unbind clears
 * them again. Unbind may run once per binding object.
 */
package com.zaldaza.univ.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AttachViewProvider$ViewHolder_ViewBinding implements Unbinder {
	  private AttachViewProvider.ViewHolder target;

	  @UiThread
	  public AttachViewProvider$ViewHolder_ViewBinding(AttachViewProvider.ViewHolder target, View source) {
	    this.target = target;

	    // findRequiredViewAsType throws if the id is missing from the row or the view is not of
	    // the requested class, and quotes the field description in the message.
	    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
	    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
	  }

	  @Override
	  @CallSuper
	  public void unbind() {
	    AttachViewProvider.ViewHolder target = this.target;
	    if (target == null) throw new IllegalStateException("Bindings already cleared.");
	    // Clearing the reference first means a second unbind call hits the null check above and
	    // throws.
	    this.target = null;

	    target.imageIcon = null;
	    target.textTitle = null;
	  }
	}
