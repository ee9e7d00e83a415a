/*
 * Shows a retrieval offer dialog for one VIP goods item that the user cannot cancel, built from
 * the VipRetrieveData that newInstance assigns. onViewCreated fills the texts, spans, price,
 * auto-renew text and protocol links, wires the close, buy and protocol-toggle buttons, and
 * reports a show event. The buy click runs inside LoginChecker.requireLogin. A set listener takes
 * over with onBuy; otherwise payment goes through payCallback, first asking for protocol consent
 * if agreeProtocol is false. agreeProtocol is shared by the toggle, markProtocolAgreed and the buy
 * path, and payCallback or listener must be set before the buy button is clicked.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString

import app.login2.LoginChecker

import app.ui.loadImage
import app.ui.loadImageSimple
import com.lib.common.ext.setSafeClick

import app.dialog.Dismissible

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.databinding.DialogVipFinalRetrieveGoodsBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.xydj.R

import com.jz.jzdj.app.util.ScreenUtils

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

import com.jz.jzdj.ui.dialog.base.setWidthMatchParent

/**
 * 挽回弹窗
 */
class VipFinalRetrieveGoodsDialog : BaseDialogFragment(), Dismissible {

    companion object {
        fun newInstance(
            vipRetrieveData: VipRetrieveData,
            agree: Boolean,
            pageSource: Int,
            userGroup: Int
        ): VipFinalRetrieveGoodsDialog {
            // The values are assigned straight to fields, not to fragment arguments; onViewCreated
            // dismisses the dialog when retrieveData or its item is null.
            return VipFinalRetrieveGoodsDialog().apply {
                this.retrieveData = vipRetrieveData
                this.pageSource = pageSource
                this.agreeProtocol = agree
                this.userGroup = userGroup
            }
        }

        var isAgreedGlobal = false
        fun readAgreedFlag(): Boolean {
            return isAgreedGlobal
        }

        fun writeAgreedFlag(agreed: Boolean) {
            isAgreedGlobal = agreed
        }
    }

    /**
     * When a Listener is set, its onBuy replaces the built-in purchase flow entirely, including
     * the protocol check.
     */
    interface Listener {
        /**
         * 点击购买
         */
        fun onBuy()
        fun onDismiss()
        fun onAgreeChanged(agree: Boolean)

    }

    var listener: Listener? = null

    private var retrieveData: VipRetrieveData? = null
    private var agreeProtocol = false
    /**
     * Receives the goods, the pay type from buildPayMethod, data.userGroup and an onError callback
     * that dismisses this dialog.
     */
    private var payCallback: ((v: VipGoodsBean, payType: Int, usrGroupId: Int?, onError: () -> Unit) -> Unit)? =
        null
    private var pageSource: Int? = null
    private var userGroup: Int? = null

    fun setOnPayClickListener(callback: ((v: VipGoodsBean, payType: Int, usrGroupId: Int?, onError: () -> Unit) -> Unit)?) {
        this.payCallback = callback
    }

    override fun dismiss() {
        // dismissAllowingStateLoss avoids the IllegalStateException a normal dismiss throws after
        // the host state is saved.
        dismissAllowingStateLoss()
    }

    private var binding: DialogVipFinalRetrieveGoodsBinding? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches are disabled, so the dialog closes only through
        // explicit dismiss calls.
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            this@VipFinalRetrieveGoodsDialog.setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for onViewCreated and markProtocolAgreed, which both return early
        // while it is null.
        return DialogVipFinalRetrieveGoodsBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }


    override fun onStart() {
        super.onStart()
        // Called in onStart because the dialog window exists by then.
        setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing data or a missing item closes the dialog before any view is bound.
        val data = retrieveData
        if (data == null) {
            dismiss()
            return
        }
        val final = data.item
        if (final == null) {
            dismiss()
            return
        }
        val binding = binding ?: return
        binding.btnClose.setSafeClick {
            // Analytics use the userGroup field passed to newInstance, while the purchase call
            // passes data.userGroup.
            ActionLogger.reportClick("pop_auto_package_end_close_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("goods_id", retrieveData?.item?.productId ?: "")
                putAny("goods_price", retrieveData?.item?.price ?: "")
                userGroup?.let {
                    putAny("user_group", it)
                }
            }
            dismissAndNotify()
        }
        binding.btnConfirm.setSafeClick {
            ActionLogger.reportClick("pop_auto_package_end_buy_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("goods_id", retrieveData?.item?.productId ?: "")
                putAny("goods_price", retrieveData?.item?.price ?: "")
                userGroup?.let {
                    putAny("user_group", it)
                }
            }
            LoginChecker.requireLogin(
                42
            ) {
                // With a listener, only onBuy runs; agreeProtocol is not consulted here.
                val l = listener
                if (l != null) {
                    l.onBuy()
                    return@requireLogin
                }
                val data = retrieveData ?: return@requireLogin
                val final = data.item ?: return@requireLogin
                // Consent already given, either through the toggle or from the flag passed to
                // newInstance, so payment starts directly.
                if (agreeProtocol) {
                    val payWaySel = final.buildPayMethod()
                    requestPurchase(final, payWaySel, data.userGroup) {
                        // 失败时关闭本弹窗
                        dismiss()
                    }
                } else {
                    // Auto-renew goods get the longer tip, which names both protocols.
                    val tipTxt = if (data.item?.autoRene == true) {
                        "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
                    } else {
                        "如需开通，请先同意《会员服务协议》"
                    }
                    CommonDialog.create {
                        title = "支付提醒"
                        message = ScreenUtils.highlightText(tipTxt, "#1C77FF")
                        preventDismiss = false
                        // Confirming closes the prompt, sets the checkbox and agreeProtocol
                        // through markProtocolAgreed, then pays exactly as in the agreed branch.
                        confirmButton = ("同意" to { dialog: CommonDialog? ->
                            dialog?.dismiss()
                            markProtocolAgreed()
                            val payWaySel = final.buildPayMethod()
                            requestPurchase(final, payWaySel, data.userGroup) {
                                // 失败时关闭本弹窗
                                this@VipFinalRetrieveGoodsDialog.dismiss()
                            }
                        })
                    }.show(childFragmentManager, "two_pay_check_dialog")
                }
            }
        }
        binding.ivProtocol.setSafeClick {
            // The view's selected state and agreeProtocol are flipped together so the checkbox and
            // the buy path stay in sync.
            val agree = !it.isSelected
            it.isSelected = agree
            agreeProtocol = agree
            listener?.onAgreeChanged(agree)
        }
        binding.tvTitle.text = data.title
        val retrieveTitle = data.extraTip
        // The title and icon are shown or hidden as a pair, depending on extraTip.
        if (retrieveTitle.isNullOrEmpty()) {
            binding.tvRetrieveTitle.visibility = View.GONE
            binding.tvRetrieveIcon.visibility = View.GONE
        } else {
            binding.tvRetrieveTitle.visibility = View.VISIBLE
            binding.tvRetrieveIcon.visibility = View.VISIBLE
            binding.tvRetrieveTitle.text = data.extraTip
            loadImage(binding.tvRetrieveIcon, data.extraIconUrl, 0)
        }
        binding.tvRetrieveDesc.text = buildSpannedString {
            // Missing server texts fall back to string resources.
            val varArgs = data.highlightTitle ?: getString(R.string.final_vip_retrieve_goods_title_varargs)
            val desc =
                data.subTitle ?: getString(R.string.final_vip_retrieve_goods_title_format)
            // If desc does not contain varArgs, start is -1 and no span is set. Only the first match
            // is styled. For example, desc "abcde" with varArgs "cd" gives start 2 and end 4.
            val start = desc.indexOf(varArgs)
            val end = start + varArgs.length
            append(desc)
            if (start >= 0) {
                setSpan(ForegroundColorSpan(0XFFFF0055.toInt()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val descBold = data.discountPrice
        val desc = data.discountDesc
        // The discount row is hidden when discountDesc is null or empty; discountPrice is styled
        // only when it is non-empty and found in the text.
        if (desc.isNullOrEmpty()) {
            binding.tvSubDesc.visibility = View.GONE
        } else {
            binding.tvSubDesc.visibility = View.VISIBLE
            binding.tvSubDesc.text = buildSpannedString {
                if (descBold.isNullOrEmpty() || !desc.contains(descBold)) {
                    append(desc)
                } else {
                    // Same rule: only a descBold found in desc is styled.
                    val start = desc.indexOf(descBold)
                    val end = start + descBold.length
                    append(desc)
                    setSpan(
                        ForegroundColorSpan(0XFFFFD914.toInt()),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(AbsoluteSizeSpan(16, true),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // The checkbox starts from the agree flag given to newInstance.
        binding.ivProtocol.isSelected = agreeProtocol
        // details
        //标签
        loadImageSimple(binding.ivTag, final.tagSelectedIconUrl, 0)
        //商品名称
        binding.tvProductName.text = final.productName
        //价格
        binding.tvPrice.text = final.price
        //描述
        if (final.autoRene) {
            //自动续费文案单处理
            binding.vipGoodsDesc.visibility = View.VISIBLE
            // Auto-renew goods show the text from buildAutoTipAtDialog and hide tvNormalDesc;
            // other goods do the reverse.
            val descBuilder = final.buildAutoTipAtDialog(binding.vipGoodsDesc)
            binding.vipGoodsDesc.text = descBuilder
            binding.tvNormalDesc.visibility = View.GONE
        } else {
            binding.vipGoodsDesc.visibility = View.GONE
            binding.tvNormalDesc.visibility = View.VISIBLE
        }
        //协议
        val protocolTitle =
            getString(R.string.vip_service_protocol_title)
        // For goods without auto-renew, the second format argument is empty, so only the service
        // protocol title appears.
        val autoProtocolTitle = if (final.autoRene) {
            getString(R.string.vip_service_auto_renew_protocol_title)
        } else {
            ""
        }
        val agreeFormat = getString(
            R.string.vip_service_agree_some_protocol_format,
            protocolTitle,
            autoProtocolTitle
        )

        // LinkMovementMethod is required for ClickableSpan taps to fire, and the transparent
        // highlight removes the press tint.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = ContextCompat.getColor(
            requireContext(),
            android.R.color.transparent
        )
        binding.tvProtocol.text = buildSpannedString {
            append(agreeFormat)
            //会员协议
            addLinkSpan(
                agreeFormat,
                protocolTitle,
                "https://docs.example/policy/app/member_service.html"
            )
            // The auto-renew link is added only when that title was put into agreeFormat.
            if (final.autoRene) {
                //自动续费
                addLinkSpan(
                    agreeFormat,
                    autoProtocolTitle,
                    "https://docs.example/policy/app/auto_renewal.html"
                )
            }
        }
        // The show event is reported on every onViewCreated, after binding finishes.
        ActionLogger.reportShow("pop_auto_package_end_view", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "page_view")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("goods_id", retrieveData?.item?.productId ?: "")
            putAny("goods_price", retrieveData?.item?.price ?: "")
            userGroup?.let {
                putAny("user_group", it)
            }
        }
    }

    private fun dismissAndNotify() {
        // The dialog is dismissed first, then listener.onDismiss runs; this happens only on the
        // close button, not on dismissals from purchase failure.
        dismiss()
        listener?.onDismiss()
    }

    fun markProtocolAgreed() {
        // This does nothing before the view exists, and agreeProtocol then stays unchanged.
        val binding = binding ?: return
        binding.ivProtocol.isSelected = true
        agreeProtocol = true
    }

    private fun requestPurchase(
        goods: VipGoodsBean,
        payType: Int,
        usrGroupId: Int?,
        onError: () -> Unit
    ) {
        // Nothing happens when no pay callback was set.
        payCallback?.invoke(goods, payType, usrGroupId, onError)
    }

    fun SpannableStringBuilder.addLinkSpan(
        agreeFormat: String,
        targetSentence: String,
        linkUrl: String
    ) {
        // The offsets come from agreeFormat, and they match the builder because agreeFormat was
        // appended as its whole content first.
        val start = agreeFormat.indexOf(targetSentence)
        val end = start + targetSentence.length
        setSpan(
            WebLinkSpan(linkUrl),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

}
