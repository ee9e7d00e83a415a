/*
 * Shows a non-cancelable dialog that offers a retention goods deal: price, title, a tip with one
 * highlighted phrase, a cover image, either an auto-renew description or a no-auto tag, and a
 * service-terms sentence with clickable links. The data is injected through create before the view
 * exists, and onViewCreated fills every view from it. Close, confirm and protocol-toggle clicks
 * are logged through ActionLogger and then forwarded to the optional listener. Confirm first
 * passes through a login check, and only close dismisses the dialog itself.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.FragmentManager
import app.login2.LoginChecker
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.databinding.DialogVipOriginalPriceRetrieveGoodsBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.binding.loadImage
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.clickDebounced

class VipOriginalPriceRetrieveGoodsDialog : BaseDialogFragment(), DismissibleDialog {
    private var retrieveData: OriginalPriceRetrieveGoodsVM? = null
    private var pageSource: Int? = null
    /**
     * Initial checkbox state, applied once in onViewCreated; toggling the checkbox later does not
     * write it back.
     */
    private var agreeChecked = false
    private var binding: DialogVipOriginalPriceRetrieveGoodsBinding? = null

    /**
     * Optional receiver of user actions; when null, the clicks are still logged but nothing else
     * happens apart from the close-button dismiss.
     */
    var listener: ActionListener? = null

    /**
     * Disables both outside-touch and back-press cancel, so the dialog leaves only through the
     * close button or an external dismiss/selectProtocol caller.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            this@VipOriginalPriceRetrieveGoodsDialog.isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogVipOriginalPriceRetrieveGoodsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        setWidthMatchParent()
    }

    /**
     * Fields are only filled by create, so an instance built any other way (for example,
     * re-instantiated by the FragmentManager) has null data and dismisses itself here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = retrieveData
        if(data == null){
            dismiss()
            return
        }
        val goods = data.goods
        if(goods == null){
            dismiss()
            return
        }
        val b = binding ?: return

        // The close click logs with the goods id (empty if missing) and then dismisses before
        // notifying onClose.
        b.ivClose.clickDebounced {
            ActionLogger.reportClick(
                "pop_vip_page_original_stay_button_close_click",
                PageSourceManager.getPageSourceOrDefault("")
            ){
                 putAny("action", "click")
                 putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                 putAny("pop_type_name", "normal_pop")
                 putAny("goods_id", data.goods?.productId ?: "")
                 pageSource?.let { putAny("page_source", it) }
                 data.userGroup?.let { this.putAny("user_group", it.toInt()) }
            }
            dismissAndNotify()
        }
        // Confirm does not dismiss; onConfirm runs only from the callback that
        // LoginChecker.requireLogin invokes, so the listener decides what happens next.
        b.clBottom.clickDebounced {
            ActionLogger.reportClick(
                "pop_vip_page_original_stay_button_open_click",
                PageSourceManager.getPageSourceOrDefault("")
            ){
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("pop_type_name", "normal_pop")
                putAny("goods_id", data.goods?.productId ?: "")
                pageSource?.let { putAny("page_source", it) }
                data.userGroup?.let { this.putAny("user_group", it.toInt()) }
            }

            LoginChecker.requireLogin(38) {
                listener?.onConfirm()
            }
        }
        // The view's selected flag acts as the checkbox value; the flipped value goes to the
        // listener but is not stored in agreeChecked.
        b.ivProtocol.clickDebounced {
            val nextChecked = !it.isSelected
            it.isSelected = nextChecked
            listener?.onProtocolChanged(nextChecked)
        }
        b.tvDiscountPrice.text = goods.price
        b.tvTitle.text = data.title
        b.tvTip.text = buildSpannedString {
            val key = data.tipLight
            val text = data.tip
            // Example: tip "Save 10 today" with tipLight "10" gives start 5 and end 7, so only
            // "10" is colored; with no match start is -1 and the text is left plain.
            val start = text.indexOf(key)
            val end = start + key.length
            append(text)
            // Only highlight when the key is part of the tip
            if (start >= 0) {
                setSpan(ForegroundColorSpan(0xFFED5533.toInt()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The auto-renew description and the no-auto tag are mutually exclusive, with one visible
        // and the other gone.
        if(goods.autoRene){
            b.tvGoodsDesc.visibility = View.VISIBLE
            b.tvGoodsDesc.text = goods.buildAutoTipAtDialog(b.tvGoodsDesc)
            b.tvVipNoAutoTag.visibility = View.GONE
        }else{
            b.tvGoodsDesc.visibility = View.GONE
            b.tvVipNoAutoTag.visibility = View.VISIBLE
        }
        b.ivProtocol.isSelected = agreeChecked
        b.ivCover.loadImage(
            data.url, defImg = R.mipmap.icon_default_original_price
        )
        b.tvBtnPrice.text = goods .price

        // Build a clickable service terms sentence.
        val memberServicesTitle = getString(R.string.vip_service_protocol_title)
        // For non-renewing goods the second format argument is empty, so only the member-services
        // title gets a link below.
        val autoRenewTitle = if (goods.autoRene) {
            getString(R.string.vip_service_auto_renew_protocol_title)
        } else {
            ""
        }
        val serviceAgreementText = getString(
            R.string.vip_service_agree_some_protocol_format,
            memberServicesTitle,
            autoRenewTitle
        )
        b.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps the link text from being tinted while it is pressed.
        b.tvProtocol.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        b.tvProtocol.text = buildSpannedString {
            append(serviceAgreementText)
            addLinkSpan(
                text = serviceAgreementText,
                target = memberServicesTitle,
                url = "https://app.example/policy/member_service.html"
            )
            if (goods.autoRene) {
                addLinkSpan(
                    text = serviceAgreementText,
                    target = autoRenewTitle,
                    url = "https://app.example/policy/auto_renewal.html"
                )
            }
        }

        // The page-view event is logged each time the view is created, after all bindings are set.
        ActionLogger.reportShow(
            "pop_vip_page_original_stay_view",
            PageSourceManager.getPageSourceOrDefault("")
        ){
            putAny("action", "page_view")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("pop_type_name", "normal_pop")
            pageSource?.let { putAny("page_source", it) }
            data.userGroup?.let { this.putAny("user_group", it.toInt()) }
        }
    }

    /**
     * Routes every dismiss, including the early exits in onViewCreated, through the state-loss
     * variant so that it does not throw after the host's state is saved.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * Marks the checkbox selected without calling onProtocolChanged; it does nothing before the
     * view is created.
     */
    fun selectProtocol(){
        val b = binding ?: return
        b.ivProtocol.isSelected = true
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * The builder starts empty and then receives text, so indexes found in text map one-to-one
     * onto the builder; only the first occurrence of target gets the span.
     */
    private fun android.text.SpannableStringBuilder.addLinkSpan(
        text: String,
        target: String,
        url: String,
    ) {
        val start = text.indexOf(target)
        val end = start + target.length
        setSpan(ProtocolLinkSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        /**
         * The only path that sets the data, the agreement state and the page source, which are
         * also sent as event fields.
         */
        fun create(data: OriginalPriceRetrieveGoodsVM, agree: Boolean, pageSource:Int): VipOriginalPriceRetrieveGoodsDialog{
            return VipOriginalPriceRetrieveGoodsDialog().apply {
                this.retrieveData = data
                this.pageSource = pageSource
                this.agreeChecked = agree
            }
        }
    }

    interface ActionListener {
        fun onConfirm()

        /**
         * Has a no-op default, so implementers can ignore protocol toggles.
         */
        fun onProtocolChanged(checked: Boolean) {}

        fun onClose()
    }

    /**
     * Dismisses first, then tells the listener, so onClose runs with the dialog already closing.
     */
    private fun dismissAndNotify() {
        dismiss()
        listener?.onClose()
    }

    private class ProtocolLinkSpan(
        private val url: String,
    ) : ClickableSpan() {
        /**
         * Colors the protocol title and removes the underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = 0xFF864F2D.toInt()
            ds.isUnderlineText = false
        }

        /**
         * Opens the protocol page through the web router.
         */
        override fun onClick(widget: View) {
            RouterJump.toWeb(widget.context, url)
        }
    }
}
