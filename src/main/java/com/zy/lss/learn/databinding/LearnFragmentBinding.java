/*
 * Declares the typed view holder for the learn_fragment layout, exposing its ten views as final
 * fields plus a bindable LearnViewModel slot. The concrete subclass resolves and casts every view
 * and passes them to the constructor, which only stores them. The static inflate and bind
 * factories route through ViewDataBinding with R.layout.learn_fragment and return the concrete
 * binding created for that layout. The model is set through the abstract setViewModel, so how a
 * change reaches the views is decided by the subclass.
 */
package com.zy.lss.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.WeekCalendar;
import com.necer.view.WeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.learn.R;
import com.zy.lss.learn.ui.viewmodel.LearnViewModel;

public abstract class LearnFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * The subclass both pushes refresh and load state into this layout and reads that state back
   * from it.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final FrameLayout mStatusLayout;

  @NonNull
  public final TextView mTextView;

  /**
   * Typed only as View, so a caller needing a specific widget must cast it.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final WeekCalendar mWeekCalendar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spaceView;

  /**
   * Whatever view fills this slot must be a WeekBar, or the subclass's cast throws
   * ClassCastException while the binding is constructed.
   */
  @NonNull
  public final WeekBar weekBar;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  public LearnViewModel mViewModel;

  /**
   * Parameter order is the contract with the subclass. mView and spaceView are both plain Views,
   * so swapping them would compile and wire the wrong view without any error.
   */
  public LearnFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout constraintLayout, ImageView imageView,
      SmartRefreshLayout mSmartRefreshLayout, FrameLayout mStatusLayout, TextView mTextView,
      View mView, WeekCalendar mWeekCalendar, RecyclerView recyclerView, View spaceView,
      WeekBar weekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mStatusLayout = mStatusLayout;
    this.mTextView = mTextView;
    this.mView = mView;
    this.mWeekCalendar = mWeekCalendar;
    this.recyclerView = recyclerView;
    this.spaceView = spaceView;
    this.weekBar = weekBar;
  }

  public abstract void setViewModel(@Nullable LearnViewModel viewModel);

  @Nullable
  public LearnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LearnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, while keeping the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearnFragmentBinding>inflateInternal(inflater, R.layout.learn_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LearnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root standalone, leaving the caller to
    // add it to a container.
    return ViewDataBinding.<LearnFragmentBinding>inflateInternal(inflater, R.layout.learn_fragment, null, false, component);
  }

  public static LearnFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated learn_fragment layout for the lookup by layout id
    // to yield this binding.
    return (LearnFragmentBinding)bind(component, view, R.layout.learn_fragment);
  }
}
