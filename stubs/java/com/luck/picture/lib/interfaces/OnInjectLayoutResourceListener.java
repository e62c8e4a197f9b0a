// Stand-in for PictureSelector (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib.interfaces;

import android.content.Context;

/** Gives a custom layout for a selector screen (0 keeps the default). */
public interface OnInjectLayoutResourceListener {
    int getLayoutResourceId(Context context, int resourceSource);
}
