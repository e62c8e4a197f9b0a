/*
 * Draws one ModuleVO as a row with a cover image, title and subheading, and reports row clicks to
 * a listener given at construction. onCreateViewHolder inflates the row and passes the listener to
 * the ViewHolder, which sets one click handler on the row. onBindViewHolder then stores the bound
 * ModuleVO in the holder, so the handler reports the module shown at click time even after the
 * holder is reused for another item.
 */
package com.zaldaza.main.study.answerquestion;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.model.ModuleVO;

import me.drakeet.multitype.ItemViewBinder;

public class SelectModuleViewBinder extends ItemViewBinder<ModuleVO, SelectModuleViewBinder.ViewHolder> {

    private ItemClickListener<ModuleVO> listener;

    public SelectModuleViewBinder(ItemClickListener<ModuleVO> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ModuleVO moment) {
        holder.module = moment;
        // The module photo is loaded into the image view with ic_live_cover passed as the default
        // drawable.
        ImageLoader.getInstance().loadImage(holder.image, moment.getPhoto(),R.drawable.ic_live_cover);
        holder.title.setText(moment.getTitle());
        holder.subtitle.setText(moment.getSubheading());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_select_module, parent, false);
        return new ViewHolder(root,listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(android.support.v4.R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;

        private Context context;

        private ModuleVO module;

        ViewHolder(View itemView,ItemClickListener<ModuleVO> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
            itemView.setOnClickListener(view -> onItemClick(listener, view));

        }

        private void onItemClick(ItemClickListener listener, View view) {
            // With a null listener a click has no effect.
            if (listener != null){
                listener.onItemClick(module);
            }
        }
    }
}
