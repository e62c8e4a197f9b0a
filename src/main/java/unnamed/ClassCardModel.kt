/*
 * Holds observable text for a class card, pre-filled with sample values, plus image options that
 * draw a circular avatar over a circular placeholder.
 */
package unnamed

import androidx.databinding.ObservableField

import com.zy.lss.base.R

class ClassCardModel {

    val userName = ObservableField<String>("用户昵称")
    val className = ObservableField<String>("《2023初级会计实务（晚上班）》")
    val classChapter = ObservableField<String>("第十章 电子商务")
    val teacher = ObservableField<String>("张老师")
    val time = ObservableField<String>("09.10 10:11-12:00")
    val avatarGlide = ImageOptionsBuilder()
        .setImagePlaceholder(R.drawable.icon_placeholder_avatar)
        .setCircle(true)
        .setPlaceholderCircle(true)
        .build()


}
