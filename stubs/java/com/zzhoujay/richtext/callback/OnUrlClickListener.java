// Stand-in for RichText (com.zzhoujay.richtext, not served): only the members this app calls.
// Named as the library names it.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    /** Returns true when handled; otherwise the link opens in a browser. */
    boolean urlClicked(String url);
}
