/*
 * A single hook that receives the RecyclerView, the BRV BindingAdapter, a view holder and a
 * position.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

interface OnBindListener {
    fun onBind(recyclerView:RecyclerView,adapter: BindingAdapter,
               holder:BindingAdapter.BindingViewHolder,position:Int)
}
