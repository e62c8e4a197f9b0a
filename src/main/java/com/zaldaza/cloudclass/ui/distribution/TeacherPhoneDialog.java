/*
 * Bottom sheet that lists distribution teachers' contacts by name, with a cancel row and a
 * callback when a contact is tapped. Builder collects the context, the contact list and the
 * listener, and build() hands itself to the constructor. The constructor copies those fields and
 * then calls initView, so the sheet is inflated, wired and shown as soon as build() returns. A tap
 * on a contact goes from the adapter through onAdapterItemClick to OnItemClickListener, carrying
 * the position and its Linker.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.annotation.SuppressLint;
import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @methods      TeacherPhoneDialog
 * @description  分销老师联系方式dialog
 */
public class TeacherPhoneDialog extends BottomSheetDialog {

    /**
     * Comes from the builder and is invoked directly on every item tap, so it must be set before
     * build().
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Becomes the adapter's data; an empty list shows the empty view set in initView.
     */
    private List<DistributionVO.Linker> list;

    public TeacherPhoneDialog(Builder builder) {
        super(builder.context);
        onItemClickListener = builder.listener;
        // These fields are assigned before initView because the adapter and the click handler read
        // them.
        list = builder.linkers;
        initView(builder.context);
    }

    /**
     * @param view v
     * @methods onCancelClick
     * @description 点击取消
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * @param adapter  adapter
     * @param view     view
     * @param position 位置
     * @methods onAdapterItemClick
     * @description 点击联系方式
     */
    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter, and the item is cast to Linker, matching the
        // adapter's element type.
        onItemClickListener.onItemClick(position, (DistributionVO.Linker) adapter.getItem(position));
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DistributionVO.Linker linker);
    }

    public static class Builder {
        private OnItemClickListener listener;
        private List<DistributionVO.Linker> linkers;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public TeacherPhoneDialog build() {
            return new TeacherPhoneDialog(this);
        }

        public Builder setLinkers(List<DistributionVO.Linker> linkers) {
            this.linkers = linkers;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * Inner class, so it can reach the outer dialog's members; each row shows the contact's user
     * name.
     */
    public class LinkerAdapter extends BaseQuickAdapter<DistributionVO.Linker, BaseViewHolder> {

        public LinkerAdapter(List<DistributionVO.Linker> list) {
            super(R.layout.item_distribution_teacher_phone, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, DistributionVO.Linker linker) {
            holder.setText(R.id.text_teacher_name, linker.getUserName());
            // the last item hides its divider line
            if (holder.getAdapterPosition() == getData().size() - 1) {
                holder.setGone(R.id.view_line, false);
            } else {
                // Every other row keeps its divider, so lines appear only between rows.
                holder.setGone(R.id.view_line, true);
            }
        }

    }

    /**
     * @param context
     * @methods initView
     * @description 初始化view
     */
    private void initView(Context context) {
        // Inflated without a parent and attached afterwards through setContentView.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_distribution_teacher_phone, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView textView = view.findViewById(R.id.text_cancel);
        textView.setOnClickListener(v -> onCancelClick(v));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LinkerAdapter adapter = new LinkerAdapter(list);
        // Shown in place of the rows when the list has no items.
        adapter.setEmptyView(StringUtils.getEmptyView(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view1, int position) -> onAdapterItemClick(adapter1, view1, position));
        setContentView(view);
        // The dialog shows itself at the end of construction, so callers of build() need not call
        // show().
        show();
    }
}
