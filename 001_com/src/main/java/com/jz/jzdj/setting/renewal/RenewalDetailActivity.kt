/*
 * Shows the user's current auto-renewal subscription and lets them cancel it. initData attaches
 * observers to the view model's detail and result LiveData, then starts loadRenewalDetail. Detail
 * results are drawn as rows in a container, or as an empty state. The cancel button opens a
 * retention dialog when the view model supplies its bean, and otherwise a plain confirmation
 * dialog whose outcome returns through onCancelResult. The status view wraps the content group, so
 * the loading, error, empty and success states replace it in place.
 */
package com.jz.jzdj.setting.renewal

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.databinding.RenewalDetailActivityBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.xydj.R
import com.lib.base_module.User
import app.ui.LoadingDialogHelper
import com.lib.common.ext.LogUtil
import com.lib.common.ext.onSingleClick
import com.lib.common.ext.showToast
import kb.ContainerDescriptor
import kb.GroupDescriptor
import kb.StyledGroupDescriptor
import app.statusview.resetTintColor
import app.statusview.setCustomView
import app.statusview.setRetryListener
import app.statusview.useLottieLoading
import unnamed.RenewalBackDialog

@Route(path = "/app/setting/renewal")
class RenewalDetailActivity : BaseActivity<RenewalDetailVM, RenewalDetailActivityBinding>(
    R.layout.renewal_detail_activity) {
    override fun initView() {
        binding.ivBack.onSingleClick { finish() }

        binding.statusView.apply {
            // The content group is handed to the status view, so showSuccess reveals it and the
            // other states hide it.
            setCustomView(binding.contentGroup)
            resetTintColor()
            useLottieLoading()
            mStatusConfig.setTopOffset(View.GONE)
            mStatusConfig.setEmptyIcon(R.mipmap.icon_vip_auto_manger_empty)
        }
        binding.tvRenewalCancel.onSingleClick {
            // The click is reported before the branch below, so it is logged whichever dialog
            // opens.
            ActionLogger.reportClick("auto_renew-auto_renew_close-click", describe()) {
                putAny("action", "click")
                putAny("page", describe())
                putAny("element_type", "auto_renew_close")
            }

            // A non-null bean selects the retention dialog; null falls back to the confirmation
            // dialog.
            val bean = viewModel.getRenewBackDialogBean()
            // This is an empty string when no detail has loaded or it has no productId; it is
            // passed unchanged to the dialog and to retailRenew.
            val goodsId = viewModel.getDetailLiveData().value?.productId ?: ""
            if (bean != null) {
                val dialog = RenewalBackDialog()
                dialog.goodsId = goodsId
                dialog.bean = bean
                dialog.dismissListener = { viewModel.dismissRenewBackDialog() }
                dialog.onConfirm = {
                    viewModel.retailRenew(goodsId)?.observe(dialog) {
                        if (!TextUtils.isEmpty(it)) {
                            it.showToast()
                        }
                        viewModel.loadRenewalDetail()
                        dialog.dismiss()
                    }
                }
                dialog.show(supportFragmentManager, "RenewalBackDialog")
            } else {
                CommonDialog.create {
                    title = getString(R.string.renew_cancel_dialog_title)
                    message = if (User.isVipChannel()) getString(R.string.renew_cancel_dialog_msg_vip_channel) else getString(R.string.renew_cancel_dialog_msg)
                    // The button given the cancel label is the one that logs the confirmation and
                    // runs cancelRenew; the confirm-labeled button below only dismisses the
                    // dialog.
                    cancelButton = (getString(R.string.renew_cancel_dialog_cancel) to { dialog: CommonDialog? ->
                        ActionLogger.reportClick("auto_renew-pop_close_renew_confirm-click", describe()) {
                            putAny("action", "click")
                            putAny("page", describe())
                            putAny("element_type", "pop_close_renew_confirm")
                        }
                        dialog?.dismiss()
                        viewModel.cancelRenew()
                    })
                    confirmButton = (getString(R.string.renew_cancel_dialog_confirm) to { dialog: CommonDialog? ->
                        dialog?.dismiss()
                    })
                }.show(supportFragmentManager, "cancel_alert_dialog")
            }


        }
    }

    fun showRenewDetail(data: RenewDetailResult?) {

        // A null result counts as status 0 and goes to the empty branch; only status 2 draws the
        // detail rows.
        when (data?.renewStatus ?: 0) {
            2 -> {
                val list = mutableListOf<GroupDescriptor>()
                // One group holds five rows with ids 1 to 5; each missing field is shown as an
                // empty string.
                val groupLayout = StyledGroupDescriptor.Builder()
                groupLayout.addRow(
                    RenewalRowDescriptor(1,
                        getString(R.string.renew_label_name),
                        data?.name ?: ""))
                groupLayout.addRow(
                    RenewalRowDescriptor(2,
                        getString(R.string.renew_label_status),
                        data?.status ?: ""))
                groupLayout.addRow(
                    RenewalRowDescriptor(3,
                        getString(R.string.renew_label_time),
                        data?.date ?: "")
                )
                groupLayout.addRow(RenewalRowDescriptor(4,
                    getString(R.string.renew_label_price),
                    data?.amount ?: ""))
                groupLayout.addRow(RenewalRowDescriptor(5,
                    getString(R.string.renew_label_pay_type),
                    data?.payType ?: ""))

                list += groupLayout.build()
                // The descriptor is set with index 0 before renderGroups, and the success state is
                // shown only after rendering.
                binding.containerView.setDescriptor(ContainerDescriptor(list, 0), null)
                binding.containerView.renderGroups()
                binding.statusView.showSuccess()
            }

            else -> {
                LogUtil.log("您还未开通自动续费产品", "zdg")
                binding.statusView.run {
                    // Replaces the empty icon set in initView with -1 before the empty message is
                    // shown.
                    mStatusConfig.setEmptyIcon(-1)
                    showEmpty("您还未开通自动续费产品")
                }
            }
        }
    }

    fun onCancelResult(res: Resource<Any?>) {
        // A resource that is not loading, successful or failed falls through every branch and
        // changes nothing.
        when {
            res.isLoading -> {
                LoadingDialogHelper.showLoading(this, getString(R.string.renew_cancel_loadding_tip))
            }

            res.isSuccessful -> {
                getString(R.string.renew_cancel_success_tip).showToast()
                finish()
            }

            res.isFail -> {
                LoadingDialogHelper.dismissLoading()
                getString(R.string.network_error_tip).showToast()
            }
        }
    }

    override fun initData() {
        // Both observers are attached before the first load is started.
        viewModel.getDetailLiveData().observe(this, ::showRenewDetail)
        viewModel.getResultLiveData().observe(this, ::onCancelResult)
        viewModel.loadRenewalDetail()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * The success display is done by showRenewDetail instead.
     */
    override fun showSuccessUi() {

    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.run {
            showError(errMessage)
            // Retry runs the same load again, and its result returns through showRenewDetail.
            setRetryListener {
                viewModel.loadRenewalDetail()
            }
        }
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun describe(): String {
        // This value is sent as the page name in every event this screen logs.
        return "auto_renew"
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // This runs on each resume, so coming back to the screen logs another page view.
        ActionLogger.reportShow("auto_renew-page_view", describe()) {
            putAny("action", "page_view")
            putAny("page", describe())
        }
    }


}
