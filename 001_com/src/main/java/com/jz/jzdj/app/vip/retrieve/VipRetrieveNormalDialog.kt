/*
 * Shows a full-width retention dialog that the user can leave only through its close icon, cancel
 * text or confirm button. newInstance stores a page source in the arguments, and every analytics
 * event reads it back. onCreateView picks two image and text pairs depending on whether the user
 * is on the VIP channel. onViewCreated wires the three buttons and logs a show event. Close and
 * cancel both end in dismissAndNotifyCancel, while confirm dismisses and then calls
 * confirmClickListener.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogVipRetrieveNormalBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.common.ext.setSafeClick

class VipRetrieveNormalDialog : BaseDialogFragment(), DismissibleDialog {
    /**
     * Set in onCreateView and cleared in onDestroy; null means there is no inflated view to touch.
     */
    private var binding: DialogVipRetrieveNormalBinding? = null

    /**
     * Runs after dismissal when confirm is tapped, and receives the tapped view.
     */
    var confirmClickListener: ((View) -> Unit)? = null

    /**
     * Runs after dismissal from either the close icon or the cancel text.
     */
    var cancelListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // With touch-outside and back cancellation both off, the only user exits are the three
            // buttons, so one of the two listeners decides what happens next.
            setCanceledOnTouchOutside(false)
            this@VipRetrieveNormalDialog.setCancelable(false)
        }
    }

    override fun dismiss() {
        // Allowing state loss lets dismissal run even after the host has saved its state, instead
        // of throwing.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVipRetrieveNormalBinding.inflate(inflater, container, false)
        // VIP-channel users see the "other" pair first and the "first" pair second. Everyone else
        // sees "first" and then "second".
        if (User.isVipChannel()) {
            binding?.ivFirstDesc?.setImageResource(R.mipmap.ic_vip_retrieve_normal_other)
            binding?.tvFirstDesc?.text = getString(R.string.vip_retrieve_normal_other_desc)
            binding?.ivSecondDesc?.setImageResource(R.mipmap.ic_vip_retrieve_normal_first)
            binding?.tvSecondDesc?.text = getString(R.string.vip_retrieve_normal_first_desc)
        } else {
            binding?.ivFirstDesc?.setImageResource(R.mipmap.ic_vip_retrieve_normal_first)
            binding?.tvFirstDesc?.text = getString(R.string.vip_retrieve_normal_first_desc)
            binding?.ivSecondDesc?.setImageResource(R.mipmap.ic_vip_retrieve_normal_second)
            binding?.tvSecondDesc?.text = getString(R.string.vip_retrieve_normal_second_desc)
        }
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        this.setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This local copy shadows the property so the click lambdas hold a non-null binding. With
        // no view, no listeners are set and no show event is logged.
        val binding = binding ?: return
        binding.ivClose.setSafeClick {
            //关闭按钮
            ActionLogger.reportClick(
                "vip_page_pop_close_click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                this.putAny("action", "click")
                this.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                this.putAny("pop_type_name", "normal_pop")
                // Bundle.getInt gives 0 for a missing key. If arguments are null, page_source is
                // left out entirely.
                arguments?.run {
                    val pageSource = getInt("page_source")
                    this@reportClick.putAny("page_source", pageSource)
                }
            }
            // Close and cancel behave the same and differ only in the logged event name.
            dismissAndNotifyCancel()
        }

        binding.tvCancel.setSafeClick {
            //放弃购买
            ActionLogger.reportClick(
                "vip_page_pop_cancel_click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                this.putAny("action", "click")
                this.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                this.putAny("pop_type_name", "normal_pop")
                arguments?.run {
                    val pageSource = getInt("page_source")
                    this@reportClick.putAny("page_source", pageSource)
                }
            }
            dismissAndNotifyCancel()
        }

        binding.tvConfirm.setSafeClick {
            //继续购买
            ActionLogger.reportClick(
                "vip_page_pop_keep_buying_click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                this.putAny("action", "click")
                this.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                this.putAny("pop_type_name", "normal_pop")
                arguments?.run {
                    val pageSource = getInt("page_source")
                    this@reportClick.putAny("page_source", pageSource)
                }
            }
            // The dialog is dismissed before the listener runs, so the listener acts with the
            // dialog already closing.
            dismiss()
            confirmClickListener?.invoke(it)
        }
        // Logged each time the view is created, so a recreated view reports another show.
        ActionLogger.reportShow("vip_page_pop_show", PageSourceManager.getPageSourceOrDefault("")) {
            this.putAny("action", "page_view")
            this.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            this.putAny("pop_type_name", "normal_pop")
            arguments?.run {
                val pageSource = getInt("page_source")
                this@reportShow.putAny("page_source", pageSource)
            }
        }
    }

    companion object {
        fun newInstance(
            pageSource: Int
        ): VipRetrieveNormalDialog {
            val args = Bundle()
            // Kept in arguments so the value survives fragment recreation and is available to
            // every log call.
            args.putInt("page_source", pageSource)
            val fragment = VipRetrieveNormalDialog()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Closes the dialog and then signals cancellation. It is callable from outside to close the
     * dialog as cancelled.
     */
    fun dismissAndNotifyCancel() {
        dismiss()
        cancelListener?.invoke()
    }

}
