/*
 * Converts dp and sp values to pixels and back by scaling with the pixel size of one dp or sp
 * unit, read once from the application's dimension resources, and wraps resource-id lookups and
 * short toasts as extensions. Int overloads widen to Float and delegate to the Float forms, so
 * every conversion ends in a single multiplication.
 */
package com.zy.lss.basehabit.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.R
import unnamed.ResourceHelper

fun dp(dpValue: Float): Float {
    return dp2px(dpValue)
}

fun dp2px(dpValue: Float): Float {
    return baseDp * dpValue
}

fun sp(dpValue: Float): Float {
    return sp2px(dpValue)
}

fun sp2px(dpValue: Float): Float {
    return baseSp * dpValue
}

fun dp(dpValue: Int): Float {
    return dp2px(dpValue.toFloat())
}

fun sp2px(dpValue: Int): Float {
    return sp2px(dpValue.toFloat())
}

fun dp2px(dpValue: Int): Float {
    return dp2px(dpValue.toFloat())
}

fun px2dp(pxValue: Int): Float {
    return px2dp(pxValue.toFloat())
}

fun px2dp(pxValue: Float): Float {
    return pxValue * (1 / baseDp)
}

fun px2sp(pxValue: Int): Float {
    return px2sp(pxValue.toFloat())
}

fun px2sp(pxValue: Float): Float {
    return pxValue * (1 / baseSp)
}

fun idp(dpValue: Float, autoResize: Boolean = true): Int {
    // With autoResize the pixel value is rounded to the nearest integer (ties to even) before
    // truncation, so 2.6 px gives 3 instead of 2 and 2.5 gives 2.
    return (if (autoResize) Math.rint(dp2px(dpValue).toDouble()).toFloat() else dp2px(dpValue)).toInt()
}

fun idp(dpValue: Int, autoResize: Boolean = true): Int {
    return idp(dpValue.toFloat(), autoResize)
}

/** Extension forms of the conversions above. */
@JvmName("dpOf")
fun Float.dp(): Float = dp2px(this)

@JvmName("dpOf")
fun Int.dp(): Float = dp2px(this)

@JvmName("idpOf")
fun Int.idp(): Int = idp(this)

@JvmName("idpOf")
fun Float.idp(): Int = idp(this)

@JvmName("sp2pxOf")
fun Int.sp2px(): Float = sp2px(this)

@JvmName("sp2pxOf")
fun Float.sp2px(): Float = sp2px(this)

fun Int.drawable(): Drawable {
    // The non-null assertion throws a NullPointerException when the helper returns no drawable.
    return ResourceHelper.getDrawable(this)!!
}

fun Int.color(): Int {
    return ResourceHelper.getColorResource(this)
}

fun Int.colorList(): ColorStateList {
    return ResourceHelper.getColorListResource(this)!!
}

fun Int.string(): String {
    return ResourceHelper.getStringResource(this)
}

fun Int.string(vararg args: Any): String {
    // Arguments fill the resource string's format specifiers using the default locale.
    return String.format(ResourceHelper.getStringResource(this), *args)
}

@JvmName("stringOf")
fun string(id: Int): String = id.string()

@JvmName("drawableOf")
fun drawable(id: Int): Drawable = id.drawable()

@JvmName("colorOf")
fun color(id: Int): Int = id.color()

@JvmName("stringOf")
fun string(id: Int, vararg args: Any?): String = String.format(id.string(), *args)

/**
 * Read on first use, which needs the application instance to exist, then cached for the process
 * lifetime.
 */
private val baseDp by lazy {
    BaseApplication.getInstance().resources.getDimension(R.dimen.dp1)
}

private val baseSp by lazy {
    BaseApplication.getInstance().resources.getDimension(R.dimen.sp1)
}

/** The toast extensions under this package. */
@JvmName("toastText")
fun CharSequence?.toast() = unnamed.ToastHelper.showShort(this)

@JvmName("toastRes")
fun Int.toast() = unnamed.ToastHelper.showShort(this)
