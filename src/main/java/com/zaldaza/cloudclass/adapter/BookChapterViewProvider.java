/*
 * Supplies chapter-title rows to a list: the base provider calls createViewHolder, which inflates
 * item_book_chapter into a ViewHolder whose fields ButterKnife fills, and then calls bindData with
 * each item. bindData casts the item to a String, so any other item type throws
 * ClassCastException. bindChapter hides the top divider when the holder's e() returns 0 and shows
 * it otherwise, then sets the chapter name after passing it through AppUtil.formatText.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.BaseViewProvider;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.util.AppUtil;

public class BookChapterViewProvider extends BaseViewProvider {

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, Object data) {
        bindChapter((ViewHolder) holder, (String) data);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return inflateHolder(inflater, parent);
    }

    protected ViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_book_chapter, parent, false);
        return new ViewHolder(itemView);
    }

    protected void bindChapter(ViewHolder holder, String chapter) {
        // Both branches set the visibility because RecyclerView reuses holders, so a holder would
        // otherwise keep the divider state of the row it showed before.
        if (holder.e() == 0) {
            holder.topLine.setVisibility(View.GONE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
        }

        holder.textChapterName.setText(AppUtil.formatText(chapter));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.divider_line_top)
        View topLine;

        @BindView(R.id.text_chapter_name)
        TextView textChapterName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
