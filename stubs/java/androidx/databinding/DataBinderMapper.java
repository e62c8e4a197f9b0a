// Stand-in for the androidx.databinding runtime (databinding-runtime, not served): only the members this app calls.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids and root tags to binding classes. Each module's generated DataBinderMapperImpl
 * extends this; DataBindingUtil asks the app-wide androidx.databinding.DataBinderMapperImpl.
 */
public abstract class DataBinderMapper {

    /** Returns the binding for a layout with one root view, or null when the layout is not known here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the binding for a merge layout whose roots are {@code view}, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Returns the layout id for a root tag such as "layout/name_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** Returns the BR name of a variable id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
