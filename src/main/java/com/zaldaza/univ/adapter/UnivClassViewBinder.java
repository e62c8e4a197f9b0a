/*
 * Binds each semester class on the teaching screen to a card with its cover, name, teacher and
 * date range. A tap on the card opens that class's room with the bound item.
 */
package com.zaldaza.univ.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.ui.main.ClassRoomActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A class of the semester on the teaching screen: cover, name, teacher and dates. A tap opens
 * its class room.
 */
public class UnivClassViewBinder extends ItemViewBinder<UnivClassVO, UnivClassViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The last argument is false so that the view is not attached to the parent here. The
        // RecyclerView adds the row to the list itself.
        return new ViewHolder(inflater.inflate(R.layout.univ_item_class, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UnivClassVO item) {
        ImageLoader.getInstance().load(holder.imageCover, item.getCover());
        holder.textName.setText(item.getClassName());
        holder.textTeacher.setText(item.getLecturerName());
        holder.textDate.setText(item.getBeginDate() + " ~ " + item.getEndDate());
        // The listener is set again on every bind and captures the current item. A recycled card
        // therefore opens the class it now shows, not the one it was first created for.
        holder.itemView.setOnClickListener(v -> ClassRoomActivity.start(v.getContext(), item));
    }

    /**
     * Looks up the four views once when the row is created, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageCover;
        final TextView textName;
        final TextView textTeacher;
        final TextView textDate;

        ViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.image_cover);
            textName = itemView.findViewById(R.id.text_class_name);
            textTeacher = itemView.findViewById(R.id.text_teacher);
            textDate = itemView.findViewById(R.id.text_date);
        }
    }
}
