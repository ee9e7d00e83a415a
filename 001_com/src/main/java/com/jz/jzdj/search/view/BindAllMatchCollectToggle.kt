/*
 * Toggles whether a search match is collected: the result view model follows or unfollows its
 * theater, and only on success are the model's flag flipped and the collect label's text and
 * background changed.
 */
package com.jz.jzdj.search.view

import android.graphics.Color
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding
import com.jz.jzdj.search.vm.MatchModel

/**
 * 收藏/取消收藏搜索匹配项
 */
internal suspend fun SearchResultTheaterFragment.toggleMatchCollect(matchModel: MatchModel, item: LayoutSearchResultMatchItemBinding){
    val isCollect = !matchModel.isCollected
    // isCollect is the target state, so a match that is already collected sends false.
    val flag = resultViewModel.followOrUnfollowTheater(matchModel.theaterId().toInt(), 6, isCollect, true, false)
    if (flag.isSuccessful()) {
        // 成功切换收藏状态，更新UI
        matchModel.isCollected = !matchModel.isCollected
        if (matchModel.isCollected) {
            item.tvCollect.text = "已收藏"
            item.tvCollect.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
        } else {
            item.tvCollect.text = "加入收藏"
            item.tvCollect.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }
    }
}
