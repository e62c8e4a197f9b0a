package com.zy.lss.basehabit.http.interceptor.logging;

/**
 *@description log级别
 */
public enum Level {
    //不打印log
    NONE,
    //只打印请求首⾏和响应⾏
    BASIC,
    //打印请求和响应的⾏和头部
    HEADERS,
    //打印所有的信息
    BODY
}
