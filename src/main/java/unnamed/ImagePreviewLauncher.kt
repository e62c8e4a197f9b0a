/*
 * Starts the image preview screen, passing the preview parameters as an intent extra and animating
 * the screen from the tapped view when one is cached. launcher takes that view from the recycler
 * cache by the current index, or from the single-view cache. The private helper starts the screen
 * without animation when no view is found or when the animated start throws.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.zy.lss.base.widget.drag.image.ImagePreviewActivity
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams

object ImagePreviewLauncher {

    /**
     * 带缩放动画的activity跳转
     */
    private fun startActivityWithScaleUpAnimation(
        context: Context,
        view: View?,
        intent: Intent
    ) {
        if (view != null) {
            try {
                // Scales up from the view's own bounds, using offset 0,0 and the view's full width
                // and height.
                val compat = ActivityOptionsCompat.makeScaleUpAnimation(
                    view,
                    0,
                    0,
                    view.width,
                    view.height
                )
                context.startActivity(intent, compat.toBundle())
            } catch (e: Exception) {
                context.startActivity(intent)
                Logger.d(e.localizedMessage)
            }
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * 图片预览启动
     */
    fun launcher(context: Context, params: ImagePreviewParams) {
        val intent = Intent(context, ImagePreviewActivity::class.java)
        intent.putExtra("preview_extra_params", params)

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. The
        // assignment replaces any flags already on the intent.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivityWithScaleUpAnimation(
            context,
            if (params.callWithRecyclerView) {
                RecyclerTargetViewCache.getCacheTargetView(params.current)
            } else {
                SingleTargetViewCache.getCacheTargetView()
            },
            intent
        )
    }
}
