package com.zaldaza.ai.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TextItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * What the user asked (typed or spoken), shown on the right of the chat.
 */
public class TextItemViewBinder extends ItemViewBinder<TextItem, TextItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TextItem item) {
        holder.rightMsg.setText(item.text);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.ai_item_text, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView rightMsg;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            rightMsg = itemView.findViewById(R.id.right_msg);
        }
    }
}
