/*
 * Holds the speed menu rows for SpeedPopup and passes a picked rate on through onSpeedSelected.
 */
package com.jz.jzdj.app.player.speed

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.base_module.baseUI.BaseViewModel
import speed.SpeedMenuItem

class SpeedViewModel : BaseViewModel() {
    var items = emptyList<SpeedMenuItem>()
    var onSpeedSelected: ((SpeedRate) -> Unit)? = null

    /**
     * Each row starts selected when its rate equals the stored custom speed. Its lambda reads
     * onSpeedSelected when invoked, so a later assignment is still used.
     */
    fun loadSpeedItems() {
        val newItems = ArrayList<SpeedMenuItem>(SpeedController.getSpeeds().count())
        SpeedController.getSpeeds().forEachIndexed { index, it ->
            newItems += SpeedMenuItem(it,
                MutableLiveData(it == SpeedController.getCustomSpeed())) {
                onSpeedSelected?.invoke(newItems[index].rate)
                Unit
            }
        }
        items = newItems
    }
}
