/*
 * Handles the order dialog of NewVipRechargeActivity: cancelling tells the view model to cancel
 * payment, and confirming routes to the continue-payment page with the order id taken from the pay
 * info.
 */
package app.listeners

import androidx.core.os.bundleOf
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.dialog.VipOrderDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

/**
 * Order dialog callbacks for [NewVipRechargeActivity].
 */
class VipPayDialogListener(
    private val activity: NewVipRechargeActivity,
    private val bean: VipOrderPayInfoBean
) : VipOrderDialog.OrderActionListener {

    override fun onCancel() {
        activity.viewModel.cancelPay()
    }

    override fun onConfirm() {
        // If orderDetail or orderId is missing, an empty string is sent as orderId.
        routerBy(
            RouterJump.getRouteURL("/app/newVipPayContinue"),
            activity,
            bundleOf(
                "orderId" to (bean.orderDetail?.orderId ?: "")
            )
        )
    }
}
