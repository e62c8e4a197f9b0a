/*
 * Updates a video's cached score status through the repository, then tells the view to hide the
 * score fragment.
 */
package com.zy.lss.live.ui.viewModel.fragment.score

import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.live.repository.VideoModel

class VideoScoreViewModel : BaseViewModel<VideoModel>() {

    val uiChangeObservable = ScoreUiChangeObservable()

    /**
     * hideFragment is called from both the success block and the error block, so the fragment
     * hides whether the cache update finishes or throws.
     */
    fun updateCacheStatus(entity: LivePlayInfoDetailRespEntity?) {
        launch(block = {
            model.updateCacheVideoScoreStatus(entity)
            uiChangeObservable.hideFragment.call()
        }, error = {
            uiChangeObservable.hideFragment.call()
        })
    }

    class ScoreUiChangeObservable {

        //隐藏Fragment
        val hideFragment = SingleLiveEvent<Unit>()

    }

}
