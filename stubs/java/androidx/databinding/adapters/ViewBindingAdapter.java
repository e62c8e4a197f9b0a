// Stand-in for the androidx.databinding runtime (databinding-adapters, not served): only the members this app calls.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The View setters the bindings call for android:background and android:paddingTop. */
public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Sets the top padding in pixels, rounded to the nearest whole pixel. */
    public static void setPaddingTop(View view, float paddingTop) {
        view.setPadding(view.getPaddingLeft(), Math.round(paddingTop), view.getPaddingRight(),
                view.getPaddingBottom());
    }
}
