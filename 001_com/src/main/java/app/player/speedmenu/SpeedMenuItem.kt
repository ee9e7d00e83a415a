package app.player.speedmenu

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.player.speed.data.SpeedRate

/**
 *
 * <p>
 * 可选倍速
 *
 */
internal data class SpeedMenuItem(
    val rate: SpeedRate,
    val selected: MutableLiveData<Boolean>,
    val onClick: View.OnClickListener
)
