/*
 * A list of secondary categories with its lifecycle owner and click callback. As a data class, its
 * equality covers the owner, the list and the callback, and the list comparison uses each item's
 * id-based equals.
 */
package theater.vm

import android.view.View
import androidx.lifecycle.LifecycleOwner

data class TheaterSecondaryCatesVM(
    val lifecycleOwner: LifecycleOwner,
    val cates: List<TheaterSecondaryCateVM>,
    val onItemClick: (View, TheaterSecondaryCateVM, Int) -> Unit
) {

    /**
     * An optional listener, separate from onItemClick and excluded from equals.
     */
    var itemClickListener: ((View, TheaterSecondaryCateVM, Int) -> Unit)? = null

    /**
     * Labels the owner as itemLifecycleOwner and leaves out itemClickListener.
     */
    override fun toString(): String {
        return "TheaterSecondaryCatesVM(" +
                "itemLifecycleOwner=$lifecycleOwner, " +
                "cates=$cates, " +
                "onItemClick=$onItemClick)"
    }
}
