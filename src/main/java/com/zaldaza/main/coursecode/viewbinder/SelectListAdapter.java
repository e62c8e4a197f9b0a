/*
 * Base adapter for single-choice text lists; subclasses decide only which text a row shows.
 * setData replaces the whole list, and setSelectedPosition moves the highlight. A click only
 * reports its position and item to the listener and does not change the selection itself, so the
 * screen must call setSelectedPosition to mark the row. Both setters rebind every row.
 */
package com.zaldaza.main.coursecode.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line list with one chosen row: the rows of the course-code and class pickers. A click
 * reports the row to the listener; the screen marks it with setSelectedPosition.
 */
public abstract class SelectListAdapter<T> extends RecyclerView.Adapter<SelectListAdapter.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    protected final Context context;
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T> listener;
    /**
     * -1 means no row is chosen; any position outside the list likewise highlights nothing.
     */
    private int selectedPosition = -1;

    public SelectListAdapter(Context context) {
        this.context = context;
    }

    protected abstract String getText(T item);

    /**
     * The cast is unchecked: elements of the wrong type go unnoticed until a row is bound and
     * getText receives them.
     */
    @SuppressWarnings("unchecked")
    public void setData(List<?> list) {
        data.clear();
        // A null list just empties the adapter.
        if (list != null) data.addAll((List<T>) list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Rebinds all rows so the old highlight clears in the same pass that draws the new one.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sort_select_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = data.get(position);
        // Colors are set in both branches because rows are recycled and would otherwise keep a
        // previous row's highlight.
        boolean selected = position == selectedPosition;
        holder.title.setText(getText(item));
        holder.title.setSelected(selected);
        holder.title.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        holder.title.setBackgroundColor(selected ? Color.parseColor("#FF822E") : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time so it follows moves since binding, while item is
            // the one captured when the row was bound.
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition(), item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
