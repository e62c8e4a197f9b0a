/*
 * Binds class records to rows showing the class name and reports taps to an optional click
 * listener. Each holder receives the listener when its row is created and keeps the record last
 * bound to it, so a tap on a reused row reports the class it shows now. With the no-argument
 * constructor, taps do nothing.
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

import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassInfo;

import me.drakeet.multitype.ItemViewBinder;

public class ClassNameViewProvider extends ItemViewBinder<ClassInfo, ClassNameViewProvider.ViewHolder> {

    /**
     * Null when built with the no-argument constructor; each holder checks for null before calling
     * it.
     */
    private ItemClickListener<ClassInfo> listener;

    public ClassNameViewProvider() {
    }

    public ClassNameViewProvider(ItemClickListener<ClassInfo> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_preview_course_name, parent, false);
        // The same listener instance is shared by every holder this provider creates.
        return new ViewHolder(root,listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClassInfo item) {
        // Set on every bind, because the click handler reads this field at click time rather than
        // a value captured when the row was created.
        holder.classInfo = item;
        holder.textClassName.setText(item.getClassesName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_class_name)
        TextView textClassName;
        private ClassInfo classInfo;
        private Context context;
        ViewHolder(View view, final ItemClickListener<ClassInfo> listener) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
            // The listener is set once per holder, not on each bind, and the click passes
            // whichever class record the row holds at that moment.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(classInfo);
                    }
                }
            });
        }

    }
}
