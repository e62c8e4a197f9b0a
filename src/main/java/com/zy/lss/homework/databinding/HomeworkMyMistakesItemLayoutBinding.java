/*
 * Declares the typed binding for the mistakes list item layout. It holds one ImageView located by
 * id and a slot for the item view model, and a concrete subclass supplies setViewModel and the
 * binding logic. The static factories either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component fill in the default binding component and
 * forward to the component-taking overloads, which call ViewDataBinding with the layout id.
 * Callers then pass a view model through setViewModel, and getViewModel reads back whatever was
 * stored last.
 */
package com.zy.lss.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMyMistakesItemViewModel;

public abstract class HomeworkMyMistakesItemLayoutBinding extends ViewDataBinding {

    /**
     * No expression targets this view; the subclass takes it from the mapped-bindings array and
     * passes it up through the constructor.
     */
    @NonNull
    public final ImageView ivIcon;


    /**
     * Written only by the subclass setViewModel and null until one is set; executeBindings reads
     * it to fill the item views.
     */
    @Bindable
    public HomeworkMyMistakesItemViewModel mViewModel;

    public HomeworkMyMistakesItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    public abstract void setViewModel(@Nullable HomeworkMyMistakesItemViewModel viewModel);

    @Nullable
    public HomeworkMyMistakesItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeworkMyMistakesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeworkMyMistakesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkMyMistakesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return (HomeworkMyMistakesItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                com.zy.lss.homework.R.layout.homework_my_mistakes_item_layout, null, false,
                component);
    }

    @NonNull
    @Deprecated
    public static HomeworkMyMistakesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable Object component) {
        return (HomeworkMyMistakesItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                com.zy.lss.homework.R.layout.homework_my_mistakes_item_layout, root, attachToRoot
                , component);
    }

    /**
     * Finds or creates the binding for a view already inflated from
     * homework_my_mistakes_item_layout; the cast relies on the view coming from that layout.
     */
    public static HomeworkMyMistakesItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeworkMyMistakesItemLayoutBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        return (HomeworkMyMistakesItemLayoutBinding) ViewDataBinding.bind(component, view,
                com.zy.lss.homework.R.layout.homework_my_mistakes_item_layout);
    }
}
