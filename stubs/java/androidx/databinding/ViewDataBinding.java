// Stand-in for the androidx.databinding runtime (databinding-runtime, not served): only the members this app calls.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated *Binding classes. It finds the bound views of a layout (mapBindings),
 * watches the observables an executeBindings pass reads (updateRegistration), and reruns
 * executeBindings on the UI thread when one of them reports a change (requestRebind).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    /**
     * Tag key under which a root view keeps its binding. The runtime's own id resource is not
     * linked into this app, so the key lies outside the app's resource package (0x7f).
     */
    static final int BINDING_TAG_KEY = 0x7e0d0001;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The library also drains a reference queue here, unregistering listeners whose
            // bindings were collected. This stub has no queue, so such a listener is dropped only
            // when its observable next reports a change (FieldListener.binding).
            if (!mRoot.isAttachedToWindow()) {
                // Bind once the views are shown.
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            ViewDataBinding binding = getBinding(v);
            if (binding != null) {
                binding.mRebindRunnable.run();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;
    private final List<OnRebindCallback> mRebindCallbacks = new ArrayList<>();

    /** The app's bindings call static adapters only, so {@code bindingComponent} is not kept. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        // When the creating thread has no looper, this stub binds the handler to the main looper.
        // The library instead throws an IllegalStateException, since a binding must be made on a
        // UI thread.
        Looper looper = Looper.myLooper();
        mUIThreadHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    // ----- what the generated subclasses implement -----

    /** Sets the variable with the given BR id; false when this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** True while some expression still has to be written to the views. */
    public abstract boolean hasPendingBindings();

    /** Called when a registered observable changed; true when the views must be rebound. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    // ----- public API -----

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings now, on the calling (UI) thread. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            List<OnRebindCallback> callbacks = new ArrayList<>(mRebindCallbacks);
            boolean halted = false;
            for (OnRebindCallback callback : callbacks) {
                if (!callback.onPreBind(this)) {
                    halted = true;
                }
            }
            if (halted) {
                for (OnRebindCallback callback : callbacks) {
                    callback.onCanceled(this);
                }
                return;
            }
            executeBindings();
            for (OnRebindCallback callback : callbacks) {
                callback.onBound(this);
            }
        } finally {
            // This stub clears the flag in finally, so a pass whose executeBindings throws does
            // not leave it set. The library clears it only after a pass that returns normally, so
            // after a throw every later pass only requests another rebind.
            mIsExecutingPendingBindings = false;
        }
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        mRebindCallbacks.add(listener);
    }

    /** Runs the pending bindings of an included binding from its container's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the UI thread, once, and only while the owner is started. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // OnStartListener binds when the owner starts.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts a Choreographer frame callback (API 16 and up), so the rebind waits
        // for the next frame. This stub posts the runnable to the handler, so it runs on the
        // looper's next turn.
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Observes the LiveData registrations with {@code lifecycleOwner}, and holds rebinds back while
     * it is not started. Without an owner LiveData is not observed.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Stops watching every registered observable. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    // ----- helpers the generated code calls -----

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    /** Makes {@code included} rebind through this binding (an included layout). */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, KIND_OBSERVABLE);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, KIND_LIST);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, KIND_LIVE_DATA);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // This calls Context.getColor, which exists only from API 23; the library falls back to
        // Resources.getColor on older versions.
        return view.getContext().getColor(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // A component that is not a DataBindingComponent fails this cast with a
        // ClassCastException. The library checks the type first and throws an
        // IllegalArgumentException; null passes in both.
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            // Any other object under the key gives null here, whereas the library casts the tag
            // and would throw a ClassCastException.
            Object binding = view.getTag(BINDING_TAG_KEY);
            if (binding instanceof ViewDataBinding) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }

    // ----- registrations -----

    private static final int KIND_OBSERVABLE = 0;
    private static final int KIND_LIST = 1;
    private static final int KIND_LIVE_DATA = 2;

    private boolean updateRegistration(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            unregisterFrom(localFieldId);
        }
        // A new listener of the requested kind is made for every registration. The library keeps
        // the first listener made for a slot and only moves it to the new target.
        listener = kind == KIND_LIST ? new ListListener(this, localFieldId)
                : kind == KIND_LIVE_DATA ? new LiveDataListener(this, localFieldId)
                : new PropertyListener(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.setTarget(observable);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            mLocalFieldObservers[localFieldId] = null;
            return listener.unregister();
        }
        return false;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // LiveData hands its current value to a new observer; that read is this pass's own.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Watches one observable for one local field id; holds the binding weakly. */
    private abstract static class FieldListener {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        Object target;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
        }

        void setTarget(Object observable) {
            target = observable;
            addListener(observable);
        }

        boolean unregister() {
            Object old = target;
            target = null;
            if (old != null) {
                removeListener(old);
                return true;
            }
            return false;
        }

        /** The binding, or null (and the listener removed) when it is gone. */
        ViewDataBinding binding() {
            ViewDataBinding b = binding.get();
            if (b == null) {
                unregister();
            }
            return b;
        }

        void changed(Object sender, int fieldId) {
            ViewDataBinding b = binding();
            if (b != null && sender == target) {
                b.handleFieldChange(localFieldId, sender, fieldId);
            }
        }

        abstract void addListener(Object observable);

        abstract void removeListener(Object observable);

        void setLifecycleOwner(LifecycleOwner owner) {
        }
    }

    private static final class PropertyListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback callback =
                new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(sender, propertyId);
            }
        };

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void addListener(Object observable) {
            ((Observable) observable).addOnPropertyChangedCallback(callback);
        }

        @Override
        void removeListener(Object observable) {
            ((Observable) observable).removeOnPropertyChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ListListener extends FieldListener {
        private final ObservableList.OnListChangedCallback callback =
                new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition,
                    int itemCount) {
                changed(sender, 0);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                changed(sender, 0);
            }
        };

        ListListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void addListener(Object observable) {
            ((ObservableList) observable).addOnListChangedCallback(callback);
        }

        @Override
        void removeListener(Object observable) {
            ((ObservableList) observable).removeOnListChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class LiveDataListener extends FieldListener implements Observer {
        private LifecycleOwner owner;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        public void onChanged(Object value) {
            changed(target, 0);
        }

        @Override
        void addListener(Object observable) {
            if (owner != null) {
                ((LiveData) observable).observe(owner, this);
            }
        }

        @Override
        void removeListener(Object observable) {
            ((LiveData) observable).removeObserver(this);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            if (owner == lifecycleOwner) {
                return;
            }
            owner = lifecycleOwner;
            if (target != null) {
                LiveData liveData = (LiveData) target;
                liveData.removeObserver(this);
                if (lifecycleOwner != null) {
                    liveData.observe(lifecycleOwner, this);
                }
            }
        }
    }

    /** Runs the bindings held back by requestRebind once the lifecycle owner starts. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        OnStartListener(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding b = binding.get();
                if (b != null) {
                    b.executePendingBindings();
                }
            }
        }
    }

    // ----- finding the bound views -----

    /**
     * Which layouts are included under which bound view: for the view at binding index i,
     * layouts[i] names the included layouts, indexes[i] the binding slots their bindings go to
     * and layoutIds[i] their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Walks the tree under {@code root} and returns the bound objects by index: the root (tag
     * "layout/name_N") at N, views tagged "binding_N" at N, views whose id is in
     * {@code viewsWithIds} at the mapped index, and the bindings of included layouts at the
     * slots {@code includes} gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a merge layout with several root views. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound by another binding.
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int bindingIndex = -1;
        if (isRoot && isLayoutTag(tag)) {
            bindingIndex = parseTagInt(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            bindingIndex = parseTagInt(tag, BINDING_TAG_PREFIX.length());
        }
        if (bindingIndex >= 0) {
            if (bindings[bindingIndex] == null) {
                bindings[bindingIndex] = view;
            }
        } else {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        String[] includedNames = includes != null && bindingIndex >= 0
                ? includes.layouts[bindingIndex] : null;
        int nextInclude = 0;
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            boolean isInclude = false;
            if (includedNames != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (isLayoutTag(childTag) && childTag.endsWith("_0")) {
                    String name = layoutName(childTag);
                    int j = indexOf(includedNames, name, nextInclude);
                    if (j >= 0) {
                        isInclude = true;
                        nextInclude = j + 1;
                        int slot = includes.indexes[bindingIndex][j];
                        int layoutId = includes.layoutIds[bindingIndex][j];
                        int last = lastMergeRoot(viewGroup, i, name);
                        if (last == i) {
                            bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        } else {
                            View[] mergeRoots = new View[last - i + 1];
                            for (int k = 0; k < mergeRoots.length; k++) {
                                mergeRoots[k] = viewGroup.getChildAt(i + k);
                            }
                            bindings[slot] = DataBindingUtil.bind(bindingComponent, mergeRoots, layoutId);
                            i = last;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** "layout/name_N" or "layout-qualifier/name_N". */
    private static boolean isLayoutTag(String tag) {
        return tag != null && tag.startsWith("layout") && tag.indexOf('/') > 0
                && tag.lastIndexOf('_') > tag.indexOf('/');
    }

    private static String layoutName(String layoutTag) {
        return layoutTag.substring(layoutTag.indexOf('/') + 1, layoutTag.lastIndexOf('_'));
    }

    private static int parseTagInt(String tag, int start) {
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return start < tag.length() ? value : -1;
    }

    private static int indexOf(String[] names, String name, int from) {
        for (int j = from; j < names.length; j++) {
            if (name.equals(names[j])) {
                return j;
            }
        }
        return -1;
    }

    /** The last of the consecutive children tagged "layout/name_1", "_2", ... after {@code first}. */
    private static int lastMergeRoot(ViewGroup parent, int first, String name) {
        int last = first;
        for (int i = first + 1; i < parent.getChildCount(); i++) {
            Object tag = parent.getChildAt(i).getTag();
            if (!(tag instanceof String) || !isLayoutTag((String) tag)
                    || !name.equals(layoutName((String) tag))) {
                break;
            }
            String s = (String) tag;
            // Only an unbroken run name_1, name_2, ... right after the first root counts here. The
            // library instead scans all later siblings whose tag starts like the first root's, up
            // to the next one ending in _0, and takes the last one with a numeric suffix.
            if (parseTagInt(s, s.lastIndexOf('_') + 1) != i - first) {
                break;
            }
            last = i;
        }
        return last;
    }
}
