package com.zy.lss.base.event

//课时评分
class ScoreCourseEvent(val scheduleId: String?)
