/*
 * Shows a list of BasTypeVO entries as a picker inside an AlertDialog. The constructor inflates a
 * title, a close icon and a RecyclerView, setData fills the list through a BaseQuickAdapter, and
 * show resizes the window. Tapping a row reports the item to the OnBasTypeClickListener and
 * dismisses the dialog. Tapping the close icon dismisses it and calls onClose. The setters return
 * this so they can be chained before show, and the listener is read at click time, so it may be
 * set after setData.
 */
package com.zaldaza.univ.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.univ.model.BasTypeVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BasTypeDialog extends AlertDialog implements View.OnClickListener {
    private FrameLayout layoutTop;
    private ImageView imageClose;
    private TextView textTitle;
    private RecyclerView recycleView;

    /**
     * Optional; each callback is null-checked, so with no listener the clicks only dismiss the
     * dialog.
     */
    private OnBasTypeClickListener onDialogClick;

    public BasTypeDialog(@NonNull Context context) {
        // Defaults to a cancelable dialog with no cancel listener.
        this(context, true, null);
    }

    public BasTypeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_bastype_dialog, null);
        layoutTop = (FrameLayout) view.findViewById(R.id.layout_top);
        imageClose = (ImageView) view.findViewById(R.id.image_close);
        textTitle = (TextView) view.findViewById(R.id.text_title);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);

        imageClose.setOnClickListener(this);

        // The views above are found on the detached inflated tree, so they can be used before the
        // dialog is created; setView hands that tree to AlertDialog for display.
        setView(view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_close) {
            // Dismisses before calling onClose, so the listener runs while the dialog is already
            // closing.
            dismiss();
            if (onDialogClick != null) onDialogClick.onClose();
        }
    }

    public BasTypeDialog setData(List<BasTypeVO> list){
        // Each call builds a new layout manager and adapter, replacing any earlier list rather
        // than appending to it.
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<BasTypeVO, BaseViewHolder> adapter = new BaseQuickAdapter<BasTypeVO, BaseViewHolder>(R.layout.item_dialog_text, list) {
            @Override
            protected void convert(BaseViewHolder holder, final BasTypeVO item) {
                // Row text comes from getTypeName and is written into the android.R.id.text1 view
                // of item_dialog_text.
                holder.setText(android.R.id.text1, item.getTypeName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss here, the reverse of the close icon's
                        // order.
                        if (onDialogClick != null) onDialogClick.onItemClick(item);
                        dismiss();
                    }
                });
            }
        };

        recycleView.setAdapter(adapter);

        return this;
    }

    public BasTypeDialog setOnDialogClick(OnBasTypeClickListener onDialogClick) {
        this.onDialogClick = onDialogClick;
        return this;
    }

    public BasTypeDialog setTitle(String title) {
        textTitle.setText(title);
        return this;
    }

    @Override
    public void show() {
        super.show();

        // dialog takes 70% of the screen height
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Applied after super.show so it overrides the height the dialog takes when shown; for
        // example, a 1920 px screen gives 1344 px, with any fraction truncated by the int cast.
        lp.height = (int) (DensityUtils.getScreenHeight(getContext()) * 0.7);
        window.setAttributes(lp);
    }


    /**
     * Covers only the two ways the dialog's own views close it; a back press or an outside-touch
     * cancel goes only to the OnCancelListener passed to the constructor.
     */
    public interface OnBasTypeClickListener {
        void onItemClick(BasTypeVO item);
        void onClose();
    }
}
