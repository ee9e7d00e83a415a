/*
 * A help dialog that cannot be cancelled. It logs a page view on every resume and logs close and
 * learn clicks, tagging each event with whether the recommend widget guide is active. Learn
 * dismisses the dialog, then routes to the learn-to-add-widget URL. On resume, if the recommend
 * guide is active and WidgetManager reports a recommend widget, the dialog clears the flag, closes
 * itself and runs the coin-task toast check. Every dismissal resets the shared flags on
 * RecommendWidgetGuideDialog.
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
import com.jz.jzdj.databinding.DialogWidgetFailGuideBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.routerBy
import com.lib.common.ext.setDebounceClick as setOnDebouncedClick
import com.jz.jzdj.ui.dialog.base.setWidthPercent

class WidgetFailGuideDialog : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = DialogWidgetFailGuideBinding.inflate(inflater, container, false)
        vb.ivClose.setOnDebouncedClick {
            ActionLogger.reportClick("pub_widget_add_help_close_click") {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "pub_widget_add")
                // Sends "0" when isRecommendGuide is true and "1" otherwise. It is read at click
                // time, before onDismiss clears the flag.
                putAny("element_args_is_welfare", if (RecommendWidgetGuideDialog.isRecommendGuide) "0" else "1")
            }
            dismiss()
        }
        vb.tvLearn.setOnDebouncedClick {
            ActionLogger.reportClick("pub_widget_add_help_check_click") {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "pub_widget_add")
                putAny("element_args_is_welfare", if (RecommendWidgetGuideDialog.isRecommendGuide) "0" else "1")
            }
            // Dismissing first means onDismiss has cleared both flags by the time routing starts.
            dismiss()
            NetUrl.WIDGET_LEARN_TO_ADD.routerBy()
        }
        return vb.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Because both flags reset on every dismissal, a later showing reports "1" unless
        // isRecommendGuide is set again first.
        RecommendWidgetGuideDialog.widgetAdded = false
        RecommendWidgetGuideDialog.isRecommendGuide = false
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this dialog from elsewhere records another
        // page view.
        ActionLogger.reportShow("pub_widget_add_help_pv") {
            putAny("action", "page_view")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("block", "pub_widget_add")
            putAny("element_args_is_welfare", if (RecommendWidgetGuideDialog.isRecommendGuide) "0" else "1")
        }
        // Covers a user who leaves the dialog, adds the recommend widget and returns. The dialog
        // then closes without further input.
        if (RecommendWidgetGuideDialog.isRecommendGuide && WidgetManager.hasWidgetAdded(WidgetType.RECOMMEND)) {
            RecommendWidgetGuideDialog.isRecommendGuide = false
            dismiss()
            WidgetManager.checkWidgetCoinTaskToast()
        }
    }

    override fun onStart() {
        super.onStart()
        // Uses the same 0.744 screen-width fraction as SimpleModeDialog.
        setWidthPercent(0.744f)
    }
}
