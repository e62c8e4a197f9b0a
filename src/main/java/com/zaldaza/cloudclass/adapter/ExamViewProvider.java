/*
 * Binds ExamInfo items to exam rows in a MultiType list. onCreateViewHolder inflates the row and
 * hands the listener to each ViewHolder. onBindViewHolder stores the item in the holder and fills
 * in the status text and icon, an optional time limit, the title and a highlighted class-type
 * label. Clicks on the row or on any of its three action texts reach the same listener along with
 * the clicked view, so the listener tells actions apart by view.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class ExamViewProvider extends ItemViewBinder<ExamInfo, ExamViewProvider.ViewHolder> {

    /**
     * Read when the provider is constructed; the "examSmall" entry is cast to String on every
     * bind, so it must hold a String or be absent.
     */
    private Map<String, Object> configMap = App.me().getConfigMap();

    public ExamViewProvider(ItemClickListener<ExamInfo> listener) {
        this.listener = listener;
    }

    private ItemClickListener<ExamInfo> listener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resource_exam, parent, false);
        return new ViewHolder(root, listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExamInfo item) {
        String url1 = (String) configMap.get("examSmall");
        ImageLoader.getInstance().displayImage(holder.imageIcon, url1, R.drawable.ic_new_exam);
        // dispatchClick reports this field, so a click always sends the item bound last, and a
        // holder clicked before its first bind sends null.
        holder.examInfo = item;
        // Status "0" shows 未完成 in red with the undone icon, and "1" shows 已完成 in green with the
        // done icon; any other value changes neither view.
        switch (item.getStatus()) {
            case "0":
                holder.textDescribe.setText("未完成");
                holder.textDescribe.setTextColor(ContextCompat.getColor(holder.context, R.color.md_red_400));
                holder.imageState.setImageResource(R.drawable.ic_homework_undone);
                break;
            case "1":
                holder.textDescribe.setText("已完成");
                holder.textDescribe.setTextColor(ContextCompat.getColor(holder.context, R.color.md_green_400));
                holder.imageState.setImageResource(R.drawable.ic_homework_done);
                break;
        }
        // Only type "1" shows the time row; for every other type both the time text and its icon
        // are set to GONE, so a recycled row does not keep them.
        if ("1".equals(item.getType())) {
            holder.textTime.setVisibility(View.VISIBLE);
            holder.imageTestTime.setVisibility(View.VISIBLE);
            String text;
            // A time that ThemeColors.parseInt turns into 0 or less (0 is passed as its fallback)
            // reads 不限时; otherwise the raw string gets 分钟 appended, so "45" shows "45分钟".
            if (ThemeColors.parseInt(item.getTestTime(), 0) <= 0) {
                text = "不限时";
            } else {
                text = item.getTestTime() + "分钟";
            }
            holder.textTime.setText(text);
        } else {
            holder.textTime.setVisibility(View.GONE);
            holder.imageTestTime.setVisibility(View.GONE);
        }
        holder.textTitle.setText(item.getTitle());
        // The full text is "类型: 课后" or "类型: 课堂" depending on isAfterClass, and the same word is
        // passed as the part that StringUtils.highlightText colours with md_red_400.
        SpannableString classType = StringUtils.highlightText(ContextCompat.getColor(holder.context, R.color.md_red_400), "类型: " + (item.isAfterClass() ? "课后" : "课堂"), (item.isAfterClass() ? "课后" : "课堂"));
        holder.textClassType.setText(classType);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ExamInfo examInfo;

        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.image_test_time)
        ImageView imageTestTime;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_describe)
        TextView textDescribe;
        @BindView(R.id.text_class_type)
        TextView textClassType;
        @BindView(R.id.text_redo_exam)
        TextView textRedoExam;
        @BindView(R.id.text_see_exam)
        TextView textSeeExam;
        @BindView(R.id.text_start_answer)
        TextView textStartAnswer;

        private Context context;
        @BindView(R.id.image_state)
        ImageView imageState;

        ViewHolder(View itemView, final ItemClickListener<ExamInfo> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            // The lambda captures the constructor's listener argument, so each holder keeps the
            // listener it was built with.
            View.OnClickListener onClickListener = v -> dispatchClick(listener, v);
            textRedoExam.setOnClickListener(onClickListener);
            textSeeExam.setOnClickListener(onClickListener);
            textStartAnswer.setOnClickListener(onClickListener);
            itemView.setOnClickListener(onClickListener);
        }

        private void dispatchClick(ItemClickListener<ExamInfo> listener, View v) {
            if (listener != null) {
                listener.onItemClick(v, this.examInfo);
            }
        }
    }

    /**
     * Callback for this row type, taking the clicked view as well as the bound item.
     */
    public interface ItemClickListener<T> {
        void onItemClick(View v, T object);
    }
}
