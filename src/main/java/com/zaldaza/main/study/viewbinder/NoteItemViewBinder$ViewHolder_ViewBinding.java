/*
 * Wires the six view fields of a note-row holder to views found by id under a source view, and
 * clears them again on unbind. The constructor fills every field before returning, and unbind may
 * run only once, after which all six fields on the holder are null.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.VoiceMsgView;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.NineGridLayout;

public class NoteItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; null here marks bindings that were already cleared.
   */
  private NoteItemViewBinder.ViewHolder target;

  @UiThread
  public NoteItemViewBinder$ViewHolder_ViewBinding(NoteItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent under source or
    // the view is of another type, and the quoted field name goes into that error message.
    target.resTitle = Utils.findRequiredViewAsType(source, R.id.res_title, "field 'resTitle'", TextView.class);
    target.noteContent = Utils.findRequiredViewAsType(source, R.id.note_content, "field 'noteContent'", TextView.class);
    target.collectTime = Utils.findRequiredViewAsType(source, R.id.collect_time, "field 'collectTime'", TextView.class);
    target.gridImageView = Utils.findRequiredViewAsType(source, R.id.grid_image_view, "field 'gridImageView'", NineGridLayout.class);
    target.voiceMsg = Utils.findRequiredViewAsType(source, R.id.voice_msg, "field 'voiceMsg'", VoiceMsgView.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'imageDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteItemViewBinder.ViewHolder target = this.target;
    // A second unbind call stops here with an exception instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resTitle = null;
    target.noteContent = null;
    target.collectTime = null;
    target.gridImageView = null;
    target.voiceMsg = null;
    target.imageDelete = null;
  }
}
