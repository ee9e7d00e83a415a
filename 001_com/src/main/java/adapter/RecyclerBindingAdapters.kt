/*
 * The "data" attribute hands a list, possibly null, to the models of whatever getBindingAdapter
 * returns, and does nothing when that is null.
 */
package adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.ext.getBindingAdapter

object RecyclerBindingAdapters {
    @JvmStatic
    @BindingAdapter(
        value = ["data"],
        requireAll = false
    )
    fun setData(recyclerView: RecyclerView, list: List<*>?) {
        recyclerView.getBindingAdapter()?.models = list
    }
}
