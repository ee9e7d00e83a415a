/*
 * Shows one loading dialog at a time, held only through a weak reference. Each show replaces the
 * previous dialog, and cancelling with the back key also cancels the given coroutine scope.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import dialog.LoadingDialog
import com.lib.common.R
import com.lib.common.ext.hideKeyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.lang.ref.WeakReference

object LoadingDialogHelper {
var dialogRef: WeakReference<LoadingDialog>? = null

fun showLoading(
    activity: Activity,
    message: String = "请求网络中...",
    scope: CoroutineScope? = null
) {
    // Runs before the finishing check, so the old dialog closes even when no new one is shown.
    dismissLoading()

    if (activity.isFinishing || activity.isDestroyed) return
    activity.hideKeyboard()
    val dialog = LoadingDialog(activity, R.style.loadingDialogTheme).apply {
        setCancelable(true)  // 允许返回键取消
        setCanceledOnTouchOutside(false)

        val view = LayoutInflater.from(activity).inflate(R.layout.layout_loading_view, null)
        view.findViewById<TextView>(R.id.loading_tips).text = message
        setContentView(view)

        setOnCancelListener {
            // ✅ 取消时通知协程
            scope?.cancel()
        }
    }
    // dismissLoading can only dismiss this dialog while the weak reference still reaches it.
    dialogRef = WeakReference(dialog).apply { get()?.show() }
}

fun showLoadingForFragment(
    fragment: Fragment,
    message: String = "请求网络中...",
    scope: CoroutineScope? = null
) {
    // Does nothing when the fragment has no activity.
    fragment.activity?.let { showLoading(it, message, scope) }
}

fun dismissLoading() {
    dialogRef?.get()?.dismiss()
    dialogRef?.clear()
    dialogRef = null
}
}
