/*
 * Binds chapter objects to rows showing the chapter name and reports taps to an optional click
 * listener. The listener is handed to each holder when its row is created. The holder keeps the
 * chapter last bound to it, so a tap on a reused row reports the chapter it shows now. With the
 * no-argument constructor, taps do nothing.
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

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;

import me.drakeet.multitype.ItemViewBinder;

public class ChapterNameViewProvider extends ItemViewBinder<ChapterVo, ChapterNameViewProvider.ViewHolder> {

    /**
     * Null when built with the no-argument constructor; each holder checks for null before calling
     * it.
     */
    private ItemClickListener<ChapterVo> listener;

    public ChapterNameViewProvider() {
    }

    public ChapterNameViewProvider(ItemClickListener<ChapterVo> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_preview_chapter_name, parent, false);
        // The same listener instance is shared by every holder this provider creates.
        return new ViewHolder(root,listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ChapterVo item) {
        // Set on every bind, because the click handler reads this field at click time rather than
        // a value captured when the row was created.
        holder.chapter = item;
        holder.textChapterName.setText(item.getChapterName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_chapter_name)
        TextView textChapterName;
        private ChapterVo chapter;
        private Context context;
        ViewHolder(View view, final ItemClickListener<ChapterVo> listener) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
            // The listener is set once per holder, not on each bind, and the click reports
            // whichever chapter the row holds at that moment.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(chapter);
                    }
                }
            });
        }



    }
}
