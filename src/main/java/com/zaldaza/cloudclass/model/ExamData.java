/*
 * Exam paper with its ids, name, chapter, status, test time and type, holding questions (Que),
 * knowledge points (Point) and QueTypeVO entries. Each Que carries its options as QueOption letter
 * and content pairs, plus a list of the letters the student has picked. Only status and type can
 * be changed after the object is built; the other fields are read-only.
 */
package com.zaldaza.cloudclass.model;

import java.util.List;
import com.zaldaza.android.model.BaseVO;

public class ExamData extends BaseVO {

    private String chapterName;
    private String classesId;
    private String id;
    private String knowId;
    /**
     * list holds the questions, pointList the knowledge points and quesTypeList the question
     * types; each stays null if nothing fills it.
     */
    private java.util.List<Que> list;
    private String name;
    private java.util.List<Point> pointList;
    private java.util.List<QueTypeVO> quesTypeList;
    private String scheduleId;
    private String status;
    private String testTime;
    private String type;

    public String getChapterName() {
        return chapterName;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getId() {
        return id;
    }

    public String getKnowId() {
        return knowId;
    }

    public java.util.List<Que> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public java.util.List<Point> getPointList() {
        return pointList;
    }

    public java.util.List<QueTypeVO> getQuesTypeList() {
        return quesTypeList;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** One question of the paper, with its options. */
    public static class Que {
        private String id;
        private String type;
        /**
         * answerOption is kept as a single string beside the answers list, which holds the chosen
         * letters one per entry.
         */
        private String answerOption;
        private String analysis;
        private String content;
        private String points;
        private java.util.List<QueOption> list;
        /**
         * Starts as an empty ArrayList so choices can be added without a null check; getAnswers
         * returns this same list, so adding to it changes the question itself.
         */
        private java.util.List<String> answers = new java.util.ArrayList<>();

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getAnswerOption() {
            return answerOption;
        }

        public String getAnalysis() {
            return analysis;
        }

        public String getContent() {
            return content;
        }

        public String getPoints() {
            return points;
        }

        public java.util.List<QueOption> getList() {
            return list;
        }

        /** The letters the student has chosen so far. */
        public java.util.List<String> getAnswers() {
            return answers;
        }

        public static class QueOption {
            private String content;
            private String letter;

            public String getContent() {
                return content;
            }

            public String getLetter() {
                return letter;
            }
        }
    }

    /** A knowledge point the questions name by id. */
    public static class Point {
        /**
         * Point pairs an id with a display name and has no setters.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
