/*
 * Feeds a BaseWebViewModel's URL, default handler, chrome client and view client into the
 * BridgeWebView. The view model is the only input and none of its fields are observed. Setting it
 * sets one dirty bit, and executeBindings re-applies all four values together. The image and title
 * views are located and stored in fields but receive no bound values.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class VideoMaterialDetailsFragmentBindingImpl extends VideoMaterialDetailsFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_title and iv_close are found by id into slots 2 and 3. The root and web view fill
        // slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.lss.live.R.id.tv_title, 2);
        sViewsWithIds.put(com.zy.lss.live.R.id.iv_close, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoMaterialDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, web view, title and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoMaterialDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the iv_close image, bindings[2] is the tv_title text view and bindings[1]
        // is the web view, matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the web view. The image and title views keep
        // theirs.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1 with no variable. It is included in mask 0x3, so a full
                // invalidate reconfigures the web view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.base.web.BaseWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.base.web.BaseWebViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is also inside mask 0x3, so any new view model re-applies all four web view
            // settings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a concurrent setter marks
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.webkit.WebChromeClient viewModelWebChromeClient = null;
        unnamed.WebDefaultHandler viewModelDefaultHandler = null;
        java.lang.String viewModelUrl = null;
        com.zy.lss.base.web.BaseWebViewModel viewModel = this.viewModel;
        android.webkit.WebViewClient viewModelWebViewClient = null;

        // Both blocks use the same mask, so the four values are read and applied as a group and
        // never one at a time.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, all four values stay null, and those nulls are still
                // handed to the adapters below.
                if (viewModel != null) {
                    // read viewModel.webChromeClient
                    viewModelWebChromeClient = viewModel.getWebChromeClient();
                    // read viewModel.defaultHandler
                    viewModelDefaultHandler = viewModel.getDefaultHandler();
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                    // read viewModel.webViewClient
                    viewModelWebViewClient = viewModel.getWebViewClient();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is passed first, followed by the default handler, the chrome client and the
            // view client, in this fixed order on every pass.
            unnamed.WebBindingAdapters.loadJsBridgeHtml(this.webView, viewModelUrl);
            unnamed.WebBindingAdapters.loadJsDefaultHandle(this.webView, viewModelDefaultHandler);
            unnamed.WebBindingAdapters.setWebChromeClient(this.webView, viewModelWebChromeClient);
            unnamed.WebBindingAdapters.setWebViewClient(this.webView, viewModelWebViewClient);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
