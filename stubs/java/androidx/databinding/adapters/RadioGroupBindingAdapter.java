// Stand-in for the androidx.databinding runtime (databinding-adapters, not served): only the members this app calls.
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

/** The RadioGroup setter the bindings call for android:onCheckedChanged and two-way checkedButton. */
public class RadioGroupBindingAdapter {

    private RadioGroupBindingAdapter() {
    }

    /**
     * Sets the check listener; with {@code attrChange} (the two-way binding's listener) the group
     * calls {@code listener} and then {@code attrChange} on every change.
     */
    public static void setListeners(RadioGroup view, final RadioGroup.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (listener != null) {
                        listener.onCheckedChanged(group, checkedId);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
