/*
 * Binds one chapter title cell in the detail page's chapter list. The cell is selected when its
 * title equals the model at the activity's chapterIndex. Its list position is compared with the
 * current theater's checkpoint to show or hide the lock icon, and a selected cell also shows the
 * playing icon. Both icons keep whatever state they had when no theater is loaded.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutEllatiaChapterItemBinding
import com.jz.xydj.R
import util.ViewUtils

/**
 * 绑定每个剧集
 */
class TheaterDetailActivityChapterBinder(private val activity: TheaterDetailActivity,private val adapter: BindingAdapter): (BindingAdapter.BindingViewHolder) -> Unit{
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val item = p1.getModel<String>()
        val binding = p1.getBinding<LayoutEllatiaChapterItemBinding>()
        val selectedIndex = activity.chapterIndex
        // A negative chapterIndex means no chapter is selected.
        if (selectedIndex >= 0) {
            binding.itemRoot.isSelected = (adapter.models?.get(selectedIndex) == item)
        } else {
            binding.itemRoot.isSelected = false
        }
        // indexOf gives the first matching title, or -1 when the title is absent or models is
        // null.
        val currentItemIndex: Int = adapter.models?.indexOf(item) ?: -1
        val theater = activity.viewModel.currentTheater()
        if (theater != null) {
            // 序号不超过 checkpoint 的剧集隐藏锁标
            if (currentItemIndex + 1 <= theater.checkpoint()) {
                // With checkpoint 3, positions 0 to 2 (episodes 1 to 3) hide the lock and position
                // 3 shows it.
                binding.ivLock.visibility = View.GONE
            } else {
                binding.ivLock.visibility = View.VISIBLE
            }
            // The playing icon follows the selected state set above, so that state must be set
            // first.
            if (binding.itemRoot.isSelected) {
                binding.ivPlaying.visibility = View.VISIBLE
                ViewUtils.loadImage(binding.ivPlaying, R.drawable.icon_lok, 0, 6)
            } else {
                binding.ivPlaying.visibility = View.GONE
            }
        }
        binding.chapterTitle.text = item
    }
}
