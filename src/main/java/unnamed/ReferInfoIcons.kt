/*
 * Picks the icon for a question's linked content by its type number: a file icon by suffix, a
 * homework icon, or a video icon.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.zy.lss.base.entity.ReferInfoSaveVOEntity

/**
 * 提问关联内容的图标：资料文件按后缀，作业用作业图标，其余（课次视频）用视频图标
 */
object ReferInfoIcons {

    /**
     * Returns the object itself for callers that reach it through instance.
     */
    val instance get() = this

    /**
     * A null entity or a null type gives no icon. Any unlisted type gets the video icon.
     */
    fun getResReferInfoIcon(info: ReferInfoSaveVOEntity?): Drawable? = when (info?.themeAscType) {
        null -> null
        1, 5 -> ResourceHelper.getResIcon(info?.resourceSuffix)
        6 -> ResourceHelper.getDrawable(com.zy.lss.base.R.drawable.course_icon_homework)
        else -> ResourceHelper.getDrawable(com.zy.lss.course.R.drawable.course_icon_details_video)
    }
}
