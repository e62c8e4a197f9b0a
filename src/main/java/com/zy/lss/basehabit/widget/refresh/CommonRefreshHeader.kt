/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a still icon while idle or being
 * pulled and an animated GIF, loaded with Glide, from the moment the user lets go. The layout
 * inflates into the header itself and keeps its image view; onReleased starts the GIF, and
 * onStateChanged puts the still icon back.
 */
package com.zy.lss.basehabit.widget.refresh

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.zy.lss.basehabit.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshStyle

class CommonRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    InternalAbstract(context, attrs, 0), RefreshHeader {
    var gifView: ImageView? = null

    init {
        // Passing this as root attaches the inflated layout to the header, so the found view lives
        // inside it.
        gifView = View.inflate(context, R.layout.common_refresh_header_layout, this).findViewById(R.id.loading_gif)
        b = RefreshStyle.HEADER
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        gifView?.let {
            // Glide must not be started for an activity that is going away
            if (context is Activity) {
                if ((context as Activity).isFinishing) {
                    return
                }
                if ((context as Activity).isDestroyed) {
                    return
                }
            }
            // The placeholder keeps the still icon visible until the GIF has loaded.
            Glide.with(context)
                .asGif()
                .load(R.drawable.gif_refresh)
                .placeholder(R.drawable.icon_refresh_first)
                .into(it)
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only these two states reset the image; every other state leaves the GIF running.
        if (newState == RefreshState.None) {
            gifView?.setImageResource(R.drawable.icon_refresh_first)
        } else if (newState == RefreshState.PullDownToRefresh) {
            gifView?.setImageResource(R.drawable.icon_refresh_first)
        }
    }
}
