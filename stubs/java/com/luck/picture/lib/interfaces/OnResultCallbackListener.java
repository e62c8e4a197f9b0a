// Stand-in for PictureSelector (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/** Receives the picked media, or the cancel. */
public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
