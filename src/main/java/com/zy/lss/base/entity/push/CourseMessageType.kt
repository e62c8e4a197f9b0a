/*
 * Holds the messageType string value for course schedule pushes.
 */
package com.zy.lss.base.entity.push

object CourseMessageType {
    //课消推送
    const val SCHEDULE = "schedule"
}
