/*
 * Data-binding adapter that loads an image into an ImageView with Glide, driven by an options
 * object. It first builds a placeholder drawable: a solid rounded color, a rounded or circular
 * bitmap, or the plain drawable. When there is neither a resource nor a URL, it shows only that
 * placeholder. Otherwise it builds a Glide request in order: source, placeholder and caching,
 * shape transform, size override, cross-fade, priority, then the target. The JvmName lets Java
 * callers reach these functions through a GlideImageBinding class.
 */
@file:JvmName("GlideImageBinding")

package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.dp
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.idp

/**
 * 图片设置
 */
@BindingAdapter(value = ["glideParams"], requireAll = false)
fun setImageUrl(view: ImageView, glideParams: ImageOptionsBuilder.Options?) {
    // Null options leave the view untouched, so it keeps whatever image it already shows.
    if (glideParams == null) return

    // Glide.with rejects a destroyed Activity, so the load is skipped when the view's context is
    // one.
    if (view.context is Activity) {
        val activity: Activity = view.context as Activity
        if (activity.isDestroyed) return
    }

    var drawable: Drawable? = null

    // A non-zero color wins over any image placeholder; zero means no color, so fully transparent
    // black cannot be chosen this way.
    if (glideParams.colorPlaceholder != 0) {
        val shape = GradientDrawable()
        // %08x prints the ARGB int as eight hex digits, e.g. 0xFF336699 gives "#ff336699".
        shape.setColor(Color.parseColor(String.format("#%08x", glideParams.colorPlaceholder)))
        shape.cornerRadius = glideParams.viewRound.toFloat().dp()
        drawable = shape
    } else if (glideParams.imagePlaceholder != null) {
        // Only bitmap placeholders can be reshaped, because RoundedBitmapDrawableFactory needs the
        // bitmap itself.
        if (glideParams.isPlaceholderCircle || glideParams.isPlaceholderRound) {
            val placeholder = glideParams.imagePlaceholder?.drawable()
            val bitmapDrawable = placeholder as? BitmapDrawable
            if (bitmapDrawable == null) {
                // A shape (non-bitmap) placeholder is shown as it is.
                drawable = placeholder
            } else {
            val roundDrawable = RoundedBitmapDrawableFactory
                .create(BaseApplication.instance.resources, bitmapDrawable.bitmap)
            roundDrawable.paint.isAntiAlias = true
            // Rounded corners take precedence when both the round and circle flags are set.
            if (glideParams.isPlaceholderRound) {
                roundDrawable.cornerRadius = glideParams.viewRound.toFloat().dp()
            } else if (glideParams.isPlaceholderCircle) {
                roundDrawable.isCircular = true
            }
            drawable = roundDrawable
            }
        } else {
            drawable = glideParams.imagePlaceholder?.drawable()
        }
    }

    // Clearing the view cancels any earlier request on it, so a late result cannot overwrite the
    // placeholder.
    if (glideParams.imageRes == null && TextUtils.isEmpty(glideParams.imageUrl)) {
        Glide.with(view).clear(view)
        view.setImageDrawable(drawable)
        return
    }

    // The GIF builder is used only when asGif is set; otherwise each branch below falls back to
    // the default drawable loader.
    val gif = if (glideParams.asGif) Glide.with(view).asGif() else null

    val manager = when {
        // A resource id takes precedence over the URL; a non-blank imageKeyName wraps the URL in
        // CacheGlideUrl together with that name.
        glideParams.imageRes != null -> gif?.load(glideParams.imageRes) ?: Glide.with(view).load(glideParams.imageRes)
        !glideParams.imageKeyName.isNullOrBlank() ->
            gif?.load(CacheGlideUrl(glideParams.imageUrl, glideParams.imageKeyName!!))
                ?: Glide.with(view).load(CacheGlideUrl(glideParams.imageUrl, glideParams.imageKeyName!!))
        else -> gif?.load(glideParams.imageUrl) ?: Glide.with(view).load(glideParams.imageUrl)
    }

    // True when no single corner flag is set, so the rounding covers all four corners; with only
    // viewRoundTopLeft set, just that corner is rounded.
    val viewRoundAllCorner =
        !glideParams.viewRoundTopLeft && !glideParams.viewRoundTopRight && !glideParams.viewRoundBottomLeft && !glideParams.viewRoundBottomRight
    var transitionOptions = manager.apply(RequestOptions.placeholderOf(drawable))
    if (glideParams.skipCache) transitionOptions =
        transitionOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)

    // customRequestOptions replaces the whole shape choice; otherwise circle beats rounding, and
    // rounding needs viewRound above zero.
    var requestOptions = glideParams.customRequestOptions ?: if (glideParams.isCircle)
        RequestOptions.bitmapTransform(CircleCrop())
    else if (glideParams.viewRound > 0) {
        if (viewRoundAllCorner) {
            // RoundedCorners takes an integer pixel radius, hence idp, while
            // GranularRoundedCorners takes float radii from dp.
            RequestOptions().transform(CenterCrop(), RoundedCorners(glideParams.viewRound.idp()))
        } else {
            val round = glideParams.viewRound.toFloat().dp()
            RequestOptions().transform(
                CenterCrop(), GranularRoundedCorners(
                    if (glideParams.viewRoundTopLeft) round else 0f,
                    if (glideParams.viewRoundTopRight) round else 0f,
                    if (glideParams.viewRoundBottomLeft) round else 0f,
                    if (glideParams.viewRoundBottomRight) round else 0f
                )
            )
        }
    } else {
        RequestOptions()
    }

    // Height is width divided by the ratio, so width 300 and ratio 1.5 give 300 by 200; this is
    // skipped before layout, while the width is still 0.
    if (glideParams.imageRatio > 0 && view.width > 0) {
        requestOptions =
            requestOptions.override(view.width, (view.width / glideParams.imageRatio).toInt())
    }

    if (glideParams.isCrossFade) {
        transitionOptions = transitionOptions.transition(
            DrawableTransitionOptions.withCrossFade(
                DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)
            )
        )
    }

    val options: RequestOptions = requestOptions.priority(glideParams.priority ?: Priority.NORMAL)

    // The explicit override needs both sides positive and is applied after the options, so it
    // replaces any ratio-based size.
    val target: ViewTarget<ImageView, *> = if (glideParams.overrideWidth > 0 && glideParams.overrideHeight > 0)
        transitionOptions.apply(options).override(glideParams.overrideWidth, glideParams.overrideHeight).into(view)
    else
        transitionOptions.apply(options).into(view)

    // clearOnDetach clears the request when the view is detached from its window.
    if (glideParams.clearOnDetach) target.clearOnDetach()
}
