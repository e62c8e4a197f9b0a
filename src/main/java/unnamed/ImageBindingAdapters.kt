/*
 * Data binding adapters for images. loadImage loads a URL into an ImageView with Glide, routing
 * the request through CacheGlideUrl when a key is given. The PhotoView adapters run a command on
 * tap and reset the zoom.
 */
@file:JvmName("ImageBindingAdapters")

package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.photoview.PhotoView
import com.zy.lss.base.R

/**
 * 加载图片
 *  @param previewUrl 图片链接
 * adapter-requireAll 可选绑定是必填
 * adapter-requireAll=true 表示需要5个字段都绑定，否则将报错，不会编译通过。
 * adapter-requireAll=false 表示可以只绑定1个字段，也可以绑定多个字段，该例子有5个可绑定字段
 * */
@BindingAdapter(
    value = ["previewUrl", "previewKey", "onLoadStartCommand", "onLoadFailedCommand", "onLoadSuccessCommand"],
    requireAll = false
)
fun loadImage(
    imageView: ImageView,
    previewUrl: String?,
    previewKey: String?,
    onLoadStartCommand: BindingCommand<*>?,
    onLoadFailedCommand: BindingCommand<*>?,
    onLoadSuccessCommand: BindingCommand<*>?,
) {

    // A null or empty URL counts as a failure: the failed command runs and the placeholder is set
    // directly, with no Glide request made.
    if ( previewUrl.isNullOrEmpty() ) {
        onLoadFailedCommand?.execute()
        imageView.setImageResource(R.drawable.icon_placeholder_post_details)
        return
    }

    val manager: RequestManager = Glide.with(imageView)
    // With no key, the plain URL string is loaded; with a key, the URL and previewKey are wrapped
    // together in a CacheGlideUrl.
    val builder: RequestBuilder<Drawable> = if ( previewKey.isNullOrEmpty() ) {
        Glide.with(imageView).load(previewUrl)
    } else {
        manager.load(CacheGlideUrl(previewUrl, previewKey))
    }
    // The same placeholder drawable as the empty-URL case is shown while the request loads.
    builder.apply(RequestOptions().placeholder(R.drawable.icon_placeholder_post_details))
        .into(imageView)

}

/**
 * 控件单击事件
 * */
@BindingAdapter("onPhotoTapCommand")
fun onPhotoTabCommand(imageView: PhotoView, onPhotoTapCommand: BindingCommand<*>?) {
    imageView.setOnViewTapListener { _, _, _ ->
        onPhotoTapCommand?.execute()
    }
}

@BindingAdapter("reset")
fun reset(imageView: PhotoView, reset: Boolean) {
    // Only true resets the scale to 1, with animation; false leaves the current zoom untouched.
    if (reset) {
        imageView.setScale(1f, true)
    }
}
