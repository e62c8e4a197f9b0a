/*
 * Wraps the Retrofit HomeworkApi service as suspend calls for homework lists, details, answer
 * submission, answer records and mistake-set operations. Most calls pass the service result
 * through check before returning it. getHomeworkQuestionDetail, getHomeworkUserAnswerResult and
 * getHomeworkSingleQuestionDetail instead return or parse the raw result. Every paged call fixes
 * the page size at 20.
 */
package com.zy.lss.homework.repository.mode

import com.google.gson.Gson
import com.zy.lss.base.entity.HomeworkMistakesRemoveEntity
import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity
import com.zy.lss.base.entity.HomeworkSubmitRespEntity
import com.zy.lss.base.entity.MistakeTopicEntity
import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.http.RetrofitClient
import com.zy.lss.homework.repository.entity.HomeworkMistakesSwitchEntity
import unnamed.BaseModel
import unnamed.HomeworkApi

/**
 * Holds no state besides the service, so calls are independent and need no order.
 */
class HomeworkModel : BaseModel() {

    /**
     * The service is created on first use via lazy, and the model instance then reuses it for
     * every request.
     */
    private val service by lazy { RetrofitClient.getInstance().create(HomeworkApi::class.java) }


//获取作业列表
    suspend fun getHomeworkList(
        pageNumber: Int,
        classesId: String?,
        planClassesId: String?,
        scheduleId: String?,
    ) = check(
        service
            .getHomeworkList(
                classesId = classesId,
                planClassesId = planClassesId,
                scheduleId = scheduleId,
                pageCurrent = pageNumber,
                pageSize = 20
            )
    )


    //获取作业详情
    suspend fun getHomeworkQuestionDetail(examId: String) =
        service.getHomeworkDetail(
            url = examId,
        )

    //提交作业答案
    suspend fun submitHomeworkAnswer(entity: HomeworkSubmitRespEntity) =
        check(service.submitHomework(body = entity))

    //获取答题记录
    suspend fun getHomeworkUserAnswerResult(answerId: String): List<HomeworkSubmitAnswerEntity> {
        // The response carries the records as a JSON string in its list field, not as parsed
        // objects.
        val answerListJson = service.getHomeworkUserAnswerResult(url = answerId)
        // A null response or a null, empty or whitespace-only list all give an empty list without
        // calling Gson. For example, list = "  " returns emptyList().
        return if (answerListJson != null && !answerListJson.list.isNullOrBlank()) {
            // The TypeToken subclass supplies the generic List<HomeworkSubmitAnswerEntity> type,
            // which Gson cannot recover from a plain class.
            Gson().fromJson(
                answerListJson.list,
                HomeworkSubmitAnswerListType().type
            )
        } else {
            emptyList()
        }
    }


    //获取错题列表
    suspend fun getHomeworkMistakesList(gradeId: String, page: Int) =
        check(service.getHomeworkMistakesList(classesId = gradeId, pageCurrent = page, pageSize = 20))


    //获取错题列表（全班错题）
    suspend fun getHomeworkClassMistakesList(page: Int) =
        check(service.getHomeworkClassMistakesList(page, 20))

    //获取错题集开关状态
    suspend fun getErrorSetSwitchStatus() = check(service.getErrorSetSwitchStatus())

    //操作错题集开关
    suspend fun operateErrorSetSwitch(entity: HomeworkMistakesSwitchEntity) =
        check(service.operateErrorSetSwitch(switchEntity = entity))

    //移除错题
    suspend fun checkIsRemove(entity: HomeworkMistakesRemoveEntity) =
        check(service.checkIsRemove(entity = entity))

    //删除错题
    suspend fun deleteErrorQuestion(entity: MistakeTopicEntity) =
        check(service.deleteErrorQuestion(entity = entity))

    //获取单个题的详情
    suspend fun getHomeworkSingleQuestionDetail(questionId: String): HomeworkQuestionEntity? {
        // Unlike most calls here, this result skips check, so callers must handle null.
        return service.getHomeworkSingleQuestionDetail(questionId)
    }

}
