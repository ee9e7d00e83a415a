/*
 * Bundles a sub-list page's lifecycle owner, parent tab model and click callback; the selected
 * sub-tab is declared in the body, so equals and copy ignore it.
 */
package app.rank.model

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.theatertab.model.AllRankListSubTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabVM

data class AllRankListSubListPageVM(
    val lifecycleOwner: LifecycleOwner,
    val parentTabVm: AllRankListTabVM,
    val onItemClick: (View, AllRankListSubTabVM, Int) -> Unit
) {
    // 当前选中的二级tab
    var selectedSubTab: AllRankListSubTabVM? = null
}
