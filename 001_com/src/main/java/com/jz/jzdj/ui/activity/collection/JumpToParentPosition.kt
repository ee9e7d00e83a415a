/*
 * Scrolls the recycler view to the stored position, defaulting to 0, and syncs the play position.
 */
package com.jz.jzdj.ui.activity.collection

/** 滚动到 ViewModel 中记录的位置，没有记录时滚动到第一个 */
internal fun jumpToParentPosition(activity: VideoCollectionDetailsActivity) {
    val position = activity.viewModel.positionLiveData.value?.first ?: 0
    // A negative stored position skips both steps.
    if (position >= 0) {
        activity.binding.recyclerView.scrollToPosition(position)
        activity.updatePlayPosition(position)
    }
}
