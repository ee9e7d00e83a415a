/*
 * Shows a guide dialog that asks the user to pin the recommend widget to the home screen, with
 * close, add and don't-remind buttons. Each button reports a click event and then dismisses.
 * onDismiss then updates a global close counter in SPUtils, which the don't-remind button pins at
 * -1. The add button also raises the companion flags and asks WidgetManager to pin the widget. A
 * page-view event is reported on every resume.
 */
package com.jz.jzdj.app.widgetprovider

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogRecommendWidgetGuideBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.common.util.SPUtils
import com.lib.common.ext.click
import com.jz.jzdj.ui.dialog.base.setWidthPercent

class RecommendWidgetGuideDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches and back presses are both turned off, so the dialog closes only through
        // one of the three buttons or a dismiss call from code.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogRecommendWidgetGuideBinding.inflate(inflater, container, false)
        setupView(binding)
        return binding.root
    }

    private fun setupView(binding: DialogRecommendWidgetGuideBinding) {
        // 关闭
        binding.closeIcon.click() {
            ActionLogger.reportClick("pub_widget_add_close_click") {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "pub_widget_add")
            }
            dismiss()
        }

        // 添加
        binding.addText.click() {
            ActionLogger.reportClick("pub_widget_add_confirm_click") {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "pub_widget_add")
            }
            dismiss()
            // The flags are set before the pin request, so anything the request runs can already
            // see them as true.
            widgetAdded = true
            isRecommendGuide = true
            WidgetManager.requestPinWidgetToDesk(WidgetType.RECOMMEND.type)
        }

        // 不再提醒
        binding.dontRemindText.click {
            ActionLogger.reportClick("pub_widget_add_cancel_click") {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "pub_widget_add")
            }
            // -1 is written before dismiss, so onDismiss finds -1 and keeps it instead of counting
            // this as one more close.
            SPUtils.putGlobalValue("widget_recommend_guide_close_count", -1)
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val key = "widget_recommend_guide_close_count"
        // Example: a stored count of 2 becomes 3 after a close or an add; a missing key reads as 0
        // and becomes 1.
        val count = SPUtils.getGlobalValue(key, 0)
        // -1 表示点击了不再提醒，否则计数 +1
        SPUtils.putGlobalValue(key, if (count != -1) count + 1 else -1)
    }

    override fun onResume() {
        super.onResume()
        ActionLogger.reportShow("pub_widget_add_pv") {
            putAny("action", "page_view")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("block", "pub_widget_add")
        }
    }

    override fun onStart() {
        super.onStart()
        setWidthPercent(0.744f)
    }

    companion object {
        // 点击添加后置为 true
        var widgetAdded = false
        /**
         * Companion vars live for the process, so these flags start out false in each new process.
         */
        var guideSkipped = false
        // Set when the pin request comes from this guide; the fail guide reports it and clears it.
        var isRecommendGuide = false

        /** Once the guide has been shown in this process, it stays away until the next start. */
        fun markClosedThisSession(closed: Boolean) {
            guideSkipped = closed
        }

        /** True once the guide was shown this session; WidgetManager then does not offer it again. */
        fun shouldShowGuide(): Boolean = guideSkipped
    }
}
