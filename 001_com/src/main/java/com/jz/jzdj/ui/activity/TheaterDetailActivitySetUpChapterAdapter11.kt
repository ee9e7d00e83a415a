/*
 * Binds one chapter row, whose model is the chapter's label string. The row is selected when its
 * label equals the model at the activity's chapterIndex. Its lock icon is hidden for rows within
 * the viewModel's checkpoint, and the playing icon shows only on the selected row. The click
 * handler in SetUpChapterAdapter12 changes chapterIndex and calls notifyDataSetChanged, which runs
 * this binding again for every row.
 */
package com.jz.jzdj.ui.activity

import androidx.viewbinding.ViewBinding
import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.xydj.R
import com.jz.jzdj.databinding.LayoutEllatiaChapterItemBinding
import com.lib.common.ext.loadImage

internal class TheaterDetailActivitySetUpChapterAdapter11(
  private val activity: TheaterDetailActivity,
  private val adapter: BindingAdapter,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
  override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
    val model = onBind.getModel<String>()
    // Create the item binding once and cache it on the holder.
    val _binding: ViewBinding? = onBind.viewBinding
    val binding: LayoutEllatiaChapterItemBinding
    if (_binding == null) {
      val method = LayoutEllatiaChapterItemBinding::class.java.getMethod("bind", View::class.java)
      binding = method.invoke(null, onBind.itemView) as LayoutEllatiaChapterItemBinding
      onBind.viewBinding = binding
    } else {
      binding = onBind.viewBinding as LayoutEllatiaChapterItemBinding
    }
    // A negative chapterIndex means no chapter is chosen, so the row is cleared.
    if (activity.chapterIndex >= 0) {
      binding.getRoot().setSelected(adapter.models?.get(activity.chapterIndex)
          == model)
    } else {
      binding.getRoot().setSelected(false)
    }
    // The position comes from indexOf on the label, which gives the first match or -1. For
    // example, with checkpoint 3, index 2 (chapter 3) is unlocked and index 3 is locked.
    val i: Int = adapter.models?.indexOf(model) ?: -1
    val value = activity.viewModel.getValue()
    // Both icons change only when the viewModel holds a value; otherwise they keep their state
    // from the last bind.
    if (value != null) {
      if (i + 1 <= value.checkpoint()) {
        binding.ivLock.setVisibility(View.GONE)
      } else {
        binding.ivLock.setVisibility(View.VISIBLE)
      }
      if (binding.getRoot().isSelected()) {
        binding.ivPlaying.setVisibility(View.VISIBLE)
        binding.ivPlaying.loadImage(R.drawable.icon_lok)
      } else {
        binding.ivPlaying.setVisibility(View.GONE)
      }
    }
    binding.tvChapter.setText(model)
  }
}
