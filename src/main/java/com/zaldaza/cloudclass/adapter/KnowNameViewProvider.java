/*
 * Lists KnowVO items as rows showing getKnowName and forwards a tap on a row to an optional
 * ItemClickListener. The listener given to the constructor travels through onCreateViewHolder into
 * each ViewHolder. onBindViewHolder keeps the current item in the holder, so a click reports the
 * item the row now shows.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.model.KnowVO;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;

import me.drakeet.multitype.ItemViewBinder;

public class KnowNameViewProvider extends ItemViewBinder<KnowVO, KnowNameViewProvider.ViewHolder> {

    private ItemClickListener<KnowVO> listener;

    /**
     * With this constructor listener stays null, so rows display names but ignore taps.
     */
    public KnowNameViewProvider() {
    }

    public KnowNameViewProvider(ItemClickListener<KnowVO> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull KnowVO item) {
        holder.vo = item;
        holder.textKnowName.setText(item.getKnowName());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_preview_know_name, viewGroup, false);
        return new ViewHolder(view, listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_know_name)
        TextView textKnowName;
        private KnowVO vo;
        private Context context;

        ViewHolder(View view, final ItemClickListener<KnowVO> listener) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only the listener is checked; vo is read at click time, so a recycled row
                    // reports the item it was last bound to.
                    if (listener != null) {
                        listener.onItemClick(vo);
                    }
                }
            });
        }

    }

}
