/*
 * Lets the picture-picker library load images through Glide. A new engine comes from
 * createGlideEngine, since the constructor is private.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * 图片选择器的 Glide 加载引擎
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide.with(context) ties the request to the lifecycle of that context.
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        @JvmStatic
        fun createGlideEngine(): GlideEngine = GlideEngine()
    }
}
