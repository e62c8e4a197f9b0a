/*
 * Holds classesId, scheduleId and a url from a reply, each read-only with no setters.
 */
package com.zaldaza.android.model;

public class GetUrl extends BaseVO {

    private String classesId;
    private String scheduleId;
    private String url;

    public String getClassesId() {
        return classesId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getUrl() {
        return url;
    }
}
