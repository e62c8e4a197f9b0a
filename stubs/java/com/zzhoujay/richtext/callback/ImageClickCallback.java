// Stand-in for RichText (com.zzhoujay.richtext, not served): only the members this app calls.
// Named as the app's callers name it.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface ImageClickCallback {
    /** imageUrls: every image of the text in order; position: the tapped one. */
    void onImageClick(List<String> imageUrls, int position);
}
