// Stand-in for the androidx.databinding runtime (databinding-runtime, not served): only the members this app calls.
package androidx.databinding;

/**
 * Told around each executeBindings pass of a binding it was added to
 * (ViewDataBinding.addOnRebindCallback); bindingcollectionadapter's RecyclerView adapter uses it
 * to hold a pass back while the RecyclerView computes its layout.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Return false to hold the pass back; the binding then stays pending and onCanceled follows. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
