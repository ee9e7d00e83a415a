/*
 * Bridges the retrieve-goods dialog's events to the recharge dialog: a protocol toggle is mirrored
 * onto its checkbox, and keep-buying restarts payment for the goods bean held here.
 */
package app.collection

import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

internal class VipGoodsCallback(
    private val bean: VipGoodsBean,
    private val activity: VideoCollectionDetailsActivity,
    private val dialog: NewVipRechargeDialog,
) : VipRetrieveGoodsDialog.Listener {
    override fun onProtocolToggled(checked: Boolean) {
        // Sets the view's selected flag, not a checked state, so isSelected is what reflects
        // agreement on the recharge dialog.
        dialog.binding.protocolCheck.isSelected = checked
    }

    override fun onKeepBuying() {
        dialog.handlePay(bean, 2)
    }

    override fun onClose() {
        // Closing the dialog needs no further action.
    }
}
