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
 * A line of the chat: what the user asked (type "0", as AiMainActivity sends it) on the right, a reply's text (its
 * own type) on the left.
 */
public class TextItemViewBinder extends ItemViewBinder<TextItem, TextItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TextItem item) {
        boolean asked = "0".equals(item.type);
        holder.rightMsg.setText(item.text);
        holder.leftMsg.setText(item.text);
        holder.rightMsg.setVisibility(asked ? View.VISIBLE : View.GONE);
        holder.leftMsg.setVisibility(asked ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.ai_item_text, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView rightMsg;
        final TextView leftMsg;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            rightMsg = itemView.findViewById(R.id.right_msg);
            leftMsg = itemView.findViewById(R.id.left_msg);
        }
    }
}
