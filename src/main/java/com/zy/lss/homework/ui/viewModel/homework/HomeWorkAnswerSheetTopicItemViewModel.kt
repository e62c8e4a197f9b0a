/*
 * View model for one numbered cell in the answer sheet grid. At construction it maps the topic's
 * status to a circle background and a text colour, which data binding reads. A click posts
 * SwitchTopicByIndexEvent with the topic's index and then calls the finish callback supplied by
 * the sheet's view model.
 */
package com.zy.lss.homework.ui.viewModel.homework

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.R
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.homework.event.SwitchTopicByIndexEvent
import com.zy.lss.homework.repository.entity.TopicEntity
import com.zy.lss.homework.repository.entity.TopicStatus
import unnamed.EventBus
import unnamed.bindingAction

class HomeWorkAnswerSheetTopicItemViewModel(
    val topicEntity: TopicEntity,
    finish: () -> Unit
) {

    /**
     * Set only in init, so a later change to topicEntity.status does not restyle the cell.
     */
    val itemBackground = ObservableField<Drawable>()
    val itemTextColor = ObservableInt()

    /**
     * The event is posted before finish() runs, so the chosen index is already queued when the
     * sheet is closed.
     */
    val itemClick = bindingAction {
        EventBus.get(SwitchTopicByIndexEvent::class.java)
            .postValue(SwitchTopicByIndexEvent(topicEntity.index))
        finish()
    }

    /**
     * STATUS_CURRENT is checked first. A status outside TopicStatus sets nothing, leaving a null
     * background and text colour 0.
     */
    init {
        if (topicEntity.status == TopicStatus.STATUS_CURRENT) {
            itemBackground.set(drawable(R.drawable.shape_stroke_4b7dfd_circle))
            itemTextColor.set(color(R.color.color_4B7DFD))
        }
        else if (topicEntity.status == TopicStatus.STATUS_TODO) {
            itemBackground.set(drawable(R.drawable.shape_solid_dcdee4_circle))
            itemTextColor.set(color(R.color.color_84878D))
        }
        else if (topicEntity.status == TopicStatus.STATUS_DONE || topicEntity.status == TopicStatus.STATUS_CORRECT) {
            itemBackground.set(drawable(R.drawable.shape_solid_4b7dfd_circle))
            itemTextColor.set(color(R.color.color_FFFFFF))
        }
        else if (topicEntity.status == TopicStatus.STATUS_ERROR) {
            itemBackground.set(drawable(R.drawable.shape_solid_fc665c_circle))
            itemTextColor.set(color(R.color.color_FFFFFF))
        }
    }
}
