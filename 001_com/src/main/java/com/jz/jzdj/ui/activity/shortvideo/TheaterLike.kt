package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import app.util.AppUtils.Companion.runIf
import app.util.AppUtils.Companion.runUnless

suspend fun ShortVideoActivity2.theaterLike(bean: TheaterDetailItemBean) {
    when (val result = viewModel.likeTheater(bean.id, 2, bean.is_like)) {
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
            if (result.isCompleted) {
                val title = result.text
                val desc = result.highlight
                // Nothing is shown unless both title and description are present and the current
                // holder is a detail binding.
                if (title.isNullOrEmpty() || desc.isNullOrEmpty()) return
                val detailBinding = currBinding as? HolderPlayVideoDetailV2Binding ?: return
                // Either the completion popup or the inline tip view is shown, depending on the flag
                runIf(result.isShow) {
                    TaskCompleteHelper.showCompleteToast(title, desc)
                }
                runUnless(result.isShow) {
                    detailBinding.praiseTip.setTip(title, desc)
                }
            }
        }
    }
}

/** Flips the episode's like and its count, and plays the like button's animation, whose end shows the new state and enables the button again. */
fun ShortVideoActivity2.toggleLike(bean: TheaterDetailItemBean) {
    bean.is_like = !bean.is_like
    bean.like_num += if (bean.is_like) 1 else -1
    bean.likeVO?.toggle()
}
