package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Dialog listing the classes to practise: a row tap reports the class and closes the dialog; the
 * close icon closes it and reports onClose.
 */
public class SelectCourseDialog extends AlertDialog {
    private TextView textTitle;
    private RecyclerView recycleView;

    private DialogClickListener onDialogClick;

    public SelectCourseDialog(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_bastype_dialog, null);
        textTitle = (TextView) view.findViewById(R.id.text_title);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        view.findViewById(R.id.image_close).setOnClickListener(v -> {
            dismiss();
            if (onDialogClick != null) onDialogClick.onClose();
        });
        setView(view);
    }

    public SelectCourseDialog setTitle(String title) {
        textTitle.setText(title);
        return this;
    }

    public SelectCourseDialog setData(List<ClassVO> list) {
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(new BaseQuickAdapter<ClassVO, BaseViewHolder>(R.layout.item_dialog_text, list) {
            @Override
            protected void convert(BaseViewHolder holder, final ClassVO item) {
                holder.setText(android.R.id.text1, item.getClassName());
                holder.itemView.setOnClickListener(v -> {
                    if (onDialogClick != null) onDialogClick.onSelected(item);
                    dismiss();
                });
            }
        });
        return this;
    }

    public SelectCourseDialog setOnDialogClick(DialogClickListener onDialogClick) {
        this.onDialogClick = onDialogClick;
        return this;
    }

    public interface DialogClickListener {
        void onSelected(ClassVO data);

        void onClose();
    }
}
