/*
 * Renders one class tile for a SalesVO and sends taps back to the listener passed in by the
 * caller. onCreateViewHolder inflates the tile layout and passes that listener to each holder.
 * onBindViewHolder loads the cover image, sets the class name, shows both overlay images only for
 * overdue classes, and hides the teacher name when it is empty. Each holder stores the SalesVO it
 * last bound, so a click reports the item currently on screen rather than the one the holder was
 * created for. The same provider, and so the same listener, serves every tile in the list.
 */
package com.zaldaza.main.openclass.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.SalesVO;

import me.drakeet.multitype.ItemViewBinder;

public class OpenClassViewProvider extends ItemViewBinder<SalesVO, OpenClassViewProvider.ViewHolder> {

    /**
     * Every holder created by this provider shares this one listener.
     */
    private ItemClickListener<SalesVO> clickListener;

    public OpenClassViewProvider(@NonNull ItemClickListener<SalesVO> clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_class, parent, false);
        return new ViewHolder(root, this.clickListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SalesVO item) {
        holder.salesVO = item;
        // The cover path goes through UrlUtils.getFullUrl before loading, and ic_course_bg is the
        // drawable passed in with it.
        ImageLoader.getInstance().load(holder.imageClass, UrlUtils.getFullUrl(item.getCover()), R.drawable.ic_course_bg);
        holder.textClassName.setText(item.getClassName());
        // Both overlays follow the same isOverdueClass flag, and both are reset on every bind, so
        // recycled holders never keep an old state.
        holder.imageTranslation.setVisibility(item.isOverdueClass() ? View.VISIBLE : View.GONE);
        holder.imageInvalidCourse.setVisibility(item.isOverdueClass() ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(item.getLecturerName())) {
            // INVISIBLE, not GONE, keeps the name's space in the layout so tiles with and without
            // a teacher line up.
            holder.textTeacherName.setVisibility(View.INVISIBLE);
        } else {
            holder.textTeacherName.setVisibility(View.VISIBLE);
            holder.textTeacherName.setText(item.getLecturerName());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_class)
        ImageView imageClass;
        @BindView(R.id.image_translation)
        ImageView imageTranslation;
        @BindView(R.id.image_invalid_course)
        ImageView imageInvalidCourse;
        @BindView(R.id.text_class_name)
        TextView textClassName;
        @BindView(R.id.text_teacher_name)
        TextView textTeacherName;
        /**
         * Replaced on every bind, so clicks always report the item now shown.
         */
        private SalesVO salesVO;

        ViewHolder(View itemView, ItemClickListener<SalesVO> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener((View view) -> {
                notifyClick(clickListener, view);
            });
        }

        private void notifyClick(ItemClickListener clickListener, View view) {
            // The click is ignored when no listener was supplied.
            if (clickListener != null) {
                clickListener.onItemClick(salesVO);
            }
        }
    }
}
