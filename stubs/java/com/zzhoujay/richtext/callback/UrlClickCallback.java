// Stand-in for RichText (com.zzhoujay.richtext, not served): only the members this app calls.
// Named as the app's callers name it.
package com.zzhoujay.richtext.callback;

public interface UrlClickCallback {
    /** Returns true when handled; otherwise the link opens in a browser. */
    boolean onUrlClick(String url);
}
