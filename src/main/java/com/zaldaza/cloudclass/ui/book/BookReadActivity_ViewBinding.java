/*
 * Binds the views of a book-reading screen to fields of a BookReadActivity and sends clicks from
 * five of them to its onViewClicked method. The constructor finds each view by id inside the
 * source view, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps its own reference, so the listener can be removed later. unbind undoes this once:
 * it nulls the target's fields and detaches each listener, and a second call throws.
 */
package com.zaldaza.cloudclass.ui.book;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.bookView.ThumbRecyclerView;
import com.github.barteksc.pdfviewer.PDFView;

// 绑定视图工具
public class BookReadActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  private BookReadActivity target;

  /**
   * This field and the four below hold the clickable views apart from the target's fields, so
   * unbind can still detach their listeners after those fields are nulled.
   */
  private View viewBookView;

  private View viewImageGrid;

  private View viewImageNote;

  private View viewImagePen;

  private View viewFabPlay;

  public BookReadActivity_ViewBinding(final BookReadActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from source or the view has another type, so
    // a layout without one of these ids fails at bind time rather than later through a null field.
    target.thumbRecyclerView = Utils.findRequiredViewAsType(source, R.id.thumb_RecyclerView, "field 'thumbRecyclerView'", ThumbRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.book_view, "field 'bookView' and method 'onViewClicked'");
    target.bookView = Utils.castView(view, R.id.book_view, "field 'bookView'", PDFView.class);
    viewBookView = view;
    // Every clickable view forwards to the same onViewClicked with the clicked view, so the target
    // has to tell the views apart. The debouncing listener drops clicks that arrive before an
    // earlier debounced click has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.image_grid, "field 'imageGrid' and method 'onViewClicked'");
    target.imageGrid = Utils.castView(view, R.id.image_grid, "field 'imageGrid'", ImageView.class);
    viewImageGrid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.image_note, "field 'imageNote' and method 'onViewClicked'");
    target.imageNote = Utils.castView(view, R.id.image_note, "field 'imageNote'", ImageView.class);
    viewImageNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.textPage = Utils.findRequiredViewAsType(source, R.id.text_page, "field 'textPage'", TextView.class);
    target.textAudioProgress = Utils.findRequiredViewAsType(source, R.id.text_audio_progress, "field 'textAudioProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_pen, "field 'imagePen' and method 'onViewClicked'");
    target.imagePen = Utils.castView(view, R.id.image_pen, "field 'imagePen'", ImageView.class);
    viewImagePen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.layoutTool = Utils.findRequiredViewAsType(source, R.id.layout_tool, "field 'layoutTool'", LinearLayout.class);
    target.audioSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_seekBar, "field 'audioSeekBar'", SeekBar.class);
    target.viewStubDownload = Utils.findRequiredViewAsType(source, R.id.view_stub_download, "field 'viewStubDownload'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.fab_play, "field 'fabPlay' and method 'onViewClicked'");
    target.fabPlay = Utils.castView(view, R.id.fab_play, "field 'fabPlay'", FloatingActionButton.class);
    viewFabPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.textNoteCount = Utils.findRequiredViewAsType(source, R.id.text_note_count, "field 'textNoteCount'", TextView.class);
    target.viewStubGuide = Utils.findRequiredViewAsType(source, R.id.view_stub_guide, "field 'viewStubGuide'", ViewStub.class);
    target.layoutSeekBar = Utils.findRequiredViewAsType(source, R.id.layout_seekBar, "field 'layoutSeekBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the member can be nulled before the fields are
    // cleared; a second call finds null and throws.
    BookReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the target's references to every bound view.
    target.thumbRecyclerView = null;
    target.bookView = null;
    target.imageGrid = null;
    target.imageNote = null;
    target.textPage = null;
    target.textAudioProgress = null;
    target.imagePen = null;
    target.layoutTool = null;
    target.audioSeekBar = null;
    target.viewStubDownload = null;
    target.fabPlay = null;
    target.textNoteCount = null;
    target.viewStubGuide = null;
    target.layoutSeekBar = null;

    // Removing each listener cuts the link from the view to the listener, which captures the
    // target. Each member is used without a null check, so this relies on the constructor having
    // completed.
    viewBookView.setOnClickListener(null);
    viewBookView = null;
    viewImageGrid.setOnClickListener(null);
    viewImageGrid = null;
    viewImageNote.setOnClickListener(null);
    viewImageNote = null;
    viewImagePen.setOnClickListener(null);
    viewImagePen = null;
    viewFabPlay.setOnClickListener(null);
    viewFabPlay = null;
  }
}
