// Stand-in for the androidx.databinding runtime (databinding-runtime, not served): only the members this app calls.
package androidx.databinding;

/** An observable float. */
public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    /** Stores the value and notifies the callbacks when it differs. */
    public void set(float value) {
        if (Float.compare(value, mValue) != 0) {
            mValue = value;
            notifyChange();
        }
    }
}
