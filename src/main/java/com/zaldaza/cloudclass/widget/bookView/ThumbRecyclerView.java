/*
 * Shows page thumbnails of the document in a PDFView, either as a horizontal strip or as a
 * three-column grid, and keeps an optional page counter in step. bindPdfView takes the core,
 * document and page count from the view and builds the adapter, passing it any notes set earlier.
 * Tapping a thumbnail leaves grid mode, scrolls to that page and makes the PDF view jump there.
 * Every scroll by position updates the adapter's selection and the counter text.
 */
package com.zaldaza.cloudclass.widget.bookView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldaza.android.book.model.BookNote;
import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.util.List;
import java.util.Locale;

public class ThumbRecyclerView
        extends RecyclerView {
    private Context context;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private ThumbAdapter adapter;
    private PDFView pdfView;
    private PdfiumCore pdfiumCore;
    private PdfDocument pdfDocument;
    private int pageCount;
    private TextView pageIndicator;
    private boolean gridMode;
    /**
     * Notes per page index, handed over only when the adapter is created; a later setNotes call
     * does not reach an existing adapter.
     */
    private SparseArray<List<BookNote>> notes;

    public ThumbRecyclerView(Context context) {
        super(context);
        init(context);
    }


    public ThumbRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public ThumbRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }


    private void init(Context context) {
        this.context = context;
        // Padding is in raw pixels, not scaled for density.
        setPadding(20, 20, 20, 20);
        useLinearLayout();

    }

    private void onThumbSelected(Integer position) {
        // Returns to the strip before scrolling; passing no toolbar means only the BELOW rule is
        // removed.
        if (gridMode)
            toggleLayout(null);
        scrollToPosition(position);
        pdfView.jumpTo(position);
    }

    private void useGridLayout() {
        // Each layout manager is created once and reused on every toggle.
        if (gridLayoutManager == null)
            gridLayoutManager = new GridLayoutManager(context, 3);
        setLayoutManager(gridLayoutManager);
        gridMode = true;
    }

    private void useLinearLayout() {
        if (linearLayoutManager == null)
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(linearLayoutManager);
        gridMode = false;
    }

    public void bindPdfView(PDFView pdfView) {
        this.pdfView = pdfView;
        pdfiumCore = pdfView.getPdfiumCore();
        pdfDocument = pdfView.getPdfDocument();
        // Expects the PDF view to have loaded its document; if the core or document is still null,
        // createAdapter builds nothing.
        pageCount = pdfView.getPageCount();

        createAdapter();
    }

    public boolean isGridMode() {
        return gridMode;
    }

    public void createAdapter() {
        if (pdfiumCore == null || pdfDocument == null)
            return;

        adapter = new ThumbAdapter(context, pdfView, notes);
        adapter.setOnThumbClickListener(this::onThumbSelected);

        setAdapter(adapter);
        // Selects and scrolls to the page the PDF view is currently on.
        setSelect(pdfView.getCurrentPage());
        setVisibility(View.VISIBLE);
    }

    public void refreshItem(int index) {
        // Requires an adapter, so this must follow a successful bindPdfView.
        adapter.notifyItemChanged(index);
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    public void toggleLayout(Toolbar toolbar) {
        if (adapter == null)
            return;
        // Assumes the parent is a RelativeLayout; the grid is placed below the toolbar, and
        // returning to the strip removes that rule.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        if (gridMode) {
            layoutParams.removeRule(RelativeLayout.BELOW);
            useLinearLayout();

        } else {
            if (toolbar != null)
                layoutParams.addRule(RelativeLayout.BELOW, toolbar.getId());
            useGridLayout();
        }
        adapter.setGridMode(gridMode);
        adapter.notifyDataSetChanged();

        // Re-applies the selection after the layout change so the selected page stays in view.
        setSelect(adapter.getSelectedPosition());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        if (adapter != null)
            adapter.setSelectedPosition(position);
        if (pageIndicator != null)
            pageIndicator.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, pageCount));
    }

    public void setNotes(SparseArray<List<BookNote>> notes) {
        this.notes = notes;
    }

    public void setSelect(int position) {
        scrollToPosition(position);
    }

    public void setTextView(TextView textView) {
        this.pageIndicator = textView;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The counter is shown and hidden together with the thumbnails.
        if (pageIndicator != null)
            pageIndicator.setVisibility(visibility);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        // Unlike scrollToPosition, this does not check for an adapter, so it needs one to exist.
        adapter.setSelectedPosition(position);
        if (pageIndicator != null)
            pageIndicator.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, pageCount));

    }
}
