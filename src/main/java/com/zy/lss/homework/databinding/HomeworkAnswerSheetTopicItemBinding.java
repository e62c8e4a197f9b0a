/*
 * Declares the typed handle for the homework_answer_sheet_topic_item layout, exposing its itemText
 * view and the HomeWorkAnswerSheetTopicItemViewModel held in mViewModel, with setViewModel left to
 * a concrete subclass. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id, and the short forms supply DataBindingUtil's default component.
 */
package com.zy.lss.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.HomeWorkAnswerSheetTopicItemViewModel;

public abstract class HomeworkAnswerSheetTopicItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemText;

    /**
     * Marked Bindable and stored by the subclass's setViewModel; getViewModel only reads it and
     * never triggers a rebind.
     */
    @Bindable
    public HomeWorkAnswerSheetTopicItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the concrete subclass registers.
     */
    public HomeworkAnswerSheetTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }

    public abstract void setViewModel(@Nullable HomeWorkAnswerSheetTopicItemViewModel viewModel);

    @Nullable
    public HomeWorkAnswerSheetTopicItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeworkAnswerSheetTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when false, root only supplies layout parameters
        // and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeworkAnswerSheetTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeworkAnswerSheetTopicItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeworkAnswerSheetTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeworkAnswerSheetTopicItemBinding>inflateInternal(inflater, R.layout.homework_answer_sheet_topic_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeworkAnswerSheetTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<HomeworkAnswerSheetTopicItemBinding>inflateInternal(inflater, R.layout.homework_answer_sheet_topic_item, null, false, component);
    }

    @Deprecated
    public static HomeworkAnswerSheetTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeworkAnswerSheetTopicItemBinding)bind(component, view, R.layout.homework_answer_sheet_topic_item);
    }
}
