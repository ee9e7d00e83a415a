/*
 * Pairs one speed rate with an observable selection flag and the click listener for that menu
 * entry.
 */
package com.jz.jzdj.app.player.speed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.player.speed.data.SpeedRate

data class SpeedMenuItem(
    val rate: SpeedRate,
    val selected: MutableLiveData<Boolean>,
    val onClick: View.OnClickListener
)
