/*
 * Renders each KnowVO row in a multi-type list. The mode picks one of two icon pairs, the name and
 * question count fill two text views, and two bottom markers are shown or hidden by the type of
 * the following entry in the adapter's item list. The ViewHolder remembers the last bound item, so
 * clicks on its two answer areas pass that item to the OnKnowClickListener. That listener comes
 * from the constructor, and onCreateViewHolder hands it to each new holder.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassInfo;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CollectErrorKnowViewProvider extends ItemViewBinder<KnowVO, CollectErrorKnowViewProvider.ViewHolder> {
    /**
     * Only the value 1 selects the collect icons; any other value, including 0, selects the error
     * icons.
     */
    private int mode;
    private OnKnowClickListener listener;
    public CollectErrorKnowViewProvider(int mode, OnKnowClickListener<KnowVO> listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull KnowVO item) {
        // Stored first so that the click handlers set up in the holder's constructor report this
        // item and not the one a recycled holder showed before.
        holder.know = item;
        List<?> items = getAdapter().getItems();
        // Position in the adapter's full item list, which can also hold ChapterVo and ClassInfo
        // entries; it is used to look at the next entry.
        int position = getPosition(holder);
        if ( mode == 1 ) {
            holder.ivIcon.setImageResource(R.drawable.icon_mycollect);
            holder.imageIcon.setImageResource(R.drawable.icon_collect);
        } else {
            holder.ivIcon.setImageResource(R.drawable.icon_myerror);
            holder.imageIcon.setImageResource(R.drawable.icon_errorque);
        }
        // With a null or empty list, neither marker's visibility is touched, so a recycled row
        // keeps whatever marker state it had last.
        if ( items != null && items.size() > 0 ) {
            // the bottom markers show when the next item starts a new chapter or class, or this is the last item
            if ( position < items.size() -1 ){
                // A following ChapterVo shows only the dot; a following ClassInfo shows both the
                // dot and vBottom.
                if ((items.get(position+1) instanceof ChapterVo) || (items.get(position+1) instanceof ClassInfo)){
                    holder.vBttomDot.setVisibility(View.VISIBLE);
                }else {
                    holder.vBttomDot.setVisibility(View.GONE);
                }
                if (items.get(position + 1) instanceof ClassInfo){
                    holder.vBottom.setVisibility(View.VISIBLE);
                }else {
                    holder.vBottom.setVisibility(View.GONE);
                }
            }else {
                holder.vBttomDot.setVisibility(View.VISIBLE);
                holder.vBottom.setVisibility(View.VISIBLE);
            }
        }
        // Both texts go through StringUtils.toDisplayText. The count is a fixed prefix, the number
        // and a fixed suffix, so 12 questions give 共12题.
        holder.tvknowName.setText(StringUtils.toDisplayText(item.getKnowName()));
        holder.tvQueCounts.setText(StringUtils.toDisplayText("共" + item.getQuesNum() + "题"));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View view = inflater.inflate(R.layout.item_collect_error_know, parent, false);
        return new ViewHolder(view, listener);
    }



    /**
     * The bound fields are filled by ButterKnife.bind through the matching _ViewBinding class, so
     * they are null until the constructor's bind call returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llContainer)
        LinearLayout llContainer;

        @BindView(R.id.vBottom)
        View vBottom;
        @BindView(R.id.vBttomDot)
        View vBttomDot;

        @BindView(R.id.vDivider)
        RelativeLayout vDivider;
        @BindView(R.id.llKnow)
        LinearLayout llKnow;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        @BindView(R.id.tvknowName)
        TextView tvknowName;

        @BindView(R.id.tvQueCounts)
        TextView tvQueCounts;

        @BindView(R.id.image_icon)
        ImageView imageIcon;

        @BindView(R.id.tvCheckAnswer)
        TextView tvCheckAnswer;

        @BindView(R.id.reCheckAnswer)
        RelativeLayout reCheckAnswer;

        @BindView(R.id.tvEnterAnswer)
        TextView tvEnterAnswer;

        @BindView(R.id.reEnterAnswer)
        RelativeLayout reEnterAnswer;


        @BindView(R.id.llLimit)
        LinearLayout llLimit;

        private KnowVO know;
        private Context context;

        /**
         * Listeners are attached once per holder. They read know when a click happens rather than
         * capturing an item, which is why onBindViewHolder must set it.
         */
        ViewHolder(View itemView, CollectErrorKnowViewProvider.OnKnowClickListener<KnowVO> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();

            reCheckAnswer.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // Both areas call the same method, and the clicked view is passed along so the
                    // receiver can tell them apart.
                    listener.onClick2(view,know);
                }
            });
            reEnterAnswer.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    listener.onClick2(view,know);
                }
            });


        }

    }


    /**
     * For this provider, T is KnowVO.
     */
    public interface OnKnowClickListener<T>{

        void onClick2(View view, T item);

    }
}
