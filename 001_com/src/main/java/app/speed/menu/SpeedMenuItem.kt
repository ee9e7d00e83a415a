/*
 * Holds one speed choice for a menu: its rate, its observable selected state and its click
 * handler.
 */
package app.speed.menu

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.player.speed.data.SpeedRate

data class SpeedMenuItem(
    val rate: SpeedRate,
    val selected: MutableLiveData<Boolean>,
    val onClick: View.OnClickListener
)
