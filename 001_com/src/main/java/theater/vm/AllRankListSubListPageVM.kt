/*
 * Bundles what a rank-list sub page needs: its lifecycle owner, its parent tab and an item click
 * callback that takes the view, the sub tab and the position.
 */
package theater.vm

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.theatertab.model.AllRankListSubTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabVM

/**
 * @property  onItemClick (View, AllRankListSubTabVM, Int)->Unit
 * */
data class AllRankListSubListPageVM(
    val lifecycleOwner: LifecycleOwner,
    val parentTabVm: AllRankListTabVM,
    val onItemClick: (View, AllRankListSubTabVM, Int) -> Unit
) {
    /**
     * Set after construction, and because it is declared in the body it is left out of equals,
     * hashCode and copy.
     */
    var subTabVm: AllRankListSubTabVM? = null
}
