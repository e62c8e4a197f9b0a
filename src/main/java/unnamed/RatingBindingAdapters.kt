/*
 * Data-binding adapters for RatingBar: one-way attributes for the listener and star count, and
 * two-way binding of the star step through setStarStep and getStartStep.
 */
@file:JvmName("RatingBindingAdapters")

package unnamed

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.zy.lss.widget.ratingBar.RatingBar

@InverseBindingAdapter(
    attribute = "setStarStep",
    event = "displayAttrChanged"
)
fun getStartStep(ratingBar: RatingBar): Float {
    return ratingBar.starStep
}


@BindingAdapter(
    value = ["onRatingChangeListener"]
)
fun setOnRatingChangeListener(ratingBar: RatingBar, onRatingChangeListener: RatingBar.OnRatingChangeListener?){
    ratingBar.setOnRatingChangeListener(onRatingChangeListener)
}

@BindingAdapter(
    value = ["setStarCount"]
)
fun setStarCount(ratingBar: RatingBar, starCount: Int){
    ratingBar.initStarCount(starCount)
}

@BindingAdapter(
    value = ["setStarStep"]
)
fun setStarStep(ratingBar: RatingBar, starStep:Float) {
    // Skipping an equal value stops a write-back of what getStartStep just read from re-applying
    // the same star.
    if(ratingBar.starStep != starStep) {
        ratingBar.setStar(starStep)
    }
}
