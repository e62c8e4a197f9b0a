// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer, not served): only the members this app calls.
// Named as the app's callers name it.
package com.github.barteksc.pdfviewer.listener;

/** Another page is shown; page is zero-based. */
public interface PdfPageListener {
    void onPageChanged(int page, int pageCount);
}
