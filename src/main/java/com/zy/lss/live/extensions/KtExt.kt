/*
 * Extensions for the live module. One ties an RxJava Disposable to a LifecycleOwner. The others
 * turn video definition and CDN resolution values into strings from resources through the string
 * helper, and any value not listed gets the high-definition strings.
 */
package com.zy.lss.live.extensions

import androidx.lifecycle.LifecycleOwner
import com.baijiayun.constant.VideoDefinition
import com.baijiayun.livecore.context.LPConstants
import com.zy.lss.basehabit.base.lifecycle.BaseSimpleLifecycleObserver
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import io.reactivex.disposables.Disposable

// Disposes this subscription once the owner is destroyed.
fun Disposable.bindLifecycle(owner: LifecycleOwner){
    // The observer is built with the owner and no reference to it is kept here; dispose runs in
    // its onDestroy, after the parent's onDestroy.
    object : BaseSimpleLifecycleObserver(owner){
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            dispose()
        }
    }
}

/**
 * Display label for each definition; any value not listed shows the high-definition label.
 */
fun VideoDefinition.getName(): String = when (this) {
    VideoDefinition._1080P -> string(R.string.video_definition_1080)
    VideoDefinition._720P -> string(R.string.video_definition_720)
    VideoDefinition.SHD -> string(R.string.video_definition_super)
    VideoDefinition.HD -> string(R.string.video_definition_high)
    VideoDefinition.SD -> string(R.string.video_definition_std)
    else -> string(R.string.video_definition_high)
}

/**
 * Type string for each definition, parallel to getName, except that SD maps to the low type
 * resource while getName uses the std label.
 */
fun VideoDefinition.parseType(): String = when (this) {
    VideoDefinition._1080P -> string(R.string.video_definition_1080_type)
    VideoDefinition._720P -> string(R.string.video_definition_720_type)
    VideoDefinition.SHD -> string(R.string.video_definition_super_type)
    VideoDefinition.HD -> string(R.string.video_definition_high_type)
    VideoDefinition.SD -> string(R.string.video_definition_low_type)
    else -> string(R.string.video_definition_high_type)
}

/**
 * Only ORIGINAL has its own label; HIGH and every other resolution share the high-definition
 * label.
 */
fun LPConstants.LPCDNResolution.getName(): String = when (this) {
    LPConstants.LPCDNResolution.ORIGINAL -> string(R.string.video_definition_original)
    LPConstants.LPCDNResolution.HIGH -> string(R.string.video_definition_high)
    else -> string(R.string.video_definition_high)
}
