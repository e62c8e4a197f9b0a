/*
 * Turns one exam received as ExamData into a flat, ordered set of display rows. The constructor
 * converts each question and its options and groups the questions by type. It saves the exam
 * locally the first time it is seen, or else restores the recorded begin time. It then appends the
 * rows: a rank row for a finished exam, and for each question type in seq order a header, its
 * questions, their options and, when finished, an analysis row. Each row is itself an
 * ExamDataModel holding only a type code, a data object and a label, stored in datas under its
 * position.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.util.Toolkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description: 试卷模型</p>
 */

public class ExamDataModel extends BaseVO {
    /**
     * 展示排行榜
     */
    public static final int EXAM_DM_RANK = 0;
    /**
     * 展示试题类型,单选题,多选题,判断等
     */
    public static final int EXAM_DM_QUE_TYPE = 1;
    /**
     * 展示试题
     */
    public static final int EXAM_DM_QUE = 2;
    /**
     * 展示单选选项
     */
    public static final int EXAM_DM_OPTION_SINGLE_SELECT = 3;
    /**
     * 展示多选选项
     */
    public static final int EXAM_DM_OPTION_MULTI_SELECT = 4;
    /**
     * 展示判断选项
     */
    public static final int EXAM_DM_OPTION_JUDGE = 5;
    /**
     * 展示解析
     */
    public static final int EXAM_DM_ANALYSE = 6;

    private String desc;
    private Object data;
    private int type;
    /**
     * Rows keyed by display position starting at 0. The map is created on the first add, so a
     * model with no rows has a null datas and a length() of 0.
     */
    private LinkedHashMap<Integer,ExamDataModel> datas;
    private com.zaldaza.cloudclass.model.BehaveVO behaveVO;

    private Map<String,String> knowPointMap; //知识点
    private List<QueTypeVO> queTypeVOs; //题目类型
    private List<ExampleQueVO> queVOs; //试题
    /**
     * Starts as an empty map and is not filled by the constructor; it is read and replaced only
     * through its accessors.
     */
    private Map<String,List<String>> userAnswerMap = new HashMap<>(); //答案
    private ExampleVO examVo;//试卷
    private ExamAnswerInfo answerInfo;//答题信息

    public ExamDataModel() {
    }

    public ExamDataModel(ExamData examVo) {
        List<ExamData.Que> ques = examVo.getList() ;
        Map<Integer,List<ExampleQueVO>> queMap = new HashMap<>() ;
        List<ExampleQueVO> list = new ArrayList<>() ;
        for(ExamData.Que q : ques){
            ExampleQueVO vo = new ExampleQueVO() ;
            vo.setExamId(examVo.getId());
            vo.setQueType(Toolkit.stringToInt(q.getType(),1));
            vo.setQueId(q.getId());
            vo.setStandardAnswer(q.getAnswerOption());
            vo.setAnalyse(q.getAnalysis());
            vo.setQuestion(q.getContent());
            String points = q.getPoints() ;
            if(!Toolkit.isEmpty(points)){
                // Knowledge points arrive comma-separated: "p1,p3" gives the array [p1, p3] and is
                // also kept whole in strPoint. An empty value leaves both unset.
                String[] pointArrs = points.split(",") ;
                vo.setPoints(pointArrs);
                vo.setStrPoint(points);
            }
            List<ExamData.Que.QueOption> options = q.getList() ;
            List<ExampleQueOptionVO> ops = new ArrayList<>() ;
            for(ExamData.Que.QueOption oo : options){
                ExampleQueOptionVO op = new ExampleQueOptionVO() ;
                op.setQueOption(oo.getContent());
                op.setLetter(oo.getLetter());
                op.setPid(q.getId());
                ops.add(op) ;
                // Judge questions (type 3) keep only their first option, because the break runs
                // after that option is added.
                if(vo.getQueType() == 3)break ;
            }
            vo.setOptions(ops);
            list.add(vo) ;
            // queMap groups the questions by type while keeping their server order within each
            // type, ready for the row pass below.
            List<ExampleQueVO> queVOs = queMap.get(vo.getQueType()) ;
            if(queVOs == null){
                queVOs = new ArrayList<>() ;
                queMap.put(vo.getQueType(),queVOs) ;
            }
            queVOs.add(vo) ;
        }
        ExamAnswerInfo answer = new ExamAnswerInfo() ;
        // totalNum counts every question, including any whose type is missing from the type list
        // and so gets no rows.
        answer.setTotalNum(list.size());
        // 先保存到本地
        ExampleVO exampleVO = new ExampleVO(examVo) ;
        // A begin time of -1 means the exam is not stored locally yet, so it is saved now;
        // otherwise the stored begin time is copied onto the new ExampleVO.
        int beginTime = SQLiteDB.getInstance().getExamBeginTime(examVo.getId());
        if(beginTime == -1){
            SQLiteDB.getInstance().saveExampleFromServer(exampleVO) ;
        }else{
            exampleVO.setBeginTime(beginTime);
        }
        this.examVo = exampleVO ;
        this.queVOs = list ;
        this.answerInfo = answer ;
        int index = 0;
        //试卷已完成
        if("2".equals(examVo.getStatus())){
            // Status "2" marks a finished exam. Only then does position 0 hold the rank row, and
            // only then does every question get an analysis row.
            addRankData(index);
            index ++ ;
        }
        List<ExamData.Point> points = examVo.getPointList() ;
        Map<String,String> pointMap = new HashMap<>() ;
        // Maps each point id to its name; the map stays empty when the exam lists no points.
        if(points.size() > 0){
            for(ExamData.Point o : points){
                pointMap.put(o.getId(),o.getName());
            }
        }
        this.knowPointMap = pointMap ;

        List<QueTypeVO> queTypeList = examVo.getQuesTypeList() ;
        // The stored list keeps server order; only the array copy below is sorted.
        this.queTypeVOs = queTypeList ;
        QueTypeVO[] queTypeVos = queTypeList.toArray(new QueTypeVO[0]) ;
        Arrays.sort(queTypeVos, new Comparator<QueTypeVO>() {
            @Override
            public int compare(QueTypeVO lhs, QueTypeVO rhs) {
                // Ascending by seq, so a type with seq 1 gets its header before a type with seq 2.
                return lhs.getSeq() - rhs.getSeq();
            }
        });
        // Numbers questions across all types, so the labels run 第1题, 第2题 and on without restarting
        // at each type header.
        int seq = 1;
        for(QueTypeVO vo : queTypeVos){
            int type = vo.getType() ;
            // Every type other than 1 and 2 gets the judge header here and judge option rows
            // below.
            if(type == 1){
                addQueType(index,"单选题");
            }else if(type == 2){
               addQueType(index,"多选题");
            }else{
                addQueType(index,"判断题");
            }
            // The header takes a position even when no question has this type; in that case the
            // continue below moves on to the next type.
            index ++ ;
            List<ExampleQueVO> queVos = queMap.get(type);
            if(queVos == null)continue ;
            for(ExampleQueVO queVo : queVos){
                // Worked example for a finished exam with two single-choice questions of four
                // options each and one judge question: 0 rank, 1 header, 2 question, 3-6 options,
                // 7 analysis, 8 question, 9-12 options, 13 analysis, 14 judge header, 15 question,
                // 16 option, 17 analysis. length() is then 18.
                addQue(index, queVo,"第"+seq+"题");
                seq ++ ;
                index ++ ;
                //选项
                for(ExampleQueOptionVO opVo : queVo.getOptions()){
                    if(type == 1){
                        addSingleOption(index,opVo);
                    }else if(type == 2){
                        addMultiSelectOption(index,opVo);
                    }else{
                        addJudgeOption(index,opVo);
                    }
                    index ++ ;
                }
                if("2".equals(examVo.getStatus())){
                    addAnalyse(index,queVo);
                    index ++ ;
                }
            }
        }

    }

    public ExampleVO getExamVo() {
        return examVo;
    }

    public void setExamVo(ExampleVO examVo) {
        this.examVo = examVo;
    }

    public void addRankData(int seq){
        // The rank row's data is the label string itself, and its desc is null.
        add(seq,EXAM_DM_RANK,"排名");
    }

    public void addQueType(int seq,String queTypeName){
        add(seq,EXAM_DM_QUE_TYPE,queTypeName);
    }

    public void addQue(int seq, ExampleQueVO queVo,String desc){
        add(seq,EXAM_DM_QUE,queVo,desc);
    }

    public void addSingleOption(int seq,ExampleQueOptionVO opVo){
        add(seq,EXAM_DM_OPTION_SINGLE_SELECT,opVo);
    }

    public void addMultiSelectOption(int seq,ExampleQueOptionVO opVo){
        add(seq,EXAM_DM_OPTION_MULTI_SELECT,opVo);
    }

    public void addJudgeOption(int seq,ExampleQueOptionVO opVo){
        add(seq,EXAM_DM_OPTION_JUDGE,opVo);
    }

    public void addAnalyse(int seq,ExampleQueVO queVo){
        add(seq,EXAM_DM_ANALYSE,queVo);
    }

    private void add(int seq,int type,Object data){
        add(seq,type,data,null);
    }
    /**
     * Each row is a new ExamDataModel that carries only type, data and desc. Putting a seq that
     * already exists replaces that row but keeps its first position in iteration order, as
     * LinkedHashMap does.
     */
    private void add(int seq,int type,Object data,String desc){
        if(datas == null){
            datas = new LinkedHashMap<>();
        }
        ExamDataModel edm = new ExamDataModel() ;
        edm.setType(type);
        edm.setData(data);
        edm.setDesc(desc);
        datas.put(seq,edm) ;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the row at a display position, or null for a position that was never added once rows
     * exist.
     */
    public ExamDataModel getData(int seq){
        return datas.get(seq);
    }

    public int length(){
        return datas == null ? 0 : datas.size() ;
    }

    public BehaveVO getBehaveVO() {
        return behaveVO;
    }

    public void setBehaveVO(BehaveVO behaveVO) {
        this.behaveVO = behaveVO;
    }

    public LinkedHashMap<Integer, ExamDataModel> getDatas() {
        return datas;
    }

    public Map<String, String> getKnowPointMap() {
        return knowPointMap;
    }

    public void setKnowPointMap(Map<String, String> knowPointMap) {
        this.knowPointMap = knowPointMap;
    }

    public List<QueTypeVO> getQueTypeVOs() {
        return queTypeVOs;
    }

    public void setQueTypeVOs(List<QueTypeVO> queTypeVOs) {
        this.queTypeVOs = queTypeVOs;
    }

    public List<ExampleQueVO> getQueVOs() {
        return queVOs;
    }

    public void setQueVOs(List<ExampleQueVO> queVOs) {
        this.queVOs = queVOs;
    }

    public Map<String, List<String>> getUserAnswerMap() {
        return userAnswerMap;
    }

    public void setUserAnswerMap(Map<String, List<String>> userAnswerMap) {
        this.userAnswerMap = userAnswerMap;
    }

    public ExamAnswerInfo getAnswerInfo() {
        return answerInfo;
    }

    public void setAnswerInfo(ExamAnswerInfo answerInfo) {
        this.answerInfo = answerInfo;
    }
}
