/*
 * Holds the table names for topic likes and topic comments.
 */
package com.zaldaza.cloudclass.Constant;

public class LCTable {
    //点赞
    public static final String TOPIC_ZAN = "TopicZan";

    //评论
    public static final String TOPIC_COMMENT = "TopicComment";

}
