/*
 * Binds a video's knowledge point row: its name and its start time as minutes and seconds. A tap
 * passes the point to ItemClickCallback.
 */
package com.zaldaza.cloudclass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.android.model.KnowledgePoint;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

/** A knowledge point of a video (its name and where it starts); a tap hands it to the callback. */
public class KnowledgePointViewBinder extends ItemViewBinder<KnowledgePoint, KnowledgePointViewBinder.ViewHolder> {

    private final ItemClickCallback<KnowledgePoint> callback;

    public KnowledgePointViewBinder(ItemClickCallback<KnowledgePoint> callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_know_name_binder, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull KnowledgePoint item) {
        holder.name.setText(item.getKnowledgeName());
        long seconds = item.getStartTime();
        // The start time is read as seconds: 125 gives 02:05. Minutes do not roll into hours, so
        // 3725 gives 62:05.
        holder.time.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
        // Set on every bind so a reused holder reports the point it now shows.
        holder.itemView.setOnClickListener(v -> callback.onItemClick(item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_know_name);
            time = itemView.findViewById(R.id.know_status);
        }
    }
}
