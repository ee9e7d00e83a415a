/*
 * Routes observed values to one of several activities, with the branch fixed by the integer action
 * given at construction. Each branch casts the activity to a concrete screen type and casts the
 * emitted value to the type that screen expects. A mismatched action or value therefore throws at
 * the cast. Each branch then updates that screen's bindings, adapters or fields: a mine-tab badge,
 * collect and history empty states, VIP payment results, goods selection, theater list data, and,
 * for any action other than 0 to 5, withdrawal options.
 */
package com.jz.jzdj.ui.activity

import app.pay.alipay.AliPayTask
import app.pay.alipay.AlipayResultHandler
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.RedCircleBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.lib.common.util.Toaster
import ext.dismissLoadingDialog
import ext.setViewVisible
import ext.setViewVisibleOrInvisible
import ext.showLoadingDialog
import helper.StatusViewHelper
import app.listeners.PayResultCallback
import pay.PayHelper

class ActivityDataObserver(val activity: BaseActivity<*, *>, val action: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (action) {
            0 -> (activity as MainActivity).run {
                it as RedCircleBean
                // findMenuItem can return null, and then the safe calls skip the badge update
                // without any error.
                viewModel.findMenuItem(MainActivity.MainTab.PAGE_MINE)?.badgeValue?.value = it.isShow
            }

            1 -> (activity as MineCollectActivity).run {
                it as Boolean
                if (binding.c.currentItem == 0) { //第一标签页
                    // binding.e is set from the negated value only while the pager is on index 0,
                    // so values that arrive on other pages change nothing.
                    binding.e.setViewVisibleOrInvisible(!it)
                }
            }

            2 -> (activity as MineHistoryActivity).run historyActivity@{
                it as Boolean
                // Only true changes the screen. False leaves the views as they are, so this branch
                // never brings the list back.
                if (it) {
                    binding.f.run {
                        showEmpty("\u6682\u65e0\u89c2\u770b\u5386\u53f2")
                        // Tapping the empty status view runs a MineHistoryActivityInitObserver
                        // bound to this activity.
                        StatusViewHelper.setClickAction(this, MineHistoryActivityInitObserver(this@historyActivity))
                    }
                    binding.b.visibility = View.INVISIBLE
                }
            }

            3 -> (activity as NewVipPayContinueActivity).run payActivity@{
                it as Resource<*>
                when {
                    it.isLoading -> showLoadingDialog(this, "\u652f\u4ed8\u4e2d...", null)
                    it.isSuccessful -> {
                        (it.data as VipPayBean?)?.run {
                            when (pay_way) {
                                1 -> {
                                    // WeChat pay runs only when wx_pay_param is non-null.
                                    // wxPayPending is set to true before PayHelper.Wx.pay is
                                    // called.
                                    wx_pay_param?.let { wx ->
                                        showLoadingDialog(
                                            this@payActivity,
                                            "\u652f\u4ed8\u4e2d...",
                                            null
                                        )
                                        wxPayPending = true
                                        PayHelper.Wx.pay(wx)
                                    }
                                }

                                2 -> {
                                    ali_pay_param.let { res ->
                                        showLoadingDialog(this@payActivity, "\u652f\u4ed8\u4e2d...", null)
                                        // The Alipay call runs on a new Thread. Its result goes
                                        // through a Handler on the main looper, so
                                        // PayResultCallback is handled on the UI thread.
                                        val handler = AlipayResultHandler(
                                            Handler(Looper.getMainLooper()),
                                            PayResultCallback(this@payActivity)
                                        )
                                        Thread(AliPayTask(this@payActivity, res, handler)).start()
                                    }
                                }
                            }
                        }
                        // This runs after every successful resource, including null data or a
                        // pay_way other than 1 or 2.
                        dismissLoadingDialog()
                    }

                    it.isFail -> {
                        // A failed resource shows its msg and closes the loading dialog that the
                        // loading state opened.
                        Toaster.show(it.msg)
                        dismissLoadingDialog()
                    }
                }
            }

            4 -> (activity as NewVipRechargeActivity).run {
                vipGoodsList = it as VipGoodsListBean
                // The flag is cleared as soon as goods arrive, before the selection below is
                // worked out.
                isRetrieving = false
                binding.s.bindingAdapter.run {
                    models = it.items
                    var originFound = false
                    // The loop never stops early, so the last item with a non-null originProduct
                    // wins. For example, matches at 1 and 3 leave selectedGoodsPosition at 3.
                    binding.s.bindingAdapter.models?.forEachIndexed { index, model ->
                        if (model is VipGoodsBean && model.originProduct != null) {
                            selectedGoodsPosition = index
                            originFound = true
                        }
                    }
                    // A match at any index, including 0, is checked directly. Otherwise the
                    // payCheckCount logic runs. With 5 items, a payCheckCount of 2 checks item 2,
                    // while 0 or 5 falls back to item 0.
                    if (originFound || selectedGoodsPosition > 0) {
                        binding.s.scrollToPosition(selectedGoodsPosition)
                        setChecked(selectedGoodsPosition, true)
                    } else {
                        if (payCheckCount > 0 && payCheckCount < it.items.size) {
                            binding.s.scrollToPosition(payCheckCount)
                            setChecked(payCheckCount, true)
                        } else {
                            binding.s.scrollToPosition(0)
                            setChecked(0, true)
                        }
                    }
                }
                // The countdown starts only after the goods list and selection are in place.
                if (hasActiveCountDown()) {
                    startCountDownTimer()
                }
            }

            5 -> (activity as TheaterDetailActivity).run {
                it as Resource<*>
                if (it.isSuccessful) {
                    // Only a successful resource replaces the models. Loading or failed resources
                    // keep the list already shown.
                    adapter.models = it.data as List<Any?>?
                }
            }

            else -> (activity as WithDrawalActivity).run {
                it as WithDrawalMoneyInfoBean
                // Each section below (alipay, weixin, rules) is shown only when its list is
                // non-empty, and its adapter is fed only then. An empty or null list hides the
                // section but keeps its old models.
                binding.i.showSuccess()
                binding.c.setViewVisible(!it.alipay.isNullOrEmpty())
                if (!it.alipay.isNullOrEmpty()) {
                    // moneyInfos comes from the alipay list alone. The weixin and rules lists
                    // never touch it.
                    moneyInfos = it.alipay as ArrayList<WithDrawalMoneyInfo>
                    binding.h.bindingAdapter.models = it.alipay
                }
                binding.b.setViewVisible(!it.weixin.isNullOrEmpty())
                if (!it.weixin.isNullOrEmpty()) {
                    binding.g.bindingAdapter.models = it.weixin
                }
                binding.a.setViewVisible(!it.rules.isNullOrEmpty())
                if (!it.rules.isNullOrEmpty()) {
                    binding.f.bindingAdapter.models = it.rules
                }
                // This is called after moneyInfos and all three adapters have been updated.
                refreshWithdrawButton()
            }
        }
    }
}
