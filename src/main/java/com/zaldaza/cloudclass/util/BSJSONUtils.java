/*
 * Converts backend data into model VOs from three sources: JSON text downloaded from OSS and
 * parsed by fastjson, lists of AVObjects from queries, and JSON strings parsed with org.json. Each
 * converter creates a new VO and copies named fields into it one by one; the methods share no
 * state. They differ on bad input. getAnalysicVO and getRankList return null, getClassMember
 * returns whatever was parsed before the error, and the AVObject converters throw
 * ClassCastException when the argument is not a LinkedList.
 */
package com.zaldaza.cloudclass.util;

import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.model.AnalysicVO;
import com.zaldaza.cloudclass.model.CommentsVO;
import com.zaldaza.cloudclass.model.RankVO;
import com.zaldaza.cloudclass.model.StuVO;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.model.ZanTopicVO;
import com.zaldaza.cloudclass.model.ZanVO;
import com.zaldaza.cloudclass.oss.OSSUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.AVObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Json解析的工具类
 */
public class BSJSONUtils {

    /**
     * Asynchronous: downloads the text at url, parses it into a ZanTopicVO and passes that to
     * succes. The second callback does nothing, so succes is called only from the first one.
     */
    public static void getZanTopicVO(String url, CBWithParam succes) {
       OSSUtils.downLoad(App.getContext(), url, new CBWithParam() {
            @Override
            public void callBack(Object p) {
                ZanTopicVO zanTopicVO = JSONObject.parseObject((String) p, ZanTopicVO.class);
                succes.callBack(zanTopicVO);
            }
        }, new CB() {
            @Override
            public void callBack() {

            }
        });
    }

    /**
     * Each AVObject becomes a TopicCommentVO. Its embedded "comments" array becomes nested
     * CommentsVO entries, in the same order.
     */
    public static List<TopicCommentVO> getTopicComment(Object object) {
        List<TopicCommentVO> topicCommentVOList = new ArrayList<>();
        LinkedList<AVObject> linkedList = (LinkedList<AVObject>) object;
        for (AVObject arrayList : linkedList) {
            TopicCommentVO topicCommentVO = new TopicCommentVO();
            topicCommentVO.setObjectId(arrayList.getObjectId());
            topicCommentVO.setUpdatedAt(arrayList.getUpdatedAt());
            topicCommentVO.setCreatedAt(arrayList.getCreatedAt());
            topicCommentVO.setUserName((String) arrayList.get("userName"));
            topicCommentVO.setTopicId((String) arrayList.get("topicId"));
            topicCommentVO.setCreaterId((String) arrayList.get("createrId"));
            topicCommentVO.setContent((String) arrayList.get("content"));
            topicCommentVO.setPhoto((String) arrayList.get("photo"));
            // The nested comments are read as a list of hash maps, not AVObjects, so their fields
            // are looked up by key.
            ArrayList<HashMap<String, Object>> arrayMap = (ArrayList<HashMap<String, Object>>) arrayList.get("comments");
            List<CommentsVO> commentsVOList = new ArrayList<>();
            // For a null or empty array, setComments is never called, so the VO keeps whatever
            // default it has.
            if (arrayMap != null && arrayMap.size() > 0) {
                for (HashMap<String, Object> map : arrayMap) {
                    CommentsVO commentsVO = new CommentsVO();
                    // Prefixing "" turns a missing key into the text "null" rather than a null
                    // reference; for example, a comment with no content gets the content "null".
                    commentsVO.setContent("" + (String) map.get("content"));
                    commentsVO.setCreaterId("" + (String) map.get("createrId"));
                    commentsVO.setUserName("" + (String) map.get("userName"));
                    commentsVO.setReplyUserName("" + (String) map.get("replyUserName"));
                    commentsVO.setPhoto("" + (String) map.get("photo"));
                    commentsVO.setReplyUserId("" + (String) map.get("replyUserId"));
                    // createAt must be an Integer count of seconds. A missing key makes the
                    // unboxing throw NullPointerException. A value of 90 formats as 90 seconds
                    // past the epoch in the device's time zone.
                    commentsVO.setCreateAt(DateUtils.dateLongToString((Integer) map.get("createAt")));
                    commentsVO.setCommentId("" + (String) map.get("commentId"));
                    commentsVOList.add(commentsVO);
                }
                topicCommentVO.setComments(commentsVOList);
            }
            topicCommentVOList.add(topicCommentVO);
        }
        return topicCommentVOList;
    }

    /**
     * This is the flat counterpart of the nested mapping above. It copies the id, timestamps,
     * reply fields, photo, creator, user name and content, but leaves commentId and createAt
     * unset.
     */
    public static List<CommentsVO> getCommentsVO(Object object) {
        List<CommentsVO> arrayList = new ArrayList<>();
        LinkedList<AVObject> linkedList = (LinkedList<AVObject>) object;
        for (AVObject avObject : linkedList) {
            CommentsVO commentsVOList = new CommentsVO();
            commentsVOList.setObjectId(avObject.getObjectId());
            commentsVOList.setUpdatedAt(avObject.getUpdatedAt());
            commentsVOList.setCreatedAt(avObject.getCreatedAt());
            commentsVOList.setReplyUserId((String) avObject.get("replyUserId"));
            commentsVOList.setReplyUserName((String) avObject.get("replyUserName"));
            commentsVOList.setPhoto((String) avObject.get("photo"));
            commentsVOList.setCreaterId((String) avObject.get("createrId"));
            commentsVOList.setUserName((String) avObject.get("userName"));
            commentsVOList.setContent((String) avObject.get("content"));
            arrayList.add(commentsVOList);
        }
        return arrayList;
    }

    //解析分析数据
    public static List<AnalysicVO> getAnalysicVO(String mess) {
        // Expects an object whose "list" array holds items with errorNum, queNum, pointName and
        // pointId. Invalid JSON or any missing key discards the items already parsed and returns
        // null.
        try {
            List<AnalysicVO> analysicVOList = new ArrayList<>();
            org.json.JSONObject jsonObject = new org.json.JSONObject(mess);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                org.json.JSONObject jsonStr = jsonArray.getJSONObject(i);
                AnalysicVO analysicVO = new AnalysicVO();
                Toolkit.debug("AnalysicVO", "开始填充数据");
                analysicVO.setErrorNum(jsonStr.getInt("errorNum"));
                analysicVO.setQueNum(jsonStr.getInt("queNum"));
                analysicVO.setPointName(jsonStr.getString("pointName"));
                analysicVO.setPointId(jsonStr.getString("pointId"));
                analysicVOList.add(analysicVO);
                Toolkit.debug("BSJSONUtils", JSON.toJSONString(analysicVO) + "11111111111111111111111111");
            }
            Toolkit.debug("BSJSONUtils", "开始返回");
            return analysicVOList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the same "list" layout with stuName, photo, stuNo and stuId. On a JSONException it
     * returns the students parsed so far, so bad input yields a shorter or empty list rather than
     * null.
     */
    public static List<StuVO> getClassMember(String jsonStr) {
        List<StuVO> stuVOList = new ArrayList<>();
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(jsonStr);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                org.json.JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                StuVO stuVO = new StuVO();
                Toolkit.debug("AnalysicVO", "开始填充数据");
                stuVO.setStuName(jsonObject1.getString("stuName"));
                stuVO.setPhoto(jsonObject1.getString("photo"));
                stuVO.setStuNo(jsonObject1.getString("stuNo"));
                stuVO.setStuId(jsonObject1.getString("stuId"));
                stuVOList.add(stuVO);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stuVOList;
    }

    /**
     * Reads only the first AVObject and ignores the rest; an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public static ZanVO getZanVO(Object object) {
        ZanVO zanVO = new ZanVO();
        LinkedList<AVObject> linkedList = (LinkedList<AVObject>) object;
        AVObject avObject = linkedList.get(0);
        zanVO.setObjectId(avObject.getObjectId());
        zanVO.setCreatedAt(avObject.getCreatedAt());
        zanVO.setTopicId(avObject.getString("topicId"));
        zanVO.setUpdatedAt(avObject.getUpdatedAt());
        zanVO.setUserId(avObject.getString("userId"));
        return zanVO;
    }

    /**
     * Like getCommentsVO, but it also copies commentId and sets createAt to a display string from
     * getShowTime, for example 刚刚 for a comment made less than a minute ago today. updatedAt and
     * createdAt are not set here.
     */
    public static List<CommentsVO> getCommentsVOList(Object object) {
        List<CommentsVO> commentsVOList = new ArrayList<>();
        LinkedList<AVObject> linkedList = (LinkedList<AVObject>) object;
        for (int i = 0; i < linkedList.size(); i++) {
            AVObject avObject = linkedList.get(i);
            CommentsVO commentsVO = new CommentsVO();
            commentsVO.setReplyUserId((String) avObject.get("replyUserId"));
            commentsVO.setReplyUserName((String) avObject.get("replyUserName"));
            commentsVO.setPhoto((String) avObject.get("photo"));
            commentsVO.setCreaterId((String) avObject.get("createrId"));
            commentsVO.setUserName((String) avObject.get("userName"));
            commentsVO.setContent((String) avObject.get("content"));
            commentsVO.setCommentId((String) avObject.get("commentId"));
            commentsVO.setObjectId(avObject.getObjectId());
            commentsVO.setCreateAt( DateUtils.getShowTime(avObject.getCreatedAt()));
            commentsVOList.add(commentsVO);
        }
        return commentsVOList;
    }

    //解析排名
    public static List<RankVO> getRankList(String mess) {
        // There are three outcomes. A "mess" field equal to 成功 gives the parsed list, possibly
        // empty. Any other "mess" value gives null. A parse error or missing field also gives
        // null.
        List<RankVO> rankVOList = new ArrayList<>();
        try {
            // 针对取出的标准json格式数据，进行格式化处理。
            org.json.JSONObject jsonObject = new org.json.JSONObject(mess);
            String state = jsonObject.getString("mess");
            if ("成功".equals(state)) {
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    org.json.JSONObject jsonStr = jsonArray.getJSONObject(i);
                    RankVO rankVO = new RankVO();
                    Toolkit.debug("RankVO", "开始填充数据");
                    rankVO.setCompleteNum((jsonStr.getString("completeNum")));
                    rankVO.setGraspPercent((jsonStr.getString("graspPercent")));
                    rankVO.setCompletePercent(jsonStr.getString("completePercent"));
                    rankVO.setPhoto(jsonStr.getString("photo"));
                    rankVO.setRank((jsonStr.getString("rank")));
                    rankVO.setRightPercent((jsonStr.getString("rightPercent")));
                    rankVO.setRightNum((jsonStr.getString("rightNum")));
                    rankVO.setScore(jsonStr.getString("score"));
                    rankVO.setStuName(jsonStr.getString("stuName"));
                    rankVO.setStuId(jsonStr.getString("stuId"));
                    rankVOList.add(rankVO);
                }
            } else {
                // This is how a non-success reply is told apart from a successful reply with an
                // empty ranking, which returns an empty list.
                rankVOList = null;
            }

            return rankVOList;
        } catch (Exception e) {
            try {
                e.printStackTrace();
                return null;
            } catch (Exception e2) {
                return null;
            }
        }
    }
}
