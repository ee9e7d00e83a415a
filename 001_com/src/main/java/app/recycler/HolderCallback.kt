/*
 * Pair of callbacks run when a BindingAdapter view holder is bound and unbound.
 */
package app.recycler

import com.drake.brv.BindingAdapter

public interface HolderCallback {
    public fun onBind(holder: BindingAdapter.BindingViewHolder)

    public fun onUnbind(holder: BindingAdapter.BindingViewHolder)
}
