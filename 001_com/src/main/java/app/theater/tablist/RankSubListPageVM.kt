/*
 * Bundles a rank sub-list page's lifecycle owner, parent tab and item click callback. It also
 * holds the selected sub tab, which is null until set.
 */
package app.theater.tablist

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.theatertab.model.AllRankListSubTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabVM

data class RankSubListPageVM(
    val lifecycleOwner: LifecycleOwner,
    val parentTabVm: AllRankListTabVM,
    val onItemClick: (View, AllRankListSubTabVM, Int) -> Unit
) {
    /**
     * 当前选中的Tab
     */
    var selectedTab: AllRankListSubTabVM? = null

    /**
     * selectedTab is declared in the body, so it is left out of toString, equals, hashCode and
     * copy.
     */
    override fun toString(): String =
        "AllRankListSubListPageVM(lifecycleOwner=$lifecycleOwner, parentTabVm=$parentTabVm, onItemClick=$onItemClick)"
}
