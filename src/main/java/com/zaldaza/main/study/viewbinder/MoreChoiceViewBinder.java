/*
 * Renders ChoiceOption items as single-line rows in a multi-type RecyclerView list.
 * onCreateViewHolder inflates the row and gives the listener to a new ViewHolder; onBindViewHolder
 * shows the option's name and stores the option so a row tap reports it.
 */
package com.zaldaza.main.study.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.main.study.vo.ChoiceOption;

import me.drakeet.multitype.ItemViewBinder;

public class MoreChoiceViewBinder extends ItemViewBinder<ChoiceOption, MoreChoiceViewBinder.ViewHolder> {


    /**
     * May be null, in which case taps on the option rows do nothing.
     */
    private ItemClickListener<ChoiceOption> listener;

    public MoreChoiceViewBinder(ItemClickListener<ChoiceOption> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ChoiceOption obj) {
        // Stored before the text is set so a tap always reports the option from the latest bind.
        holder.option = obj;
        holder.text.setText(obj.name);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_more_choice, parent, false);
        return new ViewHolder(root, listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;

        /**
         * The id comes from the support library R, while the layout itself comes from the app's R.
         */
        @BindView(android.support.v4.R.id.text)
        TextView text;

        /**
         * Filled by onBindViewHolder; it stays null if the row is tapped before its first bind.
         */
        private ChoiceOption option;

        ViewHolder(View itemView, ItemClickListener<ChoiceOption> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
            itemView.setOnClickListener(v -> onItemClicked(listener, v));
        }

        private void onItemClicked(ItemClickListener listener, View v) {
            // Ignores taps when no listener was given; otherwise passes the bound option.
            if (listener != null) {
                listener.onItemClick(this.option);
            }
        }
    }
}
