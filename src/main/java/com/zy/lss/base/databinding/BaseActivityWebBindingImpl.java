/*
 * Copies four values from a BaseWebViewModel onto the BridgeWebView: the URL to load, the default
 * JS bridge handler, the WebChromeClient and the WebViewClient. Setters and invalidateAll record
 * work in mDirtyFlags under the instance lock and request a rebind. executeBindings later swaps
 * the flags to zero and, if either bit is set, reads the model and calls the WebBindingAdapters
 * helpers. No observable fields are registered, so a change inside the model is not applied until
 * setViewModel or invalidateAll is called again.
 */
package com.zy.lss.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zy.lss.base.web.BaseWebViewModel;

import unnamed.ConstantValues;
import unnamed.WebBindingAdapters;
import unnamed.WebDefaultHandler;

public class BaseActivityWebBindingImpl extends BaseActivityWebBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts or id-only views, so mapBindings returns just the one tagged
    // root view.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means a new view model and bit 0x2 means a full refresh; it starts at -1 (all bits)
   * until the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public BaseActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for one slot; index 0 is the root, which is the BridgeWebView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private BaseActivityWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BridgeWebView) bindings[0]
        );
    // Clears the binding tag so the view is not matched again by a later mapBindings pass.
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because a full refresh supersedes any pending 0x1 bit.
        mDirtyFlags = 2L;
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
    // Only the view-model variable id is accepted; any other id returns false so the caller knows
    // it was ignored.
    if (ConstantValues.VIEW_MODEL == variableId) {
      setViewModel((BaseWebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseWebViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Setting the same model again still marks it dirty and rebinds.
    notifyPropertyChanged(ConstantValues.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is ever registered and there is nothing to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a setter racing with this pass sets a
      // fresh bit for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // localize variables for thread safety
        // viewModel.getDefaultHandler()
        WebDefaultHandler viewModelDefaultHandler = null;
        // viewModel.getUrl()
        java.lang.String viewModelUrl = null;
        // viewModel.getWebViewClient()
        WebViewClient viewModelWebViewClient = null;
        // viewModel
        BaseWebViewModel viewModel = this.viewModel;
        // viewModel.getWebChromeClient()
        WebChromeClient viewModelWebChromeClient = null;

        // 0x3 covers both bits, so a new model (0x1) or invalidateAll (0x2) each cause a full
        // re-read; with a null model every local stays null and null is passed to all four
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDefaultHandler()
                    viewModelDefaultHandler = viewModel.getDefaultHandler();
                    // read viewModel.getUrl()
                    viewModelUrl = viewModel.getUrl();
                    // read viewModel.getWebViewClient()
                    viewModelWebViewClient = viewModel.getWebViewClient();
                    // read viewModel.getWebChromeClient()
                    viewModelWebChromeClient = viewModel.getWebChromeClient();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            WebBindingAdapters.loadJsBridgeHtml(this.webView, viewModelUrl);
            WebBindingAdapters.loadJsDefaultHandle(this.webView, viewModelDefaultHandler);
            WebBindingAdapters.setWebChromeClient(this.webView, viewModelWebChromeClient);
            WebBindingAdapters.setWebViewClient(this.webView, viewModelWebViewClient);
        }
  }
}
