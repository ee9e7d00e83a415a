/*
 * Groups the secondary categories with their lifecycle owner, a required click callback and an
 * optional settable listener.
 */
package app.rank.model

import android.view.View
import androidx.lifecycle.LifecycleOwner

data class TheaterSecondaryCatesVM(
    val itemLifecycleOwner: LifecycleOwner,
    val cates: List<TheaterSecondaryCateVM>,
    val onItemClick: (View, TheaterSecondaryCateVM, Int) -> Unit,
) {
    var clickListener: ((View, TheaterSecondaryCateVM, Int) -> Unit)? = null
}
