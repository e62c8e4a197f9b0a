/*
 * Binds AiData items to rows for a multitype RecyclerView adapter. Each row inflates the
 * activity_ai_rich_text layout and shows the item's content in leftMsg. A tap on the row passes
 * the row's current item to the ItemClickListener given to the constructor.
 */
package com.zaldaza.ai.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.ai.model.AiData;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;

import me.drakeet.multitype.ItemViewBinder;

public class AiDataViewBinder extends ItemViewBinder<AiData, AiDataViewBinder.ViewHolder> {
    private ItemClickListener<AiData> clickListener;

    public AiDataViewBinder(ItemClickListener<AiData> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AiData item) {
        // The item is stored on the holder so that the click handler reports whatever item the
        // recycled row shows now, not the one it was created with.
        holder.data = item;
        holder.leftMsg.setText(item.getContent());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.activity_ai_rich_text, parent, false), clickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_msg)
        TextView leftMsg;

        private AiData data;
        private Context context;

        ViewHolder(@NonNull View itemView, ItemClickListener<AiData> clickListener) {
            super(itemView);
            // Fills leftMsg through the generated binding class, which must run before the holder
            // is bound.
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null, in which case taps do nothing.
                    if (clickListener != null) clickListener.onItemClick(data);
                }
            });
        }
    }
}
