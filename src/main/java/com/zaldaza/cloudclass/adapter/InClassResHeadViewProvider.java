/*
 * Shows a course resource as a row of the shared resource-head layout, picking the head image by
 * whether the resource is a document. Binding stores the item in the holder, fixes the enter
 * label, hides the exam-only type and time views and sets the title. A tap on the row forwards the
 * holder's last bound item to the ItemClickListener given to the constructor.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.app.App;

import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class InClassResHeadViewProvider extends ItemViewBinder<ResData, InClassResHeadViewProvider.ViewHolder> {
    /**
     * Read once when the provider is built. The URL entries are cast to String on each bind.
     */
    private final Map<String, Object> config = App.me().getConfig();
    private ViewClickListener<ResData> itemClickListener;
    private ItemClickListener<ResData> listener;
    public InClassResHeadViewProvider(ItemClickListener<ResData> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resource_head, parent, false);
        return new ViewHolder(root, itemClickListener,listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ResData item) {
        holder.resData=item;
        // Every resource row shows "进入查看", whatever the item.
        holder.textEnter.setText("进入查看");
        holder.textExamType.setVisibility(View.GONE);
        holder.textTime.setVisibility(View.GONE);
        holder.textTitle.setText(item.getTitle());
        // A document item loads the "handoutBig" URL with the doc drawable. Any other item loads
        // "videoBig" with the video drawable.
        if(item.isDoc()) {
            String url = (String) config.get("handoutBig");
            ImageLoader.getInstance().load(holder.imageResourseHead,url,R.drawable.ic_doc_head);
        } else {
            String url = (String) config.get("videoBig");
            ImageLoader.getInstance().load(holder.imageResourseHead,url,R.drawable.ic_video_head);
        }
    }


    /**
     * Callback shape that passes the clicked view along with the item.
     */
    public interface ViewClickListener<T> {
        void onItemClick(View view, T item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_exam_type)
        TextView textExamType;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_enter)
        TextView textEnter;
        @BindView(R.id.image_resourse_head)
        ImageView imageResourseHead;

        private ResData resData;
        private Context context;

        ViewHolder(View view, InClassResHeadViewProvider.ViewClickListener<ResData> itemClickListener, ItemClickListener<ResData> listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.context = view.getContext();
            view.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // Reads resData when the tap happens, so it reports the latest bound item. A
                    // null listener makes the tap do nothing.
                    if(listener != null)
                        listener.onItemClick(resData);
                }
            });

        }
    }
}
