// Stand-in for RichText (com.zzhoujay.richtext, not served): only the members this app calls.
// Named as the library names it.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    /** imageUrls: every image of the text in order; position: the tapped one. */
    void imageClicked(List<String> imageUrls, int position);
}
