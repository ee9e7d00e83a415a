/*
 * Shows a retention-offer popup for auto-renew management, filled from a RenewBackDialogBean, and
 * logs show, close, cancel and keep events with the goods id and price. The caller sets bean,
 * goodsId and onConfirm before showing it. onCreateView wires the buttons, and onStart renders the
 * bean.
 */
package unnamed

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.lib.common.ext.clickWithDebounce
import app.common.hide
import app.common.show
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import autoreport.reportPage
import com.jz.jzdj.app.vip.model.RenewBackDialogBean
import com.jz.jzdj.databinding.DialogRenewalBackBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R

class RenewalBackDialog : BaseDialogFragment() {
    /**
     * Null until onCreateView inflates the layout, so updateViews does nothing before then.
     */
    private var binding: DialogRenewalBackBinding? = null
    var onConfirm: (() -> Unit)? = null
    var goodsId: String? = null
    var bean: RenewBackDialogBean? = null
    /**
     * Makes the keep click log only once per dialog instance, while onConfirm still runs on every
     * click.
     */
    var keepSelected = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Tapping outside leaves the dialog open, so it is closed through the close or cancel
            // buttons.
            setCanceledOnTouchOutside(false)
            // Logs an exposure each time the dialog is shown; missing goodsId or price are sent as
            // empty strings.
            setOnShowListener {
                ActionLogger.reportShow(
                    "pop_auto_renew_manage_discount_view",
                    PageSourceManager.getPageSourceOrDefault("")
                ) {
                    putAny("action", "page_view")
                    putAny("goods_id", goodsId.orEmpty())
                    putAny("goods_price", bean?.realPrice.orEmpty())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_renewal_back,
            container, false
        )

        binding!!.ivClose.clickWithDebounce {
            ActionLogger.reportClick(
                "pop_auto_renew_manage_discount_close_click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "click")
                putAny("goods_id", goodsId.orEmpty())
                putAny("goods_price", bean?.realPrice.orEmpty())
            }
            // Closes even after the state is saved, so a late tap does not throw.
            dismissAllowingStateLoss()
        }
        binding!!.tvCancel.clickWithDebounce {
            ActionLogger.reportClick(
                "pop_auto_renew_manage_discount_cancel_click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "click")
                putAny("goods_id", goodsId.orEmpty())
                putAny("goods_price", bean?.realPrice.orEmpty())
            }
            dismissAllowingStateLoss()
        }
        // Keep does not dismiss the dialog; closing it is left to onConfirm's owner.
        binding!!.tvOk.clickWithDebounce {
            if (!keepSelected) {
                keepSelected = true
                ActionLogger.reportClick(
                    "pop_auto_renew_manage_discount_keep_click",
                    PageSourceManager.getPageSourceOrDefault("")
                ) {
                    putAny("action", "click")
                    putAny("goods_id", goodsId.orEmpty())
                    putAny("goods_price", bean?.realPrice.orEmpty())
                }
            }
            // Runs on every tap, unlike the one-time log above.
            onConfirm?.invoke()
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Runs here rather than in onCreateView so that a bean assigned before showing is rendered
        // once the view exists.
        updateViews()
        reportPage()
    }


    /**
     * Needs both bean and binding to be non-null, otherwise it does nothing; it can be called
     * again after replacing bean to refresh the text.
     */
    fun updateViews() {
        bean?.also { b ->
            binding?.also { binding ->
                binding.tvTitle.text = b.title
                binding.tvDesc1.text = b.blackTitle
                binding.tvRealPrice.text = b.realPrice
                // The coupon description is struck through over its whole length, from 0 to
                // it.length, with no flags.
                binding.tvOriginalPrince.text = SpannableString(b.couponDesc).also {
                    it.setSpan(
                        StrikethroughSpan(),
                        0, it.length, 0
                    )
                }
                binding.tvEffectDesc1.text = b.effective
                // A null or empty couponOneTitle hides the ticket block, yet its text is still
                // assigned below.
                if (TextUtils.isEmpty(b.couponOneTitle)) {
                    binding.clTicket.hide()
                } else {
                    binding.clTicket.show()
                }
                binding.tvDiscountTag.text = b.couponOneTitle
                binding.tvDiscountDesc.text = b.couponTwoTitle
                binding.tvDiscountTips1.text = b.couponDescTwo
            }
        }
    }
}
