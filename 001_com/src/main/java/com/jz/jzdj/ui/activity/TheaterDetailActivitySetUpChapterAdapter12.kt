/*
 * Handles a click on a chapter row. A different chapter becomes the activity's chapterIndex, the
 * list is refreshed to move the selection, and that chapter starts playing. Clicking the chapter
 * that is already selected plays it and closes the activity.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter

internal class TheaterDetailActivitySetUpChapterAdapter12(
  private val adapter: BindingAdapter,
  private val activity: TheaterDetailActivity,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
  override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
    val model = onClick.getModel<String>()
    val indexOf: Int = adapter.models?.indexOf(model) ?: return
    val current = activity.chapterIndex
    if (indexOf != current) {
      activity.chapterIndex = indexOf
      adapter.notifyDataSetChanged()
      activity.playChapter(activity.chapterIndex)
    } else {
      activity.playChapter(current)
      activity.finish()
    }
  }
}
