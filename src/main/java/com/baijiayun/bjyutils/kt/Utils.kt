/*
 * Holds standalone helpers: masking and number formatting for display, dp and sp to pixel
 * conversion, status-bar styling, and network, Bluetooth, memory and foreground checks through
 * system services. It also covers clipboard copying, URL launching and small view and collection
 * checks. The functions share no state; each reads what it needs from the Context, View or Window
 * passed in. Several branch on Build.VERSION.SDK_INT so newer APIs are called only where they
 * exist. Those taking a nullable context return false or do nothing on null.
 */
package com.baijiayun.bjyutils.kt

import android.app.Activity
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

import com.baijiayun.bjyutils.reactivex.RxUtils

import java.util.regex.Pattern

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Keeps only the first character and appends three asterisks, so a name of any length becomes, for
 * example, T***. Null or empty input gives an empty string.
 */
fun getEncodeName(name: String?): String {
    return if (TextUtils.isEmpty(name)) "" else name!!.substring(0, 1) + "***"
}

/**
 * Truncates rather than rounds to two decimals: 1.239 becomes 123.9, then 123, then 1.23. Negative
 * values truncate toward zero.
 */
fun getTwo(num: Float): Float {
    val `val` = num * 100.0f
    val temp = `val`.toInt()
    return temp / 100f
}

fun getEncodePhoneNumber(phoneNumber: String?): String {
    if (phoneNumber == null) return ""
    // Only strings accepted by isMobileNumber are masked, and the replace changes only an exact
    // 11-digit string: 12345678901 becomes 123****8901. Accepted landline forms such as 1234567 do
    // not fit the 3-4-4 pattern and come back unchanged.
    if (isMobileNumber(phoneNumber)) {
        val regex = "^(\\d{3})\\d{4}(\\d{4})$"
        return phoneNumber.replace(regex.toRegex(), "$1****$2")
    }
    return phoneNumber
}

/**
 * Splits seconds into hours, minutes and seconds, each padded to two digits: 3725 gives 01:02:05.
 * Hours do not wrap, so 90000 gives 25:00:00.
 */
fun getFormatterTime(seconds: Int): String {
    return String.format("%02d", seconds / 3600)+ ":" +String.format("%02d", seconds / 60 % 60)+":"+String.format("%02d", seconds % 60)
}



/**
 * Empty text gives 0; any other non-numeric text, whitespace included, throws
 * NumberFormatException.
 */
fun String.getLong(): Long {
    return if (TextUtils.isEmpty(this)) 0 else java.lang.Long.parseLong(this)
}

/**
 * Same rule as getLong, parsed as an Int.
 */
fun String.getInt(): Int {
    return if (TextUtils.isEmpty(this)) 0 else Integer.parseInt(this)
}
/**
 * Loads the sound asynchronously and plays it once from the load-complete callback at the music
 * stream's current volume. The pool holds one stream and is returned so the caller can release it
 * when done.
 */
fun playAudio(context: Context,res:Int):SoundPool{
    val am= context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val curVolume= am.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
    val soundPool=SoundPool(1,AudioManager.STREAM_MUSIC,0)
    val sound=soundPool.load(context,res,1)
    soundPool.setOnLoadCompleteListener { _, _, _ ->
        soundPool.play(sound,curVolume,curVolume,0,0,1.0f)
    }
    return soundPool;
}

fun startActivityByUrl(context: Context?, url1: String) {
    var inputUrl = ""
    if (context == null || TextUtils.isEmpty(url1))
        return
    val httpsFront = "https://"
    val httpFront = "http://"
    when {
        url1.startsWith(httpFront) || url1.startsWith(httpsFront) -> inputUrl = url1
        TextUtils.isEmpty(url1) -> inputUrl = url1
        else -> inputUrl = httpFront + url1
    }
    // Failures such as no app handling the view intent are caught and printed instead of thrown.
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val content_url = Uri.parse(inputUrl)
        intent.data = content_url
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun deleteLastChar(editText: EditText) {
    val lastStringStart = editText.selectionStart
    val lastStringEnd = editText.selectionStart
    if (lastStringStart <= 0) return
    // Removes the single character before the selection start; nothing happens when the cursor is
    // at position 0.
    editText.text.delete(lastStringStart - 1, lastStringEnd)
}

/**
 * Replace characters outside the basic plane (such as emoji) with the replacement
 */
fun filterEmoji(source: String, replacement: String?): String {
    // Blank input, whitespace included, is returned as is. So isOnlyEmojis is true for an empty
    // string and false for spaces.
    if (source.isBlank()) return source
    return source.replace(("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]").toRegex(), replacement!!)
}

/**
 * is only emoji
 */
fun isOnlyEmojis(source: String): Boolean {
    // True when every character was removed by filterEmoji, since an empty replacement leaves only
    // the other characters.
    return filterEmoji(source, "").isEmpty()
}

/**
 * Get parent view
 */
fun getParentViewGroup(view: View?): ViewGroup? {
    // Returns the parent only when it is a ViewGroup; a detached view or a parent that is only a
    // ViewParent gives null.
    return if (view?.parent != null && view.parent is ViewGroup) {
        view.parent as ViewGroup
    } else null
}

/**
 * Remove view from parent
 */
fun removeViewFromParent(view: View?) {
    // Null or detached views are skipped, and only a ViewGroup parent can remove the child.
    val parent = view?.parent ?: return
    if (parent is ViewGroup) {
        parent.removeView(view)
    }
}


/**
 * 获取总内存大小
 *
 * @param context 上下文对象
 */
fun getTotalMemory(context: Context): Long {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val mi = ActivityManager.MemoryInfo()
    am.getMemoryInfo(mi)
    // totalMem is the device's total memory in bytes, filled into a fresh MemoryInfo by the system
    // service.
    return mi.totalMem
}


/**
 * Judge whether App foreground
 */
fun isAppForeground(appContext: Context?): Boolean {
    val activityManager = appContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    val activityProcessList = activityManager?.runningAppProcesses
    // A null context, a missing service or an empty process list all give false.
    if (activityProcessList == null || activityProcessList.size == 0) {
        return false
    }
    for (activityManager in activityProcessList) {
        // Foreground means a running process named after this package that has foreground
        // importance; background or service importance does not count.
        if (activityManager.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && activityManager.processName == appContext?.packageName) {
            return true
        }
    }
    return false
}

/**
 * Judge it focus
 */
fun isFocus(context: Context?): Boolean {
    // An Activity in multi-window mode on API 24 and up is reported as unfocused even when in the
    // foreground; everything else falls back to isAppForeground.
    return if (context is Activity
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.isInMultiWindowMode) {
        false
    } else isAppForeground(context)
}

/**
 * Observable of clicks on this view
 */
fun View.clicks(): Observable<Int> {
    return RxUtils.clicks(this)
}


/**
 * Convert like count
 */
fun convertLikeCount(likeCount: Int): String {
    // Thresholds are strict and checked from the largest down, so 10000 or less stays as plain
    // digits. For example, 1500000000 gives 15亿, 150000000 gives 1.5亿, 25000000 gives 2.5kw,
    // 2345678 gives 234w by integer division, 123456 gives 12.3w and 12345 gives 1.23w.
    // String.format uses the default locale, so the decimal separator can differ.
    var result = likeCount.toString()
    if (likeCount > 1000000000) {
        result = "${likeCount / 100000000}亿"
    } else if (likeCount > 100000000) {
        result = String.format("%.1f", likeCount * 1.0f / 100000000) + "亿"
    } else if (likeCount > 10000000) {
        result = String.format("%.1f", likeCount * 1.0f / 10000000) + "kw"
    } else if (likeCount > 1000000) {
        result = "${likeCount / 10000}w"
    } else if (likeCount > 100000) {
        result = String.format("%.1f", likeCount * 1.0f / 10000) + "w"
    } else if (likeCount > 10000) {
        result = String.format("%.2f", likeCount * 1.0f / 10000) + "w"
    }
    return result
}

/**
 * Whether the string looks like a phone number
 */
fun isMobileNumber(phoneNumber: String?): Boolean {
    // Accepts, as the whole string: 11 digits; 7 or 8 digits; a 3- or 4-digit area code and a 7-
    // or 8-digit number joined by a hyphen; or either of the last two followed by a hyphen and a
    // 1- to 4-digit extension. Null gives false.
    val isFix = Pattern.compile("((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)")
    val matcher_fix = phoneNumber?.let { isFix.matcher(it) }
    return matcher_fix?.matches() ?: false
}

/**
 * Convert dp to px
 */
fun Float.getDp(): Float {
    // Uses Resources.getSystem(), so the density is the system's display metrics rather than those
    // of any particular context.
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem()
            .displayMetrics
    )
}

fun Int.getDp(): Int {
    // The pixel value is truncated: 3 dp at density 1.5 gives 4.5, then 4.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem()
            .displayMetrics).toInt()
}
/** * 将sp值转换为px值，保证文字大小不变  */
fun Int.sp(context: Context): Int {
    val scaledDensity = context.resources.displayMetrics.scaledDensity
    // Unlike Int.getDp this rounds by adding 0.5: 3 sp at scaled density 1.5 gives 4.5 plus 0.5,
    // so 5. The scaled density comes from the context's resources and includes the user's font
    // scale.
    return (this * scaledDensity + 0.5f).toInt()
}
/**
 * Clear status bar
 */
fun immersiveStatusBar(window: Window) {
    // Lets the window draw its own status-bar background, makes it transparent and lays content
    // out beneath it. The final assignment replaces any visibility flags set before.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/**
 * Set StatusBar color
 */
fun setStatusBarWithTheme(activity: Activity?, @ColorInt color: Int) {
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices keep their status bar
    // unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return
    }
    activity?.apply {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
            // The light-status-bar flag turns the icons dark for a light bar color. This
            // assignment replaces earlier flags, including the fullscreen layout set by
            // immersiveStatusBar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}

/**
 * Is onlyMobile net
 */

fun isMobileData(context: Context?): Boolean {
    context ?: return false
    var hasMobile = false
    val cm = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 23 the transports of the active network decide. Earlier, the active NetworkInfo
    // must be connected and of mobile type. No active network gives false on both paths.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = cm.activeNetwork
        val capabilities =
                cm.getNetworkCapabilities(network)
        if (capabilities != null) {
            hasMobile = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        }
    } else {
        val mobileInfo = cm.activeNetworkInfo
        if (mobileInfo != null && mobileInfo.isConnected && mobileInfo.type == ConnectivityManager.TYPE_MOBILE) {
            hasMobile = true
        }
    }
    return hasMobile
}

fun isNetworkAvailable(context: Context?): Boolean {
    context ?: return false
    var hasNetWork = false
    val cm = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        if (capabilities != null) {
            // Only Wi-Fi, cellular or Ethernet transports count, judged by transport type alone.
            hasNetWork = (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET))
        }
    } else {
        val allInfo = cm.activeNetworkInfo
        // Before API 23 any connected active network counts, whatever its type.
        hasNetWork = allInfo?.isConnected == true
    }
    return hasNetWork
}

fun isWifiConnected(context: Context?): Boolean {
    context ?: return false
    var hasWifi = false
    val cm = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        if (capabilities != null) {
            hasWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
    } else {
        val wifiInfo = cm.activeNetworkInfo
        if (wifiInfo != null && wifiInfo.isConnected && wifiInfo.type == ConnectivityManager.TYPE_WIFI) {
            hasWifi = true
        }
    }
    return hasWifi
}


/**
 * Check that the call is on the main thread, otherwise report an error to the observer
 */
fun checkMainThread(observer: Observer<*>): Boolean {
    // A thread without a Looper has a null myLooper and also fails. The observer receives the
    // error, and false tells the caller to stop.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}

/**
 * Copy string to clipboard
 *
 * @param context Context
 * @param copyStr String
 * @return whether the copy succeeded
 */
fun copy(context: Context, copyStr: String): Boolean {
    var res = false
    // Any exception from the clipboard service is swallowed and reported only as false; the text
    // goes in as a plain-text clip with a fixed label.
    try {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", copyStr)
        cmb.setPrimaryClip(mClipData)
        res = true
    } catch (ex: Exception) {

    }
    return res
}

fun isInMultiMode(activity: Activity): Boolean {
    // Multi-window mode exists from API 24, so earlier devices always report false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        activity.isInMultiWindowMode
    } else false
}

fun <V> isEmptyList(list: List<V>?): Boolean {
    // Null and empty are treated alike, as in isEmptySet.
    return list == null || list.isEmpty()
}

fun <V> isEmptySet(sets: Set<V>?): Boolean {
    return sets == null || sets.isEmpty()
}



/**
 * Is bluetooth enable
 */
fun isBluetoothEnable(appContext: Context?): Boolean {
    val manager = appContext?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
    val adapter = manager?.adapter
    // A null context, a missing Bluetooth service or a device without an adapter all give false.
    return adapter != null && adapter.isEnabled
}

/**
 * Fragment can show dialog
 */
fun Fragment.canShowDialog(): Boolean {
    val activity = this.activity
    // True only while the fragment has an activity that is neither finishing nor destroyed.
    return activity != null && !activity.isFinishing && !activity.isDestroyed
}

/**
 * Judge landscape
 */
fun isOrientationLandscape(context: Context): Boolean {
    // Reads the current configuration, so portrait, square or undefined orientation all give
    // false.
    return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
