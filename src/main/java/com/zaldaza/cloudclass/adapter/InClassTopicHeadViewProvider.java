/*
 * Shows a topic as a row of the shared resource-head layout, with its title and a config-provided
 * image. The ItemClickListener given to the constructor is handed to every holder created. A tap
 * on a row sends that holder's last bound topic to it. The exam-only type label and time row are
 * hidden on each bind.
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

import com.zaldaza.android.model.TopicVO;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.app.App;

import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class InClassTopicHeadViewProvider extends ItemViewBinder<TopicVO, InClassTopicHeadViewProvider.ViewHolder> {
    /**
     * Read once at construction. "topicBig" is cast to String on each bind.
     */
    private final Map<String, Object> config = App.me().getConfig();
    private ItemClickListener<TopicVO> listener;
    public InClassTopicHeadViewProvider(ItemClickListener<TopicVO> listener) {
        this.listener = listener;
    }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resource_head, parent, false);
        // Every holder gets the listener that was set when the provider was created.
        return new ViewHolder(root,listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicVO item) {
        holder.topic=item;
        holder.textExamType.setVisibility(View.GONE);
        holder.textTime.setVisibility(View.GONE);
        holder.textTitle.setText(item.getTitle());
        String url = (String) config.get("topicBig");
        ImageLoader.getInstance().load(holder.imageResourseHead,url,R.drawable.ic_topics_head);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by onBindViewHolder and read at click time. It is null until the first bind.
         */
        private TopicVO topic;

        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_exam_type)
        TextView textExamType;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.image_resourse_head)
        ImageView imageResourseHead;

        ViewHolder(@NonNull View itemView, ItemClickListener<TopicVO> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                notifyClick(listener,v);
            });
        }

        private void notifyClick(ItemClickListener listener,View itemView) {
            // Without a listener the tap is ignored.
            if(listener != null)
                listener.onItemClick(topic);
        }
    }
}
