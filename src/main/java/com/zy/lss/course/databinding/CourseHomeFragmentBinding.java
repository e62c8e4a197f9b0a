/*
 * Declares the abstract binding for the course_home_fragment layout. It holds the layout's
 * settings image, tab indicator, pager and organization-name text as final fields, plus the bound
 * CourseHomeViewModel, and offers static ways to create the binding. The inflate overloads that
 * take no component fill in DataBindingUtil's default component and fall through to the deprecated
 * ones, which inflate the layout resource. bind attaches to a view that is already inflated.
 * Storing the view model and scheduling a rebind are left to the subclass's setViewModel.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.home.CourseHomeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CourseHomeFragmentBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    public CourseHomeViewModel mViewModel;

    /**
     * The views arrive already located by the subclass and are kept as given. _localFieldCount
     * tells the base class how many observable slots to keep, and the subclass passes two for this
     * layout.
     */
    public CourseHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView settingButton, MagicIndicator magicIndicator, ViewPager2 viewPager,
        TextView organizationNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingButton = settingButton;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.organizationNameView = organizationNameView;
    }

    public abstract void setViewModel(@Nullable CourseHomeViewModel viewModel);

    @NonNull
    public final ImageView settingButton;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    @Nullable
    public CourseHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final TextView organizationNameView;

    @NonNull
    public static CourseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseHomeFragmentBinding>inflateInternal(inflater,
            R.layout.course_home_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CourseHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout_ parameters are not resolved against any container,
        // and the caller must attach the returned root itself.
        return ViewDataBinding.<CourseHomeFragmentBinding>inflateInternal(inflater,
            R.layout.course_home_fragment, null, false, component);
    }

    public static CourseHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from course_home_fragment, since the binding is looked up
        // by that layout id.
        return (CourseHomeFragmentBinding)bind(component, view, R.layout.course_home_fragment);
    }
}
