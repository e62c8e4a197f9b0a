/*
 * Renders a ClassVO as a clickable row. onCreateViewHolder inflates item_class and caches five
 * views. onBindViewHolder fills the cover, name, lecturer and overdue marks, and a click passes
 * the bound item to the listener given at construction.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.ClassVO;

import me.drakeet.multitype.ItemViewBinder;

/** A class of the current course: cover, name and lecturer; a tap reports the class. */
public class ClassItemBinder extends ItemViewBinder<ClassVO, ClassItemBinder.ViewHolder> {

    /**
     * May be null, in which case clicks do nothing.
     */
    private final ItemClickListener<ClassVO> listener;

    public ClassItemBinder(ItemClickListener<ClassVO> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_class, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClassVO item) {
        ImageLoader.getInstance().load(holder.imageClass, UrlUtils.getFullUrl(item.getCover()), R.drawable.ic_course_bg);
        // The class name is used when present; an empty or null class name falls back to the
        // item's title.
        holder.textClassName.setText(TextUtils.isEmpty(item.getClassName()) ? item.getTitle() : item.getClassName());
        // Both overdue images follow the same isOverdueClass flag, so they are always shown or
        // hidden together.
        holder.imageTranslation.setVisibility(item.isOverdueClass() ? View.VISIBLE : View.GONE);
        holder.imageInvalidCourse.setVisibility(item.isOverdueClass() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the lecturer view's space in the layout when there is
        // no lecturer name.
        holder.textTeacherName.setVisibility(TextUtils.isEmpty(item.getLecturerName()) ? View.INVISIBLE : View.VISIBLE);
        holder.textTeacherName.setText(item.getLecturerName());
        // The click handler is replaced on every bind, so a recycled row reports its current item,
        // not the one it first showed.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageClass;
        final ImageView imageTranslation;
        final ImageView imageInvalidCourse;
        final TextView textClassName;
        final TextView textTeacherName;

        ViewHolder(View itemView) {
            super(itemView);
            imageClass = itemView.findViewById(R.id.image_class);
            imageTranslation = itemView.findViewById(R.id.image_translation);
            imageInvalidCourse = itemView.findViewById(R.id.image_invalid_course);
            textClassName = itemView.findViewById(R.id.text_class_name);
            textTeacherName = itemView.findViewById(R.id.text_teacher_name);
        }
    }
}
