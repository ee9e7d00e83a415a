/*
 * Bundles a category list with the lifecycle owner for its items and a click callback, and uses
 * all three in equals and hashCode.
 */
package app.theater.tablist

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * 分类列表
 */
class SecondaryCatesVM(
    val itemLifecycleOwner: LifecycleOwner,
    val cates: List<SecondaryCateItem>,
    val onItemClick: (View, SecondaryCateItem, Int) -> Unit,
) {
    /**
     * A second, mutable listener with the View as receiver; it starts null and plays no part in
     * equals, hashCode or toString.
     */
    var clickListener: (View.(SecondaryCateItem, Int) -> Unit)? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondaryCatesVM) return false

        if (itemLifecycleOwner != other.itemLifecycleOwner) return false
        if (cates != other.cates) return false
        // Function values usually compare by identity, so two holders with equal lists but
        // separately created lambdas count as unequal.
        if (onItemClick != other.onItemClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemLifecycleOwner.hashCode()
        result = 31 * result + cates.hashCode()
        result = 31 * result + onItemClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "TheaterSecondaryCatesVM(itemLifecycleOwner=$itemLifecycleOwner, cates=$cates, onItemClick=$onItemClick)"
    }


}
