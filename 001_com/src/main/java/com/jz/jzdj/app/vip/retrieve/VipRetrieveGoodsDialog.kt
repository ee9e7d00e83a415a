/*
 * Shows a modal offer dialog for one VIP product, built from a VipRetrieveData and reporting taps
 * to a RetrieveActionListener. Callers create it only through newInstance, which stores the data,
 * page source and initial agreement flag on the fragment's fields. onViewCreated reads those
 * fields to fill every view, wire the buttons and build the title, discount and protocol spans,
 * and it logs a show event. The close, keep-buying and checkbox actions send logs or listener
 * calls outward. The dialog never reports its own checkbox state when it is created.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.FragmentManager

import com.jz.jzdj.ui.dialog.base.setWidthMatchParent

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.databinding.DialogVipRetrieveGoodsBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R

import com.lib.common.ext.click
import com.lib.common.ext.loadImage
import app.common.setVisibleOrGone

import app.dialog.Dismissible

import app.login2.LoginChecker

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

/**
 * Cannot be cancelled by back press or outside touch, so it closes only through the close button
 * or an explicit dismiss.
 */
class VipRetrieveGoodsDialog : BaseDialogFragment(), Dismissible, DismissibleDialog {

    private var binding: DialogVipRetrieveGoodsBinding? = null
    /**
     * Set only by newInstance; onViewCreated dismisses the dialog when it or its item is null.
     */
    private var retrieveData: VipRetrieveData? = null
    var listener: RetrieveActionListener? = null
    /**
     * Sets the checkbox's starting selected state; later taps change only the view, not this
     * field.
     */
    private var agreed = false
    /**
     * Added to every event as page_source only when it is non-null.
     */
    private var pageSource: Int? = null

    interface RetrieveActionListener {
        fun onKeepBuying()
        fun onClose()
        fun onProtocolChanged(isChecked: Boolean)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // DialogFragment passes this flag to its dialog, which blocks the back key as well as
        // outside touches.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVipRetrieveGoodsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then, so its width can be changed.
        setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Nothing is drawn without data or a product item, and the dialog closes at once.
        val data = retrieveData ?: run {
            dismiss()
            return
        }
        val goodsInfo = data.item ?: run {
            dismiss()
            return
        }

        val b = binding ?: return

        // Close button
        b.ivClose.click {
            ActionLogger.reportClick("vip_page_pop_close_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("pop_type_name", "goods_pop")
                putAny("goods_id", retrieveData?.item?.productId ?: "")
                pageSource?.let { putAny("page_source", it) }
            }
            dismissAndNotify()
        }

        // Keep buying button
        b.tvHeader.click {
            ActionLogger.reportClick("vip_page_pop_keep_buying_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("pop_type_name", "goods_pop")
                putAny("goods_id", retrieveData?.item?.productId ?: "")
                pageSource?.let { putAny("page_source", it) }
            }
            // The listener runs only after the login check passes, and the dialog stays open
            // either way.
            LoginChecker.requireLogin(36) {
                listener?.onKeepBuying()
            }
        }

        // Protocol checkbox
        b.ivProtocol.click {
            // The image view's selected state is the only record of the checkbox, so each tap
            // flips it and sends the new value to the listener.
            it.isSelected = !it.isSelected
            listener?.onProtocolChanged(it.isSelected)
        }

        // Tip text
        if (data.subTitle.isNullOrEmpty()) {
            b.tvTip.visibility = View.GONE
        } else {
            b.tvTip.visibility = View.VISIBLE
            b.tvTip.text = retrieveData?.subTitle
        }

        // Title with highlighted portion
        b.tvTitle.text = buildSpannedString {
            // When the data has no highlight text, the resource default is used and the default
            // title is formatted from that same key, so the key is always found in it. With a
            // title "Get 3 days free" and key "3 days", start is 4 and end is 10.
            val key = retrieveData?.highlightTitle ?: getString(R.string.vip_retrieve_goods_title_varargs)
            val title =
                retrieveData?.title ?: getString(R.string.vip_retrieve_goods_title_format, key)
            val start = title.indexOf(key)
            val end = start + key.length
            append(title)
            // A title from the data that lacks the key gives indexOf -1, so both spans are skipped
            // and the plain title shows.
            if (start >= 0) setSpan(ForegroundColorSpan(0xFF864F2D.toInt()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (start >= 0) setSpan(AbsoluteSizeSpan(18, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Description with highlighted keyword
        val selectedTagName = data.discountPrice
        if (data.discountDesc.isNullOrEmpty()) {
            b.tvDiscountPriceTip.visibility = View.GONE
        } else {
            b.tvDiscountPriceTip.visibility = View.VISIBLE
            b.tvDiscountPriceTip.text = buildSpannedString {
                val tagText = data.discountDesc!!
                val keyword = selectedTagName
                // Spans are added only when the keyword appears. For "Save 10 now" with keyword
                // "10", the span covers 5 to 7. Only its first occurrence is styled.
                if (keyword.isNullOrEmpty() || !tagText.contains(keyword)) {
                    append(tagText)
                } else {
                    val start = tagText.indexOf(keyword)
                    val end = start + keyword.length
                    append(tagText)
                    setSpan(
                        ForegroundColorSpan(0xFFFFD914.toInt()),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        AbsoluteSizeSpan(16, true),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Extra tip text
        b.tvGoodNameTip.setVisibleOrGone(!data.extraTip.isNullOrEmpty())
        b.tvGoodNameTip.text = data.extraTip

        // Auto-renew text
        if (goodsInfo.autoRene) {
            b.tvGoodsDesc.visibility = View.VISIBLE
            b.spaceBottom.visibility = View.GONE
            b.tvGoodsDesc.text = goodsInfo.buildAutoTipAtDialog(b.tvGoodsDesc)
        } else {
            b.tvGoodsDesc.visibility = View.GONE
            b.spaceBottom.visibility = View.VISIBLE
        }

        // Set agreed state
        b.ivProtocol.isSelected = agreed

        // Load tag icon
        b.ivTag.loadImage(goodsInfo.tagSelectedIconUrl, 0)

        // Goods info
        b.tvGoodName.text = goodsInfo.productName
        b.tvDiscountPrice.text = goodsInfo.price
        b.tvOriginPrice.text = getString(R.string.price_cny_format, goodsInfo.marketPrice)
        // Assigning flags replaces all existing paint flags with strike-through and anti-aliasing.
        b.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // Build protocol text
        val protocolServiceTitle = getString(R.string.vip_service_protocol_title)
        // An empty title lets the shared format string drop the auto-renew agreement when the
        // product does not renew.
        val protocolAutoRenewTitle = if (goodsInfo.autoRene) {
            getString(R.string.vip_service_auto_renew_protocol_title)
        } else {
            ""
        }
        val protocolTailTitle = getString(
            R.string.vip_service_agree_some_protocol_format,
            protocolServiceTitle,
            protocolAutoRenewTitle
        )

        // Setup clickable links
        b.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight color keeps a tapped link from showing a colored press
        // background.
        b.tvProtocol.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        b.tvProtocol.text = buildSpannedString {
            append(protocolTailTitle)
            val originTitle = protocolTailTitle
            applyLinkSpan(
                this,
                originTitle,
                protocolServiceTitle,
                "https://share.example/policy/app/member_service.html"
            )
            // The auto-renew link is set only when that title was put into the text.
            if (goodsInfo.autoRene) {
                applyLinkSpan(
                    this,
                    originTitle,
                    protocolAutoRenewTitle,
                    "https://share.example/policy/app/auto_renewal.html"
                )
            }
        }

        // Report show
        ActionLogger.reportShow("vip_page_pop_show", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "page_view")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("pop_type_name", "goods_pop")
            pageSource?.let { putAny("page_source", it) }
        }
    }

    /**
     * Every dismiss path, including the early exits in onViewCreated, goes through
     * dismissAllowingStateLoss.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Records after super.show that the goods dialog was shown today.
        ConfigPresenter.showedVipRetainGoodsAtToday()
    }

    /**
     * Links only the first occurrence of key in base. The builder must hold base from index 0, as
     * it does in onViewCreated.
     */
    private fun applyLinkSpan(builder: SpannableStringBuilder, base: String, key: String, url: String) {
        val span = WebLinkSpan(url)
        val start = base.indexOf(key)
        builder.setSpan(span, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The dialog is dismissed before onClose runs, so the listener sees it already closing.
     */
    private fun dismissAndNotify() {
        dismiss()
        listener?.onClose()
    }

    fun setProtocolChecked() {
        // Does nothing before the view is created or after binding is gone, and does not call
        // onProtocolChanged.
        binding?.ivProtocol?.isSelected = true
    }

    companion object {
        fun newInstance(
            vipRetrieveData: VipRetrieveData,
            agree: Boolean,
            pageSource: Int,
        ): VipRetrieveGoodsDialog {
            // The values go straight into fields, not arguments, and are read later in
            // onViewCreated.
            return VipRetrieveGoodsDialog().apply {
                this.retrieveData = vipRetrieveData
                this.pageSource = pageSource
                this.agreed = agree
            }
        }
    }
}
