/*
 * Declares an empty marker class whose instances carry no data beyond their type.
 */
package com.zy.lss.base.entity

class CoursePostReplyLikeRefreshEvent
