/*
 * Keeps the app's badge counts in memory in one shared instance, created when the class loads and
 * returned by getInstance. Update badges are recorded per class as a set of flagged lesson types
 * in lessonBadges, and each change writes that set's size into classBadges. Group Q&A unread
 * counts live per conversation in classConvBadges and are summed by getTotalChatMsg.
 */
package com.zaldaza.cloudclass.badge;

import java.util.HashMap;
import java.util.Map;

public class Badges {

    //课程，在线答疑，资料
    public static final String LESSON_TYPE_CLASS = "1";
    public static final String LESSON_TYPE_AFTER_CLASS = "2";
    public static final String LESSON_TYPE_RESOURCE = "3";

    //总的角标数，目前没有什么用处
    private int total = 0;

    //classid:课程，在线答疑，资料的更新状态
    private Map<String, Integer> classBadges;


    //单个课程的 答疑，考试更新状态
    private Map<String, Map<String, Integer>> lessonBadges;

    //多人答疑的未读消息数
    private Map<String, Integer> classConvBadges;

    public static Badges getInstance() {
        return instance;
    }

    /**
     * Created eagerly with the private constructor, so getInstance never returns null and every
     * caller shares these maps.
     */
    private static Badges instance = new Badges();


    private Badges() {
        classBadges = new HashMap<String, Integer>();
        lessonBadges = new HashMap<String, Map<String, Integer>>();
        classConvBadges = new HashMap<String, Integer>();
    }

    //计算当前这个用户终有多少消息
    public int getTotalChatMsg() {
        int count = 0;
        // Adds every conversation's count, so an empty map gives 0.
        for (Integer v : classConvBadges.values()) {
            count += v.intValue();
        }
        return count;
    }

    public Map<String, Integer> getClassConvBadges() {
        return classConvBadges;
    }

    /**
     * Replaces the map reference itself, so later append and update calls write into the map
     * passed here.
     */
    public void setClassConvBadges(Map<String, Integer> classConvBadges) {
        this.classConvBadges = classConvBadges;
    }


    public Map<String, Integer> getClassBadges() {
        return classBadges;
    }

    public Map<String, Map<String, Integer>> getLessonBadges() {
        return lessonBadges;
    }

    //累加未读数，已有记录时累加结果不小于0
    public void appendClassConvBadges(String convId, int value) {
        // Only an existing entry is clamped at 0: existing 3 plus -5 stores 0, but a first call
        // with -5 stores -5 as given.
        if (!classConvBadges.containsKey(convId)) {
            //以前没有，当做头一次
            classConvBadges.put(convId, value);
        } else {
            //以前有，拿出以前的，加上就行
            int v = classConvBadges.get(convId).intValue();
            v += value;
            if (v < 0) {
                v = 0;
            }
            classConvBadges.put(convId, v);
        }
    }

    //直接覆盖未读数
    public void updateClassConvBadges(String convId, int value) {
        // Both branches overwrite, so the stored count is always exactly value.
        if (!classConvBadges.containsKey(convId)) {
            //以前没有，当做头一次
            classConvBadges.put(convId, value);
        } else {
            classConvBadges.put(convId, value);
        }
    }

    //累加课程的更新状态
    public void appendLessonBadges(String classId, String lessonType) {
        // Each type is a flag set to 1, so repeats do not grow the count: types "1", "3", "1"
        // leave classBadges at 2.
        Map<String, Integer> lessMap = lessonBadges.get(classId);
        if (lessMap == null) {
            lessMap = new HashMap<>();
            lessMap.put(lessonType, 1);
            lessonBadges.put(classId, lessMap);
        } else {
            lessMap.put(lessonType, 1);
        }
        classBadges.put(classId, lessMap.size());
    }


    public void clearLessonBadges(String classId, String lessonType) {
        Map<String, Integer> lessMap = lessonBadges.get(classId);
        if (lessMap != null) {
            // classBadges changes only when a flagged type is really removed; clearing the last
            // one stores 0 and keeps the empty inner map.
            if (lessMap.containsKey(lessonType)) {
                lessMap.remove(lessonType);
                classBadges.put(classId, lessMap.size());
            }
        }
    }

}
