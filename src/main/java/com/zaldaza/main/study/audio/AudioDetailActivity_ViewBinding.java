package com.zaldaza.main.study.audio;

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

/**
 * Looks up the views of the audio detail screen in a source view tree, writes them into the
 * activity's fields, and sends clicks on four of them to the activity's single onClick handler. A
 * missing id or a view of the wrong type makes the constructor throw, so it must run after the
 * layout is set. unbind clears the fields and the click listeners and throws if called a second
 * time.
 */
public class AudioDetailActivity_ViewBinding implements Unbinder {
  private AudioDetailActivity target;

  /**
   * These four fields keep the clickable views only so unbind can detach their listeners.
   */
  private View imageBookIconView;

  private View imageNavigationView;

  private View buttonDownloadAllView;

  private View buttonContinueReadView;

  @UiThread
  public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
    // The decor view is the lookup root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDetailActivity_ViewBinding(final AudioDetailActivity target, View source) {
    this.target = target;

    View view;
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The view is looked up once, then cast for the field and reused for the listener, so the
    // stored field and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.imageBookIcon, "field 'imageBookIcon' and method 'onClick'");
    target.imageBookIcon = Utils.castView(view, R.id.imageBookIcon, "field 'imageBookIcon'", ImageView.class);
    imageBookIconView = view;
    // All four listeners call the same onClick with the tapped view, so the handler has to branch
    // on the view's id; quick repeated taps are collapsed by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The blurred cover and the text views are display-only and get no listener.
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
    // Bound after the clickable views; like the other display-only views it needs no unbind
    // bookkeeping beyond nulling the field.
    target.imageDown = Utils.findRequiredViewAsType(source, R.id.image_down, "field 'imageDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDetailActivity target = this.target;
    // A repeated unbind throws before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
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
