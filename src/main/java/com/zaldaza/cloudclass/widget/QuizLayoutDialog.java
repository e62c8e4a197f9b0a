/*
 * Shows one quiz inside a dialog fragment whose options are set through chained setters before it
 * is shown. The setters only store fields; onCreateView inflates and binds the layout, blocks the
 * back key and calls initView, which sizes and places the window and, if a quiz string was set,
 * calls initQuiz. initQuiz parses the string into a Quiz with createQuiz, asks QuizViewFactory for
 * a matching view and wires the commit image, whose tap asks for confirmation before dismissing.
 * Disposables passed to addSubscription are disposed together in onDestroy.
 */
package com.zaldaza.cloudclass.widget;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.exam.model.BankOption;
import com.zaldaza.android.exam.model.BankQuiz;
import com.zaldaza.android.exam.model.MultiSelectQuiz;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.QuizImage;
import com.zaldaza.android.exam.model.QuizOption;
import com.zaldaza.android.exam.model.SelectItemQuiz;
import com.zaldaza.android.exam.view.AbsQuizView;
import com.zaldaza.android.exam.view.OnQuizSolvedListener;
import com.zaldaza.cloudclass.CompositeDisposable;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.R;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义弹出框
 */
public class QuizLayoutDialog extends DialogFragment {
    /**
     * These three views are filled by ButterKnife.bind in onCreateView and are null before it, so
     * initView and initQuiz can only run after binding.
     */
    @BindView(R.id.quizLayout)
    LinearLayout quizLayout;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.quizContainer)
    LinearLayout quizContainer;
    /**
     * The two values that layoutGravity can hold; initView switches on them to size and place the
     * window.
     */
    private static final int GRAVITY_CENTER = 0;//dialog内容居中显示
    private static final int GRAVITY_DROPDOWN = 1;//dialog内容下拉显示
    private Context mContext;
    private float dimAmount = 0.2f;//灰度深浅
    /**
     * locationY is set by setLocationAnchor and becomes the window's y offset in dropdown mode.
     */
    private int locationX = 0, locationY = 0;//记录点击view的坐标，用于dialog坐标的确定
    /**
     * Starts as GRAVITY_CENTER; setLocationAnchor switches it to GRAVITY_DROPDOWN and showAtCenter
     * switches it back.
     */
    private int layoutGravity = 0;//内容的位置
    /**
     * Defaults to false. initView applies it after onCreateView has forced false, so the value
     * from the setter is the one that takes effect.
     */
    private boolean canceledOnTouchOutside;//是否点击外部消失
    /**
     * Created lazily on the first addSubscription call, so it stays null if nothing is ever added.
     */
    private CompositeDisposable compositeSubscription;
    private View rootView;
    private Quiz quiz;
    /**
     * quizStr holds the raw quiz JSON, which is parsed only when initView runs.
     */
    private String quizStr, title;

    public QuizLayoutDialog() {
    }

    /**
     * The prompt depends on quiz.isSolved(): a solved quiz gets a plain "confirm submit?" and an
     * unsolved one asks whether to submit without an answer. submitCurrentQuiz is handed to
     * DialogUtils as the confirm action.
     */
    private void confirmCommit(View view) {
        String tip = quiz.isSolved() ? "确认提交？" : "本题目未作答仍然提交?";
        DialogUtils.showConfirmDialog(view.getContext(), tip, this::submitCurrentQuiz);
    }

    private void submitCurrentQuiz() {
        commit(quiz);
    }

    /**
     * Puts the quiz's string answer under "userAnswer", serialises the map with Gson and then
     * dismisses the dialog.
     */
    private void commit(Quiz quiz) {
        Map<String, Object> map = new HashMap<>();
        map.put("userAnswer", quiz.getStringAnswer());
        String json = new Gson().toJson(map);
        this.dismiss();
    }

    /**
     * Maps fastjson fields onto the quiz model: "cid" becomes the id, "cont" the content, and the
     * title is always empty. Type "1" gives a SelectItemQuiz, "2" a MultiSelectQuiz and "3" a
     * BankQuiz built from the "answerOption" array.
     */
    private Quiz createQuiz(String oldStr) {
        Quiz quiz = null;
        JSONObject object = JSON.parseObject(oldStr);
        String type = object.getString("type");
        String id = object.getString("cid");
        String title = "";
        String content = object.getString("cont");
        // If the "imageUrls" key is absent, the quiz gets a null image list rather than an empty
        // one.
        List<QuizImage> quizImages = object.containsKey("imageUrls") ? JSON.parseArray(object.getJSONArray("imageUrls").toJSONString(), QuizImage.class) : null;
        List<QuizOption> list = null;
        // Keys op1 to op8 are checked in order, and each option's letter comes from its key rather
        // than its position in the list. For example, if only op1 and op3 are present, the list
        // holds A and C.
        if ("1".equals(type) || "2".equals(type)) {
            list = new ArrayList<>();
            if (object.containsKey("op1")) {
                QuizOption quizOption = new QuizOption();
                quizOption.setContent(object.getString("op1"));
                quizOption.setLetter("A");
                list.add(quizOption);
            }
            if (object.containsKey("op2")) {
                QuizOption quizOption = new QuizOption();
                quizOption.setContent(object.getString("op2"));
                quizOption.setLetter("B");
                list.add(quizOption);
            }
            if (object.containsKey("op3")) {
                QuizOption quizOption = new QuizOption();
                quizOption.setContent(object.getString("op3"));
                quizOption.setLetter("C");
                list.add(quizOption);
            }
            if (object.containsKey("op4")) {
                QuizOption quizOption = new QuizOption();
                quizOption.setContent(object.getString("op4"));
                quizOption.setLetter("D");
                list.add(quizOption);
            }
            if (object.containsKey("op5")) {
                QuizOption quizOption = new QuizOption();
                quizOption.setContent(object.getString("op5"));
                quizOption.setLetter("E");
                list.add(quizOption);
            }
            if (object.containsKey("op6")) {
                QuizOption quizOption = new QuizOption();
                quizOption.setContent(object.getString("op6"));
                quizOption.setLetter("F");
                list.add(quizOption);
            }
            if (object.containsKey("op7")) {
                QuizOption quizOption = new QuizOption();
                quizOption.setContent(object.getString("op7"));
                quizOption.setLetter("G");
                list.add(quizOption);
            }
            if (object.containsKey("op8")) {
                QuizOption quizOption = new QuizOption();
                quizOption.setContent(object.getString("op8"));
                quizOption.setLetter("H");
                list.add(quizOption);
            }
        }
        // Any other type leaves quiz null.
        switch (type) {
            case "1":
                quiz = new SelectItemQuiz(title, id, content, "", "", list);
                break;
            case "2":
                quiz = new MultiSelectQuiz(title, id, content, "", "", list);
                break;
            case "3":
                List<BankOption> bankOptions = JSON.parseArray(object.getJSONArray("answerOption").toString(), BankOption.class);
                quiz = new BankQuiz(title, id, content, "", bankOptions);
                break;
            default:
                break;
        }
        // 不支持的题型返回null，由调用方处理
        if (quiz != null) {
            // Images and the sub flag are set only on a built quiz.
            quiz.setImageUrls(quizImages);
            quiz.setSub(false);
        }
        return quiz;
    }

    /**
     * Returns a bare instance; configure it with the chained setters before it is shown.
     */
    public static QuizLayoutDialog newInstance() {
        return new QuizLayoutDialog();
    }

    /**
     * Each disposable is kept until onDestroy disposes the whole group.
     */
    public void addSubscription(Disposable disposable) {
        if (this.compositeSubscription == null) {
            this.compositeSubscription = new CompositeDisposable();
        }
        this.compositeSubscription.add(disposable);
    }

    /**
     * The container is emptied first, so a repeated call replaces the quiz view instead of
     * stacking views. When the type is unsupported, quiz is null, no view is added and the commit
     * image gets no handler.
     */
    public void initQuiz(String oldStr) {
        quizContainer.removeAllViews();
        quiz = createQuiz(oldStr);
        if (quiz != null) {
            AbsQuizView absQuizView = QuizViewFactory.createQuizView(mContext, quiz);
            absQuizView.setOnQuizSolvedListener(new OnQuizSolvedListener() {

                @Override
                public void onQuizChange(Quiz subA) {

                }

                @Override
                public void onSolved() {

                }

                @Override
                public void onViewAnswer(AbsQuizView quizView) {

                }
            });
            quizContainer.addView(absQuizView);
            //提交
            ((ImageView) (rootView.findViewById(R.id.image_commit))).setOnClickListener(v -> confirmCommit(v));
        }
    }

    /**
     * Needs getDialog() and the bound views, so it is called from onCreateView after binding and
     * after mContext is set.
     */
    public void initView() {
        int screenWidth = DensityUtils.getScreenWidth(mContext);
        int screenHeight = DensityUtils.getScreenHeight(mContext);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centre mode sets the window to the screen width, with its height also taken from the
        // screen width. Dropdown mode pins the window to the top at locationY with the full screen
        // size.
        switch (layoutGravity) {
            case GRAVITY_CENTER:
                lp.width = screenWidth;
                lp.height = (int) screenWidth;
                window.setAttributes(lp);
                break;
            case GRAVITY_DROPDOWN:
                window.setGravity(Gravity.TOP);
                lp.y = locationY;
                lp.width = screenWidth;
                lp.height = screenHeight;
                window.setAttributes(lp);
                break;
        }
        // The dim amount and the outside-touch rule are applied on every call, whichever gravity
        // is used.
        window.setDimAmount(dimAmount);
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        // With an empty title, the layout's own text stays in place.
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        if (!TextUtils.isEmpty(quizStr)) {
            initQuiz(quizStr);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_quiz_dialog, container, false);
        ButterKnife.bind(this, rootView);
        // 0xffffff has a zero alpha byte, so this ColorDrawable makes the window background fully
        // transparent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xffffff));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        //拦截返回键，不让其关闭弹出框
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for both the down and up events of the back key consumes them, so
                // the dialog stays open. All other keys are passed on.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // mContext must be set here because initView and initQuiz both read it.
        mContext = rootView.getContext();
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The group is null if addSubscription was never called.
        if (this.compositeSubscription != null) {
            this.compositeSubscription.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Like the other setters, this only stores a value and returns this for chaining; initView
     * applies the value during onCreateView, so it must be set before the dialog is shown.
     */
    public QuizLayoutDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public QuizLayoutDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 设置弹出框出现的位置：在view的底下
     *
     * @param view
     * @return
     */
    public QuizLayoutDialog setLocationAnchor(View view) {
        // 默认弹出框后紧紧靠着视图view
        if (view == null) {
            return this;
        }
        int[] location = new int[2];
        // 调用getLocationInWindow方法，分别获取到控件在窗口中的x,y坐标
        view.getLocationInWindow(location);
        //设置dialog的位置在view的正下方
        locationY = location[1] + view.getHeight() - DensityUtils.getStatusBarHeight(view.getContext());
        this.layoutGravity = GRAVITY_DROPDOWN;
        return this;
    }

    public QuizLayoutDialog setQuiz(String quizStr) {
        this.quizStr = quizStr;
        return this;
    }

    public QuizLayoutDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 在窗口居中显示
     */
    public QuizLayoutDialog showAtCenter() {
        // Overrides an earlier setLocationAnchor; the stored locationY is then ignored, because
        // only dropdown mode reads it.
        this.layoutGravity = GRAVITY_CENTER;
        return this;
    }
}
