/*
 * Generic two-button dialog driven by a CommonDialogConfig that create attaches to a new instance.
 * onCreateDialog applies the no-dismiss option. onCreateView binds the config to the layout and
 * gives it this fragment so the button actions can dismiss it. onStart sizes the window. The
 * config lives only in a field, so an instance without one, such as one rebuilt by the framework,
 * is dismissed in onStart.
 */
package com.jz.jzdj.ui.dialog.base

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.databinding.DialogCommonBinding
import com.jz.xydj.R

/**
 * 通用弹窗
 */
class CommonDialog : BaseDialogFragment() {

    private var config: CommonDialogConfig? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 如果配置指示阻止外部/返回键取消，应用到 Dialog 上
        config?.let {
            if (it.preventDismiss) {
                // isCancelable false blocks the back key, and outside touches are also turned off
                // on the dialog itself.
                this.isCancelable = false
                dialog.setCanceledOnTouchOutside(false)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCommonBinding.inflate(inflater, container, false)
        config?.let { cfg ->
            cfg.dialog = this
            binding.setDialogConfig(cfg)
            // 启用消息中链接的可点击（若需要）
            if (cfg.highlightLinks) {
                binding.messageView.movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight keeps a tapped link from getting a colored background.
                binding.messageView.highlightColor = ColorUtils.getColor(R.color.c_transparent)
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 如果 config 为 null，则关闭对话框（避免无意义显示）
        if (config == null) {
            dismiss()
        }
        val lp = dialog?.window?.attributes ?: return
        // 可根据需求调整宽度
        lp.width = (ScreenUtils.getScreenWidth() * 0.744).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
    }

    companion object {
        /**
         * builder 风格创建对话框
         */
        fun create(buildConfig: CommonDialogConfig.() -> Unit): CommonDialog {
            val cfg = CommonDialogConfig().apply(buildConfig)
            val dialog = CommonDialog()
            dialog.config = cfg
            return dialog
        }
    }

}
