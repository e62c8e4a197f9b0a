/*
 * Renders an exam entry as a row of the shared resource-head layout inside a multi-type list.
 * onCreateViewHolder inflates the row and hands the click listener to the holder. onBindViewHolder
 * stores the item in the holder and writes the image, title, enter label, type label, time row and
 * divider from it. A tap reports whichever exam the holder was bound to last, so rebinding a
 * recycled holder redirects its clicks without attaching a new listener.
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

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.StringUtils;
import com.zaldaza.cloudclass.app.App;

import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class InClassExamHeadViewProvider extends ItemViewBinder<ExamInfo, InClassExamHeadViewProvider.ViewHolder> {
    /**
     * Fetched once when the provider is built, so App.me() has to be ready by then.
     */
    private final Map<String, Object> config = App.me().getConfig();
    private ItemClickListener<ExamInfo> listener;
    public InClassExamHeadViewProvider(ItemClickListener<ExamInfo> listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_resource_head, viewGroup, false);
        return new ViewHolder(view,listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExamInfo item) {
        holder.examInfo = item;
        // The cast throws ClassCastException if the config holds a non-String under this key. A
        // missing key hands null to the loader.
        String url = (String) config.get("examBig");
        ImageLoader.getInstance().load(holder.imageResourseHead,url,R.drawable.ic_examss_head);
        holder.textTitle.setText(item.getTitle());
        // A null status throws NullPointerException in a String switch. Any value other than "0"
        // or "1" shows the layout's own "进入".
        switch (item.getStatus()){
            case "0":
                holder.textEnter.setText("进入答题");
                break;
            case "1":
                holder.textEnter.setText("进入查看");
                break;
            default:
                holder.textEnter.setText("进入");
                break;
        }
        // Only types "1" and "2" set the time row and the type label. Other types hide the time
        // row and clear the type label.
        switch (item.getType()){
            case "1":
                // Set visible explicitly because a recycled holder may still be hidden from an
                // earlier type "2" or unknown item.
                holder.textTime.setVisibility(View.VISIBLE);
                holder.textExamType.setText("类型: 课 堂");
                int min=StringUtils.parseMinutes(item.getTestTime(),0);
                // The label uses the raw testTime string, not the parsed number. A time of "45"
                // that parses to 45 reads "限时: 45分钟", while a parse result of 0 or below reads
                // "限时: 不限时".
                String views = min<=0?"不限时":item.getTestTime()+"分钟";
                holder.textTime.setText("限时: "+ views);
                break;
            case "2":
                holder.textTime.setVisibility(View.GONE);
                holder.textExamType.setText("类型: 课 后");
                break;
            default:
                holder.textTime.setVisibility(View.GONE);
                holder.textExamType.setText("");
                break;
        }
        // hide the divider when this is the only item in the list
        if(getAdapter().getItems().size() == 1){
            // getItems() is the adapter's whole list, so items of other types count too. The else
            // branch must restore visibility, because a recycled holder keeps the GONE from an
            // earlier bind.
            holder.viewDivide.setVisibility(View.GONE);
        }else
            holder.viewDivide.setVisibility(View.VISIBLE);
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_divide)
        View viewDivide;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.image_resourse_head)
        ImageView imageResourseHead;
        @BindView(R.id.text_exam_type)
        TextView textExamType;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_enter)
        TextView textEnter;
        /**
         * Null until the first bind, so a click before that reports null to the listener.
         */
        private ExamInfo examInfo;

        ViewHolder(View view,ItemClickListener<ExamInfo> listener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v->{
                notifyClick(listener,v);
            });
        }

        private void notifyClick(ItemClickListener<ExamInfo> listener,View v) {
            // With no listener the tap is ignored.
            if(listener != null)
                listener.onItemClick(examInfo);
        }
    }
}
