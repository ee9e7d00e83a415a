/*
 * Runs adapterItemClick for a tapped item in the activity's lifecycle scope, so the work stops
 * when the activity is destroyed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class ItemClickAction(private val activity: ShortVideoActivity2) :
    (TheaterDetailItemBean?, Int) -> Unit {

    override fun invoke(bean: TheaterDetailItemBean?, id: Int) {
        activity.run {
            // jumpJob only keeps the newest job; an earlier one is not cancelled here.
            jumpJob = lifecycleScope.launch {
                adapterItemClick(activity, id, bean)
            }
        }
    }
}
