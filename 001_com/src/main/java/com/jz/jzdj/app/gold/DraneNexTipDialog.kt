/*
 * Shows a non-cancellable reminder dialog built from dialogInfo, with a title, subtitle, prefix
 * and coin amount. The caller sets dialogInfo and callback before showing it. Get-coin reports a
 * click, dismisses and routes to the welfare page with page_source 17. Don't-remind and close each
 * report their own click, pass a code to callback and dismiss. A show event is reported on every
 * resume, and the width is set on every start.
 */
package com.jz.jzdj.app.gold

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogDraneNexTipBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.dialog2.setWidthByRatio
import com.lib.common.ext.clickWithDebounce

class DraneNexTipDialog : BaseDialogFragment() {
    data class DialogInfo(val title: String?, val subTitle: String?, val prefix: String?, val coin: Int)

    var dialogInfo: DialogInfo? = null
    var callback: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no dialogInfo set, the dialog dismisses itself without saving state; the views
        // below then get null text.
        if (dialogInfo == null) {
            dismissAllowingStateLoss()
        }
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // Calling setCancelable on the fragment also stops the back key from closing it, not
            // just outside touches.
            this@DraneNexTipDialog.setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogDraneNexTipBinding.inflate(inflater, container, false)
        binding.tvTitle.text = dialogInfo?.title
        binding.tvContent.text = dialogInfo?.subTitle
        binding.tvPrefix.text = dialogInfo?.prefix
        // The coin is appended to a fixed unit string, so a coin of 50 reads "50金币".
        binding.tvCoin.text = "${dialogInfo?.coin}金币"
        binding.tvGetCoin.clickWithDebounce {
            ActionLogger.reportClick("pop_daily_task_remind_get_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            }
            dismiss()
            // Get-coin never invokes callback; it only navigates.
            RouterJump.getRouteURL(
                "/app/welfare", mapOf(
                    "page_source" to "17"
                )
            ).routerBy()
        }
        // The callback receives 1 for "don't remind again" and 2 for close
        binding.tvDontRemind.clickWithDebounce {
            ActionLogger.reportClick("pop_daily_task_remind_no_longer_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            }
            callback?.invoke(1)
            dismiss()
        }
        binding.ivClose.clickWithDebounce {
            ActionLogger.reportClick("pop_daily_task_remind_close_click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            }
            callback?.invoke(2)
            dismiss()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the dialog returns to the foreground, so this page view may be
        // reported more than once per showing.
        ActionLogger.reportShow("pop_daily_task_remind_pv", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "page_view")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, so the width ratio is set again each time the dialog becomes
        // visible.
        setWidthByRatio(0.81f)
    }
}
