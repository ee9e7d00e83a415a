package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import util.runIf
import util.runUnless

suspend fun ShortVideoActivity2.theaterLike(bean: TheaterDetailItemBean) {
    when (val result = viewModel.like(bean.id, 2, bean.is_like)) {
        is Unit -> {
            // A Unit result only re-enables the like control; the like state stays unchanged.
            bean.likeVO?.enable(true)
        }

        is String -> {
            toggleLike(bean)
        }

        is BehaviorTaskResultData -> {
            // String and task results both toggle the like state.
            toggleLike(bean)
            if (result.isComplete) {
                val title = result.title
                val desc = result.desc
                // Nothing is shown unless both title and description are present and the current
                // holder is a detail binding.
                if (title.isNullOrEmpty() || desc.isNullOrEmpty()) return
                val detailBinding = currBinding as? HolderPlayVideoDetailBinding ?: return
                // Either the completion popup or the inline tip view is shown, depending on the flag
                runIf(result.showDialog) {
                    TaskCompleteHelper.show(result.title, result.desc)
                }
                runUnless(result.showDialog) {
                    detailBinding.taskNodeTipView.show(result.title, result.desc)
                }
            }
        }
    }
}
