package unnamed

import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

/**
 * 图片选项设置
 * @property imageUrl String 图片地址
 * @property imageKeyName String 图片名称
 * @property viewRound Int 圆角
 * @property colorPlaceholder Int 占位图的颜色
 * @property imagePlaceholder Int? 占位图
 * @property circle Boolean 圆形
 * @property crossFade Boolean 占位图过渡
 * @property placeholderRound Boolean 占位图设置圆角
 * @property placeholderCircle Boolean 占位图圆形
 * @property viewRoundTopLeft Boolean 设置圆角左上角
 * @property viewRoundTopRight Boolean 设置圆角右上角
 * @property viewRoundBottomLeft Boolean 设置圆角左下角
 * @property viewRoundBottomRight Boolean 设置圆角右下角
 * @property imageRes Int? 图片资源
 * @property priority Priority? 优先级
 * @property clearOnDetach Boolean 是否清除绑定图片
 * @property skipCache Boolean 是否跳过缓存
 * @property imageRatio Float 长宽比
 * @property customRequestOptions RequestOptions？ 自定义Glide显示方式
 */
class ImageOptionsBuilder {

    /**
     * Defaults here match the defaults of Options, except imageUrl and imageKeyName (see below).
     */
    private var viewRound: Int = 0
    private var colorPlaceholder: Int = 0
    private var imagePlaceholder: Int? = null
    private var circle: Boolean = false
    private var crossFade: Boolean = false
    private var placeholderRound: Boolean = false
    private var placeholderCircle: Boolean = false
    private var viewRoundTopLeft: Boolean = false
    private var viewRoundTopRight: Boolean = false
    private var viewRoundBottomLeft: Boolean = false
    private var viewRoundBottomRight: Boolean = false
    private var imageRes: Int? = null
    private var priority: Priority? = null
    private var clearOnDetach: Boolean = false
    private var skipCache: Boolean = false
    private var imageRatio: Float = 0f
    private var customRequestOptions: RequestOptions? = null
    private var asGif: Boolean = false
    private var overrideWidth: Int = 0
    private var overrideHeight: Int = 0

    /**
     * These start as empty strings, so build() never passes null for them, although Options
     * accepts null.
     */
    private var imageUrl: String = ""
    private var imageKeyName: String = ""


    /**
     * Arguments are positional and must stay in the same order as the Options constructor. Many
     * neighbours are Booleans, so a swap still compiles and silently moves a flag. Each call
     * returns a new Options, so the builder can be reused. customRequestOptions is passed as the
     * same reference, not a copy.
     */
    fun build(): Options {
        return Options(
            imageUrl, imageKeyName,
            viewRound,
            colorPlaceholder,
            imagePlaceholder,
            circle,
            crossFade,
            placeholderRound,
            placeholderCircle,
            viewRoundTopLeft,
            viewRoundTopRight,
            viewRoundBottomLeft,
            viewRoundBottomRight,
            imageRes,
            priority,
            clearOnDetach,
            skipCache,
            imageRatio,
            customRequestOptions,
            asGif,
            overrideWidth, overrideHeight)
    }

    /**
     * Every setter stores its argument and returns this for chaining. A later call to the same
     * setter overwrites the earlier value.
     */
    fun setAsGif(asGif: Boolean): ImageOptionsBuilder {
        this.asGif = asGif
        return this
    }

    /**
     * Kept separate from placeholderCircle, which applies to the placeholder rather than the
     * loaded image.
     */
    fun setCircle(circle: Boolean): ImageOptionsBuilder {
        this.circle = circle
        return this
    }


    fun setClearOnDetach(clearOnDetach: Boolean): ImageOptionsBuilder {
        this.clearOnDetach = clearOnDetach
        return this
    }

    fun setColorPlaceholder(colorPlaceholder: Int): ImageOptionsBuilder {
        this.colorPlaceholder = colorPlaceholder
        return this
    }

    fun setCrossFade(crossFade: Boolean): ImageOptionsBuilder {
        this.crossFade = crossFade
        return this
    }

    /**
     * Passing null removes options set by an earlier call.
     */
    fun setCustomRequestOptions(customRequestOptions: RequestOptions?): ImageOptionsBuilder {
        this.customRequestOptions = customRequestOptions
        return this
    }

    fun setImageKeyName(imageKeyName: String): ImageOptionsBuilder {
        this.imageKeyName = imageKeyName
        return this
    }

    /**
     * Passing null clears a placeholder set earlier.
     */
    fun setImagePlaceholder(imagePlaceholder: Int?): ImageOptionsBuilder {
        this.imagePlaceholder = imagePlaceholder
        return this
    }

    fun setImageRatio(imageRatio: Float): ImageOptionsBuilder {
        this.imageRatio = imageRatio
        return this
    }

    /**
     * Passing null clears a resource set earlier; imageUrl is kept independently of this value.
     */
    fun setImageRes(imageRes: Int?): ImageOptionsBuilder {
        this.imageRes = imageRes
        return this
    }

    fun setImageUrl(imageUrl: String?): ImageOptionsBuilder {
        this.imageUrl = imageUrl ?: ""
        return this
    }


    fun setOverrideHeight(overrideHeight: Int): ImageOptionsBuilder {
        this.overrideHeight = overrideHeight
        return this
    }

    fun setOverrideWidth(overrideWidth: Int): ImageOptionsBuilder {
        this.overrideWidth = overrideWidth
        return this
    }


    fun setPlaceholderCircle(placeholderCircle: Boolean): ImageOptionsBuilder {
        this.placeholderCircle = placeholderCircle
        return this
    }


    fun setPlaceholderRound(placeholderRound: Boolean): ImageOptionsBuilder {
        this.placeholderRound = placeholderRound
        return this
    }

    fun setPriority(priority: Priority?): ImageOptionsBuilder {
        this.priority = priority
        return this
    }

    fun setSkipCache(skipCache: Boolean): ImageOptionsBuilder {
        this.skipCache = skipCache
        return this
    }

    /**
     * The radius is stored apart from the four corner flags below; this builder does not check
     * that they agree.
     */
    fun setViewRound(viewRound: Int): ImageOptionsBuilder {
        this.viewRound = viewRound
        return this
    }
    fun setViewRoundBottomLeft(viewRoundBottomLeft: Boolean): ImageOptionsBuilder {
        this.viewRoundBottomLeft = viewRoundBottomLeft
        return this
    }

    fun setViewRoundBottomRight(viewRoundBottomRight: Boolean): ImageOptionsBuilder {
        this.viewRoundBottomRight = viewRoundBottomRight
        return this
    }

    fun setViewRoundTopLeft(viewRoundTopLeft: Boolean): ImageOptionsBuilder {
        this.viewRoundTopLeft = viewRoundTopLeft
        return this
    }

    fun setViewRoundTopRight(viewRoundTopRight: Boolean): ImageOptionsBuilder {
        this.viewRoundTopRight = viewRoundTopRight
        return this
    }



    /**
     * 图片选项
     * @property viewRound Int 圆角
     * @property colorPlaceholder Int 占位色
     * @property imagePlaceholder Int? 占位图
     * @property isCircle Boolean 圆形
     * @property isCrossFade Boolean 占位图过渡
     * @property isPlaceholderRound Boolean 占位图设置圆角
     * @property isPlaceholderCircle Boolean 占位图圆形
     * @property viewRoundTopLeft Boolean 设置圆角左上角
     * @property viewRoundTopRight Boolean 设置圆角右上角
     * @property viewRoundBottomLeft Boolean 设置圆角左下角
     * @property viewRoundBottomRight Boolean 设置圆角右下角
     * @property imageRes Int? 图片资源
     * @property priority Priority? 优先级
     * @property imageRatio Float 长宽比
     * @property customRequestOptions RequestOptions？ 自定义Glide显示方式
     */
    class Options(
        var imageUrl:String? = null,
        var imageKeyName:String? = null,
        var viewRound: Int = 0,
        var colorPlaceholder: Int = 0,
        var imagePlaceholder: Int? = null,
        var isCircle: Boolean = false,
        var isCrossFade: Boolean = false,
        var isPlaceholderRound: Boolean = false,
        var isPlaceholderCircle: Boolean = false,
        var viewRoundTopLeft: Boolean = false,
        var viewRoundTopRight: Boolean = false,
        var viewRoundBottomLeft: Boolean = false,
        var viewRoundBottomRight: Boolean = false,
        var imageRes: Int? = null,
        var priority: Priority? = null,
        var clearOnDetach: Boolean = false,
        var skipCache: Boolean = false,
        var imageRatio: Float = 0f,
        var customRequestOptions: RequestOptions? = null,
        var asGif: Boolean = false,
        var overrideWidth: Int = 0,
        var overrideHeight: Int = 0,
    )

}
