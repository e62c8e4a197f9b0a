/*
 * Shows a SettingItem as a single centred text row in red on white. A tap calls the
 * ConfirmCallback given at construction. The holder styles its text once when it is created, and
 * binding only sets the title and the click listener.
 */
package com.zaldaza.cloudclass.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.vo.SettingItem;

import me.drakeet.multitype.ItemViewBinder;

/** The sign-out row of the settings list; a tap asks the callback to sign out. */
public class ExitItemViewBinder extends ItemViewBinder<SettingItem, ExitItemViewBinder.ViewHolder> {

    /**
     * This may be null, for example when a caller passes null. The click handler checks for that,
     * and the row then does nothing on tap.
     */
    private final ConfirmCallback exitCallback;

    public ExitItemViewBinder(ConfirmCallback exitCallback) {
        this.exitCallback = exitCallback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The root of item_text_title must be a TextView, because the holder casts itemView to one
        // and would throw otherwise.
        return new ViewHolder(inflater.inflate(R.layout.item_text_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SettingItem item) {
        holder.text.setText(item.title);
        // Each bind installs a fresh listener, replacing any left on a recycled row.
        holder.itemView.setOnClickListener(v -> {
            if (exitCallback != null) {
                exitCallback.onConfirm();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // The inflated root is used directly as the text view; no child lookup is done.
            text = (TextView) itemView;
            text.setGravity(Gravity.CENTER);
            // Gravity and colours are set here, once per holder, and binding never changes them,
            // so every row this binder creates keeps this look.
            text.setTextColor(Color.parseColor("#F43531"));
            text.setBackgroundColor(Color.WHITE);
        }
    }
}
