/*
 * Reacts to an ad-unlock result in three steps. It closes the lock dialog, widens the unlocked
 * range of the current theater, and resumes play at the first newly unlocked episode once the
 * activity is resumed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.TheaterDetailBean
import kotlin.jvm.internal.Ref

class AdSaveObserver (
    private val activity: ShortVideoActivity2,
    private val unlockCount: Int,
) : Observer<Any> {
    override fun onChanged(it: Any) {
        val response = it as TheaterDetailBean
        if (activity.lockDialog != null && activity.lockDialog?.isShowing == true) {
            activity.lockDialog?.dismiss()
        }
        if (activity.theaterDetail != null) {
            val unlock = activity.theaterDetail!!.unlock
            // With unlock 3 and unlockCount 2, currentChapter is 4 and unlock_num becomes 5; if no
            // item has num 4, playback falls back to position 0.
            val currentChapter = unlock + 1
            activity.theaterDetail?.unlock_num = unlock + unlockCount
            val playPosition = activity.playItemList.indexOfFirst{
                it.theaterItem?.num == currentChapter
            }.takeIf { it >= 0 } ?: 0
            activity.lifecycleScope.launchWhenResumed {
                activity.theaterAdSave(unlockCount, Ref.IntRef().apply { element = currentChapter }, activity, playPosition)
            }
        }
    }
}
