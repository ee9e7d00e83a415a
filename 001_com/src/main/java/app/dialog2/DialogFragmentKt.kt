/*
 * Extension helpers that size a dialog fragment's window and reach a bottom sheet's behavior. Each
 * sizing helper returns early if the dialog or its window is absent, sets width and height on the
 * window attributes, then assigns them back so the window applies them.
 */
package app.dialog2

import com.blankj.utilcode.util.ScreenUtils

import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment

/**
 * Yields null when the host activity is absent or is not a BaseActivity.
 */
inline fun BaseDialogFragment.getBaseActivity(): BaseActivity<*, *>? {
    return activity as? BaseActivity<*, *>
}

// ScreenUtils.getScreenWidth() and getAppScreenHeight() supply the width and height the dialog window is sized to
fun BaseDialogFragment.setFullScreen() {
    val attrs = dialog?.window?.attributes ?: return
    attrs.width = ScreenUtils.getScreenWidth()
    attrs.height = ScreenUtils.getAppScreenHeight()
    dialog?.window?.attributes = attrs
}

fun BaseDialogFragment.setFullWidthWrapHeight() {
    val attrs = dialog?.window?.attributes ?: return
    attrs.width = ScreenUtils.getScreenWidth()
    attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog?.window?.attributes = attrs
}

fun BaseDialogFragment.setWidthByRatio(ratio: Float) {
    val attrs = dialog?.window?.attributes ?: return
    // With a 1080 px screen and ratio 0.8 the width is 864; toInt truncates any fraction.
    attrs.width = (ScreenUtils.getScreenWidth() * ratio).toInt()
    attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog?.window?.attributes = attrs
}


fun BottomSheetDialogFragment.getBehavior2(): BottomSheetBehavior<FrameLayout> {
    // The cast throws when the dialog is null or is not a BottomSheetDialog.
    val dialog = dialog as BottomSheetDialog
    return dialog.behavior
}

fun BottomSheetDialogFragment.setHideable2(hideable: Boolean) {
    getBehavior2().isHideable = hideable
}
