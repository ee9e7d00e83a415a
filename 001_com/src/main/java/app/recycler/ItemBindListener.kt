/*
 * Single-method hook that receives a BRV BindingAdapter view holder during item binding.
 */
package app.recycler

import com.drake.brv.BindingAdapter

interface ItemBindListener {
    fun onItemBind(holder: BindingAdapter.BindingViewHolder)
}
