/*
 * Abstract binding for one image tile in the image selector. Its static methods inflate or bind
 * video_question_image_selector_item_layout, with the default binding component or a given one. It
 * exposes the ShapeableImageView as imageView and keeps the tile's view model in mViewModel; a
 * subclass supplies setViewModel.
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
import com.zy.lss.live.ui.viewModel.fragment.question.VideoImageSelectorItemViewModel;

public abstract class VideoQuestionImageSelectorItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public static VideoQuestionImageSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoQuestionImageSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VideoQuestionImageSelectorItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoQuestionImageSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters; the view is attached to it only when attachToRoot
        // is true.
        return ViewDataBinding.<VideoQuestionImageSelectorItemLayoutBinding>inflateInternal(inflater, R.layout.video_question_image_selector_item_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VideoQuestionImageSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller adds the returned root itself.
        return ViewDataBinding.<VideoQuestionImageSelectorItemLayoutBinding>inflateInternal(inflater, R.layout.video_question_image_selector_item_layout, null, false, component);
    }
    @Deprecated
    public static VideoQuestionImageSelectorItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root; the result is cast to this type.
        return (VideoQuestionImageSelectorItemLayoutBinding)bind(component, view, R.layout.video_question_image_selector_item_layout);
    }
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    /**
     * The image view is given by the subclass from its bindings array, and _localFieldCount sizes
     * the base table of observed fields.
     */
    public VideoQuestionImageSelectorItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * Implementations store the model and mark it dirty so the bound views refresh.
     */
    public abstract void setViewModel(@Nullable VideoImageSelectorItemViewModel viewModel);
    @Nullable
    public VideoImageSelectorItemViewModel getViewModel() {
        return mViewModel;
    }
    @Bindable
    public VideoImageSelectorItemViewModel mViewModel;
}
