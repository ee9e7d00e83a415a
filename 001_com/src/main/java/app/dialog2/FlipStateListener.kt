/*
 * Stops the bound view flipper's automatic flipping once the item-change listener reports status
 * 1.
 */
package app.dialog2

import com.jz.jzdj.databinding.LayoutDialogVipGoodsItemBinding
import com.jz.jzdj.ui.view.MineViewFipper

class FlipStateListener(
    val binding: LayoutDialogVipGoodsItemBinding
) : MineViewFipper.OnItemChangeListener {
    override fun onItemChanged(currStatus: Int) {
        // Any other status is ignored, and nothing here restarts flipping after it stops.
        if (currStatus == 1) {
            binding.viewFlipper.stopFlipping()
        }
    }
}
