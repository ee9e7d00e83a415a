/*
 * Holds the settings filled in by the block passed to CommonDialog.create and exposes the derived
 * values the bound layout reads. Button texts come from the first element of each pair. The click
 * listeners call the second element with the stored dialog reference.
 */
package com.jz.jzdj.ui.dialog.base

import android.view.View

/**
 * 使用 builder/DSL 风格进行配置
 */
class CommonDialogConfig {
    var title: CharSequence? = null
    var message: CharSequence? = null
    /**
     * Each button is a label plus an optional action. The default action dismisses the dialog, a
     * null action makes taps do nothing, and a null pair makes the label null.
     */
    var cancelButton: Pair<String, ((CommonDialog?) -> Unit)?>? = "取消" to { it?.dismiss() }
    var confirmButton: Pair<String, ((CommonDialog?) -> Unit)?>? = "确定" to { it?.dismiss() }
    var highlightLinks: Boolean = false // 当消息使用 SpannableString 含链接时是否启用点击
    var autoDismiss: Boolean = false
    var hasDivider: Boolean = false
    var preventDismiss: Boolean = false // 防止点击外层或物理返回键关闭
    var fullScreen: Boolean = false
    var centerContent: Boolean = false

    val cancelText: String?
        get() = cancelButton?.first
    val confirmText: String?
        get() = confirmButton?.first

    /** Read by the dialog's binding: the title shows in its content view, cancel is the left button, confirm the right one. */
    val content: CharSequence?
        get() = title
    val leftBtnText: String?
        get() = cancelText
    val rightBtnText: String?
        get() = confirmText
    val onLeftBtnClick: View.OnClickListener
        get() = createCancelListener()
    val onRightBtnClick: View.OnClickListener
        get() = createConfirmListener()
    var isLeftBtnGray: Boolean = false
    var isLeftBtnOnRight: Boolean = false
    var isRightBtnDark: Boolean = false
    var isRightBtnHighlight: Boolean = false

    var dialog: CommonDialog? = null

    /**
     * The listener reads dialog when the click happens, so it sees the fragment stored by
     * CommonDialog.onCreateView; before that it passes null.
     */
    fun createCancelListener(): View.OnClickListener {
        return View.OnClickListener {
            cancelButton?.second?.invoke(dialog)
        }
    }

    fun createConfirmListener(): View.OnClickListener {
        return View.OnClickListener {
            confirmButton?.second?.invoke(dialog)
        }
    }

}
