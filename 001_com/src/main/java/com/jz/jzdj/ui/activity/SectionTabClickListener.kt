/*
 * Handles a click on a tab row by storing that tab's position in the activity, then showing the
 * section panel for a SectionTab or the update panel for an UpdateTab while hiding the other.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.UpdateTab
import kotlin.jvm.functions.Function2
import tab.TabItem
import kotlin.jvm.internal.Lambda

class SectionTabClickListener(
    private val adapter: BindingAdapter,
    private val activity: TheaterDetailActivity
) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, int: Int) {
        val item = holder.getModel<TabItem>()
        // If models is null no index is stored; if the model is not in the list, indexOf gives -1
        // and that is stored.
        adapter.models?.indexOf(item)?.let { TheaterDetailActivity.setSectionIndex(activity, it) }
        if (item is SectionTab) {
            TheaterDetailActivity.applySectionTab(activity, item)
            activity.binding.sectionContent.visibility = View.VISIBLE
            activity.binding.updateContent.visibility = View.INVISIBLE
        } else if (item is UpdateTab) {
            activity.binding.sectionContent.visibility = View.INVISIBLE
            activity.binding.updateContent.visibility = View.VISIBLE
        }
        // Runs for every click, including tabs of neither type, so all rows rebind after the index
        // change.
        adapter.notifyDataSetChanged()
    }
}
