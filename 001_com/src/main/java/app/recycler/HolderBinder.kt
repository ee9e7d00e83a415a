/*
 * Single callback that binds data into a BindingAdapter view holder.
 */
package app.recycler

import com.drake.brv.BindingAdapter

public interface HolderBinder {
    public fun onBind(holder: BindingAdapter.BindingViewHolder)
}
