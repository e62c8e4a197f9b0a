/*
 * Shows an interview as a row of the shared resource-head layout, with the title and an image
 * whose URL comes from the app config. The holder keeps the last bound interview. A tap opens the
 * interview detail screen for it using the row's context. No listener is involved, and the
 * destination is fixed.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.model.Interview;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.interview.detail.InterviewDetailActivity;

import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class InClassInterHeadViewProvider extends ItemViewBinder<Interview, InClassInterHeadViewProvider.ViewHolder> {
    /**
     * Taken once when the provider is created. The "interviewBig" entry is cast to String on every
     * bind.
     */
    private final Map<String, Object> config = App.me().getConfig();
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resource_head, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Interview item) {
        holder.interview=item;
        // The exam-only type label and time row are hidden on each bind. The text_enter and
        // view_divide views in the same layout are not touched here and keep their layout state.
        holder.textExamType.setVisibility(View.GONE);
        holder.textTime.setVisibility(View.GONE);
        holder.textTitle.setText(item.getTitle());
        String url = (String) config.get("interviewBig");
        ImageLoader.getInstance().load(holder.imageResourseHead,url,R.drawable.ic_interview_head);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private Interview interview;

        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_exam_type)
        TextView textExamType;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.image_resourse_head)
        ImageView imageResourseHead;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                onItemClick(itemView, v);
            });
        }

        private void onItemClick(@NonNull View itemView, View v) {
            // Uses the interview from the most recent bind. Before any bind it is null.
            InterviewDetailActivity.start(itemView.getContext(),interview);
        }
    }
}
