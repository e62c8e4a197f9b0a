// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): only the members this app calls.
// Named as the app's callers name it.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes and fills the view of one banner page. */
public interface ViewHolderCreator<T> {
    View createView(Context context);

    void bindView(Context context, int position, T data);
}
