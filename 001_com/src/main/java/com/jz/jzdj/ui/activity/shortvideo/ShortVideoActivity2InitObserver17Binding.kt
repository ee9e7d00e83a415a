/*
 * Updates the play page from a behavior-task result. If the current binding is a
 * HolderPlayVideoDetailBinding, it sets the share icon through the view model's iconLiveData and
 * shows the task tip with the result's title and description.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.xydj.R

internal class ShortVideoActivity2InitObserver17Binding(
    private val activity: ShortVideoActivity2,
    private val data: BehaviorTaskResultData
): Function0<Unit> {
    override fun invoke() {
        val binding =
            activity.currBinding as? HolderPlayVideoDetailBinding
        // If currBinding is null or of another type, the safe cast yields null and both updates
        // are skipped, including the icon change.
        binding?.let { b ->
            val canFinishTask = data.canFinishTask

            // canFinishTask chooses the icon: true selects ic_share_new, false selects icon_share.
            activity.viewModel.iconLiveData.value =
                if (canFinishTask) {
                    R.mipmap.ic_share_new
                } else {
                    R.mipmap.icon_share
                }
            // A null title or desc is shown as empty text.
            b.taskNodeTipView.show(
                data.title
                    ?: "",
                data.desc
                    ?: ""
            )
        }
    }
}
