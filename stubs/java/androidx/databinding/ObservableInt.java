// Stand-in for the androidx.databinding runtime (databinding-runtime, not served): only the members this app calls.
package androidx.databinding;

/** An observable int. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    /** Stores the value and notifies the callbacks when it differs. */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
