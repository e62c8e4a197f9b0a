/*
 * Shows an Interview as a row from item_resource_sand with its title and a fixed icon. A tap goes
 * to the ItemClickCallback when one was given, and otherwise starts InterviewDetailActivity for
 * that interview. The no-argument constructor gives that second, fallback behaviour.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.android.model.Interview;
import com.zaldaza.cloudclass.ItemClickCallback;
import com.zaldaza.cloudclass.R;
import com.zaldaza.interview.detail.InterviewDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * An interview (面试) row: its title; a tap goes to the given callback, or without one to the
 * interview's detail screen.
 */
public class InterviewViewProvider extends ItemViewBinder<Interview, InterviewViewProvider.ViewHolder> {

    /**
     * When this is null, a tap opens the detail screen instead of calling back.
     */
    private final ItemClickCallback<Interview> listener;

    public InterviewViewProvider() {
        this(null);
    }

    public InterviewViewProvider(ItemClickCallback<Interview> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_resource_sand, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Interview item) {
        holder.textTitle.setText(item.getTitle());
        // Every row gets the same icon; it is set at bind time, not from the item.
        holder.imageIcon.setImageResource(R.drawable.ic_sand);
        // The lambda captures the item bound at this moment, and a later bind replaces it, so a
        // click always reports the row's current interview.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            } else {
                InterviewDetailActivity.start(v.getContext(), item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textTitle;
        final ImageView imageIcon;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, not on every bind.
            textTitle = itemView.findViewById(R.id.text_title);
            imageIcon = itemView.findViewById(R.id.image_icon);
        }
    }
}
