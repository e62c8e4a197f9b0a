package unnamed

import androidx.databinding.ObservableBoolean

/**
 * 播放链接
 *
 * @property videoUrl 播放链接
 * @property content 描述
 * @property contentVisibility 描述能见度
 */
class VideoItem(val videoUrl:String?, val content:String?) {
    /**
     * False for null, empty or whitespace-only content. It is computed once, since content is a
     * val.
     */
    val contentVisibility = ObservableBoolean(!(content == null || content.isBlank()))
}
