/*
 * Wires the book reader screen's views into BookReadActivity fields and sends clicks on eight of
 * them to the activity's single onViewClicked handler. The constructor resolves each id inside a
 * source view, which by default is the window's decor view. For each clickable widget it also
 * keeps the raw view in a private field so that unbind can detach the listener later. After unbind
 * the activity's view fields are null, and calling unbind a second time throws.
 */
package com.zaldaza.book;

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

import com.zaldaza.android.watermaker.WaterMakerLayout;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.bookView.ThumbRecyclerView;
import com.github.barteksc.pdfviewer.PDFView;

public class BookReadActivity_ViewBinding implements Unbinder {
  private BookReadActivity target;

  /**
   * These fields hold the views that received listeners. unbind nulls the activity's fields first,
   * so it removes the listeners through these instead.
   */
  private View bookViewTarget;

  private View imageGridTarget;

  private View imageNoteTarget;

  private View imagePenTarget;

  private View fabPlayTarget;

  private View actionHelpTarget;

  private View actionCollectTarget;

  private View actionCommentTarget;

  @UiThread
  public BookReadActivity_ViewBinding(BookReadActivity target) {
    // This form searches the whole window, so the activity's content view must already be set, or
    // each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookReadActivity_ViewBinding(final BookReadActivity target, View source) {
    this.target = target;

    View view;
    target.thumbRecyclerView = Utils.findRequiredViewAsType(source, R.id.thumb_RecyclerView, "field 'thumbRecyclerView'", ThumbRecyclerView.class);
    // The untyped lookup and the cast are separate steps because the raw view is also needed for
    // the listener and for bookViewTarget.
    view = Utils.findRequiredView(source, R.id.book_view, "field 'bookView' and method 'onViewClicked'");
    target.bookView = Utils.castView(view, R.id.book_view, "field 'bookView'", PDFView.class);
    bookViewTarget = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the re-enable posted
    // by the previous click has run. That flag is shared by all such listeners, so a quick tap on
    // a second button is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls this same method, so the handler has only the passed
        // view to tell the widgets apart.
        target.onViewClicked(p0);
      }
    });
    target.waterMakerLayout = Utils.findRequiredViewAsType(source, R.id.layout_water, "field 'waterMakerLayout'", WaterMakerLayout.class);
    view = Utils.findRequiredView(source, R.id.image_grid, "field 'imageGrid' and method 'onViewClicked'");
    target.imageGrid = Utils.castView(view, R.id.image_grid, "field 'imageGrid'", ImageView.class);
    imageGridTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_note, "field 'imageNote' and method 'onViewClicked'");
    target.imageNote = Utils.castView(view, R.id.image_note, "field 'imageNote'", ImageView.class);
    imageNoteTarget = view;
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
    imagePenTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTool = Utils.findRequiredViewAsType(source, R.id.layout_tool, "field 'layoutTool'", LinearLayout.class);
    target.audioSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_seekBar, "field 'audioSeekBar'", SeekBar.class);
    // A ViewStub removes itself from the hierarchy when it is inflated. After that, this field
    // still points at the detached stub and not at the inflated layout.
    target.viewStubDownload = Utils.findRequiredViewAsType(source, R.id.view_stub_download, "field 'viewStubDownload'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.fab_play, "field 'fabPlay' and method 'onViewClicked'");
    target.fabPlay = Utils.castView(view, R.id.fab_play, "field 'fabPlay'", FloatingActionButton.class);
    fabPlayTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textNoteCount = Utils.findRequiredViewAsType(source, R.id.text_note_count, "field 'textNoteCount'", TextView.class);
    target.viewStubGuide = Utils.findRequiredViewAsType(source, R.id.view_stub_guide, "field 'viewStubGuide'", ViewStub.class);
    target.layoutSeekBar = Utils.findRequiredViewAsType(source, R.id.layout_seekBar, "field 'layoutSeekBar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.action_help, "field 'actionHelp' and method 'onViewClicked'");
    target.actionHelp = Utils.castView(view, R.id.action_help, "field 'actionHelp'", ImageView.class);
    actionHelpTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_collect, "field 'actionCollect' and method 'onViewClicked'");
    target.actionCollect = Utils.castView(view, R.id.action_collect, "field 'actionCollect'", ImageView.class);
    actionCollectTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_comment, "field 'actionComment' and method 'onViewClicked'");
    target.actionComment = Utils.castView(view, R.id.action_comment, "field 'actionComment'", ImageView.class);
    actionCommentTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookReadActivity target = this.target;
    // A null target marks bindings that were already released, so a repeated call fails here
    // before it changes anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views it no longer displays.
    target.thumbRecyclerView = null;
    target.bookView = null;
    target.waterMakerLayout = null;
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
    target.actionHelp = null;
    target.actionCollect = null;
    target.actionComment = null;

    // Each anonymous listener captures target. If the listener stayed on the view, the view would
    // keep the activity reachable after unbind.
    bookViewTarget.setOnClickListener(null);
    bookViewTarget = null;
    imageGridTarget.setOnClickListener(null);
    imageGridTarget = null;
    imageNoteTarget.setOnClickListener(null);
    imageNoteTarget = null;
    imagePenTarget.setOnClickListener(null);
    imagePenTarget = null;
    fabPlayTarget.setOnClickListener(null);
    fabPlayTarget = null;
    actionHelpTarget.setOnClickListener(null);
    actionHelpTarget = null;
    actionCollectTarget.setOnClickListener(null);
    actionCollectTarget = null;
    actionCommentTarget.setOnClickListener(null);
    actionCommentTarget = null;
  }
}
