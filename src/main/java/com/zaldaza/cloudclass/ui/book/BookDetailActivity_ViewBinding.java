/*
 * Wires the views of the book detail screen into the fields of a BookDetailActivity and routes
 * four clickable views to its single onClick method. The constructor looks up each view in the
 * given source hierarchy by resource id, casts it to the field's type and assigns it. unbind later
 * reverses that work. The four clickable views are also held here so that unbind can detach their
 * listeners after the activity's fields are cleared. unbind may run only once.
 */
package com.zaldaza.cloudclass.ui.book;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BookDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field for the same view
   * is cleared separately.
   */
  private View viewButtonDownloadAll;

  private View viewImageBookIcon;

  private View viewImageNavigation;

  private View viewButtonContinueRead;

  /**
   * Each lookup throws if the id is missing from source or the view has another type; the quoted
   * text names the field in that error message.
   */
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    View view;
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the plain
    // View so the listener can be attached to it and stored.
    view = Utils.findRequiredView(source, R.id.imageBookIcon, "field 'imageBookIcon' and method 'onClick'");
    target.imageBookIcon = Utils.castView(view, R.id.imageBookIcon, "field 'imageBookIcon'", ImageView.class);
    viewImageBookIcon = view;
    // Every listener forwards to the same target.onClick, so the activity must tell these four
    // views apart by their id; the debouncing base class delivers the click through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageBookIconBlur = Utils.findRequiredViewAsType(source, R.id.imageBookIconBlur, "field 'imageBookIconBlur'", ImageView.class);
    target.textFileName = Utils.findRequiredViewAsType(source, R.id.textFileName, "field 'textFileName'", TextView.class);
    target.textPageCount = Utils.findRequiredViewAsType(source, R.id.textPageCount, "field 'textPageCount'", TextView.class);
    target.textClassName = Utils.findRequiredViewAsType(source, R.id.textClassName, "field 'textClassName'", TextView.class);
    target.textReadTime = Utils.findRequiredViewAsType(source, R.id.textReadTime, "field 'textReadTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageNavigation, "field 'imageNavigation' and method 'onClick'");
    target.imageNavigation = Utils.castView(view, R.id.imageNavigation, "field 'imageNavigation'", ImageView.class);
    viewImageNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDownloadAll, "field 'buttonDownloadAll' and method 'onClick'");
    target.buttonDownloadAll = Utils.castView(view, R.id.buttonDownloadAll, "field 'buttonDownloadAll'", Button.class);
    viewButtonDownloadAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonContinueRead, "field 'buttonContinueRead' and method 'onClick'");
    target.buttonContinueRead = Utils.castView(view, R.id.buttonContinueRead, "field 'buttonContinueRead'", Button.class);
    viewButtonContinueRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // Guards against unbinding twice; target is nulled before any field is touched, so the guard
    // trips on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to views of the bound layout.
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.imageBookIcon = null;
    target.imageBookIconBlur = null;
    target.textFileName = null;
    target.textPageCount = null;
    target.textClassName = null;
    target.textReadTime = null;
    target.imageNavigation = null;
    target.buttonDownloadAll = null;
    target.buttonContinueRead = null;

    // Each listener holds the target activity, so it is removed before the stored view reference
    // is dropped; the order of these four pairs does not matter.
    viewImageBookIcon.setOnClickListener(null);
    viewImageBookIcon = null;
    viewImageNavigation.setOnClickListener(null);
    viewImageNavigation = null;
    viewButtonDownloadAll.setOnClickListener(null);
    viewButtonDownloadAll = null;
    viewButtonContinueRead.setOnClickListener(null);
    viewButtonContinueRead = null;
  }
}
