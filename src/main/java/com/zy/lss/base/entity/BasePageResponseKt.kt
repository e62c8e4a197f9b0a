/*
 * Gives callers a non-null record list, empty when records is null.
 */
@file:JvmName("BasePageResponseKt")

package com.zy.lss.base.entity

fun <T> BasePageResponse<T>.bodyList(): List<T> = records.orEmpty()
