/*
 * Moves the shared player view onto the page at `index` and starts playback there, but only while
 * `index` is still `playingIndex`. It resets and re-parents `playBinding` into that page's
 * container. It sets the info layout from `show_first`, preloads the current and neighbouring
 * items, and sets the player source. It then marks the matching entry in the top list as selected.
 * An item of type 100 is the tail page: instead of playing, it loads the collection given by
 * `next_id`.
 */
package com.jz.jzdj.ui.activity.collection

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.helper.CommonUtils
import app.collection.detail.VideoCollectionDetailsItemVM
import recycler.bindingAdapter
import app.log.PageSourceManager
import util.AppUtils
import app.shortvideo.PlaybackUtils

/**
 * 切换页面并播放
 * @param index 从哪一集播放
 */
internal suspend fun VideoCollectionDetailsActivity.changePageAndPlay(
    index: Int,
) {
    //页面变化了，不更新播放
    if (index != playingIndex) {
        return
    }
    // This guard only rejects indexes past the end; a negative index is stopped by `getOrNull` on
    // the next line.
    if (videoItems.size <= index) {
        return
    }
    val item = videoItems.getOrNull(index) ?: return
    // `currentBean` is updated before the type dispatch, so it changes for the tail item as well.
    currentBean = item.bean
    when (item.type) {
        0 -> {

            val curr =
                getCurrBinding<ItemCollectionDetailVideosBinding>(index)
            // If no binding of this type comes back for the index, the method stops here, with
            // `currentBean` already updated but the player left where it was.
            if (curr == null) {
                return
            }
            //记录当前剧 id
            val currBean = currentBean
            val container = curr.clContainer
            // With no current bean, -1 is recorded as the parent id.
            VideoWatchPresent.recordParentId(currBean?.parent_id ?: -1)

            // The single `playBinding` is reused across pages. Its UI is reset first, then it is
            // detached from its old parent, because Android throws if a view that already has a
            // parent is added to another container.
            playBinding?.let {
                CommonUtils.visibleView(it.bgTran)
                clearPlayerView()
                it.playImage.visibility = View.GONE
                it.enterInfoLayout.visibility = View.GONE
                it.seekBar.progress = 0
                it.executePendingBindings()
                val parent = it.root.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(it.root)
                }
                container.addView(it.root)
            }
            val itemVM = item.bean
            // Visibility rules: 0 hides the layout. 1 shows it if either `top_desc` or
            // `num7uv_person_desc` is non-empty, so an empty `top_desc` with a filled
            // `num7uv_person_desc` shows it. 2 shows it when `c_title` is set and reports a show
            // event. Any other value or null keeps the GONE set above.
            when (itemVM?.show_first) {
                0 -> {
                    playBinding?.enterInfoLayout?.visibility = View.GONE
                }

                1 -> {
                    if (itemVM?.top_desc.isNullOrEmpty()
                        && itemVM?.num7uv_person_desc.isNullOrEmpty()
                    ) {
                        playBinding?.enterInfoLayout?.visibility = View.GONE
                    } else {
                        playBinding?.enterInfoLayout?.visibility = View.VISIBLE
                    }
                }

                2 -> {
                    if (itemVM?.c_title.isNullOrEmpty()) {
                        playBinding?.enterInfoLayout?.visibility = View.GONE
                    } else {
                        playBinding?.enterInfoLayout?.visibility = View.VISIBLE
                        ActionLogger.report(
                            "theater_collection_feed-book_operation-show",
                            PageSourceManager.getPageSourceOrDefault(""),
                            ActionType.EVENT_TYPE_SHOW
                        ) {
                            putParam(itemVM?.parent_id, "theater_id")
                        }
                    }
                }
            }
            // Preloads the current, next and previous items; `getOrNull` skips index -1 on the
            // first page and index+1 on the last.
            videoItems.getOrNull(index)?.run {
                source?.let { PlaybackUtils.preloadSource(it) }
                AppUtils.preloadImage(this@changePageAndPlay, url)
            }
            videoItems.getOrNull(index + 1)?.run {
                source?.let { PlaybackUtils.preloadSource(it) }
                AppUtils.preloadImage(this@changePageAndPlay, url)
            }
            videoItems.getOrNull(index - 1)?.run {
                source?.let { PlaybackUtils.preloadSource(it) }
                AppUtils.preloadImage(this@changePageAndPlay, url)
            }

            Log.e("playVideo", "playVideo$index")
            // When the activity is not resumed, the source is set but `start` is not called.
            if (index == playingIndex) {
                videoItems.getOrNull(index)?.run {
                    source?.let {
                        player?.setSource(it)
                        if (this@changePageAndPlay.isResume()) {
                            player?.start()
                        }
                    }
                }
            }
            // Exactly the model at `index` ends up selected and all others are cleared;
            // `notifyDataSetChanged` then rebinds the whole top list.
            binding.collectionListTop.bindingAdapter.models?.forEachIndexed { i, any ->
                if (any is VideoCollectionDetailsItemVM) {
                    any.selected = i == index
                }
            }
            binding.collectionListTop.adapter?.notifyDataSetChanged()
        }

        100 -> {
            //末尾项，加载下一个合集
            getCurrBinding<ItemCollectionDetailVideosBinding>(index)
            // A missing `next_id` becomes collection 0, and the parent id is reset to 0 before the
            // next collection is requested.
            collectionId = viewModel.bigBeanLiveData.value?.next_id ?: 0
            collectedParentId = 0
            viewModel.loadDetail(collectionId, collectedParentId)
            isAdShown = true
        }
    }

}
