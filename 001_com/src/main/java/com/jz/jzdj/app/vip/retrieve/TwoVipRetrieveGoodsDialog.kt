/*
 * Shows a VIP product offer as a dialog that cannot be cancelled, filled from a VipRetrieveData
 * and its item: a styled title and benefit line, name, prices, auto-renew text and tappable
 * protocol links. The host builds it through Factory.create, sets listener and shows it.
 * onViewCreated then binds every view, wires the close, keep-buying and protocol buttons, and
 * reports a show event. Each click is logged through ActionLogger with the same parameter set
 * before the listener is called. The protocol check state lives only in ivProtocol's selected
 * flag, which the host follows through onProtocolToggle or forces with selectProtocol.
 */
package com.jz.jzdj.app.vip.retrieve

import app.log.PageSourceManager
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.lib.common.ext.click
import com.lib.common.ext.loadImage
import app.common.setVisibleOrGone
import app.dialog.Dismissible

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.databinding.DialogTwoVipRetrieveGoodsBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R

import com.lib.base_module.router.RouterJump

import app.login2.LoginChecker

import com.jz.jzdj.ui.dialog.base.setWidthMatchParent

import com.jz.jzdj.log.ActionLogger
class TwoVipRetrieveGoodsDialog : BaseDialogFragment(), Dismissible {
    companion object Factory {
        /**
         * Values are stored in fields rather than in the fragment's arguments Bundle. A dialog
         * recreated by the system after process death therefore comes back with null retrieveData
         * and dismisses itself in onViewCreated.
         */
        fun create(
            vipRetrieveData: VipRetrieveData,
            agree: Boolean, pageSource: Int,
            userGroup: Int
        ): TwoVipRetrieveGoodsDialog {
            val dialog = TwoVipRetrieveGoodsDialog()
            dialog.retrieveData = vipRetrieveData
            dialog.pageSource = pageSource
            dialog.agree = agree
            dialog.userGroup = userGroup
            return dialog
        }
    }


    private var retrieveData: VipRetrieveData? = null
    private var agree = false
    private var pageSource: Int? = null
    private var userGroup: Int? = null
    /**
     * Host callbacks are skipped silently while this is null. onClose is reached only from the
     * close button, after dismiss.
     */
    var listener: Listener? = null

    interface Listener {
        fun onClose()
        fun onProtocolToggle(selected: Boolean)
        fun onKeepBuying()
    }


    private var binding: DialogTwoVipRetrieveGoodsBinding? = null


    //选中协议
    fun selectProtocol() {
        // Sets the checkbox without calling onProtocolToggle, so the host has to update its own
        // state. Before onCreateView, binding is null and the call does nothing.
        binding?.ivProtocol?.isSelected = true
    }

    //关闭
    private fun dismissWithListener() {
        dismiss()
        listener?.onClose()
    }

    /**
     * 应用协议链接Span
     *
     * @param builder 要设置Span的SpannableStringBuilder
     * @param protocolText 完整的协议文本
     * @param linkText 要设置为链接的文本
     * @param url 链接地址
     */
    private fun applyProtocolSpan(
        builder: SpannableStringBuilder,
        protocolText: String,
        linkText: String,
        url: String
    ) {
        // linkText is matched at its first occurrence in protocolText, and that index is used on
        // builder. So builder must already hold exactly protocolText, and linkText must occur in
        // it, because -1 is not a valid span start. For example, a title of length 4 at index 6 is
        // spanned from 6 to 10.
        val startIndex = protocolText.indexOf(linkText)
        builder.setSpan(
            ProtocolLinkSpan(url),
            startIndex,
            startIndex + linkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun dismiss() {
        // With state loss allowed, closing after onSaveInstanceState does not throw. Both buttons
        // and the null-data checks go through here.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with setCancelable(false), neither an outside touch nor the back key closes the
        // dialog, so the close button is the path that reaches onClose.
        dialog.setCanceledOnTouchOutside(false)
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTwoVipRetrieveGoodsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Called on each onStart, so the width is applied again whenever the dialog becomes
        // visible.
        setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing data or a missing item closes the dialog before any view is wired. A missing
        // binding returns without dismissing.
        val retrieveData = this.retrieveData ?: run {
            dismiss()
            return
        }
        val product = retrieveData.item ?: run {
            dismiss()
            return
        }
        val binding = this.binding ?: return
        binding.btnClose.click {
            ActionLogger.reportClick(
                "vip_page_pop_second_close_click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                apply {
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("pop_type_name", "goods_pop")
                    // goods_id falls back to an empty string when item is missing, while
                    // page_source and user_group are left out entirely when null. The keep-buying
                    // and show events build the same fields.
                    putAny("goods_id", this@TwoVipRetrieveGoodsDialog.retrieveData?.item?.productId ?: "")
                    pageSource?.let {
                        putAny("page_source", it)
                    }
                    userGroup?.let {
                        putAny("user_group", it)
                    }
                }
            }
            dismissWithListener()
        }
        binding.btnConfirm.click {
            ActionLogger.reportClick(
                "vip_page_pop_second_keep_buying_click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                apply {
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("pop_type_name", "goods_pop")
                    putAny("goods_id", this@TwoVipRetrieveGoodsDialog.retrieveData?.item?.productId ?: "")
                    pageSource?.let {
                        putAny("page_source", it)
                    }
                    userGroup?.let {
                        putAny("user_group", it)
                    }
                }
            }
            // onKeepBuying is handed to LoginChecker.requireLogin as a callback rather than called
            // directly. Nothing dismisses the dialog here, so it stays open unless the host closes
            // it.
            LoginChecker.requireLogin(37) {
                listener?.onKeepBuying()
            }
        }
        binding.ivProtocol.click {
            // The new state is the inverse of the view's selected flag, so the view itself holds
            // the checkbox state; agree only seeds it at bind time.
            val selected = !it.isSelected
            it.isSelected = selected
            listener?.onProtocolToggle(selected)
        }

        if (retrieveData.subTitle.isNullOrEmpty()) {
            binding.tvTopTip.visibility = View.GONE
        } else {
            binding.tvTopTip.visibility = View.VISIBLE
            binding.tvTopTip.text = this.retrieveData?.subTitle
        }

        binding.tvTitle.text = run {
            // The highlight must appear inside the title. When the title is missing, the default
            // format embeds the highlight, so it is always found. When a title is supplied without
            // the highlight, indexOf gives -1 and the title stays plain. For example, a highlight of
            // length 4 at index 3 is styled over the range 3 to 7.
            val varargs =
                this.retrieveData?.highlightTitle ?: getString(R.string.two_vip_retrieve_goods_title_varargs)
            val format = this.retrieveData?.title
                ?: getString(R.string.two_vip_retrieve_goods_title_format, varargs)
            SpannableStringBuilder().apply {
                // The builder is still empty here, so indices taken from format are the same
                // positions once format is appended.
                val startIndex = format.indexOf(varargs)
                val endIndex = startIndex + varargs.length
                append(format)
                if (startIndex < 0) return@apply
                // The color and size spans share one range. The 18 is in dp because the second
                // argument of AbsoluteSizeSpan is true.
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#992B00")),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(18, true),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let {
                // Copying into a SpannedString hands the TextView an immutable text instead of the
                // mutable builder.
                SpannedString(it)
            }
        }

        run {
            val rawText = this.retrieveData?.discountPrice
            val benefits = this.retrieveData?.discountDesc
            // With no discountDesc, the benefit line is hidden whatever discountPrice holds. With
            // a description but no price, the line is shown plain.
            if (benefits.isNullOrEmpty()) {
                binding.tvBenefit.visibility = View.GONE
                return@run
            }else{
                binding.tvBenefit.visibility = View.VISIBLE
            }
            binding.tvBenefit.text = SpannableStringBuilder().apply {
                if (rawText.isNullOrEmpty()) {
                    append(benefits)
                } else {
                    // Same rule as the title: if benefitHighlight is not inside benefit, the
                    // text stays plain. An empty highlight leaves the text plain.
                    val startIndex = benefits.indexOf(rawText)
                    // For a discountDesc of "Save 10 now" and a discountPrice of "10", the start
                    // is 5 and the end 7, so only "10" gets the yellow color and the 16 dp size.
                    val endIndex = startIndex + rawText.length
                    append(benefits)
                    if (startIndex < 0) return@apply
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFD914")),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        AbsoluteSizeSpan(16, true),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }.let {
                SpannedString(it)
            }
        }
        // extraTip is assigned even when empty; only the visibility depends on it.
        binding.tvTag.setVisibleOrGone(!this.retrieveData?.extraTip.isNullOrEmpty())
        binding.tvTag.text = this.retrieveData?.extraTip
        // The checkbox starts from the agree passed to create; later changes come from the user or
        // from selectProtocol.
        binding.ivProtocol.isSelected = agree
        binding.ivGoodsTag.loadImage(product.tagSelectedIconUrl, 0)
        binding.tvProductName.text = product.productName
        binding.tvPrice.text = product.price
        binding.tvMarketPrice.text = getString(R.string.price_cny_format, product.marketPrice)
        // Assigning flags replaces every existing paint flag with strike-through plus
        // anti-aliasing rather than adding to them.
        binding.tvMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Exactly one of vipGoodsDesc and vipGoodsEmpty is visible, chosen by autoRene.
        if (product.autoRene) {
            binding.vipGoodsDesc.visibility = View.VISIBLE
            binding.vipGoodsDesc.text = product.buildAutoTipAtDialog(binding.vipGoodsDesc)
            binding.vipGoodsEmpty.visibility = View.GONE
        } else {
            binding.vipGoodsDesc.visibility = View.GONE
            binding.vipGoodsEmpty.visibility = View.VISIBLE
        }
        val memberProtocolTitle = getString(R.string.vip_service_protocol_title)
        // Without auto-renew the second title is an empty string, so the format still receives two
        // arguments. The matching span is applied only under autoRene below.
        val autoRenewProtocolTitle = if (product.autoRene) {
            getString(R.string.vip_service_auto_renew_protocol_title)
        } else {
            ""
        }
        val protocolText = getString(
            R.string.vip_service_agree_some_protocol_format,
            memberProtocolTitle,
            autoRenewProtocolTitle
        )
        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // color hides the pressed background on a link.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        binding.tvProtocol.text = SpannableStringBuilder().apply {
            append(protocolText)
            applyProtocolSpan(
                this,
                protocolText,
                memberProtocolTitle,
                "https://app.example/policy/member_service.html"
            )
            // This guard keeps the empty auto-renew title from ever being looked up as a link.
            if (product.autoRene) {
                applyProtocolSpan(
                    this,
                    protocolText,
                    autoRenewProtocolTitle,
                    "https://app.example/policy/auto_renewal.html"
                )
            }
        }.let { SpannedString(it) }
        // The show event is reported on each onViewCreated, so a recreated view reports it again.
        ActionLogger.reportShow(
            "vip_page_pop_second_view",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            apply {
                putAny("action", "page_view")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("pop_type_name", "goods_pop")
                putAny("goods_id", this@TwoVipRetrieveGoodsDialog.retrieveData?.item?.productId ?: "")
                pageSource?.let {
                    putAny("page_source", it)
                }
                userGroup?.let {
                    putAny("user_group", it)
                }
            }
        }
    }

    /**
     * 协议链接Span
     *
     * 用于处理协议文本中链接的点击事件和样式设置
     *
     * @property url 协议URL地址
     */
    class ProtocolLinkSpan(private val url: String) : ClickableSpan() {
        /**
         * 处理链接点击事件
         *
         * 当用户点击协议链接时，跳转到指定的URL
         *
         * @param widget 被点击的视图组件
         */
        override fun onClick(widget: View) {
            // Opens the protocol page through RouterJump, using the context of the tapped
            // TextView.
            RouterJump.toWeb(widget.context, url)
        }

        /**
         * 更新文本绘制状态
         *
         * 设置链接文本的颜色和样式
         *
         * @param ds 文本绘制对象
         */
        override fun updateDrawState(ds: TextPaint) {
            // This fixed color replaces the link color the TextView would otherwise apply, and the
            // underline is turned off.
            ds.color = Color.parseColor("#864F2D")
            ds.isUnderlineText = false
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The display is recorded only after super.show in this overload. showNow and the
        // transaction overload of show do not pass through here.
        ConfigPresenter.showedVipRetainGoodsAtToday()
    }

}
