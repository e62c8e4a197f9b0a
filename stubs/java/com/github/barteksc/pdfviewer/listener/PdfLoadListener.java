// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer, not served): only the members this app calls.
// Named as the app's callers name it.
package com.github.barteksc.pdfviewer.listener;

/** The document is open. */
public interface PdfLoadListener {
    void loadComplete(int nbPages);
}
