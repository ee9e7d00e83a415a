/*
 * Handles a click on a section tab: stores the clicked item's position as the activity's current
 * section, shows the section or update container by model type, and redraws the list so the
 * highlight follows the click.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.UpdateTab
import model.SectionItem

/**
 * Section click event handler
 *
 * @param adapter The BindingAdapter instance
 * @param activity The TheaterDetailActivity instance
 */
class SectionClickListener(
    private val adapter: BindingAdapter,
    private val activity: TheaterDetailActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.getModel<SectionItem>()
        // i is null only when the adapter has no model list; an item not found gives -1, which is
        // still passed on.
        val i = adapter.models?.indexOf(model)
        i?.let { TheaterDetailActivity.setCurrentSectionIndex(activity, it) }
        if (model is SectionTab) {
            TheaterDetailActivity.applySectionTab(activity, model)
            activity.binding.sectionContainer.visibility = View.VISIBLE
            activity.binding.updateContainer.visibility = View.INVISIBLE
        } else if (model is UpdateTab) {
            activity.binding.sectionContainer.visibility = View.INVISIBLE
            activity.binding.updateContainer.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }
}
