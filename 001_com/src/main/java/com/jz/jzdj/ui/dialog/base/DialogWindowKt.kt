/*
 * Sizes a dialog fragment's window against the screen, reaches the bottom-sheet behavior, and
 * dismisses only a showing dialog.
 */
package com.jz.jzdj.ui.dialog.base

import android.view.WindowManager
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jz.jzdj.app.BaseActivity

/**
 * Null when the fragment is detached or its host is not a BaseActivity.
 */
fun BaseDialogFragment.getBaseActivity(): BaseActivity<*, *>? =
    activity as? BaseActivity<*, *>

fun BaseDialogFragment.setFullScreen() {
    // Returns early until the dialog has a window; the attributes are reassigned so the window
    // applies the change.
    val lp = dialog?.window?.attributes ?: return
    lp.width = ScreenUtils.getScreenWidth()
    // Height comes from the app screen height, while width uses the full screen width.
    lp.height = ScreenUtils.getAppScreenHeight()
    dialog?.window?.attributes = lp
}

fun BaseDialogFragment.setWidthMatchParent() {
    val lp = dialog?.window?.attributes ?: return
    lp.width = ScreenUtils.getScreenWidth()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog?.window?.attributes = lp
}

fun BaseDialogFragment.setWidthPercent(percent: Float) {
    val lp = dialog?.window?.attributes ?: return
    // With a 1080 px screen and percent 0.8, width becomes 864; toInt drops any fraction.
    lp.width = (ScreenUtils.getScreenWidth() * percent).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog?.window?.attributes = lp
}

fun BottomSheetDialogFragment.behiver(): BottomSheetBehavior<FrameLayout> =
    (dialog as BottomSheetDialog).behavior

fun BottomSheetDialogFragment.setHideable2(hideable: Boolean) {
    behiver().isHideable = hideable
}

/** Dismisses the dialog while it shows; before it is created, or once hidden, does nothing. */
fun BaseDialogFragment.tryDismiss() {
    if (dialog?.isShowing == true) dismiss()
}
