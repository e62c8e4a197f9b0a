/*
 * Binds a web-document view model to a BridgeWebView. executeBindings reads the URL, default
 * handler, WebChromeClient and WebViewClient from the view model and passes each one to
 * WebBindingAdapters. No field-level observation takes place: there are zero local slots and
 * onFieldChange always returns false. Only setViewModel and invalidateAll cause a rebind, each by
 * setting a bit in mDirtyFlags under the instance lock.
 */
package com.zy.lss.course.databinding;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.WebDefaultHandler;
import unnamed.WebBindingAdapters;

public class CourseResourceDocumentDetailLayoutBindingImpl extends CourseResourceDocumentDetailLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public CourseResourceDocumentDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root layout and 1 the web view. Both are found without an id mapping,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseResourceDocumentDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no property of the view model is registered for callbacks, which
        // is why onFieldChange below returns false.
        super(bindingComponent, root, 0
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 leaves only the invalidate flag. It lies inside the 0x3 mask, so
                // the first pass calls all four adapters, with nulls if no view model is set yet.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.resource.CourseResourceDocumentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.resource.CourseResourceDocumentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 records a replaced view model. Changes to its URL or clients afterwards do
            // not rebind until setViewModel or invalidateAll runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field callback can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read through its base type BaseWebViewModel, which supplies the four
        // getters used below.
        com.zy.lss.base.web.BaseWebViewModel viewModel = mViewModel;
        String viewModelUrl = null;
        WebDefaultHandler viewModelDefaultHandler = null;
        WebChromeClient viewModelWebChromeClient = null;
        WebViewClient viewModelWebViewClient = null;

        // Both bits share one mask, so either a new view model or a full invalidate rereads all
        // four values together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.defaultHandler
                    viewModelDefaultHandler = viewModel.getDefaultHandler();
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                    // read viewModel.webViewClient
                    viewModelWebViewClient = viewModel.getWebViewClient();
                    // read viewModel.webChromeClient
                    viewModelWebChromeClient = viewModel.getWebChromeClient();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four adapter calls run on every pass in this order: URL, default handler, chrome
            // client, then view client. A null view model passes null to each.
            WebBindingAdapters.loadJsBridgeHtml(this.webView, viewModelUrl);
            WebBindingAdapters.loadJsDefaultHandle(this.webView, viewModelDefaultHandler);
            WebBindingAdapters.setWebChromeClient(this.webView, viewModelWebChromeClient);
            WebBindingAdapters.setWebViewClient(this.webView, viewModelWebViewClient);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
