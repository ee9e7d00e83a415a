package app.shortvideo

import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

internal class VipRetrieveListener(
    private val selectedGoods: VipGoodsBean,
    private val activity: ShortVideoActivity2,
    private val rechargeDialog: NewVipRechargeDialog,
) : VipRetrieveGoodsDialog.Listener {
    override fun onProtocolToggled(selected: Boolean) {
        // Mirrors the retention dialog's toggle onto the recharge dialog's protocol checkbox.
        rechargeDialog.binding.protocolCheck.isSelected = selected
    }

    override fun onKeepBuying() {
        // Pays for the goods captured at construction, passing 2.
        rechargeDialog.handlePay(selectedGoods, 2)
    }

    override fun onClose() {
        activity.vipRechargeDialog?.dismiss()
    }
}
