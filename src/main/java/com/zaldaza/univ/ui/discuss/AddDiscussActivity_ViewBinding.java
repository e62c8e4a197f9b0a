/*
 * Connects AddDiscussActivity to its layout by filling the five view fields and routing the
 * publish button's clicks to onClick. unbind clears those fields and the click listener again.
 */
package com.zaldaza.univ.ui.discuss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zaldaza.cloudclass.R;

/**
 * Binds AddDiscussActivity's views and routes its clicks (what ButterKnife's processor writes for its annotations).
 */
public class AddDiscussActivity_ViewBinding implements Unbinder {
  private AddDiscussActivity target;

  private View view_text_publish;

  @UiThread
  public AddDiscussActivity_ViewBinding(AddDiscussActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiscussActivity_ViewBinding(final AddDiscussActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.textReference = Utils.findRequiredViewAsType(source, R.id.text_reference, "field 'textReference'", TextView.class);
    target.textPictures = Utils.findRequiredViewAsType(source, R.id.text_pictures, "field 'textPictures'", TextView.class);
    target.textVoice = Utils.findRequiredViewAsType(source, R.id.text_voice, "field 'textVoice'", TextView.class);
    view_text_publish = Utils.findRequiredView(source, R.id.text_publish, "method 'onClick'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled. This keeps a double tap from publishing twice.
    view_text_publish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiscussActivity target = this.target;
    // Binding is one-shot. A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTitle = null;
    target.editContent = null;
    target.textReference = null;
    target.textPictures = null;
    target.textVoice = null;
    view_text_publish.setOnClickListener(null);
    view_text_publish = null;
  }
}
