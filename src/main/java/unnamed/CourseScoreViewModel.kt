/*
 * Holds the state for rating one course star configuration. A rating change records the star count
 * in the submit object, looks up the matching label and rebuilds the tag list for that count. Tag
 * selection then maps the selected positions into the submit object's tags, and getSubmitStar
 * hands back the accumulated result.
 */
package unnamed

import me.tatarka.bindingcollectionadapter2.ItemBinding
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CourseScoreStar
import com.zy.lss.course.repository.entity.CourseScoreTag
import com.zy.lss.course.repository.entity.CourseStartConfig
import com.zy.lss.widget.ratingBar.RatingBar

class CourseScoreViewModel(val starConfig: CourseStartConfig, update:()->Unit) {

    val tagItemBinding: ItemBinding<CourseTagItem> = ItemBinding.of(BR.viewModel, R.layout.course_score_tag_layout)

    val tagItems: ObservableArrayList<CourseTagItem> = ObservableArrayList()

    private val submitStar = CourseScoreStar(starConfig.id)

    fun getSubmitStar(): CourseScoreStar {
        return submitStar
    }

    val label = ObservableField<String>()

    /**
     * Defaults to zero stars when the config leaves enableEnd unset.
     */
    val starCount = starConfig.enableEnd?:0

    val hasScored = ObservableBoolean(false)

    /**
     * Each received index is looked up in the current tagItems, so it must come from the list as
     * last built by initTagList.
     */
    val tagSelected = BindingCommand<Set<Int>> {
        submitStar.tags = it.map {
            CourseScoreTag(tagItems[it].tagConfig.id)
        }
    }

    val materialsRating = object : RatingBar.OnRatingChangeListener {
        override fun onRatingChange(ratingCount: Float) {
            hasScored.set(true)
            update()
            // Truncates fractional ratings, e.g. 3.5 becomes 3 stars.
            val stars = ratingCount.toInt()
            submitStar.stars = stars
            // The label becomes null when the label list is null or no entry has this star count.
            label.set(starConfig.labelConfList?.firstOrNull{it.star == stars}?.label)
            initTagList(stars)
        }
    }

    fun initTagList(stars: Int) {
        tagItems.clear()
        starConfig.tagConfList?.forEach { tag ->
            var inStarRange = false
            // Missing bounds default to 0, so a tag with starBegin 2 and no starEnd gives the
            // empty range 2..0 and never matches.
            val range = (tag.starBegin?:0)..(tag.starEnd?:0)
            if (stars in range){
                inStarRange = true
            }
            if  (inStarRange){
                tagItems.add(CourseTagItem(tag))
            }
        }
    }
}
