package speedmenu

import android.view.View
import com.jz.jzdj.app.player.speed.SpeedViewModel
import speed.SpeedMenuItem

/**
 * A speed menu row's tap: that row becomes the selected one and its rate goes to the menu's view model.
 */
class SpeedItemClick(
    private val viewModel: SpeedViewModel,
    private val items: List<SpeedMenuItem>,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        items.forEachIndexed { i, item -> item.selected.value = i == index }
        viewModel.onSpeedSelected?.invoke(items[index].rate)
    }
}
