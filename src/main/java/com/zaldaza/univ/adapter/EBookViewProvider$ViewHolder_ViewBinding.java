/*
 * Binds and releases an ebook row holder's icon and title views. The constructor resolves each
 * view by id and stores it on the holder, and unbind nulls both fields. Unbind must not be called
 * twice, since the cleared target makes the second call throw.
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

public class EBookViewProvider$ViewHolder_ViewBinding implements Unbinder {
	  private EBookViewProvider.ViewHolder target;

	  @UiThread
	  public EBookViewProvider$ViewHolder_ViewBinding(EBookViewProvider.ViewHolder target,
			  View source) {
	    this.target = target;

	    // Throws if the layout lacks this id or the view is not an ImageView.
	    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
	    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
	  }

	  @Override
	  @CallSuper
	  public void unbind() {
	    EBookViewProvider.ViewHolder target = this.target;
	    if (target == null) throw new IllegalStateException("Bindings already cleared.");
	    this.target = null;

	    target.imageIcon = null;
	    target.textTitle = null;
	  }
	}
