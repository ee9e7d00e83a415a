/*
 * Shows a toast naming the episode or episode range that can now be watched, then plays the page
 * at targetPosition, scrolling the list there first if it is not already the current page.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.lib.common.ext.showToastWithDefaults
import kotlin.jvm.internal.Ref

fun ShortVideoActivity2.theaterAdSave(
    selectCount: Int,
    startEpisode: Ref.IntRef,
    activity: ShortVideoActivity2,
    targetPosition: Int
) {
    if (selectCount <= 1) {
        showToastWithDefaults("恭喜您可直接观看第${startEpisode.element}集")
    } else {
        // The range is inclusive: starting at 5 with 3 selected gives 5 ~ 7, cut down to
        // current_num when that is smaller.
        var end = startEpisode.element + selectCount - 1
        if (end > activity.theaterDetail!!.current_num) {
            end = activity.theaterDetail!!.current_num
        }
        showToastWithDefaults("恭喜您可直接观看第${startEpisode.element} ~ $end 集")
    }
    if (activity.currentPosition == targetPosition) {
        activity.changePageAndPlay(targetPosition)
    } else {
        activity.binding.shortVideoRV.scrollToPosition(targetPosition)
        activity.changePageAndPlay(targetPosition)
    }
}
