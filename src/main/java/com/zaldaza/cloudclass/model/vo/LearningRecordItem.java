/*
 * Carries no data, so only its class marks a learning-record row.
 */
package com.zaldaza.cloudclass.model.vo;

public class LearningRecordItem {

    public LearningRecordItem() {

    }
}
