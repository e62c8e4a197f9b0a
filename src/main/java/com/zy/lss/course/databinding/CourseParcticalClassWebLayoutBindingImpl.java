/*
 * Binds a CoursePracticalClassWebViewModel to a layout with a title bar, a tip group and a
 * jsbridge web view, and updates only the views whose inputs changed. Changes arrive in two ways.
 * setViewModel marks the whole model dirty. The three observables registered in executeBindings
 * report through onFieldChange and each marks one bit. When onFieldChange returns true, the base
 * class requests a rebind. All marks go into mDirtyFlags under synchronized(this). executeBindings
 * takes a snapshot of the bits, clears them, rereads only the model values whose masks match, and
 * pushes those values to the views.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.ClickCommandHelper;
import kotlin.Unit;
import unnamed.WebBindingAdapters;
import unnamed.WebDefaultHandler;

public class CourseParcticalClassWebLayoutBindingImpl extends CourseParcticalClassWebLayoutBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings needs to check only this binding's own flags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed by id into slots 10 to 12 of the
     * bindings array, after the tagged views in slots 0 to 9. The constructor reads them back from
     * those indices.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mIvTipArrow, 10);
        sViewsWithIds.put(R.id.mViewTipBg, 11);
        sViewsWithIds.put(R.id.mTvTipLabel, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills an array of 13 slots, one per bound or
     * id-bearing view. The private constructor then unpacks that array by index.
     */
    public CourseParcticalClassWebLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CourseParcticalClassWebLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration: title text, tip
        // flag and web view flag. onFieldChange switches on the same slot numbers, 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[5]
            );
        // mapBindings used each bound view's tag to find that view, so the tag is cleared once the
        // view is stored.
        this.leftIcon.setTag(null);
        this.titleText.setTag(null);
        this.captionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.bottomDivider.setTag(null);
        this.webView.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil can find it from the view.
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of or-ing it replaces the all-ones initial value. Bit
                // 0x10 is in every mask tested in executeBindings, so every view update runs, and
                // it alone triggers the status-bar margin step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.CoursePracticalClassWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.CoursePracticalClassWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the status-bar step. A new model, null included,
            // therefore refreshes every model-driven view and re-registers the three observables
            // from that model.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells listeners on this binding that viewModel changed.
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // before the next frame are merged into one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Ids
        // outside slots 0 to 2 return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowWebView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only a whole-value change, BR._all (the id a plain ObservableField set notifies with),
        // marks bit 0x1. Any other property id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTip(androidx.databinding.ObservableBoolean ViewModelIsShowTip, int fieldId) {
        // Same rule for the tip flag, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWebView(androidx.databinding.ObservableBoolean ViewModelIsShowWebView, int fieldId) {
        // Same rule for the web view flag, which marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. Changes that arrive while the views are
        // being updated then set fresh bits and request another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model or one of its observables is null. With no
        // model, the tip group is GONE, the web view gets false, leftIcon and mboundView7 get
        // true, and the title text is null.
        boolean viewModelIsShowTipGet = false;
        boolean notViewModelIsShowWebViewGet = false;
        java.lang.String viewModelTitleTextGet = null;
        boolean viewModelIsShowWebViewGet = false;
        com.zy.lss.course.ui.viewModel.CoursePracticalClassWebViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableBoolean viewModelIsShowWebView = null;
        BindingCommand<Unit> viewModelOnTipClock = null;
        int viewModelIsShowTipViewVISIBLEViewGONE = 0;
        BindingCommand<Unit> viewModelOnCopyClick = null;
        java.lang.String viewModelUrl = null;
        BindingCommand<Unit> viewModelBackOnClick = null;
        WebDefaultHandler viewModelDefaultHandler = null;
        androidx.databinding.ObservableBoolean viewModelIsShowTip = null;
        android.webkit.WebChromeClient viewModelWebChromeClient = null;
        android.webkit.WebViewClient viewModelWebViewClient = null;

        // 0x1f is the union of all five input bits. Nothing is read when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The title text is refreshed by its own observable (0x1), a new model (0x8) or a full
            // refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Registering slot 0 with the current observable moves the change listener
                    // onto it. Passing null, when there is no model, drops the listener from the
                    // previous observable.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // These model properties are not observables, so they are reread only when the model
            // is replaced or everything is invalidated. Changing them on the same model does not
            // reach the views until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onCopyClick
                        viewModelOnCopyClick = viewModel.getOnCopyClick();
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.getBackOnClick();
                        // read viewModel.defaultHandler
                        viewModelDefaultHandler = viewModel.getDefaultHandler();
                        // read viewModel.webViewClient
                        viewModelWebViewClient = viewModel.getWebViewClient();
                        // read viewModel.onTipClock
                        viewModelOnTipClock = viewModel.getOnTipClock();
                        // read viewModel.webChromeClient
                        viewModelWebChromeClient = viewModel.getWebChromeClient();
                    }
            }
            // Example: setting the tip flag to true fires slot 1 and sets bit 0x2. On the next
            // pass, 0x2 & 0x1a is nonzero, so true is read and mboundView9 later becomes VISIBLE.
            // The title, web view and click blocks are skipped because 0x2 masked with 0x19, 0x1c
            // or 0x18 is zero.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowTip
                        viewModelIsShowTip = viewModel.isShowTip();
                    }
                    updateRegistration(1, viewModelIsShowTip);


                    if (viewModelIsShowTip != null) {
                        // read viewModel.isShowTip.get()
                        viewModelIsShowTipGet = viewModelIsShowTip.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsShowTipGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isShowTip.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowTipViewVISIBLEViewGONE = ((viewModelIsShowTipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One read feeds both the web view's visibility and its inverse, so leftIcon and
            // mboundView7 always receive the opposite value to webView.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowWebView
                        viewModelIsShowWebView = viewModel.isShowWebView();
                    }
                    updateRegistration(2, viewModelIsShowWebView);


                    if (viewModelIsShowWebView != null) {
                        // read viewModel.isShowWebView.get()
                        viewModelIsShowWebViewGet = viewModelIsShowWebView.get();
                    }


                    // read !viewModel.isShowWebView.get()
                    notViewModelIsShowWebViewGet = !viewModelIsShowWebViewGet;
            }
        }
        // Example: setting isShowWebView to true sets bit 0x4, and 0x4 & 0x1c is nonzero. This
        // block then passes false for leftIcon and mboundView7 and true for webView. The block
        // below is skipped because 0x4 & 0x18 is zero.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapters.isVisible(this.leftIcon, notViewModelIsShowWebViewGet);
            ViewBindingAdapters.isVisible(this.mboundView7, notViewModelIsShowWebViewGet);
            ViewBindingAdapters.isVisible(this.webView, viewModelIsShowWebViewGet);
        }
        // The click commands, URL, jsbridge handler and both web clients are applied together, and
        // only when the model is replaced or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.onClickCommand(this.titleText, viewModelOnCopyClick, null, null);
            ViewBindingAdapters.onClickCommand(this.captionText, viewModelOnTipClock, Boolean.TRUE, null);
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelBackOnClick, null, null);
            WebBindingAdapters.loadJsBridgeHtml(this.webView, viewModelUrl);
            WebBindingAdapters.loadJsDefaultHandle(this.webView, viewModelDefaultHandler);
            WebBindingAdapters.setWebChromeClient(this.webView, viewModelWebChromeClient);
            WebBindingAdapters.setWebViewClient(this.webView, viewModelWebViewClient);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView9.setVisibility(viewModelIsShowTipViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets bit 0x10, so the status-bar margin on bottomDivider is applied
        // on the first pass and on later full invalidations. Model replacement and field changes
        // do not apply it.
        if ((dirtyFlags & 0x10L) != 0) {

            ClickCommandHelper.marginTopWithStatusBar(this.bottomDivider, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.isShowTip
        flag 2 (0x4L): viewModel.isShowWebView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isShowTip.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isShowTip.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
