// Bridge to multitype 3.4.4 (served): ItemViewBinder under the minified name the app's callers use, with
// the members they override or call under their minified names: f = onCreateViewHolder,
// d = onBindViewHolder, c = getPosition, a = getAdapter (a view of it whose c() gives its items).
package me.drakeet.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class f<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    @NonNull
    protected abstract VH f(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void d(@NonNull VH holder, @NonNull T item);

    @NonNull
    @Override
    protected final VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return f(inflater, parent);
    }

    @Override
    protected final void onBindViewHolder(@NonNull VH holder, @NonNull T item) {
        d(holder, item);
    }

    protected final int c(@NonNull RecyclerView.ViewHolder holder) {
        return getPosition(holder);
    }

    /** The adapter this binder is registered in. */
    protected final AdapterRef a() {
        return new AdapterRef(getAdapter());
    }

    /** The adapter's members under the minified names callers use: c = getItems. */
    public static final class AdapterRef {
        private final MultiTypeAdapter adapter;

        AdapterRef(MultiTypeAdapter adapter) {
            this.adapter = adapter;
        }

        @NonNull
        public java.util.List<?> c() {
            return adapter.getItems();
        }
    }
}
