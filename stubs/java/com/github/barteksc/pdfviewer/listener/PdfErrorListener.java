// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer, not served): only the members this app calls.
// Named as the app's callers name it.
package com.github.barteksc.pdfviewer.listener;

/** The document could not be opened or drawn. */
public interface PdfErrorListener {
    void onError(Throwable t);
}
