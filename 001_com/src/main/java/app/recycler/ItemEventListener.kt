/*
 * Receives click and long-click events, each with the BRV view holder of the affected item.
 */
package app.recycler

import com.drake.brv.BindingAdapter

interface ItemEventListener {
    fun onItemClick(holder: BindingAdapter.BindingViewHolder)
    fun onItemLongClick(holder: BindingAdapter.BindingViewHolder)
}
