/*
 * Binds one row per page of the document open in pdfView, rendering each page once into an RGB_565
 * bitmap. The bitmap is cached by page index and reused until refresh() or a change of thumbnail
 * width. Each row is a FrameLayout built in code, holding the picture, the page number counted
 * from 1, and a mark shown when notes holds a non-empty list for that page. selectedPosition is
 * the one row painted orange, and the Consumer receives the tapped row's current adapter position.
 */
package com.zaldaza.cloudclass.widget.bookView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zaldaza.android.book.model.BookNote;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The pages of a PDF book as small pictures, with the page number and a mark on pages that have
 * notes; the selected page is framed, a tap hands its position to the listener. In grid mode a
 * row holds three pages, else the pages run in one strip.
 */
public class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.ViewHolder> {

    private final Context context;
    private final PDFView pdfView;
    /**
     * Notes are keyed by 0-based page index; a null map means no marks.
     */
    private final SparseArray<List<BookNote>> notes;
    /**
     * The bitmaps are cleared only by refresh; thumb replaces a page's bitmap when the width
     * changes.
     */
    private final SparseArray<Bitmap> thumbs = new SparseArray<>();
    private Consumer<Integer> listener;
    private boolean gridMode;
    /**
     * Page 0 is selected until set otherwise.
     */
    private int selectedPosition;

    public ThumbAdapter(Context context, PDFView pdfView, SparseArray<List<BookNote>> notes) {
        this.context = context;
        // The pages are the view's current document's: the reader refreshes this list when the page view closes it
        // (onRecycle), and the closed view has none.
        this.pdfView = pdfView;
        this.notes = notes;
    }

    public void setOnThumbClickListener(Consumer<Integer> listener) {
        this.listener = listener;
    }

    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        // Both the old and the new row are rebound, so the orange frame moves.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    /** Draws the pages again (the notes may have changed). */
    public void refresh() {
        thumbs.clear();
        // Clearing the cache makes every page render again when rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count follows the page count of the document pdfView holds.
        return pdfView.getPageCount();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new FrameLayout(context));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Grid rows are 100 dp wide and strip rows 60 dp, at a 3:4 width to height: 60 dp at
        // density 2 gives 120 x 160 px.
        int width = gridMode ? dp(100) : dp(60);
        int height = width * 4 / 3;
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        holder.image.setImageBitmap(thumb(position, width, height));
        holder.page.setText(String.valueOf(position + 1));
        List<BookNote> pageNotes = notes == null ? null : notes.get(position);
        holder.noteMark.setVisibility(pageNotes != null && !pageNotes.isEmpty() ? TextView.VISIBLE : TextView.GONE);
        // The 4 px padding in ViewHolder lets the orange background show as a frame around the
        // picture.
        holder.itemView.setBackgroundColor(position == selectedPosition ? Color.parseColor("#FF9800") : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                try {
                    // getAdapterPosition gives the row's position at tap time; Consumer.accept
                    // declares Exception, so a failure is rethrown unchecked.
                    listener.accept(holder.getAdapterPosition());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private Bitmap thumb(int page, int width, int height) {
        Bitmap bitmap = thumbs.get(page);
        // Height is derived from width, so checking width alone catches a switch between grid and
        // strip sizes.
        if (bitmap == null || bitmap.getWidth() != width) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            // The page is opened in the document, then rendered to fill the whole bitmap.
            pdfView.getPdfiumCore().openPage(pdfView.getPdfDocument(), page);
            pdfView.getPdfiumCore().renderPageBitmap(pdfView.getPdfDocument(), bitmap, page, 0, 0, width, height);
            thumbs.put(page, bitmap);
        }
        return bitmap;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView page;
        final TextView noteMark;

        ViewHolder(FrameLayout root) {
            super(root);
            // The padding is 4 raw pixels, not dp.
            int pad = 4;
            root.setPadding(pad, pad, pad, pad);
            image = new ImageView(root.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            page = new TextView(root.getContext());
            root.addView(page, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            noteMark = new TextView(root.getContext());
            noteMark.setText("✎");
            root.addView(noteMark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }
}
