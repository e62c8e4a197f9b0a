package com.zy.lss.homework.repository.mode

import com.google.gson.reflect.TypeToken
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity

/**
 * 封装作业提交答题记录类型
 */
class HomeworkSubmitAnswerListType : TypeToken<List<HomeworkSubmitAnswerEntity>>()
