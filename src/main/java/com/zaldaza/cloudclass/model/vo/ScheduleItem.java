/*
 * Carries one text string, which is null until assigned.
 */
package com.zaldaza.cloudclass.model.vo;

public class ScheduleItem {
    public String text;

    public ScheduleItem() {
    }
}
