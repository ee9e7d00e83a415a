/*
 * Bridges the retrieve-goods dialog to the recharge dialog: protocol agreement and purchase go to
 * rechargeDialog, and closing acts on the activity.
 */
package app.shortvideo

import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

internal class VipRetrieveListener(
    private val selectedGoods: VipGoodsBean,
    private val activity: ShortVideoActivity2,
    private val rechargeDialog: NewVipRechargeDialog,
) : VipRetrieveGoodsDialog.RetrieveActionListener {
    override fun onProtocolChanged(selected: Boolean) {
        rechargeDialog.setAgreed(selected)
    }

    override fun onKeepBuying() {
        // Pays for the goods captured at construction.
        rechargeDialog.pay(selectedGoods)
    }

    override fun onClose() {
        // Dismisses the activity's current recharge dialog through its own field, not the
        // rechargeDialog passed in.
        activity.vipRechargeDialog?.dismiss()
    }
}
