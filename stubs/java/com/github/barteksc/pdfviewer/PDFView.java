// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer, not served): only the members this app calls.
// Pages are rendered with pdfium-android (served).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.PdfDragListener;
import com.github.barteksc.pdfviewer.listener.PdfErrorListener;
import com.github.barteksc.pdfviewer.listener.PdfLoadListener;
import com.github.barteksc.pdfviewer.listener.PdfPageListener;
import com.github.barteksc.pdfviewer.listener.PdfRecycleListener;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;

/** Shows one page of a PDF file at a time, fitted to the view; a swipe turns the page. */
public class PDFView extends RelativeLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestureDetector;
    private PdfiumCore pdfiumCore;
    private PdfDocument pdfDocument;
    private ParcelFileDescriptor fileDescriptor;
    private int pageCount;
    private int currentPage;
    private Bitmap pageBitmap;
    private int pageBitmapIndex = -1;
    private Configurator config;
    private boolean recycled = true;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Flings of at least 40 px turn one page, and single taps go to performClick. This stub
        // has no scrolling, pinch zoom or double-tap zoom, unlike android-pdf-viewer, which
        // scrolls through all pages as one continuous strip and zooms.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || config == null || pageCount == 0) return false;
                float d = config.swipeHorizontal ? e2.getX() - e1.getX() : e2.getY() - e1.getY();
                if (Math.abs(d) < 40) return false;
                if (d < 0) {
                    if (currentPage >= pageCount - 1) {
                        if (config.dragListener != null) config.dragListener.onDragLast();
                    } else {
                        jumpTo(currentPage + 1);
                    }
                } else {
                    if (currentPage <= 0) {
                        if (config.dragListener != null) config.dragListener.onDragFirst();
                    } else {
                        jumpTo(currentPage - 1);
                    }
                }
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public PdfiumCore getPdfiumCore() {
        return pdfiumCore;
    }

    public PdfDocument getPdfDocument() {
        return pdfDocument;
    }

    public boolean isRecycled() {
        return recycled;
    }

    /** Shows page (zero-based) and reports it to the page listener. */
    public void jumpTo(int page) {
        if (pageCount == 0) return;
        int target = Math.max(0, Math.min(page, pageCount - 1));
        currentPage = target;
        invalidate();
        if (config != null && config.pageListener != null) {
            config.pageListener.onPageChanged(target, pageCount);
        }
    }

    /** Closes the document and frees the page image. */
    public void recycle() {
        if (pdfiumCore != null && pdfDocument != null) {
            pdfiumCore.closeDocument(pdfDocument);
        }
        closeDescriptor();
        pdfDocument = null;
        pageCount = 0;
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        pageBitmapIndex = -1;
        boolean wasOpen = !recycled;
        recycled = true;
        if (wasOpen && config != null && config.recycleListener != null) {
            config.recycleListener.onRecycle();
        }
    }

    private void closeDescriptor() {
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            } catch (Exception ignored) {
            }
            fileDescriptor = null;
        }
    }

    private void load(Configurator configurator) {
        if (!recycled) recycle();
        config = configurator;
        recycled = false;
        final File file = configurator.file;
        new Thread(() -> {
            ParcelFileDescriptor fd = null;
            try {
                fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfiumCore core = new PdfiumCore(getContext());
                PdfDocument document = core.newDocument(fd);
                int count = core.getPageCount(document);
                final ParcelFileDescriptor opened = fd;
                mainHandler.post(() -> onLoaded(configurator, core, opened, document, count));
            } catch (Throwable t) {
                if (fd != null) {
                    try {
                        fd.close();
                    } catch (Exception ignored) {
                    }
                }
                mainHandler.post(() -> {
                    recycled = true;
                    if (configurator.errorListener != null) configurator.errorListener.onError(t);
                });
            }
        }, "PDFView-load").start();
    }

    private void onLoaded(Configurator configurator, PdfiumCore core, ParcelFileDescriptor fd, PdfDocument document, int count) {
        if (config != configurator || recycled) {
            core.closeDocument(document);
            try {
                fd.close();
            } catch (Exception ignored) {
            }
            return;
        }
        pdfiumCore = core;
        fileDescriptor = fd;
        pdfDocument = document;
        pageCount = count;
        if (configurator.loadListener != null) configurator.loadListener.loadComplete(count);
        jumpTo(configurator.defaultPage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pdfiumCore == null || pdfDocument == null || pageCount == 0 || getWidth() == 0 || getHeight() == 0) return;
        // Each page is rendered in full on the main thread during drawing, fitted to the view and
        // cached by index. android-pdf-viewer renders parts of the page on a background thread
        // instead.
        if (pageBitmapIndex != currentPage || pageBitmap == null) {
            renderPage(currentPage);
        }
        if (pageBitmap == null) return;
        int left = (getWidth() - pageBitmap.getWidth()) / 2;
        int top = (getHeight() - pageBitmap.getHeight()) / 2;
        canvas.drawBitmap(pageBitmap, left, top, bitmapPaint);
    }

    private void renderPage(int page) {
        try {
            pdfiumCore.openPage(pdfDocument, page);
            int pw = Math.max(1, pdfiumCore.getPageWidthPoint(pdfDocument, page));
            int ph = Math.max(1, pdfiumCore.getPageHeightPoint(pdfDocument, page));
            float scale = Math.min(getWidth() / (float) pw, getHeight() / (float) ph);
            int w = Math.max(1, Math.round(pw * scale));
            int h = Math.max(1, Math.round(ph * scale));
            if (pageBitmap != null) pageBitmap.recycle();
            pageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            pageBitmap.eraseColor(Color.WHITE);
            pdfiumCore.renderPageBitmap(pdfDocument, pageBitmap, page, 0, 0, w, h, config != null && config.annotations);
            pageBitmapIndex = page;
        } catch (Throwable t) {
            pageBitmap = null;
            pageBitmapIndex = -1;
            if (config != null && config.errorListener != null) config.errorListener.onError(t);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pageBitmapIndex = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** Settings for one load; load opens the file. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean swipeHorizontal;
        private boolean annotations;
        private PdfLoadListener loadListener;
        private PdfErrorListener errorListener;
        private PdfPageListener pageListener;
        private PdfDragListener dragListener;
        private PdfRecycleListener recycleListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * In this stub the flag only picks which fling axis turns pages. In the library it also
         * lays the pages out side by side.
         */
        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        /** Also draws the pages' annotations. */
        public Configurator enableAnnotationRendering(boolean enabled) {
            annotations = enabled;
            return this;
        }

        public Configurator onLoad(PdfLoadListener listener) {
            loadListener = listener;
            return this;
        }

        public Configurator onError(PdfErrorListener listener) {
            errorListener = listener;
            return this;
        }

        public Configurator onPageChange(PdfPageListener listener) {
            pageListener = listener;
            return this;
        }

        public Configurator onDrag(PdfDragListener listener) {
            dragListener = listener;
            return this;
        }

        public Configurator onRecycle(PdfRecycleListener listener) {
            recycleListener = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
