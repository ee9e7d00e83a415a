/*
 * Scrolls the list to the index in indexLiveData's first value, defaulting to 0, and starts
 * playback there.
 */
package com.jz.jzdj.ui.activity.collection

class JumpPositionByParentId(private val activity: VideoCollectionDetailsActivity) {
    suspend fun run() {
        val position = activity.viewModel.indexLiveData.value?.first ?: 0
        if (position >= 0) {
            activity.binding.recyclerView.scrollToPosition(position)
            activity.changePageAndPlay(position)
        }
    }
}
