/*
 * Updates the ad holder bound to the current page. It sets binding.a visible only while exempt ad
 * time remains, and fills its text with the remaining whole minutes.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import app.helper.CommonUtils
import app.shortvideo.VideoPlayItem
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageFendeLinSkipHelper

/**
 * 广告条目上按剩余免广告时长显示“免X分钟广告”按钮。
 */
fun skipDrawBtnVisible(activity: ShortVideoActivity2, position: Int) {
    if (position == -1 || activity.mVideoList.size <= position) {
        return
    }
    val item = activity.mVideoList[position] as? VideoPlayItem ?: return
    // Only item types 1 and 2 go on. Other types, and entries that are not a VideoPlayItem, return
    // early.
    if (1 != item.itemType && 2 != item.itemType) {
        return
    }
    val binding = activity.mCurrentBinding as? HolderPlayVideoAdBinding
        ?: return
    CommonUtils.setViewVisibleOrInvisible(binding.a, PlayPageFendeLinSkipHelper.getExemptAdTime() > 0)
    // Divides by 1000 and then 60, truncating, so 150000 becomes 2分钟.
    val minutes = "${(PlayPageFendeLinSkipHelper.getExemptAdTime() / 1000 / 60).toInt()}分钟"
    val builder = SpannableStringBuilder()
    builder.append("免")
    builder.append(minutes)
    builder.append("广告")
    // The span covers index 1 up to minutes.length + 1, which is just the minutes text after 免.
    // For 2分钟 that is 1 to 4.
    builder.setSpan(ForegroundColorSpan(-1261676), 1, minutes.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.a.setText(SpannedString(builder))
}
