/*
 * Shows a quiz in a PopupWindow that reuses the dialog's layout. The constructor inflates the
 * layout and makes the window full-size, touchable and focusable. initQuiz builds the quiz through
 * QuizViewFactory.parseQuiz, adds its view and wires the commit image. showAsDropDown or
 * showAtCenter then places the window; both cast the context to Activity to reach the decor view.
 * A commit only dismisses the window once the quiz is solved.
 */
package com.zaldaza.cloudclass.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.view.AbsQuizView;
import com.zaldaza.android.exam.view.OnQuizSolvedListener;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.R;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 题目弹窗
 */

public class QuizPopWindow extends PopupWindow implements View.OnClickListener {
    private View rootView;
    private Context mContext;

    private LinearLayout quizLayout;
    private LinearLayout quizContainer;
    private Quiz quiz;

    public QuizPopWindow(Context context) {
        mContext = context;
        // The layout is inflated without a parent; setContentView hands it to the popup.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_quiz_dialog, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setContentView(rootView);
        this.setFocusable(true);
        setBackgroundDrawable(null);

        quizLayout = (LinearLayout) rootView.findViewById(R.id.quizLayout);
        quizContainer = (LinearLayout) rootView.findViewById(R.id.quizContainer);

        quizLayout.setVisibility(View.VISIBLE);
        // Returning false consumes no key events, so they keep their default handling.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }


    /**
     * An unsolved quiz ignores the tap without a prompt. A solved one has its answer put into a
     * map and serialised with Gson before the window is dismissed.
     */
    private void commit(Quiz quiz,View view){
        if(!quiz.isSolved()){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userAnswer", quiz.getStringAnswer());
        String json = new Gson().toJson(map);
        this.dismiss();
    }

    String json2 = "{cid:\"\",cname:\"\",aid:\"\",actname,\"\",type:\"\",title:\"\",cont:\"\",op1:\"\",op2:\"\",op3:\"\",op4:\"\",ctime:\"\"}\n";
    /**
     * Renames fields into a new object: cid becomes id and cont becomes content, while title and,
     * when present, imageUrls are copied. Types "1", "2" and "3" map to selectedIndex 0, 1 and 2
     * (anything else gives -1), and only index 0 gets a "list" of options from op1 to op4,
     * lettered A to D by key.
     */
    private JSONObject convertJson(JSONObject object){
        JSONObject newJson = new JSONObject();
        String type = object.getString("type");
        newJson.put("id",object.get("cid"));
        newJson.put("type",type);
        newJson.put("title",object.get("title"));
        newJson.put("content",object.get("cont"));
        if(object.containsKey("imageUrls"))
            newJson.put("imageUrls",object.get("imageUrls"));
        int selectedIndex = -1;
        switch (type){
            case "1":
                selectedIndex = 0;
                break;
            case "2":
                selectedIndex = 1;
                break;
            case "3":
                selectedIndex = 2;
                break;
        }
        if(selectedIndex == 0){
            JSONArray array = new JSONArray();
            JSONObject tempObject = null;
            if(object.containsKey("op1")){
                tempObject = new JSONObject();
                tempObject.put("content",object.get("op1"));
                tempObject.put("letter","A");
                array.add(tempObject);
            }
            if(object.containsKey("op2")){
                tempObject = new JSONObject();
                tempObject.put("content",object.get("op2"));
                tempObject.put("letter","B");
                array.add(tempObject);
            }
            if(object.containsKey("op3")){
                tempObject = new JSONObject();
                tempObject.put("content",object.get("op3"));
                tempObject.put("letter","C");
                array.add(tempObject);
            }
            if(object.containsKey("op4")){
                tempObject = new JSONObject();
                tempObject.put("content",object.get("op4"));
                tempObject.put("letter","D");
                array.add(tempObject);
            }
            newJson.put("list",array);
        }
        return newJson;
    }

    public void initQuiz(String oldStr) {
        // When parseQuiz yields a null result, no view is added and the commit image is left
        // without a handler.
        quiz = QuizViewFactory.parseQuiz("",JSON.parseObject(oldStr)).getResult();
        if(quiz!=null){
            AbsQuizView absQuizView = QuizViewFactory.createQuizView(mContext,quiz);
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
            ((ImageView) (rootView.findViewById(R.id.image_commit))).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commit(quiz,quizLayout);
                }
            });
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the window is placed by hand just below the anchor, filling the
        // rest of the screen. For example, an anchor whose top is at 200 with a height of 80 on a
        // 1920-pixel screen gives y = 280 and a height of 1640. Older versions use the default
        // dropdown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上

            int[] location = new int[2];
            // 调用getLocationInWindow方法，分别获取到控件在窗口中的x,y坐标
            anchor.getLocationInWindow(location);
            //获取控件左下角的y坐标
            int y = location[1] + anchor.getHeight();
            //设置PopupWindow高度为“屏幕高度 - 按钮左下角”
            setHeight(DensityUtils.getScreenHeight(mContext) - y);
            showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, y);// 精确显示
        } else {
            super.showAsDropDown(anchor);
        }
        // update() applies the size changed above to a window that is already showing.
        update();
    }

    /**
     * 在窗口居中显示
     */
    public void showAtCenter() {
        int screenWidth = DensityUtils.getScreenWidth(mContext);
        int screenHeight = DensityUtils.getScreenHeight(mContext);
        // Division happens before multiplication. A 1080 × 1920 screen gives 864 × 1152 with
        // offsets of 108 and 384, which centres the window.
        int width = screenWidth / 5 * 4;
        int height = screenHeight / 5 * 3;
        this.setWidth(width);
        this.setHeight(height);
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, (screenWidth - width) / 2, (screenHeight - height) / 2);// 窗口居中
        update();
    }

    @Override
    public void onClick(View v) {
    }

}
