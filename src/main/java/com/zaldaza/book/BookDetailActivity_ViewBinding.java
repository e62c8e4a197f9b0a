/*
 * Connects a BookDetailActivity to its layout. The constructor looks up each required view by id
 * under the source view and stores it in the activity's fields. Clicks on the book icon, the
 * navigation image and both buttons all go to the activity's single onClick. The four clickable
 * views are also kept here so unbind can detach their listeners later. Bind once on the UI thread
 * after the layout exists, then unbind exactly once, because a second unbind throws.
 */
package com.zaldaza.book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
   * Held only until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private BookDetailActivity target;

  /**
   * Kept apart from the activity's typed fields so unbind can still clear this listener after
   * those fields are nulled.
   */
  private View imageBookIconView;
  private View imageNavigationView;
  private View buttonDownloadAllView;
  private View buttonContinueReadView;

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // Searches from the window's decor view, so this form needs the activity's content view
    // already set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the source tree. The AsType form also
    // throws if the view is not of the given class, so a layout mismatch fails at bind time
    // instead of as a later NullPointerException.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Fetched untyped first so the same View instance can be cast into the activity field and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.imageBookIcon, "field 'imageBookIcon' and method 'onClick'");
    target.imageBookIcon = Utils.castView(view, R.id.imageBookIcon, "field 'imageBookIcon'", ImageView.class);
    imageBookIconView = view;
    // The debouncing listener ignores rapid repeat clicks. All four clickable views pass the
    // clicked View to one onClick, which has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageBookIconBlur = Utils.findRequiredViewAsType(source, R.id.imageBookIconBlur, "field 'imageBookIconBlur'", ImageView.class);
    target.textFileName = Utils.findRequiredViewAsType(source, R.id.textFileName, "field 'textFileName'", TextView.class);
    target.textPageCount = Utils.findRequiredViewAsType(source, R.id.textPageCount, "field 'textPageCount'", TextView.class);
    target.textClassName = Utils.findRequiredViewAsType(source, R.id.textClassName, "field 'textClassName'", TextView.class);
    target.textReadTime = Utils.findRequiredViewAsType(source, R.id.textReadTime, "field 'textReadTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageNavigation, "field 'imageNavigation' and method 'onClick'");
    target.imageNavigation = Utils.castView(view, R.id.imageNavigation, "field 'imageNavigation'", ImageView.class);
    imageNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDownloadAll, "field 'buttonDownloadAll' and method 'onClick'");
    target.buttonDownloadAll = Utils.castView(view, R.id.buttonDownloadAll, "field 'buttonDownloadAll'", Button.class);
    buttonDownloadAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonContinueRead, "field 'buttonContinueRead' and method 'onClick'");
    target.buttonContinueRead = Utils.castView(view, R.id.buttonContinueRead, "field 'buttonContinueRead'", Button.class);
    buttonContinueReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageDown = Utils.findRequiredViewAsType(source, R.id.image_down, "field 'imageDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailActivity target = this.target;
    // target is checked and then set to null before anything is cleared, so a second call fails
    // fast instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so activity code that runs later must not
    // rely on them.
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
    target.imageDown = null;

    // Removing each listener breaks the chain from view to anonymous listener to activity that
    // would keep the activity reachable from its views.
    imageBookIconView.setOnClickListener(null);
    imageBookIconView = null;
    imageNavigationView.setOnClickListener(null);
    imageNavigationView = null;
    buttonDownloadAllView.setOnClickListener(null);
    buttonDownloadAllView = null;
    buttonContinueReadView.setOnClickListener(null);
    buttonContinueReadView = null;
  }
}
