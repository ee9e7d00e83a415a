/*
 * Toggles whether a full-match search result is collected, through the view model. The item's
 * flag, button label and background change only when the request succeeds.
 */
package com.jz.jzdj.search.view

import android.graphics.Color
import app.search.model.SearchResultAllMatch
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding

internal suspend fun SearchResultTheaterFragment.collectAllMatch(
    item: SearchResultAllMatch,
    binding: LayoutSearchResultMatchItemBinding
) {
    // The request asks for the opposite of the current flag, with a toast and no login screen. The
    // item's flag itself is left alone until the result is known.
    val res = searchViewModel.toggleCollect(
        item.theaterId.toInt(), 6, !item.isCollected, showToast = true, showLoginUi = false
    )

    // On failure nothing changes, so a later tap sends the same toggle request again.
    if (res.isSuccessful) {
        item.isCollected = !item.isCollected
        if (item.isCollected) {
            binding.nameText.text = "已收藏"
            binding.nameText.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
        } else {
            binding.nameText.text = "加入收藏"
            binding.nameText.setBackgroundColor(Color.parseColor("#F5F5F5"))

        }
    }

}
