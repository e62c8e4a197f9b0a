/*
 * Lists the options of one question. The question's type string chooses the view type for every
 * row, and toggleAnswer edits the question's answer list. Rows read their checked state from that
 * list, so each toggle updates the list and then refreshes the whole adapter.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ExamData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuizAdapter extends BaseQuickAdapter<ExamData.Que.QueOption, BaseViewHolder> {

    /**
     * Set once in the constructor: "1" is single select, "2" multi select and "3" judge; any other
     * value is UNKONW_TYPE.
     */
    private String queType;
    private ExamData.Que que;

    private int singleSelectLayoutId;
    private int multiSelectLayoutId;
    private int judgeLayoutId;

    public static final int SINGLE_SELECT = 1;
    public static final int MULTI_SELECT = 2;
    public static final int JUDGE = 3;
    public static final int UNKONW_TYPE = 99;

    /**
     * Holds the list returned by que.getAnswers(); toggleAnswer changes it in place, so it must be
     * non-null and modifiable.
     */
    private List<String> answers;

    public QuizAdapter(Context context, ExamData.Que que) {
        super(que.getList());
        this.que = que;
        queType = que.getType();
        this.answers = que.getAnswers();
        singleSelectLayoutId = R.layout.item_quiz_single_select;
        multiSelectLayoutId = R.layout.item_quiz_multi_select;
        judgeLayoutId = R.layout.item_quiz_judge;
    }

    public ExamData.Que getQueData() {
        return que;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the question, not on position, so every row shares one view
        // type; a null queType throws in this string switch.
        switch (queType) {
            case "1":
                return SINGLE_SELECT;
            case "2":
                return MULTI_SELECT;
            case "3":
                return JUDGE;
            default:
                return UNKONW_TYPE;
        }
    }

    /**
     * An unrecognised view type falls back to the base adapter's default holder.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case JUDGE:
                holder = new JudgeViewHolder(getItemView(judgeLayoutId, parent));
                break;
            case MULTI_SELECT:
                holder = new MultiViewHolder(getItemView(multiSelectLayoutId, parent));
                break;
            case SINGLE_SELECT:
                holder = new SignViewHolder(getItemView(singleSelectLayoutId, parent));
                break;
            default:
                holder = super.onCreateDefViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamData.Que.QueOption item) {
        switch (holder.getItemViewType()) {
            case SINGLE_SELECT:
                // A row is checked when its letter is in answers, so after toggleAnswer exactly
                // the tapped option shows as selected.
                holder.setText(R.id.text_content, item.getContent())
                        .setChecked(R.id.radio_button, answers.contains(item.getLetter()));
                break;
        }
    }

    /**
     * Single select and judge replace all answers with the tapped letter, while multi select adds
     * or removes it. For example, answers [A] followed by a tap on C gives [A, C], and a second
     * tap on A gives [C]. Other types leave the answers unchanged but still refresh.
     */
    public void toggleAnswer(int position) {
        switch (queType) {
            case "1"://单选
                answers.clear();
                answers.add(getItem(position).getLetter());
                break;
            case "2"://多选
                int index = answers.indexOf(getItem(position).getLetter());
                if (index == -1) {
                    answers.add(getItem(position).getLetter());
                } else {
                    // remove is given the letter String, so it removes the first equal element
                    // rather than an index.
                    answers.remove(getItem(position).getLetter());
                }
                break;
            case "3"://判断
                answers.clear();
                answers.add(getItem(position).getLetter());
                break;
            default:
                break;
        }
        notifyDataSetChanged();
    }

    public class MultiViewHolder extends BaseViewHolder {
        public MultiViewHolder(View view) {
            super(view);
        }
    }

    public class SignViewHolder extends BaseViewHolder {
        public SignViewHolder(View view) {
            super(view);
        }
    }

    public class JudgeViewHolder extends BaseViewHolder {
        public JudgeViewHolder(View view) {
            super(view);
        }
    }
}
