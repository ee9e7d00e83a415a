/*
 * Shows the outcome of a VIP purchase from the VipOrderStatus passed in under the route key
 * orderStatus. initView hides the base toolbar, wires the back and confirm buttons, and fills the
 * labels from orderStatus. When orderStatus is null, every label keeps its layout text. The view
 * setup ends by calling AppMarketPresenter.shouldShowAppMarket whether or not a status was
 * supplied.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.databinding.ActivityVipRechargeResultBinding
import com.lib.common.ext.visibleOrGone
import com.jz.jzdj.ui.viewmodel.VipRechargeResultViewModel
import com.jz.xydj.R
import com.lib.common.ext.clickWithDebounce
import kotlin.jvm.JvmField

@Route(path = "/app/vipRechargeResult")
class VipRechargeResultActivity : BaseActivity<VipRechargeResultViewModel, ActivityVipRechargeResultBinding>(R.layout.activity_vip_recharge_result) {

    override fun registerEventBus(): Boolean {
        return false
    }

    @Autowired(name = "orderStatus")
    @JvmField
    var orderStatus: VipOrderStatus? = null

    override fun initView() {
        mToolbar.visibleOrGone(false)
        binding.toolbarBack.clickWithDebounce {
            onBackPressed()
        }

        binding.tvSure.clickWithDebounce {
            finish()
        }

        orderStatus?.let {
            // A completed order reads "activation succeeded". Otherwise payment went through but
            // membership is still activating, and tvStatusHint is shown only in that case.
            binding.tvStatus.text = if (it.isSuccess) "开通成功" else "支付成功，会员开通中..."

            binding.tvStatusHint.visibleOrGone(!it.isSuccess)

            // The flag is compared with true, so a null flag hides the auto-renewal group just as
            // false does.
            binding.autoGroup.visibleOrGone(it.isAgreementOrder == true)
            binding.tvProductName.text = it.productName
            binding.tvAmount.text =  it.amount
            binding.tvNextExecuteDate.text = it.nextExecuteDate

            binding.tvNextExecuteAmount.text = it.nextExecuteAmount
        }

        AppMarketPresenter.shouldShowAppMarket(1, 0)
    }
}
