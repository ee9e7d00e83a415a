package com.jz.jzdj.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.jz.xydj.R
import com.lib.common.ext.onViewClick

@BindingAdapter(
    value = ["layoutId", "brId", "items", "onItemClick", "itemLifecycleOwner", "onItemBindData"],
    requireAll = false
)
/**
 * Fills this ViewGroup with one data-binding child per item, reusing existing children and a scrap
 * pool.
 */
fun <T> ViewGroup.bindViewGroupWithViewModel(
    layoutId: Int,
    brId: Int,
    items: List<T>?,
    onBindingItemClickListener: ((View, T, Int) -> Unit)? = null,
    lifecycleOwner: LifecycleOwner? = null,
    bindData: ((View, T, Int) -> Unit)? = null
) {
    val bindFunc = object : ItemRenderer<T> {
        override fun createView(parent: ViewGroup): View {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
            )
            return binding.root
        }

        override fun bindView(view: View, item: T, position: Int) {
            // The layout must be a data binding layout, or this throws.
            val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
            if (lifecycleOwner != null) {
                binding.lifecycleOwner = lifecycleOwner
            }
            binding.setVariable(brId, item)
            binding.executePendingBindings()
            if (onBindingItemClickListener != null) {
                // The click handler captures the position as it was at bind time.
                binding.root.onViewClick {
                    onBindingItemClickListener(it, item, position)
                }
            }

            // Runs after the variable is bound, so the callback sees the bound view.
            bindData?.let {
                it(view, item, position)
            }
        }
    }
    populateChildren(this, items, bindFunc)

}

private const val MAX_SCRAP_SIZE = 10


/**
 * Null items or a null renderer leave the children untouched; an empty list removes every child.
 */
fun <T> populateChildren(
    viewGroup: ViewGroup,
    items: List<T>?,
    renderer: ItemRenderer<T>?
) {
    if (items == null || renderer == null) return
    // Once an index has no child, every later item is appended, so the check is skipped from then
    // on.
    var isFirstTime = viewGroup.getChildCount() == 0

    for (index in 0 until items.size) {
        if (isFirstTime) {
            val scrap =
                viewGroup.getTag(R.id.tag_view_group_scrap) as? ArrayList<View>
            val view = if (scrap.isNullOrEmpty()) {
                renderer.createView(viewGroup)
            } else {
                // Scrap views are reused last-in, first-out.
                scrap.removeAt(scrap.size - 1)
            }
            renderer.bindView(view, items[index], index)
            viewGroup.addView(view)
            continue
        }

        val view = viewGroup.getChildAt(index)
        if (view != null) {
            renderer.bindView(view, items[index], index)
            continue
        }

        val scrap =
            viewGroup.getTag(R.id.tag_view_group_scrap) as? ArrayList<View>
        val newView = if (scrap.isNullOrEmpty()) {
            renderer.createView(viewGroup)
        } else {
            scrap.removeAt(scrap.size - 1)
        }
        renderer.bindView(newView, items[index], index)
        viewGroup.addView(newView)
        isFirstTime = true
    }

    // remove view
    if (items.size < viewGroup.getChildCount()) {
        // Excess children come off the end. Example: 5 children, 3 items rebinds 0 to 2 and
        // recycles indexes 4 and 3.
        val removeViewCount: Int = viewGroup.getChildCount() - items.size
        repeat(removeViewCount) {
            recycleChildAt(
                viewGroup,
                viewGroup.getChildCount() - 1
            )
        }
    }
}


private fun recycleChildAt(viewGroup: ViewGroup, index: Int) {
    val view = viewGroup.getChildAt(index)
    viewGroup.removeViewAt(index)
    addToScrap(viewGroup, view)
}

private fun addToScrap(viewGroup: ViewGroup, view: View) {
    var scrap =
        viewGroup.getTag(R.id.tag_view_group_scrap) as? ArrayList<View>
    if (scrap == null) {
        scrap = ArrayList(MAX_SCRAP_SIZE)
        viewGroup.setTag(R.id.tag_view_group_scrap, scrap)
    }

    // At most MAX_SCRAP_SIZE views are kept; extra removed views are dropped.
    if (scrap.size >= MAX_SCRAP_SIZE) return
    scrap.add(view)
}
