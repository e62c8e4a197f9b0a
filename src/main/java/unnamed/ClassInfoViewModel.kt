/*
 * Holds observable display text for a class card, each field pre-filled with sample text until a
 * caller sets a real value, plus image options for the avatar.
 */
package unnamed

import androidx.databinding.ObservableField
import com.zy.lss.base.R

class ClassInfoViewModel {

    /**
     * 用户昵称
     */
    val userName = ObservableField<String>("用户昵称")

    /**
     * 班级名称
     */
    val className = ObservableField<String>("《2023初级会计实务（晚上班）》")

    /**
     * 章节
     */
    val classChapter = ObservableField<String>("第十章 电子商务")

    /**
     * 老师
     */
    val teacher = ObservableField<String>("小明老师")

    /**
     * 直播时间
     */
    val time = ObservableField<String>("09.10 10:11-12:00")

    /**
     * Both the loaded avatar and its placeholder are cropped to a circle.
     */
    val avatarGlide  = ImageOptionsBuilder()
        .setImagePlaceholder(R.drawable.icon_placeholder_avatar)
        .setCircle(true).setPlaceholderCircle(true)
        .build()

}
