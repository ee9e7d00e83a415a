/*
 * Binds one episode row. It marks the row selected when its title equals the model at the
 * activity's chapterIndex, shows the vip tag past the theater's checkpoint, shows a lock icon on
 * the selected row and sets the title.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutEllatiaChapterItemBinding
import com.jz.xydj.R
import com.lib.common.ext.loadImage

internal class ChapterItemBinder(private val activity: TheaterDetailActivity, private val adapter: BindingAdapter) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        activity.apply {
            p1.bindChapterItem(adapter)
        }
    }

    private fun BindingAdapter.BindingViewHolder.bindChapterItem(adapter: BindingAdapter) {
        val selection = getModel<String>()
        val binding = getBinding<LayoutEllatiaChapterItemBinding>()
        if (activity.chapterIndex >= 0) {
            // The comparison is by content, so with chapterIndex 2 every row whose title equals
            // models[2] is shown selected.
            binding.root.isSelected = adapter.models?.get(activity.chapterIndex) == selection
        } else {
            binding.root.isSelected = false
        }
        val index = adapter.models?.indexOf(selection) ?: -1
        val theater = activity.viewModel.theater
        if (theater != null) {
            // index is zero-based: with checkpoint() returning 5, rows 0 to 4 hide the tag and row
            // 5 shows it, and a title not found gives -1, which also hides it.
            if (index + 1 <= theater.checkpoint()) {
                binding.vipTag.visibility = View.GONE
            } else {
                binding.vipTag.visibility = View.VISIBLE
            }
            if (binding.root.isSelected) {
                binding.lockIcon.visibility = View.VISIBLE
                binding.lockIcon.loadImage(R.drawable.icon_lok)
            } else {
                binding.lockIcon.visibility = View.GONE
            }
        }
        binding.titleView.text = selection
    }
}
