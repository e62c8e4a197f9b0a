// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer, not served): only the members this app calls.
// Named as the app's callers name it.
package com.github.barteksc.pdfviewer.listener;

/** A swipe went past the first or the last page. */
public interface PdfDragListener {
    void onDragFirst();

    void onDragLast();
}
