// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer, not served): only the members this app calls.
// Named as the app's callers name it.
package com.github.barteksc.pdfviewer.listener;

/** The document was closed and its memory released. */
public interface PdfRecycleListener {
    void onRecycle();
}
