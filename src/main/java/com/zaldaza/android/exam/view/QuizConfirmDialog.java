/*
 * Answer-sheet dialog that lists a set of quizzes grouped by type in a six-column grid, with a
 * close icon and an optional submit button. Both constructors inflate the layout and look up every
 * view, which the chained setters and setData then use. setData groups the quizzes by type and
 * builds the section rows. A tap on a quiz cell reports that quiz's zero-based position through
 * OnConfirmClickListener, and a tap on submit reports onSubmit; each tap also closes the dialog.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.QuizSection;
import com.zaldaza.android.exam.model.QuizType;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.zybaseandroid.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Description: 答题卡对话框
 */
public class QuizConfirmDialog extends AlertDialog implements View.OnClickListener {

    private FrameLayout layoutTop;
    private ImageView imageClose;
    private TextView textTitle;
    private RecyclerView recycleView;
    private LinearLayout layoutCommit;
    private TextView textRemark;
    private Button buttonSubmit;

    /**
     * May stay null; each callback site checks it before use.
     */
    private QuizConfirmDialog.OnConfirmClickListener onConfirmClick;

    public QuizConfirmDialog(@NonNull Context context) {
        this(context, true, null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close only dismisses; submit dismisses first and then calls onSubmit.
        if (id == R.id.image_close) {
            dismiss();
        } else if (id == R.id.button_submit) {
            dismiss();
            if (onConfirmClick != null) {
                onConfirmClick.onSubmit();
            }
        }
    }

    public QuizConfirmDialog setData(List<Quiz> quizzes, boolean isShowAnswer){
        List<QuizSection> sections = new ArrayList<>();
        // A TreeMap is used so that type groups come out in QuizType's natural order, whatever
        // order the input list has. Within one type, quizzes keep their input order.
        Map<QuizType, List<Quiz>> mapQuiz = new TreeMap<>();
        for (Quiz quiz: quizzes){
            QuizType type = quiz.getType();
            List<Quiz> list = mapQuiz.get(type);
            if (list== null){
                list = new ArrayList<>();
                mapQuiz.put(type, list);
            }
            list.add(quiz);
        }

        for (Map.Entry<QuizType, List<Quiz>>entry: mapQuiz.entrySet()){
            QuizType type = entry.getKey();
            // Each type adds one header row followed by one row per quiz. Types [Single, Multi,
            // Single] give: header, quiz 1, quiz 3, header, quiz 2, assuming Single sorts first.
            sections.add(new QuizSection(true, type.getTypeName()));
            for (Quiz quiz: entry.getValue()){
                // Positions are index minus one, so a quiz with index 3 reports position 2 when
                // selected.
                sections.add(new QuizSection(quiz, quiz.getIndex()-1));
            }
        }
        // Six columns per row; how wide a header row is depends on QuizSectionAdapter.
        recycleView.setLayoutManager(new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL));
        QuizSectionAdapter sectionAdapter = new QuizSectionAdapter(sections, isShowAnswer);
        recycleView.setAdapter(sectionAdapter);
        // Any tap closes the dialog, but only a non-header row calls onItemSelected.
        sectionAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            QuizSection section = (QuizSection) sectionAdapter.getItem(position);
            if (!section.isHeader){
                if (onConfirmClick!= null){
                    onConfirmClick.onItemSelected(section.getPosition());
                }
            }
            dismiss();
        });
        return this;
    }

    public QuizConfirmDialog setOnConfirmClick(QuizConfirmDialog.OnConfirmClickListener onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
        return this;
    }

    public QuizConfirmDialog setRemarkText(String remarkText){
        this.textRemark.setText(remarkText);
        return this;
    }

    public QuizConfirmDialog setShowCommit(boolean isShow){
        this.buttonSubmit.setVisibility(isShow? View.VISIBLE: View.GONE);
        return this;
    }

    public QuizConfirmDialog setTitle(String title){
        this.textTitle.setText(title);
        return this;
    }

    public QuizConfirmDialog setTopLayoutColor(int color){
        // The argument goes to setBackgroundResource, so it must be a resource id, not an ARGB
        // color value.
        this.layoutTop.setBackgroundResource(color);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The height is applied to the window after super.show(), and is fixed at 480dp converted
        // to pixels for the current screen density.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = DensityUtils.dipToPx(getContext(), 480f);
        getWindow().setAttributes(attributes);
    }

    /**
     * Every setter depends on the views found here. Because each constructor path ends here, the
     * dialog's view is always set before it is shown.
     */
    public QuizConfirmDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.quiz_view_confirm_dialog, null);
        this.layoutTop = view.findViewById(R.id.layout_top);
        this.imageClose = view.findViewById(R.id.image_close);
        this.textTitle = view.findViewById(R.id.text_title);
        this.recycleView = view.findViewById(R.id.recycleView);
        this.layoutCommit = view.findViewById(R.id.layout_commit);
        this.textRemark = view.findViewById(R.id.text_remark);
        this.buttonSubmit = view.findViewById(R.id.button_submit);

        this.imageClose.setOnClickListener(this);
        this.buttonSubmit.setOnClickListener(this);
        setView(view);
    }


    /**
     * onItemSelected receives the index - 1 position built in setData.
     */
    public interface OnConfirmClickListener {
        void onItemSelected(int position);
        void onSubmit();
    }
}
