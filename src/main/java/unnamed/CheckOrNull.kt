package unnamed

import com.zy.lss.basehabit.http.BaseResponse

/**
 * 请求结果校验（可空）: data when code is "200", otherwise null instead of an exception.
 */
fun <T> BaseResponse<T>.checkOrNull(): T? = if (isSuccess()) data else null
