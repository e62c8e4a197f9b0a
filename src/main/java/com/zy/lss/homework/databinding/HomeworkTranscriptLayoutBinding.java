/*
 * Declares the typed binding for the transcript layout, which holds a CircleProgressView, six
 * TextViews and a slot for the view model. The base class keeps only view references and the model
 * field; a concrete subclass provides setViewModel and the logic that fills these views. The
 * factory methods inflate the transcript layout or bind to a view already inflated from it. The
 * shorter overloads supply the default binding component and forward to the deprecated
 * component-taking ones.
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

import com.zy.lss.base.widget.progress.CircleProgressView;
import com.zy.lss.homework.ui.viewModel.homework.HomeworkTranscriptViewModel;

public abstract class HomeworkTranscriptLayoutBinding extends ViewDataBinding {

    /**
     * Received through the constructor together with the six text views, in the order the subclass
     * passes them.
     */
    @NonNull
    public final CircleProgressView progressView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;


    /**
     * Set by the subclass setViewModel and returned as-is by getViewModel; null until a value is
     * set.
     */
    @Bindable
    public HomeworkTranscriptViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observables this binding can
     * listen to; the view arguments are stored as given.
     */
    public HomeworkTranscriptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleProgressView progressView, TextView textFirst, TextView textSecond,
                                              TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
    }

    public abstract void setViewModel(@Nullable HomeworkTranscriptViewModel viewModel);

    @Nullable
    public HomeworkTranscriptViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeworkTranscriptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeworkTranscriptLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkTranscriptLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (HomeworkTranscriptLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                com.zy.lss.homework.R.layout.homework_transcript_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static HomeworkTranscriptLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here, passing the transcript layout id so ViewDataBinding can
        // create the matching binding.
        return (HomeworkTranscriptLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                com.zy.lss.homework.R.layout.homework_transcript_layout, root, attachToRoot, component);
    }

    /**
     * Meant for a view already inflated from homework_transcript_layout; the cast then yields this
     * type.
     */
    public static HomeworkTranscriptLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeworkTranscriptLayoutBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (HomeworkTranscriptLayoutBinding) ViewDataBinding.bind(component, view,
                com.zy.lss.homework.R.layout.homework_transcript_layout);
    }
}
