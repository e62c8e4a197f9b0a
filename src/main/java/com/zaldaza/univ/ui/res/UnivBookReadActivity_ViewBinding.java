/*
 * Connects UnivBookReadActivity's fourteen view fields to views found by id under a root view.
 * Taps on five of them (book view, grid, note, pen and play button) all go to the activity's
 * single onViewClicked, which must tell them apart by the view it receives. Those five views are
 * also kept in this object's own fields so unbind can detach their listeners after the activity
 * fields are cleared. Binding must happen after the layout is inflated, and unbind works only
 * once.
 */
package com.zaldaza.univ.ui.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class UnivBookReadActivity_ViewBinding implements Unbinder {
  private UnivBookReadActivity target;

  /**
   * These five references are separate from the activity's fields, so listeners can still be
   * removed after unbind has nulled the fields on target.
   */
  private View bookViewView;
  private View imageGridView;
  private View imageNoteView;
  private View imagePenView;
  private View fabPlayView;

  @UiThread
  public UnivBookReadActivity_ViewBinding(UnivBookReadActivity target) {
    // Searches from the window's decor view, so every id must be present in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnivBookReadActivity_ViewBinding(final UnivBookReadActivity target, View source) {
    this.target = target;

    target.thumbRecyclerView = Utils.findRequiredViewAsType(source, R.id.thumb_RecyclerView, "field 'thumbRecyclerView'", ThumbRecyclerView.class);
    View view;
    // The view found here is stored twice: the cast copy goes into the activity field, and the
    // untyped copy is kept for listener removal. The quoted text names both the field and the
    // method, for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.book_view, "field 'bookView' and method 'onViewClicked'");
    target.bookView = Utils.castView(view, R.id.book_view, "field 'bookView'", PDFView.class);
    bookViewView = view;
    // The debouncing listener filters rapid repeat taps before calling doClick, so one quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_grid, "field 'imageGrid' and method 'onViewClicked'");
    target.imageGrid = Utils.castView(view, R.id.image_grid, "field 'imageGrid'", ImageView.class);
    imageGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_note, "field 'imageNote' and method 'onViewClicked'");
    target.imageNote = Utils.castView(view, R.id.image_note, "field 'imageNote'", ImageView.class);
    imageNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textPage = Utils.findRequiredViewAsType(source, R.id.text_page, "field 'textPage'", TextView.class);
    target.textAudioProgress = Utils.findRequiredViewAsType(source, R.id.text_audio_progress, "field 'textAudioProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_pen, "field 'imagePen' and method 'onViewClicked'");
    target.imagePen = Utils.castView(view, R.id.image_pen, "field 'imagePen'", ImageView.class);
    imagePenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTool = Utils.findRequiredViewAsType(source, R.id.layout_tool, "field 'layoutTool'", LinearLayout.class);
    target.audioSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_seekBar, "field 'audioSeekBar'", SeekBar.class);
    // Both stubs are bound as ViewStub objects; inflating one later replaces it in the hierarchy,
    // and the field still points to the stub, not to the inflated layout.
    target.viewStubDownload = Utils.findRequiredViewAsType(source, R.id.view_stub_download, "field 'viewStubDownload'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.fab_play, "field 'fabPlay' and method 'onViewClicked'");
    target.fabPlay = Utils.castView(view, R.id.fab_play, "field 'fabPlay'", FloatingActionButton.class);
    fabPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textNoteCount = Utils.findRequiredViewAsType(source, R.id.text_note_count, "field 'textNoteCount'", TextView.class);
    target.viewStubGuide = Utils.findRequiredViewAsType(source, R.id.view_stub_guide, "field 'viewStubGuide'", ViewStub.class);
    target.layoutSeekBar = Utils.findRequiredViewAsType(source, R.id.layout_seekBar, "field 'layoutSeekBar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivBookReadActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the saved views, because the activity's fields were cleared
    // just above. Each saved view is nulled afterwards, so this object no longer holds any part of
    // the layout.
    bookViewView.setOnClickListener(null);
    bookViewView = null;
    imageGridView.setOnClickListener(null);
    imageGridView = null;
    imageNoteView.setOnClickListener(null);
    imageNoteView = null;
    imagePenView.setOnClickListener(null);
    imagePenView = null;
    fabPlayView.setOnClickListener(null);
    fabPlayView = null;
  }
}
