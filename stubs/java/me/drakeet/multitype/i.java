// Bridge to multitype 3.4.4 (served): MultiTypeAdapter under the minified name the app's callers use, with
// the members they call under their minified names: h = register, l = setItems, c = getItems.
package me.drakeet.multitype;

import android.support.annotation.NonNull;

import java.util.List;

public class i extends MultiTypeAdapter {
    public i() {
        super();
    }

    public i(@NonNull List<?> items) {
        super(items);
    }

    public <T> void h(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        register(clazz, binder);
    }

    public void l(@NonNull List<?> items) {
        setItems(items);
    }

    @NonNull
    public List<?> c() {
        return getItems();
    }
}
