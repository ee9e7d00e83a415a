/*
 * One speed menu entry: its rate, observable selection state and click handler.
 */
package speed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.player.speed.data.SpeedRate

data class SpeedMenuItem(
    val rate: SpeedRate,
    val selected: MutableLiveData<Boolean>,
    val onClick: View.OnClickListener
)
