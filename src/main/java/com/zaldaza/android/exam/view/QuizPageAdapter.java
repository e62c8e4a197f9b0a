/*
 * Supplies one quiz view per page to a recycling pager, and relays the quiz views' solved events
 * to a single outside listener. getView reuses a recycled page only when it already holds the same
 * quiz. Otherwise createView builds a view through QuizViewFactory and registers this adapter as
 * its listener. The three listener methods then forward each event to solvedListener when one is
 * set.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.widget.autoScrollViewPager.RecyclingPagerAdapter;
import com.zaldaza.cloudclass.QuizViewFactory;

import java.util.List;

public class QuizPageAdapter extends RecyclingPagerAdapter implements OnQuizSolvedListener {

    private Context context;
    private List<Quiz> quizList;
    /**
     * When true, every quiz passed to createView is switched into answer mode before its view is
     * built; when false, the quiz's flags are left as they are.
     */
    private boolean showAnswer;
    private boolean showAnalysis;
    /**
     * Optional receiver of the forwarded events; if it is null, every event is dropped.
     */
    private OnQuizSolvedListener solvedListener;

    public QuizPageAdapter(Context context, List<Quiz> quizList, boolean showAnswer) {
        this(context, quizList, showAnswer, false);
    }

    public QuizPageAdapter(Context context, List<Quiz> quizList, boolean showAnswer, boolean showAnalysis) {
        this.context = context;
        this.quizList = quizList;
        this.showAnswer = showAnswer;
        this.showAnalysis = showAnalysis;
    }

    /**
     * A null result from the factory is returned as is, with no listener attached. With showAnswer
     * the quiz shows its answer (and its analysis as showAnalysis says) before its view is built.
     */
    private AbsQuizView createView(Quiz quiz) {
        if (showAnswer) {
            quiz.setShowAnswer(true);
            quiz.setShowAnalysis(showAnalysis);
        }
        AbsQuizView quizView = QuizViewFactory.create(context, quiz);
        if (quizView != null) {
            quizView.setOnQuizSolvedListener(this);
        }
        return quizView;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        // position comes from the pager and must be below getCount, or get throws.
        Quiz quiz = quizList.get(position);
        // reuse the recycled view when it already shows this quiz
        if (itemView instanceof AbsQuizView) {
            AbsQuizView quizView = (AbsQuizView) itemView;
            // Reuse depends on Quiz.equals; a recycled view that holds a different quiz is
            // discarded and a new view is built.
            if (quizView.getQuiz().equals(quiz)) {
                return itemView;
            }
        }
        return createView(quiz);
    }

    public Quiz getQuiz(int position) {
        return quizList.get(position);
    }

    public List<Quiz> getQuizList() {
        return quizList;
    }

    public void setSolvedListener(OnQuizSolvedListener solvedListener) {
        this.solvedListener = solvedListener;
    }

    @Override
    public int getCount() {
        return quizList.size();
    }

    /**
     * Only swaps the list reference; no data-change notification is sent from here.
     */
    public void setQuizList(List<Quiz> quizList) {
        this.quizList = quizList;
    }

    @Override
    public void onViewAnswer(AbsQuizView quizView) {
        if (solvedListener != null) {
            solvedListener.onViewAnswer(quizView);
        }
    }

    @Override
    public void onSolved() {
        if (solvedListener != null) {
            solvedListener.onSolved();
        }
    }

    @Override
    public void onQuizChange(Quiz quiz) {
        if (solvedListener != null) {
            solvedListener.onQuizChange(quiz);
        }
    }
}
