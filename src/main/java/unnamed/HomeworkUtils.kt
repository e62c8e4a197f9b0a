package unnamed

import com.zy.lss.base.entity.HomeworkDetailEntity

/**
 * Questions the app can show: single choice ("1"), multiple choice ("2") and true/false ("3"),
 * and only of a type listed in quesTypeList (the answer screens drop the others).
 */
object HomeworkUtils {

    private val SUPPORTED_TYPES = setOf("1", "2", "3")

    fun getUsableQuestions(entity: HomeworkDetailEntity?): Int {
        val types = entity?.quesTypeList?.mapNotNull { it.type }?.toSet() ?: return 0
        return entity.list?.count { it.type in SUPPORTED_TYPES && it.type in types } ?: 0
    }

    fun hasUsableQuestion(entity: HomeworkDetailEntity?): Boolean = getUsableQuestions(entity) > 0
}

fun HomeworkDetailEntity.getUsableQuestions(): Int = HomeworkUtils.getUsableQuestions(this)
