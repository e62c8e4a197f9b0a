// Stand-in for the androidx.databinding runtime (databinding-adapters, not served): only the members this app calls.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** The CompoundButton setters the bindings call for android:checked and two-way checked. */
public class CompoundButtonBindingAdapter {

    private CompoundButtonBindingAdapter() {
    }

    /** Sets the checked state unless it is already so, so a two-way write-back does not loop. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets the check listener; with {@code attrChange} (the two-way binding's listener) the view
     * calls {@code listener} and then {@code attrChange} on every change.
     */
    public static void setListeners(CompoundButton view,
            final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
