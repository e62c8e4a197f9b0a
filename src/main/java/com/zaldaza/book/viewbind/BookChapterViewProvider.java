/*
 * Binds plain String items to list rows inflated from item_chapter_name and shows each string as
 * the chapter name. The list library calls onCreateViewHolder for each new row and
 * onBindViewHolder whenever a row shows an item, including reused rows.
 */
package com.zaldaza.book.viewbind;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;

import me.drakeet.multitype.ItemViewBinder;

public class BookChapterViewProvider extends ItemViewBinder<String, BookChapterViewProvider.ViewHolder> {


    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds
        // the row itself.
        View root = inflater.inflate(R.layout.item_chapter_name, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.textChapterName.setText(item);
    }

    /**
     * The type View holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The Text chapter name.
         */
        @BindView(R.id.text_chapter_name)
        TextView textChapterName;

        /**
         * Instantiates a new View holder.
         *
         * @param view the view
         */
        ViewHolder(View view) {
            super(view);
            // Fills textChapterName through the matching ViewHolder binding class.
            ButterKnife.bind(this, view);
        }
    }
}
