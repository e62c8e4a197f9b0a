/*
 * Builds single-choice questions from a JSON object, parsing the option list into QuizOption
 * objects, and reports SINGLE_SELECT as the type.
 */
package com.zaldaza.android.exam.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class SelectItemQuiz extends SingleQuiz<QuizOption>{

    public SelectItemQuiz(String examId, String queId, String content, String analysis, String answerOption, java.util.List<QuizOption> options) {
        super(examId, queId, content, analysis, answerOption, options);
    }

    /**
     * Top-level variant, with isSub false.
     */
    public static SelectItemQuiz create(JSONObject jsonObject, String examId){
        return create(jsonObject, examId, false);
    }

    @Override
    public QuizType getType() {
        return QuizType.SINGLE_SELECT;
    }

    /**
     * Reads the keys id, content, analysis, answerOption, score and list. list must be present
     * because toString is called on it; imageUrls is parsed only when the key exists. The raw
     * object is kept through setJson so toJson works later.
     */
    public static SelectItemQuiz create(JSONObject jsonObject, String examId, boolean isSub){
        String id=jsonObject.getString("id");
        String content=jsonObject.getString("content");
        String analysis=jsonObject.getString("analysis");
        String answer=jsonObject.getString("answerOption");
        String queScore=jsonObject.getString("score");
        java.util.List<QuizOption> options=JSON.parseArray(jsonObject.getJSONArray("list").toString(),QuizOption.class);
        SelectItemQuiz siq=new SelectItemQuiz(examId,id, content,analysis, answer,options);
        if(jsonObject.containsKey("imageUrls")){
            siq.setImageUrls(JSON.parseArray(jsonObject.getJSONArray("imageUrls").toJSONString(), QuizImage.class));
        }
        siq.setJson(jsonObject);
        siq.setSub(isSub);
        siq.setQueScore(queScore);
        return siq;
    }
}
