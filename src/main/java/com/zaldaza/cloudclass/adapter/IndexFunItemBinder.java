/*
 * Lays out the pages of an IndexFunItem as rows inside one vertical LinearLayout, rebuilt on every
 * bind. Each page is read in order. A FunTitleItem closes the current row and, when its type is 1,
 * also adds a title line. FunItems fill horizontal rows of up to PER_ROW equal-width cells, and a
 * new row starts when the current one is full or has been closed. funView builds each cell and
 * sends its click to the listener given at construction.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.cloudclass.model.vo.FunItem;
import com.zaldaza.cloudclass.model.vo.FunTitleItem;
import com.zaldaza.cloudclass.model.vo.IndexFunItem;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

/**
 * The function entries of the home page (课程码, 预习, 直播, 签到, 课中 ...), page by page: a titled
 * block starts a new row; entries go five to a row. A tapped entry goes to the caller.
 */
public class IndexFunItemBinder extends ItemViewBinder<IndexFunItem, IndexFunItemBinder.ViewHolder> {

    /**
     * This is both the row capacity and the row's weight sum. Each cell has weight 1, so it takes
     * a fifth of the width even in a short last row: with 7 entries, the second row has 2 cells,
     * each a fifth wide, and three fifths stay empty.
     */
    private static final int PER_ROW = 5;

    private final ValueCallback<FunItem> listener;

    public IndexFunItemBinder(ValueCallback<FunItem> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(layout);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IndexFunItem item) {
        LinearLayout layout = (LinearLayout) holder.itemView;
        Context context = layout.getContext();
        // Old rows from a recycled holder are removed before the new ones are built.
        layout.removeAllViews();
        int pad = DensityUtils.dp2px(context, 8);
        for (Items page : item.itemsList) {
            // The row is reset for each page, so a page never continues the previous page's row.
            LinearLayout row = null;
            for (Object entry : page) {
                if (entry instanceof FunTitleItem) {
                    FunTitleItem title = (FunTitleItem) entry;
                    // Only type 1 titles show text; other title types only break the row.
                    if (title.type == 1) {
                        TextView text = new TextView(context);
                        text.setText(title.title);
                        text.setPadding(pad * 2, pad, pad, 0);
                        layout.addView(text);
                    }
                    // Clearing the row forces the next FunItem to open a new row under the title.
                    row = null;
                } else if (entry instanceof FunItem) {
                    // A new row starts when none is open or the open one holds PER_ROW cells: for
                    // example, 12 entries with no title give rows of 5, 5 and 2.
                    if (row == null || row.getChildCount() == PER_ROW) {
                        row = new LinearLayout(context);
                        row.setWeightSum(PER_ROW);
                        layout.addView(row);
                    }
                    // A width of 0 with weight 1 lets the weight alone split the row into equal
                    // cells.
                    row.addView(funView(context, (FunItem) entry, pad),
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
            }
        }
    }

    /**
     * Builds one cell. An icon resource wins over a colour: the text colour is applied only when
     * the icon id is 0, and 0 in both means a plain name.
     */
    private TextView funView(Context context, FunItem fun, int pad) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, pad, 0, pad);
        text.setText(fun.getName());
        if (fun.getIconRes() != 0) {
            // The icon is drawn on top, above the name.
            text.setCompoundDrawablesWithIntrinsicBounds(0, fun.getIconRes(), 0, 0);
        } else if (fun.getColorRes() != 0) {
            text.setTextColor(ContextCompat.getColor(context, fun.getColorRes()));
        }
        // The click passes this cell's FunItem to the listener.
        text.setOnClickListener(v -> listener.onValue(fun));
        return text;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(LinearLayout itemView) {
            super(itemView);
        }
    }
}
