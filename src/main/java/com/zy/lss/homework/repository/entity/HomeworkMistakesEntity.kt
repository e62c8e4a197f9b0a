package com.zy.lss.homework.repository.entity

/**
 * Only totalNum is non-null; every other field may be null.
 */
data class HomeworkMistakesEntity(
    val collectId: String?,//收藏错题id
    val createTimeStamp: Long?,//创建时间时间戳
    val errorNum: Int?,//错误次数
    val questionId: String?,//试题id
    val questionContent: String?,//试题内容
    val questionType: String?,//试题类型
    val questionUrl: String?,
    val totalNum: Int//总类型个数
)
