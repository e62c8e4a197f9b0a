/*
 * Declares the data binding for the FAQ screen layout. It exposes a MineFaqsViewModel slot plus a
 * divider view, a MagicIndicator tab strip and a ViewPager2. Static bind and inflate helpers
 * resolve R.layout.mine_faqs_activity_layout, and the plain overloads fill in the default
 * DataBindingComponent and delegate to the deprecated ones. MineFaqsActivityLayoutBindingImpl
 * implements setViewModel and connects the indicator to the pager using the view model's list.
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.MineFaqsViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MineFaqsActivityLayoutBinding extends ViewDataBinding {
    /**
     * Set through setViewModel; the subclass reads its list when binding the indicator.
     */
    @Bindable
    public MineFaqsViewModel viewModel;
    @NonNull
    public final View lineView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views arrive in the order line, indicator, pager, and the subclass must pass them that way
     * from its mapped array.
     */
    public MineFaqsActivityLayoutBinding(Object obj, View view, int i, View line, MagicIndicator indicator, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.lineView = line;
        this.magicIndicator = indicator;
        this.viewPager = viewPager2;
    }

    /**
     * The view must come from the FAQ layout, since bind resolves that layout id.
     */
    public static MineFaqsActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFaqsActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MineFaqsViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static MineFaqsActivityLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (MineFaqsActivityLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.mine_faqs_activity_layout);
    }

    @Deprecated
    @NonNull
    public static MineFaqsActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MineFaqsActivityLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_faqs_activity_layout, viewGroup, z, obj);
    }

    @NonNull
    public static MineFaqsActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFaqsActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the root gets no parent layout params.
        return (MineFaqsActivityLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_faqs_activity_layout, null, false, obj);
    }

    public abstract void setViewModel(@Nullable MineFaqsViewModel mineFaqsViewModel);
}
