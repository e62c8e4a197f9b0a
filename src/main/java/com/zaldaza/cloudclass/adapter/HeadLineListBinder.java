/*
 * Builds the headlines block as a vertical LinearLayout whose children are recreated on every
 * bind: an optional name line, then one TextView per Headline. Tapping a line launches
 * CommonTXHtmlActivity with the headline's url as rich text and its title. Because the children
 * are rebuilt each time, a recycled holder keeps nothing from the item it showed before.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.model.vo.HeadLineList;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The headlines block of the home page (list type 0): its name, then one line per headline; a
 * tapped headline opens its page.
 */
public class HeadLineListBinder extends ItemViewBinder<HeadLineList, HeadLineListBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // The height wraps its content so the block grows with the number of headline lines.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(layout);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HeadLineList item) {
        LinearLayout layout = (LinearLayout) holder.itemView;
        Context context = layout.getContext();
        // Ten dp of padding is used on the sides. The name line gets it on top only, and each
        // headline gets half of it above and below.
        int pad = DensityUtils.dp2px(context, 10);
        // A recycled layout still holds the previous item's lines, and without this the new lines
        // would be appended after them.
        layout.removeAllViews();
        // A null name simply leaves out the title line; HeadLineListAltBinder relies on this by
        // clearing the name around the call.
        if (item.headlineName != null) {
            TextView name = new TextView(context);
            name.setText(item.headlineName);
            name.setPadding(pad, pad, pad, 0);
            layout.addView(name);
        }
        // With no list, the block shows only the name line, or nothing at all when the name is
        // also null.
        if (item.list == null) {
            return;
        }
        for (Headline headline : item.list) {
            TextView text = new TextView(context);
            text.setText(headline.getTitle());
            // pad / 2 is integer division: for example, pad 25 px gives 12 px above and below each
            // line.
            text.setPadding(pad, pad / 2, pad, pad / 2);
            // The lambda captures this loop's headline, so each line opens its own url and title.
            text.setOnClickListener(v -> new CommonTXHtmlActivity.WebPageParams()
                    .setRichText(headline.getUrl()).setTitle(headline.getTitle()).launch(v.getContext()));
            layout.addView(text);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(LinearLayout itemView) {
            super(itemView);
        }
    }
}
