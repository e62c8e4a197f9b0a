/*
 * Shows an ordering quiz as a list of options that the user reorders by dragging a handle, and
 * stores the resulting order on the quiz as a list of letters. The constructor puts the options
 * back in a previously saved order. getAdapter builds a draggable adapter and, unless the answer
 * is being shown, attaches a drag helper. When a drag ends, the helper's callback reads the
 * adapter's current order into the quiz and notifies the solved listener.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.zaldaza.android.exam.model.OrderQuiz;
import com.zaldaza.android.exam.model.QuizOption;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:排序题
 */
public class OrderQuizView extends AbsQuizView<OrderQuiz> {

    /**
     * Created only in answer-hiding mode; both stay null while the quiz shows its answer.
     */
    private ItemTouchHelper touchHelper;
    private ItemDragAndSwipeCallback dragCallback;

    public OrderQuizView(Context context, OrderQuiz quiz) {
        super(context, quiz);
        // A saved answer rebuilds the list in answer order: answer ["C","A","B"] over options A,
        // B, C gives C, A, B. Options whose letter does not appear in the answer are left out of
        // the rebuilt list.
        List<String> answer = quiz.getAnswer();
        if (answer != null && answer.size() > 0) {
            List<QuizOption> options = new ArrayList<>();
            for (String a : answer) {
                for (QuizOption option : quiz.getOptions()) {
                    if (a.equals(option.getLetter())) {
                        options.add(option);
                    }
                }
            }
            // baseAdapter comes from the superclass, and the rebuilt order replaces its data only
            // when it is set.
            if (baseAdapter != null) {
                baseAdapter.setNewData(options);
            }
        }
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        BaseItemDraggableAdapter<QuizOption, BaseViewHolder> adapter = new BaseItemDraggableAdapter<QuizOption, BaseViewHolder>(R.layout.quiz_item_order, quiz.getOptions()) {
            @Override
            protected void convert(BaseViewHolder helper, QuizOption item) {
                helper.setText(R.id.text_content, item.getLetter() + ":" + item.getContent());
            }
        };

        if (!quiz.isShowAnswer()) {
            OnItemDragListener dragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    // Tints the row being dragged; onItemDragEnd sets it back to white.
                    viewHolder.itemView.setBackgroundResource(R.color.main_background);
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    viewHolder.itemView.setBackgroundResource(R.color.md_white);
                    // After every drag the answer becomes the letters in the adapter's current
                    // order: dragging B above A in A, B, C stores ["B","A","C"].
                    List<String> list = new ArrayList<>();
                    for (QuizOption option : adapter.getData()) {
                        list.add(option.getLetter());
                    }
                    // As in the other quiz views, onSolved fires before setAnswer, while the quiz
                    // still reports itself unsolved.
                    if (!quiz.isSolved()) {
                        onQuizSolvedListener.onSolved();
                    }
                    quiz.setAnswer(list);
                    onQuizSolvedListener.onQuizChange(quiz);
                }
            };
            dragCallback = new ItemDragAndSwipeCallback(adapter);
            touchHelper = new ItemTouchHelper(dragCallback);
            // recyclerView comes from the superclass; the helper is attached to it before the
            // adapter is returned.
            touchHelper.attachToRecyclerView(recyclerView);
            // Only the view with id handle starts a drag. The setToggleDragOnLongPress(false) on
            // the next line overrides the true passed here, so touching the handle starts the drag
            // without a long press.
            adapter.enableDragItem(touchHelper, R.id.handle, true);
            adapter.setToggleDragOnLongPress(false);
            adapter.setOnItemDragListener(dragListener);
        }
        return adapter;
    }

    @Override
    protected String getAnswerOptionText() {
        return quiz.getAnswerOption();
    }
}
