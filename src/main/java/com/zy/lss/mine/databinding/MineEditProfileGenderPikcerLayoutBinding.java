/*
 * Declares the data binding for the gender picker layout. It holds the bindable
 * MineGenderPickerViewModel and the OptionWheelLayout, and offers static bind and inflate helpers
 * that resolve R.layout.mine_edit_profile_gender_pikcer_layout through ViewDataBinding. The plain
 * overloads pass the default DataBindingComponent to the deprecated ones, which do the work.
 * MineEditProfileGenderPikcerLayoutBindingImpl implements setViewModel and the view updates.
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

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.wheel.MineGenderPickerViewModel;
import com.zy.lss.widget.wheel.wheelPicker.widget.OptionWheelLayout;

public abstract class MineEditProfileGenderPikcerLayoutBinding extends ViewDataBinding {
    /**
     * Written through setViewModel; read back by getViewModel and by the subclass when it binds.
     */
    @Bindable
    public MineGenderPickerViewModel viewModel;
    @NonNull
    public final OptionWheelLayout wheelLayout;

    /**
     * i is the count of observable fields the subclass registers, passed straight to
     * ViewDataBinding.
     */
    public MineEditProfileGenderPikcerLayoutBinding(Object obj, View view, int i, OptionWheelLayout optionWheelLayout) {
        super(obj, view, i);
        this.wheelLayout = optionWheelLayout;
    }

    /**
     * The view must come from the gender picker layout, since bind resolves that layout id.
     */
    public static MineEditProfileGenderPikcerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineEditProfileGenderPikcerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MineGenderPickerViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static MineEditProfileGenderPikcerLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (MineEditProfileGenderPikcerLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.mine_edit_profile_gender_pikcer_layout);
    }

    @Deprecated
    @NonNull
    public static MineEditProfileGenderPikcerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MineEditProfileGenderPikcerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_edit_profile_gender_pikcer_layout, viewGroup, z, obj);
    }

    @NonNull
    public static MineEditProfileGenderPikcerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineEditProfileGenderPikcerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (MineEditProfileGenderPikcerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_edit_profile_gender_pikcer_layout, null, false, obj);
    }

    public abstract void setViewModel(@Nullable MineGenderPickerViewModel mineGenderPickerViewModel);
}
