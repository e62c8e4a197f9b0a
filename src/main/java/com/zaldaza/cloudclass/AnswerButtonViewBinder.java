/*
 * Shows an AnswerButtonItem's text on a button view and gives every button the same click
 * listener, passed in at construction.
 */
package com.zaldaza.cloudclass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Shows an AnswerButtonItem as a button; a tap goes to the listener.
 */
public class AnswerButtonViewBinder extends ItemViewBinder<AnswerButtonItem, AnswerButtonViewBinder.ViewHolder> {

    private final View.OnClickListener listener;

    public AnswerButtonViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.interview_item_button, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AnswerButtonItem item) {
        holder.button.setText(item.text);
        // The listener receives the tapped button view, not the item, so every row shares one
        // handler; the handler must tell buttons apart by the view or its text if it needs to.
        holder.button.setOnClickListener(listener);
    }

    /**
     * Static because it needs nothing from the binder; the listener is set at bind time instead.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView button;

        ViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.text_button);
        }
    }
}
