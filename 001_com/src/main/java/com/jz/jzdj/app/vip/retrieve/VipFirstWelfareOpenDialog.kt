/*
 * Shows a one-time VIP package offer in a dialog fragment, built from a
 * FirstWelfareRetrieveGoodsBean, with a buy button, a close button and a protocol checkbox.
 * create() stores the offer data and a pay callback in fields. onViewCreated then fills every text
 * view, attaches the click handlers and logs a view event. A buy click passes a login check and
 * then either reports to the listener or builds a VipGoodsBean for onPay, asking for protocol
 * consent first if the box is unticked. protocolSelected is kept in step with the checkbox's
 * selected state, and show() calls SPUtils.removeValue on a fixed key right after the dialog is
 * shown.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.lib.common.ext.clickNoRepeat
import com.lib.common.ext.loadImage
import app.dialog.Dismissible
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.DialogFirstVipWelfareOpenBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.util.SPUtils
import android.graphics.Color
import app.login2.LoginChecker
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import com.lib.common.util.KeywordHighlighter
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

/**
 * Non-cancellable offer dialog; the only way out through the UI is the close button, a successful
 * consent-and-pay flow, or a pay error that dismisses it.
 */
class VipFirstWelfareOpenDialog : BaseDialogFragment(), Dismissible {
    companion object {
        /**
         * Sets the fields directly on the new instance rather than through fragment arguments, so
         * a fragment recreated by the system has no retrieveData and onViewCreated dismisses it at
         * once.
         */
        fun create(
            vipRetrieveData: FirstWelfareRetrieveGoodsBean,
            fromSource: Int,
            onPay: ((VipGoodsBean, Int, Int?, () -> Unit) -> Unit)?
        ): VipFirstWelfareOpenDialog = VipFirstWelfareOpenDialog().apply {
            this.retrieveData = vipRetrieveData
            this.fromSource = fromSource
            this.userGroup = vipRetrieveData.userGroup
            this.onPay = onPay
        }
    }

    /**
     * Host callbacks; when a listener is set, the buy button reports to onAutoRenew instead of
     * starting a payment here.
     */
    interface Listener {
        fun onClose()
        fun onProtocolChecked(isChecked: Boolean)
        fun onAutoRenew(isAutoRenew: Boolean)
    }

    /**
     * Optional host listener; null means the dialog runs the purchase itself through onPay.
     */
    var listener: Listener? = null

    private var retrieveData: FirstWelfareRetrieveGoodsBean? = null
    /**
     * Starts false and mirrors ivProtocol.isSelected; it is also read in onViewCreated, so a
     * selectProtocol() call made before the view exists still shows as ticked.
     */
    private var protocolSelected: Boolean = false
    private var fromSource: Int? = null
    private var userGroup: Int? = null
    /**
     * Does nothing when no onPay was given to create(); onError is handed to the payer, which
     * calls it when the payment fails.
     */
    private fun notifyPurchase(goods: VipGoodsBean, payType: Int, userGroup: Int?, onError: () -> Unit) {
        onPay?.invoke(goods, payType, userGroup, onError)
    }

    /**
     * Dismisses first and then tells the listener, so the host sees onClose only after the dialog
     * is on its way out.
     */
    private fun closeDialog() {
        dismiss()
        listener?.onClose()
    }

    /**
     * Ticks the protocol box and marks the protocol as agreed in protocolSelected.
     */
    fun selectProtocol() {
        binding?.ivProtocol?.isSelected = true
        protocolSelected = true
    }

    /**
     * Clickable span that opens its url in the in-app web page and draws the link in a fixed color
     * without an underline.
     */
    private class ProtocolLinkSpan(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            RouterJump.toWeb(widget.context, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = 0xff864f2d.toInt()
            ds.isUnderlineText = false
        }
    }

    /** 禁止点击区域与 canceledOnTouchOutside */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setCanceledOnTouchOutside(false)
            // With isCancelable false, the back key cannot close the dialog either, only the
            // buttons inside it.
            isCancelable = false
        }
    }

    override fun dismiss() {
        // All dismiss calls, including those from pay callbacks, go through
        // dismissAllowingStateLoss, so dismissing after the host's state is saved does not throw.
        dismissAllowingStateLoss()
    }

    /**
     * Set in onCreateView; it is null before that, so selectProtocol only updates the flag at that
     * point.
     */
    private var binding: DialogFirstVipWelfareOpenBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the dialog window hosts the root
        // view.
        return DialogFirstVipWelfareOpenBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window exists, so the dialog spans the screen width.
        setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = retrieveData
        // Without offer data or its item there is nothing to show or buy, so the dialog closes
        // before any views are bound.
        if (data == null || data.item == null) {
            dismiss()
            return
        }
        val viewBinding = binding ?: return


        // Logs the close click with the same goods, source and user-group fields as the buy and
        // view events, then closes and notifies the listener.
        viewBinding.ivClose.clickNoRepeat {
            ActionLogger.reportClick(
                "pop_auto_package_discount_close_click",
                PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                // Missing id or price are logged as empty strings; from_source and user_group are
                // added only when non-null.
                putAny("goods_id", retrieveData?.item?.productId ?: "")
                putAny("goods_price", retrieveData?.item?.price ?: "")
                fromSource?.let { putAny("from_source", it) }
                userGroup?.let { putAny("user_group", it) }
            }
            closeDialog()
        }

        viewBinding.tvBuy.clickNoRepeat {
            ActionLogger.reportClick(
                "pop_auto_package_discount_buy_click",
                PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("goods_id", retrieveData?.item?.productId ?: "")
                putAny("goods_price", retrieveData?.item?.price ?: "")
                fromSource?.let { putAny("from_source", it) }
                userGroup?.let { putAny("user_group", it) }
            }
            // The purchase logic runs once the login check passes, not directly in the click.
            LoginChecker.requireLogin(41) {
                // With a listener, only the item's auto-renew flag is reported; no protocol check
                // or payment happens in this dialog.
                if (listener != null) {
                    listener?.onAutoRenew(retrieveData?.item?.autoRene == true)
                } else {
                    // Copies the item into a VipGoodsBean, turning null strings into ""; autoRene
                    // and payWay pass through as they are, and a null item ends the login callback
                    // without buying.
                    val goods = retrieveData?.item?.let { item ->
                        VipGoodsBean(
                            productId = item.productId ?: "",
                            productName = item.productName ?: "",
                            price = item.price ?: "",
                            marketPrice = item.marketPrice ?: "",
                            dailyPrice = item.dailyPrice ?: "",
                            tag = item.tag ?: "",
                            autoRene = item.autoRene,
                            desc = item.desc ?: "",
                            payWay = item.payWay,
                        )
                    } ?: return@requireLogin

                    // With the box already ticked, payment starts at once with pay type 2; a pay
                    // error closes this offer dialog.
                    if (protocolSelected) {
                        notifyPurchase(goods, 2, retrieveData?.userGroup) {
                            dismiss()
                        }
                    } else {
                        // The consent text names the auto-renew agreement only for auto-renew
                        // packages.
                        val isSubscribePackage = retrieveData?.item?.autoRene == true
                        val agreeRequestText = if (isSubscribePackage) {
                            "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
                        } else {
                            "如需开通，请先同意《会员服务协议》"
                        }
                        // Colors both agreement titles in blue wherever they occur; for a
                        // non-auto-renew package only the first title is in the text.
                        val richText = KeywordHighlighter(agreeRequestText)
                            .highlight(listOf("《会员服务协议》", "《自动续费服务协议》")) { ForegroundColorSpan(Color.parseColor("#1C77FF")) }
                        // Asks for consent first. "同意" closes the prompt, ticks the protocol box and starts the
                        // same purchase as the agreed path.
                        CommonDialog.create {
                            title = "支付提醒"
                            message = richText
                            preventDismiss = false
                            // Agreeing closes the prompt, ticks the box through selectProtocol,
                            // and then runs the same purchase as the ticked path.
                            confirmButton = "同意" to { dialog: CommonDialog? ->
                                dialog?.dismiss()
                                selectProtocol()
                                notifyPurchase(goods, 2, retrieveData?.userGroup) {
                                    // The label makes this target the offer dialog rather than the
                                    // receiver of the create block.
                                    this@VipFirstWelfareOpenDialog.dismiss()
                                }
                            }
                        }.show(childFragmentManager, "two_pay_check_dialog")
                    }
                }
            }
        }

        viewBinding.ivProtocol.clickNoRepeat {
            // Toggles the box and copies the new state into protocolSelected before telling the
            // listener, so both always agree.
            it.isSelected = !it.isSelected
            protocolSelected = it.isSelected
            listener?.onProtocolChecked(protocolSelected)
        }

        // 标题S
        val mTitle = viewBinding.tvTitle
        // With no title the view is hidden and given empty text. In the other branch title is
        // non-empty, so _format is the title itself, and _title is the highlightTitle or a string
        // resource. For example, title "开通立享5折" with highlightTitle "5折" gives startIndex 4 and
        // endIndex 6, so those two characters turn yellow at 18dp.
        viewBinding.tvTitle.let {
            val sp = SpannableStringBuilder()
            val title = retrieveData?.title
            if (title.isNullOrEmpty()) {
                viewBinding.tvTitle.visibility = View.GONE
                sp.append("")
            } else {
                viewBinding.tvTitle.visibility = View.VISIBLE
                val _title = retrieveData?.highlightTitle
                    ?: getString(R.string.first_vip_welfare_goods_title_varargs)
                val _format = retrieveData?.title
                    ?: getString(R.string.first_vip_welfare_goods_title_format, _title)

                sp.append(_format)

                val startIndex = _format.indexOf(_title)
                // A highlight word that is not in the title gives indexOf -1, and the title is
                // then shown without spans.
                if (startIndex >= 0) {
                    val endIndex = _title.length + startIndex
                    if (endIndex >= 0 && endIndex >= startIndex) {
                        sp.setSpan(
                            ForegroundColorSpan(0xffffd914.toInt()),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        sp.setSpan(
                            AbsoluteSizeSpan(18, true),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // Converts to an immutable SpannedString before it goes into the TextView.
            mTitle.text = sp.run { return@run SpannedString(this) }
        }
        // 标题E

        // 续费会员复购提示S
        val mRenewPreferentialDesc = viewBinding.tvRenewPreferentialDesc
        viewBinding.tvRenewPreferentialDesc.let {
            val sp = SpannableStringBuilder()
            val renewPreferentialDesc = retrieveData?.renewPreferentialDesc
            if (renewPreferentialDesc.isNullOrEmpty()) {
                viewBinding.tvRenewPreferentialDesc.visibility = View.GONE
                sp.append("")
            } else {
                viewBinding.tvRenewPreferentialDesc.visibility = View.VISIBLE
                // Highlight word and text are the same string, so a non-empty description is
                // highlighted as a whole. For example, "续费再享8折" gets its spans over 0..6 at 16dp.
                val _highlightWord = retrieveData?.renewPreferentialDesc ?: ""
                val _format = retrieveData?.renewPreferentialDesc ?: ""

                sp.append(_format)

                if (!TextUtils.isEmpty(_highlightWord)) {
                    val startIndex = _format.indexOf(_highlightWord)
                    if (startIndex >= 0) {
                        val endIndex = _highlightWord.length + startIndex
                        if (endIndex >= 0 && endIndex >= startIndex) {
                            sp.setSpan(
                                ForegroundColorSpan(0xffffd914.toInt()),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            sp.setSpan(
                                AbsoluteSizeSpan(16, true),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            mRenewPreferentialDesc.text = sp.run { return@run SpannedString(this) }
        }

        // 副标题S
        val subTitle = retrieveData?.subTitle

        // The subtitle is shown as plain text only when present; otherwise the view is removed
        // from the layout.
        if (subTitle.isNullOrEmpty()) {
            viewBinding.tvSubTitle.visibility = View.GONE
        } else {
            viewBinding.tvSubTitle.visibility = View.VISIBLE
            viewBinding.tvSubTitle.text = retrieveData?.subTitle
        }
        // 副标题E

        // 送vip文案 自动续费隐藏
        val mBriefRichDesc = viewBinding.tvBriefRichDesc
        val isSubscriptionPackage = retrieveData?.item?.autoRene == true
        // Local helper, called once below with the item's auto-renew flag.
        fun showBriefRichDescHint(block: Boolean) {
            // block is true for auto-renew packages. In that case the brief desc is hidden and its text is
            // emptied.
            if (block || retrieveData?.item?.briefRichDesc == null) {
                viewBinding.tvBriefRichDesc.visibility = View.GONE
                val sp = SpannableStringBuilder()
                sp.append("")
                mBriefRichDesc.text = sp.run { return@run SpannedString(this) }
            } else {
                viewBinding.tvBriefRichDesc.visibility = View.VISIBLE
                val sp = SpannableStringBuilder()
                // The highlight is searched inside the text; an empty highlight leaves the text
                // plain, and a null text shows an empty, visible view.
                val _highlightWord = retrieveData?.item?.briefRichDesc?.highlightText ?: ""
                val _format = retrieveData?.item?.briefRichDesc?.text ?: ""
                sp.append(_format)
                if (!TextUtils.isEmpty(_highlightWord)) {
                    val startIndex = _format.indexOf(_highlightWord)
                    if (startIndex >= 0) {
                        val endIndex = _highlightWord.length + startIndex
                        if (endIndex >= 0 && endIndex >= startIndex) {
                            sp.setSpan(
                                ForegroundColorSpan(0xffed5533.toInt()),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            sp.setSpan(
                                AbsoluteSizeSpan(16, true),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
                mBriefRichDesc.text = sp.run { return@run SpannedString(this) }
            }
        }
        showBriefRichDescHint(isSubscriptionPackage)
        // 送vip文案 自动续费隐藏end

        // 套餐标签start
        val tagSelectedIconUrl = retrieveData?.item?.tagSelectedIconUrl
        // INVISIBLE rather than GONE keeps the tag's space, so the layout does not shift when
        // there is no icon.
        if (tagSelectedIconUrl.isNullOrEmpty()) {
            viewBinding.ivTag.visibility = View.INVISIBLE
        } else {
            viewBinding.ivTag.visibility = View.VISIBLE
            viewBinding.ivTag.loadImage(
                retrieveData?.item?.tagSelectedIconUrl,
                0
            )
        }
        // 套餐标签end

        viewBinding.tvProductName.text = retrieveData?.item?.productName ?: ""
        // Missing prices show "- -" instead of a blank.
        viewBinding.tvPrice.text = retrieveData?.item?.price ?: "- -"
        viewBinding.tvPreferentialTerm.text = retrieveData?.preferentialTerm ?: ""
        viewBinding.tvRenewDiscountDesc.text = retrieveData?.item?.renewDiscountDesc?.descText ?: ""
        viewBinding.tvRenewDiscountPrice.text = retrieveData?.item?.renewDiscountPrice ?: "- -"
        // The duration is prefixed with a slash to follow the price; for example, "月" shows as
        // "/月", and an empty duration adds nothing.
        viewBinding.tvDuration.text = if (retrieveData?.item?.durationDsc.isNullOrEmpty()) {
            ""
        } else {
            "/${retrieveData?.item?.durationDsc}"
        }
        // For example, a renewOriginPrice of "30" shows as "原价￥30"; a null or empty value leaves
        // the view with empty text.
        viewBinding.tvOriginPrice.text = if (retrieveData?.item?.renewOriginPrice.isNullOrEmpty()) {
            ""
        } else {
            "原价￥${retrieveData?.item?.renewOriginPrice}"
        }
        // The discount tag is hidden when its text is empty, so an empty badge is never shown.
        viewBinding.tvRenewDiscountTag.visibility = if (retrieveData?.item?.renewDiscountDesc?.text.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        viewBinding.tvRenewDiscountTag.text = retrieveData?.item?.renewDiscountDesc?.text ?: ""
        // Shows the checkbox in the state held by protocolSelected when the view is built.
        viewBinding.ivProtocol.isSelected = protocolSelected

        val vipServiceAgreementTitle = getString(R.string.vip_service_protocol_title)
        val vipServiceAutoRenewAgreementTitle = getString(R.string.vip_service_auto_renew_protocol_title)
        // One formatted sentence holds both agreement titles; setProtocolLink below finds each
        // title in it by text.
        val agreementContent = getString(
            R.string.vip_service_agree_some_protocol_format,
            vipServiceAgreementTitle,
            vipServiceAutoRenewAgreementTitle
        )

        // 设置协议链接
        viewBinding.tvProtocol.apply {
            // LinkMovementMethod is needed for the ClickableSpan links to get clicks; the
            // transparent highlight color hides the press highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            text = SpannableStringBuilder().apply {
                append(agreementContent)
                // Each title becomes a link to its own agreement page.
                setProtocolLink(this, agreementContent, vipServiceAgreementTitle, "https://app.example/policy/member_service.html")
                setProtocolLink(this, agreementContent, vipServiceAutoRenewAgreementTitle, "https://app.example/policy/auto_renewal.html")
            }.run { SpannedString(this) }
        }

        // Logs the view event once per view creation, after all content is bound, with the same
        // fields as the click events.
        ActionLogger.reportShow(
            "pop_auto_package_discount_view",
            PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "page_view")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("goods_id", retrieveData?.item?.productId ?: "")
            putAny("goods_price", retrieveData?.item?.price ?: "")
            fromSource?.let { putAny("from_source", it) }
            userGroup?.let { putAny("user_group", it) }
        }
    }

    /**
     * Links only the first occurrence of targetText. It expects targetText to appear in fullText,
     * because a missing target gives a start index of -1, which setSpan rejects.
     */
    fun setProtocolLink(
        spanBuilder: SpannableStringBuilder,
        fullText: String,
        targetText: String,
        url: String
    ) {
        val span = ProtocolLinkSpan(url)
        val startIndex = fullText.indexOf(targetText)
        spanBuilder.setSpan(
            span,
            startIndex,
            startIndex + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The stored key is cleared only after the show request is made, so it is cleared once the
     * dialog is about to appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        SPUtils.removeValue("first_vip_welfare_data")
    }

    /**
     * Pay callback set by create(): it takes the goods, the pay type, the user group and an error
     * callback, and it is used only when no listener is set.
     */
    private var onPay: ((VipGoodsBean, Int, Int?, () -> Unit) -> Unit)? = null
}
