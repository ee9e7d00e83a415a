/*
 * Updates the ad label and close button on the current ad holder: after checking position and view
 * type, it sets label visibility from the ad-free flag, the margin and close button from the
 * draw_full_click config, and the text from the skip minutes.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import app.ad.AdManager
import app.ui.dpToPxInt
import app.common.hide
import app.common.setVisibleOrGone as setVisible
import app.common.show
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageFendeLinSkipHelper

internal suspend fun ShortVideoActivity2.skipDrawBtnVisible(position: Int) {
    // A -1 position, or one at or past the list end, exits before any view is touched.
    if (position == -1 || getVideoItems.size <= position) return
    val videoFeedItem = getVideoItems.elementAtOrNull(position) ?: return
    // Items of any view type other than 1 or 2 are left alone.
    if (videoFeedItem.getViewType() != 1 && videoFeedItem.getViewType() != 2) return
    val detailBinding = detailBinding
    // Only the ad holder binding has these views; any other binding is left unchanged.
    if (detailBinding is HolderPlayVideoAdBinding) {
        detailBinding.tvAd.setVisible(AdManager.isAdFreeVideoEnabled())
        val newLayoutParams = detailBinding.tvAd.layoutParams
        // 整屏可点击时隐藏关闭按钮，并加大右边距
        if (ConfigPresenter.getBoolean("draw_full_click")) {
            detailBinding.btnCloseFendeLin.hide()
            (newLayoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = dpToPxInt(16)
        } else {
            detailBinding.btnCloseFendeLin.show()
            (newLayoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = dpToPxInt(8)
        }
        // Assigning the params back makes the view apply the changed margin.
        detailBinding.tvAd.layoutParams = newLayoutParams
        val skip = "${PlayPageFendeLinSkipHelper.getSkipMinutes()}分钟"
        // The span runs from 1 to skip length + 1: with 5 minutes, "5分钟" has length 3, so indices
        // 1–4 colour it just after "免".
        detailBinding.tvAd.text = buildSpannedString {
            append("免")
            append(skip)
            append("广告")
            // 高亮时长部分
            setSpan(
                ForegroundColorSpan(0xFFECBF94.toInt()),
                1,
                skip.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
