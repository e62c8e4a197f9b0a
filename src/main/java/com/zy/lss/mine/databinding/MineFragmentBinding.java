/*
 * Declares the data binding for the mine fragment layout. It holds a bindable MineViewModel slot
 * plus an avatar ShapeableImageView, two SimpleCardViews with their TextViews, and an ImageView.
 * Static bind and inflate helpers resolve R.layout.mine_fragment through ViewDataBinding, with the
 * plain overloads passing the default DataBindingComponent to the deprecated ones. A subclass must
 * implement setViewModel and the view updates.
 */
package com.zy.lss.mine.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.lss.base.widget.card.SimpleCardView;
import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {
    /**
     * Set only through setViewModel, which the subclass implements; read by getViewModel.
     */
    @Bindable
    public MineViewModel viewModel;
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final SimpleCardView firstCard;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SimpleCardView secondCard;
    @NonNull
    public final TextView secondText;

    /**
     * Parameter order differs from field order: the cards come first, then the image view, the
     * avatar and both texts. The two cards and the two texts share types, so swapping either pair
     * would still compile but store the wrong view in each field.
     */
    public MineFragmentBinding(Object obj, View view, int i, SimpleCardView firstCard, SimpleCardView secondCard, ImageView imageView, ShapeableImageView avatarView, TextView firstText, TextView secondText) {
        super(obj, view, i);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The view must come from R.layout.mine_fragment, since bind resolves that layout id.
     */
    public static MineFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MineViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static MineFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (MineFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.mine_fragment);
    }

    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MineFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_fragment, viewGroup, z, obj);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the root gets no parent layout params.
        return (MineFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_fragment, null, false, obj);
    }

    public abstract void setViewModel(@Nullable MineViewModel mineViewModel);
}
