package app.listeners

import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding
import com.jz.jzdj.ui.view.MineViewFipper

/**
 * Stops flipping the VIP goods view once item 1 is shown.
 */
class VipGoodsFlipListener(
    private val binding: LayoutVipGoodsItemBinding
) : MineViewFipper.OnItemChangeListener {

    override fun onItemChanged(data: Int) {
        // Flipping stops once item 1 is shown, and nothing here starts it again.
        if (data == 1) {
            binding.goodsFlipper.stopFlipping()
        }
    }
}
