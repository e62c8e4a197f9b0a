/*
 * A dialog that lists the candidate right-hand options of a matching quiz and hands the tapped
 * option to a callback. Callers chain setAnswers, setData and setCallBack, then show it. Letters
 * passed to setAnswers are drawn in the secondary colour but stay selectable. The adapter is built
 * in the constructor, so setData works at any point after construction.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.android.exam.model.QuizOption;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MateQuizDialog extends AlertDialog {

    /**
     * With no callback set, taps on rows do nothing and the dialog stays open.
     */
    private ValueCallback<QuizOption> callBack;
    /**
     * Letters already used in the current matching; they only change the row colour.
     */
    List<String> answers;
    BaseQuickAdapter adapter;

    public MateQuizDialog(@NonNull Context context) {
        // Cancelable, with no cancel listener.
        this(context, true, null);
    }

    public MateQuizDialog setAnswers(List<String> answers) {
        this.answers = answers;
        return this;
    }

    public MateQuizDialog setCallBack(ValueCallback<QuizOption> callBack) {
        this.callBack = callBack;
        return this;
    }

    public MateQuizDialog setData(List<QuizOption> data) {
        // Replaces the whole list, which starts empty.
        adapter.setNewData(data);
        return this;
    }

    public MateQuizDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new BaseQuickAdapter<QuizOption, BaseViewHolder>(R.layout.simple_text, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, final QuizOption option) {
                TextView itemView = (TextView) helper.itemView;
                itemView.setText(option.getLetter() + " " + option.getContent());
                // A null answers list leaves every row in the primary colour.
                if (answers != null && answers.contains(option.getLetter())) {
                    itemView.setTextColor(ContextCompat.getColor(MateQuizDialog.this.getContext(), R.color.textColorSecondary));
                } else {
                    itemView.setTextColor(ContextCompat.getColor(MateQuizDialog.this.getContext(), R.color.textColorPrimary));
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            // The dialog is dismissed before the callback runs, so the callback's
                            // redraw happens with the dialog closed.
                            dismiss();
                            callBack.onValue(option);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // 24dp on each side and a third of that above and below, e.g. 72 px and 24 px at 3x
        // density.
        final int padding = DensityUtils.dp2px(context, 24);
        final int paddingVertical = padding / 3;
        this.setView(recyclerView, padding, paddingVertical, padding, paddingVertical);
        this.setTitle("选择配对项");
    }


}
