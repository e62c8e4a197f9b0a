/*
 * Abstract binding for the add-image tile layout. Its static methods inflate or bind
 * video_question_image_selector_add_item_layout, either with the default binding component or with
 * a given one. It holds the bound view model in mViewModel; a subclass supplies setViewModel so it
 * can schedule a rebind.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;
import com.zy.lss.live.ui.viewModel.fragment.question.VideoImageSelectorAddItemViewModel;

public abstract class VideoQuestionImageSelectorAddItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public static VideoQuestionImageSelectorAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument delegate to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoQuestionImageSelectorAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VideoQuestionImageSelectorAddItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoQuestionImageSelectorAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: the parent supplies layout
        // parameters, and the new view is added to it only when attachToRoot is true.
        return ViewDataBinding.<VideoQuestionImageSelectorAddItemLayoutBinding>inflateInternal(inflater, R.layout.video_question_image_selector_add_item_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VideoQuestionImageSelectorAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<VideoQuestionImageSelectorAddItemLayoutBinding>inflateInternal(inflater, R.layout.video_question_image_selector_add_item_layout, null, false, component);
    }
    @Deprecated
    public static VideoQuestionImageSelectorAddItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the result is cast to this type.
        return (VideoQuestionImageSelectorAddItemLayoutBinding)bind(component, view, R.layout.video_question_image_selector_add_item_layout);
    }
    /**
     * _localFieldCount sizes the base class's table of observed fields.
     */
    public VideoQuestionImageSelectorAddItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the model and mark it dirty so the bound views refresh.
     */
    public abstract void setViewModel(@Nullable VideoImageSelectorAddItemViewModel viewModel);
    @Nullable
    public VideoImageSelectorAddItemViewModel getViewModel() {
        return mViewModel;
    }
    @Bindable
    public VideoImageSelectorAddItemViewModel mViewModel;
}
